/*
 * Holds the constants and switches read across the app: ADS_INTERVAL is the number of row taps
 * between interstitial calls in SongAdapter, and FILE_TYPE is appended to DataModel path names to
 * form song asset names. The Boolean flags are not final, so other code can change them at run
 * time.
 */
package com.solterio.digitalofficephoneringtone;

public class Configs {
    public static final int ADS_INTERVAL = 3;
    public static final String FILE_TYPE = ".mp3";
    public static Boolean SHOW_OPEN_APP = false;
    public static Boolean SHOW_INTERSTITIAL = true;
    public static Boolean SHOW_BANNER = true;
    public static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String APP_OPEN_ID = "YOUR_APP_OPEN_AD_UNIT_ID";

    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    public static boolean ENABLED_ONESIGNAL = true;
    public static final String PRIVACY_POLICY = "https://apps.example/privacy-policy.html";
    public static final String MORE_APP_LINK = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
    public static final String MAIL = "contact@apps.example";
    public static final int KEY_EXIT = 7;
}
