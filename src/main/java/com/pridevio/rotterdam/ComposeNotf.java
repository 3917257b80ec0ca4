package com.pridevio.rotterdam;

/**
 * Screen for composing a notification; its own features are not part of this code.
 */
public class ComposeNotf extends BaseActivity {
}
