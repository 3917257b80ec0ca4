package com.pridevio.rotterdam.MobileLogin;

import com.pridevio.rotterdam.BaseActivity;

/**
 * Screen for adding a sibling's login; its own features are not part of this code.
 */
public class SiblingActivity extends BaseActivity {
}
