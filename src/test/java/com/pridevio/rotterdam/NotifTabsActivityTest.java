/*
 * Checks the notifications screen: its action-bar title and two tabs, each with a custom view
 * holding a label and a left icon. It also checks that selecting a tab moves the pager and that
 * the compose area starts ComposeNotf. Finally, both back and the up arrow must finish the screen
 * and start home.
 */
package com.pridevio.rotterdam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class NotifTabsActivityTest {

    @Test
    public void inboxAndSentTabsOverTwoPagesAndCompose() {
        NotifTabsActivity screen = Robolectric.buildActivity(NotifTabsActivity.class).setup().get();
        assertEquals("NOTIFICATIONS", screen.getSupportActionBar().getTitle());
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        String[] titles = {"INBOX", "SENT"};
        for (int i = 0; i < titles.length; i++) {
            // The label is read from the R.id.tab text view inside each tab's custom view. Index 0
            // of the compound drawables is the left one.
            TextView tab = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab);
            assertEquals(titles[i], tab.getText().toString());
            assertNotNull(tab.getCompoundDrawables()[0]);
        }
        // Selecting the second tab must move the ViewPager to page 1, showing that the tabs drive
        // the pager.
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());

        screen.findViewById(R.id.compose_rlay).performClick();
        assertEquals(ComposeNotf.class.getName(), Session.started(screen));
    }

    @Test
    public void backAndTheHomeArrowReopenHome() {
        NotifTabsActivity back = Robolectric.buildActivity(NotifTabsActivity.class).setup().get();
        back.onBackPressed();
        NotifTabsActivity arrow = Robolectric.buildActivity(NotifTabsActivity.class).setup().get();
        // A RoboMenuItem carrying android.R.id.home imitates the action-bar up arrow without
        // inflating a real menu.
        arrow.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Both screens are checked the same way: each must be finishing and must have started
        // GridActivity.
        for (NotifTabsActivity screen : new NotifTabsActivity[]{back, arrow}) {
            assertTrue(screen.isFinishing());
            assertEquals(GridActivity.class.getName(), Session.started(screen));
        }
    }
}
