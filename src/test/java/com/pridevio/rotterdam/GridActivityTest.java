/*
 * Logs in as student 1001 and builds the home screen through its full lifecycle. It then clicks
 * each of the three buttons in turn and checks that the screen started is the one paired with that
 * button. The title, server URL and button labels are printed along the way.
 */
package com.pridevio.rotterdam;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.pridevio.rotterdam.OnlineExams.OnlineExamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher's home, with the state login leaves. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {

    @Test
    public void homeOpensEachScreen() throws Exception {
        Session.login("1001");
        GridActivity home = Robolectric.buildActivity(GridActivity.class).setup().get();
        // buttons and screens are parallel arrays: entry i of one must match entry i of the other,
        // the same pairing GridActivity.onCreate sets up.
        int[] buttons = {R.id.btn_profile, R.id.btn_notifications, R.id.btn_online_exam};
        Class<?>[] screens = {Myprofile.class, NotifTabsActivity.class, OnlineExamActivity.class};
        System.out.println("Home screen (" + home.getTitle() + ", server " + Session.baseUrl() + "):");
        for (int i = 0; i < buttons.length; i++) {
            Button button = home.findViewById(buttons[i]);
            System.out.println("  [" + button.getText() + "]");
            button.performClick();
            assertEquals(screens[i].getName(), Session.started(home));
        }
    }
}
