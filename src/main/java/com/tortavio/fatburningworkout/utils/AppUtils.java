/*
 * Holds shared static values (a broadcast filter, preference keys, a font asset path) and one
 * mutable static flag used elsewhere in the app.
 */
package com.tortavio.fatburningworkout.utils;

public class AppUtils {
    public static boolean inappvideoOfTheDay;
    public static String WORKOUT_BROADCAST_FILTER = "com.tortavio.fatburningworkout";
    public static String FCM_CROSS_PROMO_PREF = "fcm_cross_promo_pref";
    public static String APP_BANNER_URL = "app_banner_url";
    public static String APP_PACKAGE_NAME = "app_package_name";
    public static String FONT_STYLE_REGULAR = "fonts/overlock_regular.ttf";
    public static String KEY_PROGRESS = "Progress";


}
