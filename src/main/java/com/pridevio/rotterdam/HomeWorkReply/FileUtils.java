package com.pridevio.rotterdam.HomeWorkReply;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves picked files to local paths.
 */
public class FileUtils {

    /**
     * The local path of a file: uri, or of a content: uri whose provider gives the _data column;
     * null when the uri cannot be resolved to a path.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
            return uri.getPath();
        // Any scheme other than file and content, such as http, has no local path, so the result
        // is null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()))
            return null;
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null)
            return null;
        try {
            int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            // A provider without the _data column gives index -1, and an empty result fails
            // moveToFirst. Both give null.
            return column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
        } finally {
            // Closed in finally, so the cursor is released on every return and on a throwing
            // getString.
            cursor.close();
        }
    }
}
