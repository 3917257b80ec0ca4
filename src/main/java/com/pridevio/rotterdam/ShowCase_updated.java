package com.pridevio.rotterdam;

/**
 * Screen for the school's showcase; its own features are not part of this code.
 */
public class ShowCase_updated extends BaseActivity {
}
