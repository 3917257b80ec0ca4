package com.pridevio.rotterdam.prefs;

import android.content.Context;

import com.pridevio.rotterdam.R;

/**
 * Reads the session values that login stores in the "Users" preferences.
 */
public class PreferenceStore {
    private final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    /** The server's base URL, without a trailing slash. */
    public String getBaseUrl() {
        // Until login stores base_url, the build's base_url string resource is used.
        return context.getSharedPreferences("Users", Context.MODE_PRIVATE)
                .getString("base_url", context.getString(R.string.base_url));
    }
}
