package com.pridevio.rotterdam.OnlineObjectives;

import com.pridevio.rotterdam.BaseActivity;

/**
 * Screen for taking an objective online exam; its own features are not part of this code.
 */
public class OnlineObjectivesActivity extends BaseActivity {
}
