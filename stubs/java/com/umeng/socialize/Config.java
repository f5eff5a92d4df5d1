// Stand-in for Umeng Share SDK 6.x (com.umeng.socialize), not served by any registry:
// the two global settings the app assigns.
package com.umeng.socialize;

public class Config {
    public static String REDIRECT_URL = "";
    public static boolean dialogSwitch = true;
}
