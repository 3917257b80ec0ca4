/*
 * Robolectric tests that drive the online-exam answer-sheet upload screen through the app's own
 * views. Each test opens the exam list for student 1001, clicks the first row's answer-sheet
 * button, and builds the submission screen from the intent that click started. A test then picks a
 * file by feeding a result back to the activity and clicks upload. It checks what the local server
 * (started through Session.baseUrl) stored under uploads/12/1001/501, or the toasts and dialogs
 * shown when sending is refused or fails. Session.waitUntil advances the main looper while the
 * upload's real HTTP work runs on another thread.
 */
package com.pridevio.rotterdam.OnlineExams;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.TextView;

import com.pridevio.rotterdam.GridActivity;
import com.pridevio.rotterdam.HomeWorkReply.FileUtils;
import com.pridevio.rotterdam.R;
import com.pridevio.rotterdam.Session;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineExamUploadFragmentTest {

    /** A documents provider: the picked file's name, and its path (_data) when the uri's "path" parameter gives one. */
    public static class Documents extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String path = uri.getQueryParameter("path");
            MatrixCursor cursor = new MatrixCursor(path == null ? new String[]{OpenableColumns.DISPLAY_NAME}
                    : new String[]{OpenableColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA});
            cursor.addRow(path == null ? new Object[]{uri.getLastPathSegment()} : new Object[]{uri.getLastPathSegment(), path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports application/pdf, whatever its name.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Opens the upload screen from the Maths answer-sheet button of the exam list. */
    private static ActivityController<OnlineExamSubmissionAct> opened() throws Exception {
        // Row 0 must be the Maths exam; the first test asserts that subject name on the opened
        // screen.
        OnlineExamActivity list = OnlineExamActivityTest.open("1001");
        OnlineExamActivityTest.row(list, 0).findViewById(R.id.btn_ansSheet).performClick();
        // setup() runs create, start and resume, so the screen's views exist before any click.
        // Building from the started intent keeps whatever extras the list put on it.
        return Robolectric.buildActivity(OnlineExamSubmissionAct.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    private static Activity open() throws Exception {
        return opened().get();
    }

    /** Picks uri in the document chooser, as the user would after touching the PDF icon. */
    private static String pick(Activity screen, Uri uri) {
        screen.findViewById(R.id.choosePdf).performClick();
        // Touching the icon must start a chooser, not the picker directly, or this assertion
        // fails.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // receiveResult hands the result to the screen's onActivityResult with the request code it
        // used when starting the chooser.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        // Cleared so later getNextStartedActivity calls, such as the home-screen check, see only
        // activities started after the pick.
        shadowOf(screen).clearNextStartedActivities();
        return ((TextView) screen.findViewById(R.id.pdf_name)).getText().toString();
    }

    private static File file(String name, String text) throws Exception {
        // A new temporary directory per call, so two tests can both use answers.pdf without
        // touching each other's file.
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Test
    public void uploadsThePickedPdfWithTheExamsIds() throws Exception {
        Activity screen = open();
        assertEquals("Subject Name : Maths", ((TextView) screen.findViewById(R.id.tv_subname)).getText().toString());
        File pdf = file("answers.pdf", "%PDF-1.4 answers");
        // Layout is uploads/<school>/<student>/<exam>: school 12 and student 1001 as Session.login
        // stores them, exam 501.
        Path stored = Path.of("stubs/server/data/uploads/12/1001/501");
        // Output left by an earlier run is removed so the reads below can only see this run's
        // upload.
        Files.deleteIfExists(stored.resolve("answers.pdf"));
        Files.deleteIfExists(stored.resolve("parameters.txt"));
        assertEquals(pdf.getName(), pick(screen, Uri.fromFile(pdf)));

        screen.findViewById(R.id.btnupPdf).performClick();
        // The upload runs off the main thread; the wait ends once the latest dialog is no longer
        // the progress dialog, meaning the result alert has replaced it.
        Session.waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(stored.resolve(pdf.getName())));
        // The order of these lines is the order the app adds the request's parameters, so the
        // expected text also pins that order.
        assertEquals("school_id=12\nclass_id=7\nsubject_id=31\nstudent_id=1001\nonline_exam_id=501\n",
                Files.readString(stored.resolve("parameters.txt")));

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your Exam is Submitted Successfully", shadowOf(done).getMessage().toString());
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(GridActivity.class.getName(), home.getComponent().getClassName());
        // Equality, not a bit test, so any extra flag on the home intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }

    @Test
    public void aRefusedUploadIsShownAsAFailure() throws Exception {
        Activity screen = open();
        pick(screen, Uri.fromFile(file("answers.pdf", "%PDF-1.4 answers")));
        // Changed after the pick, so only the upload uses it. Any path under /nowhere reaches the
        // server's catch-all "/" context, which answers 404. The request then throws "Upload
        // failed: Server answered 404", the text asserted below.
        screen.getSharedPreferences("Users", Context.MODE_PRIVATE).edit().putString("base_url", Session.baseUrl() + "/nowhere").commit();
        screen.findViewById(R.id.btnupPdf).performClick();
        // When the progress dialog is dismissed and is still the latest dialog, no success alert
        // was shown.
        Session.waitUntil(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        assertEquals("Upload failed: Server answered 404", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotatingDuringTheUploadStillUploadsAndShowsNoStaleDialog() throws Exception {
        ActivityController<OnlineExamSubmissionAct> controller = opened();
        File pdf = file("rotated.pdf", "%PDF-1.4 rotated");
        Path stored = Path.of("stubs/server/data/uploads/12/1001/501/rotated.pdf");
        Files.deleteIfExists(stored);
        pick(controller.get(), Uri.fromFile(pdf));
        List<Runnable> upload = new ArrayList<>();
        // The AsyncTask's background work is captured instead of run, so the upload is held until
        // the activity has been recreated.
        ShadowPausedAsyncTask.overrideExecutor(upload::add);
        controller.get().findViewById(R.id.btnupPdf).performClick();
        controller.recreate();
        // The captured work runs on the test thread; the request sends on the thread that calls
        // it, so the file is stored before this returns.
        upload.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(stored));
        // Still the progress dialog of the destroyed activity: the result produced no new alert.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }

    @Test
    public void theStoragePermissionsAnswerIsShown() throws Exception {
        Activity screen = open();
        screen.findViewById(R.id.choosePdf).performClick();
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // 123 is the request code the screen uses when asking for storage permission on the first
        // icon touch.
        assertEquals(123, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertArrayEquals(asked, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        screen.onRequestPermissionsResult(123, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted now you can read the storage", ShadowToast.getTextOfLatestToast());
        screen.onRequestPermissionsResult(123, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
        // Reset so that the assertion below can only pass if the empty result shows a new toast,
        // rather than finding the previous denial toast.
        ShadowToast.reset();
        // Empty permission and grant arrays count as a denial, not as a grant.
        screen.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyPdfFilesAreSent() throws Exception {
        Activity screen = open();
        // The chosen name is displayed even for a non-PDF; the refusal only comes at upload.
        assertEquals("notes.txt", pick(screen, Uri.fromFile(file("notes.txt", "notes"))));
        screen.findViewById(R.id.btnupPdf).performClick();
        assertEquals("Please Select .pdf file", ShadowToast.getTextOfLatestToast());
        // No dialog at all, so no progress dialog was opened and nothing was sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineNothingIsPickedOrSent() throws Exception {
        Activity screen = open();
        // A null active network is how the screen sees being offline.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.choosePdf).performClick();
        assertEquals("Please Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.btnupPdf).performClick();
        // One toast per click: the upload click is refused with a second toast rather than
        // starting anything.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aDocumentWithoutALocalPathIsNotSent() throws Exception {
        Robolectric.buildContentProvider(Documents.class).create("docs");
        Activity screen = open();
        // No path parameter, so the cursor has only the display name and no local path can be
        // found.
        assertEquals("answers.pdf", pick(screen, Uri.parse("content://docs/answers.pdf")));
        screen.findViewById(R.id.btnupPdf).performClick();
        // Toast first, then dismissal: the refusal is reported before the progress dialog closes,
        // and no result alert follows.
        Session.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please move your PDF file to internal storage & try again.", ShadowToast.getTextOfLatestToast());
        Session.waitUntil(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }

    @Test
    public void contentUriWithDataColumnResolvesToThatPath() {
        Robolectric.buildContentProvider(Documents.class).create("docs");
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("/sdcard/Download/answers.pdf", FileUtils.getPathFromUri(app, Uri.parse("content://docs/answers.pdf?path=/sdcard/Download/answers.pdf")));
        // The same document without its _data column resolves to null.
        assertNull(FileUtils.getPathFromUri(app, Uri.parse("content://docs/answers.pdf")));
    }
}
