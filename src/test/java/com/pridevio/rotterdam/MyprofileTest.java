/*
 * Drives the profile screen through Robolectric. It covers the stored student's data appearing
 * after the loader, the offline and unreachable-server cases, and the button whose label and
 * target follow the login kind. It also covers the permission answers and the activity results
 * that bring no image. Each test logs a student in through Session and opens the screen with
 * open(), which can cut the network first. Tests that depend on a reply poll with
 * Session.waitUntil instead of sleeping for a fixed time.
 */
package com.pridevio.rotterdam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.pridevio.rotterdam.MobileLogin.SiblingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyprofileTest {

    /** Opens the profile; offline, it sends no request, so no reply reaches a later test. */
    private static Myprofile open(Context app, boolean online) {
        // Setting the active network to null makes NetworkChecker-style checks report offline. It
        // must come before buildActivity so the screen already sees no network while it starts.
        if (!online)
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(Myprofile.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheStoredStudentAfterTheLoaderDelay() throws Exception {
        Myprofile profile = open(Session.login("1002"), true);
        // The clock is read right after the screen opens, so the check below measures at least
        // 1500 ms between opening and the data becoming visible.
        long start = SystemClock.uptimeMillis();
        Session.waitUntil(() -> shown(profile, R.id.profileData));
        assertTrue(SystemClock.uptimeMillis() - start >= 1500);
        // Once the data is visible, the shimmer placeholder must be gone, so the two never show
        // together.
        assertEquals(View.GONE, profile.findViewById(R.id.shimmerFrame).getVisibility());
        // The six fields are joined with single spaces so one comparison covers first and last
        // name, phone, class, date and email.
        assertEquals("Noah Bakker 010-5550102 Group 7A 2011-11-02 bakker.parent@example.org",
                String.join(" ", text(profile, R.id.fname), text(profile, R.id.lname), text(profile, R.id.num),
                        text(profile, R.id.cname), text(profile, R.id.date), text(profile, R.id.mid)));
        // The picture must come from the default user drawable, identified by the resource id it
        // was created from.
        assertEquals(R.drawable.duser, shadowOf(profile.image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void offlineKeepsLoading() throws Exception {
        Myprofile profile = open(Session.login("1001"), false);
        // Waiting until the clock passes 3000 ms gives the screen time to act. Offline, it must
        // show the No Internet toast, keep the shimmer visible and keep the data hidden.
        Session.waitUntil(() -> SystemClock.uptimeMillis() > 3000);
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(profile, R.id.shimmerFrame) && !shown(profile, R.id.profileData));
    }

    @Test
    public void unknownStudentShowsBlankProfile() throws Exception {
        Myprofile profile = open(Session.login("999"), true);
        Session.waitUntil(() -> shown(profile, R.id.profileData));
        // Student 999 gets no profile data: the name and email fields must be empty and no toast
        // may appear, so an unknown id is not treated as an error.
        assertEquals("", text(profile, R.id.fname) + text(profile, R.id.mid));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noServerAnswering() throws Exception {
        Context app = Session.login("1001");
        // Pointing base_url at port 1 on localhost makes the request fail, so the screen must show
        // the unreachable-server toast. commit() writes synchronously, so the new URL is in place
        // before the screen reads it.
        app.getSharedPreferences("Users", Context.MODE_PRIVATE).edit().putString("base_url", "http://localhost:1").commit();
        open(app, true);
        Session.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unable to contact server.Please Try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginKindDecidesTheButtonAtClickTime() throws Exception {
        Context app = Session.login("1001");
        SharedPreferences users = app.getSharedPreferences("Users", Context.MODE_PRIVATE);
        // With no isNormalLogin stored, the button reads Add Sibling.
        assertEquals("Add Sibling", text(open(app, false), R.id.chgepass));

        users.edit().putString("isNormalLogin", "true").commit();
        Myprofile profile = open(app, false);
        assertEquals("Change Password", text(profile, R.id.chgepass));
        profile.chgepass.performClick();
        assertEquals(Changepassword.class.getName(), Session.started(profile));

        // The preference changes after the screen is built but before the click. The label
        // switching to Add Sibling and the sibling screen starting show that the click reads the
        // login kind afresh.
        users.edit().putString("isNormalLogin", "false").commit();
        profile.chgepass.performClick();
        assertEquals("Add Sibling", text(profile, R.id.chgepass));
        assertEquals(SiblingActivity.class.getName(), Session.started(profile));

        profile.settingsButton.performClick();
        assertEquals(Parent_Settings.class.getName(), Session.started(profile));
    }

    @Test
    public void permissionResultsRecordTheGrantAndOpenThePickerOrCamera() throws Exception {
        Myprofile profile = open(Session.login("1001"), false);
        SharedPreferences perms = profile.getSharedPreferences("Pridevio_ParentPerms", Context.MODE_PRIVATE);
        int[] granted = {PackageManager.PERMISSION_GRANTED}, denied = {PackageManager.PERMISSION_DENIED};

        // With code 11, a grant stores 1 under write_sdcard and starts the ACTION_PICK picker.
        // With code 12, a grant stores 1 under camera and starts image capture.
        profile.onRequestPermissionsResult(11, new String[]{"storage"}, granted);
        assertEquals(1, perms.getInt("write_sdcard", 0));
        assertEquals(Intent.ACTION_PICK, shadowOf(profile).getNextStartedActivity().getAction());
        profile.onRequestPermissionsResult(12, new String[]{"camera"}, granted);
        assertEquals(1, perms.getInt("camera", 0));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(profile).getNextStartedActivity().getAction());

        // A denial stores 2 under the same key and shows the gallery toast.
        profile.onRequestPermissionsResult(11, new String[]{"storage"}, denied);
        assertEquals(2, perms.getInt("write_sdcard", 0));
        assertEquals("You have denied the permission required to use gallery", ShadowToast.getTextOfLatestToast());
        // An empty results array counts as not granted and stores 2. The final null check shows
        // nothing new was started, since getNextStartedActivity already consumed the earlier
        // intents.
        profile.onRequestPermissionsResult(12, new String[]{"camera"}, new int[0]);
        assertEquals(2, perms.getInt("camera", 0));
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void activityResultsThatBringNoImage() throws Exception {
        Myprofile profile = open(Session.login("1001"), false);
        // Code 100 with RESULT_CANCELED gives the capture-cancelled toast. Code 0 with RESULT_OK
        // and null data gives the loading-failed toast. Code 7 with RESULT_OK and an empty intent
        // gives the capture-failed toast.
        profile.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("User cancelled image capture", ShadowToast.getTextOfLatestToast());
        profile.onActivityResult(0, Activity.RESULT_OK, null);
        assertEquals("Image Loading Failed", ShadowToast.getTextOfLatestToast());
        profile.onActivityResult(7, Activity.RESULT_OK, new Intent());
        assertEquals("Unable to capture the image..Please try again", ShadowToast.getTextOfLatestToast());
    }
}
