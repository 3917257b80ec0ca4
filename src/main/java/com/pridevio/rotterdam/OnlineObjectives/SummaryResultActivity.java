package com.pridevio.rotterdam.OnlineObjectives;

import com.pridevio.rotterdam.BaseActivity;

/**
 * Screen for an objective exam's results; its own features are not part of this code.
 */
public class SummaryResultActivity extends BaseActivity {
}
