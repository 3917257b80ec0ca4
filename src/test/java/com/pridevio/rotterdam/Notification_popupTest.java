/*
 * Opens the notification popup with an intent carrying a msg extra and a notification_id extra. It
 * checks the shown message, the header built from the app name plus " - Notification", and which
 * screen the submit button starts. An ordinary id opens the notifications, while the id showcase
 * opens the showcase.
 */
package com.pridevio.rotterdam;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Notification_popupTest {

    private static Notification_popup open(Context app, String notificationId) {
        Intent push = new Intent(app, Notification_popup.class)
                .putExtra("msg", "Sports day moves to Friday").putExtra("notification_id", notificationId);
        return Robolectric.buildActivity(Notification_popup.class, push).setup().get();
    }

    /**
     * Clicks submit and returns what Session.started reports for the popup, so each test compares
     * a single class name.
     */
    private static String opened(Notification_popup popup) {
        popup.submit.performClick();
        return Session.started(popup);
    }

    @Test
    public void showsThePushedMessageAndOpensTheNotifications() throws Exception {
        Notification_popup popup = open(Session.login("1001"), "42");
        assertEquals("Sports day moves to Friday", ((TextView) popup.findViewById(R.id.message)).getText().toString());
        assertEquals(popup.getString(R.string.app_name) + " - Notification", popup.schoolname.getText().toString());
        assertEquals(NotifTabsActivity.class.getName(), opened(popup));
    }

    @Test
    public void showcaseNotificationOpensTheShowcase() throws Exception {
        // Only notification_id differs from the first test, and it alone switches the target to
        // ShowCase_updated.
        assertEquals(ShowCase_updated.class.getName(), opened(open(Session.login("1001"), "showcase")));
    }
}
