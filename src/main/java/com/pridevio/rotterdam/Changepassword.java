package com.pridevio.rotterdam;

/**
 * Screen for changing the login password; its own features are not part of this code.
 */
public class Changepassword extends BaseActivity {
}
