package com.pridevio.rotterdam;

/**
 * Screen for the parent's settings; its own features are not part of this code.
 */
public class Parent_Settings extends BaseActivity {
}
