/*
 * Holds the Google Mobile Ads app ID and ad unit identifiers grouped by screen and placement
 * (launch, back-press and exercise-flow interstitials, native, banner and rewarded video), plus
 * the length of the day program and several mutable static flags that screens share. Fields
 * without final can be reassigned at runtime by any caller, so their values are process-wide state
 * rather than fixed configuration.
 */
package com.tortavio.fatburningworkout.utils;

public class Constants {
    public static String REWARDED_VIDEO_ADS = "<REWARDED_VIDEO_AD_UNIT_ID>";
    public static String CHALENGE_VIDEOAD = "<CHALLENGE_VIDEO_AD_UNIT_ID>";

    /**
     * Number of days in the program; it is not final, so code elsewhere can change it.
     */
    public static int TOTAL_DAYS = 30;
    public static final String ADMOB_AT_DAY_LIST_ID = "<DAY_LIST_AD_UNIT_ID>";

    /**
     * Application-level identifier, distinct from the per-placement ad unit IDs around it.
     */
    public static final String APP_ID = "<ADMOB_APP_ID>";

    //Splash
    public static final String INTERSTITIAL_AT_LAUNCH = "<INTERSTITIAL_AT_LAUNCH_AD_UNIT_ID>";
    public static final String INTERSTITIAL_AT_LAUNCH_BACKUP = "<INTERSTITIAL_AT_LAUNCH_BACKUP_AD_UNIT_ID>";

    //interstitial
    public static final String INTERSTITIAL_AT_WELCOMEBANNER_BACKPRESS = "<INTERSTITIAL_AT_WELCOMEBANNER_BACKPRESS_AD_UNIT_ID>";
    public static final String INTERSTITIAL_AT_WELCOMEBANNER_BACKPRESS_INAPP = "<INTERSTITIAL_AT_WELCOMEBANNER_BACKPRESS_INAPP_AD_UNIT_ID>";
    public static final String INTERSTITIAL_AT_MAINACTIVITY_BACKPRESS = "<INTERSTITIAL_AT_MAINACTIVITY_BACKPRESS_AD_UNIT_ID>";
    public static final String INTERSTITIAL_AT_START_EXE = "<INTERSTITIAL_AT_START_EXE_AD_UNIT_ID>";
    public static final String INTERSTITIAL_AT_DAY_EXE_COMPLETE = "<INTERSTITIAL_AT_DAY_EXE_COMPLETE_AD_UNIT_ID>";
    public static final String INTERSTITIAL_AT_MAIN_EXE_BACK_PRESS = "<INTERSTITIAL_AT_MAIN_EXE_BACK_PRESS_AD_UNIT_ID>";
    public static final String INTERSTITIAL_AT_EXCDETAILS_BACKPRS = "<INTERSTITIAL_AT_EXCDETAILS_BACKPRS_AD_UNIT_ID>";

    public static final String INTERSTITIAL_AT_WELCOMEBANNER_BACKPRESS_FRAGMENT ="<INTERSTITIAL_AT_WELCOMEBANNER_BACKPRESS_FRAGMENT_AD_UNIT_ID>";

    public static final String ADMOB_AD_native_home = "<NATIVE_HOME_AD_UNIT_ID>";


    public static final String ADMOB_AD_native_language = "<NATIVE_LANGUAGE_AD_UNIT_ID>";
    public static final String ADMOB_AD_native_language1 = "<NATIVE_LANGUAGE_1_AD_UNIT_ID>";
    public static final String ADMOB_AD_UNIT_ALL_EXE_COMPLETED_AD_ID = "<ALL_EXE_COMPLETED_AD_UNIT_ID>";
    public static final String ADMOB_AD_UNIT_EXE_IN_DETAIL_AD_ID = "<EXE_IN_DETAIL_AD_UNIT_ID>";
    public static final String ADMOB_AD_UNIT_SINGLE_EXE_COMPLETED_AD_ID = "<SINGLE_EXE_COMPLETED_AD_UNIT_ID>";


    public static final String Banner_DaysStartEXC = "<BANNER_DAYS_START_EXC_AD_UNIT_ID>";

    //Banners
    public static final String Banner_30DaysScreen = "<BANNER_30_DAYS_SCREEN_AD_UNIT_ID>";
    public static final String Banner_exercisepage = "<BANNER_EXERCISE_PAGE_AD_UNIT_ID>";
    /**
     * Plain static flags that start false and last only as long as the process; nothing here
     * persists or resets them.
     */
    public static boolean ifTipWatched = false;
    public static boolean ifTipUnlocked = false;

    /**
     * These flags are shared mutable state, so any screen that sets one must clear it itself.
     */
    public static boolean adLoadedModule = false;
    public static boolean inter_adOverlap = false;
    public static String INAPP_REWARD_VIDEO_AD ="<REWARDED_VIDEO_AD_UNIT_ID>";
    /**
     * A placement ID for a different ad network's native banner, separate from the Google Mobile
     * Ads units.
     */
    public static String FACEBOOK_NATIVE_BANNER_ID1 ="<FACEBOOK_NATIVE_BANNER_PLACEMENT_ID>";
    public static final String INTERSTITIAL_AT_MEAL_BACK_PRESS = "<INTERSTITIAL_AT_MEAL_BACK_PRESS_AD_UNIT_ID>";
    public static final String INTERSTITIAL_AT_SHOPPING_LIST_BACK_PRESS = "<INTERSTITIAL_AT_SHOPPING_LIST_BACK_PRESS_AD_UNIT_ID>";
    public static final String INTERSTITIAL_AT_DAILYMEAL_BACK_PRESS = "<INTERSTITIAL_AT_DAILYMEAL_BACK_PRESS_AD_UNIT_ID>";


    /**
     * Not final, unlike most unit IDs here, so it can be replaced at runtime.
     */
    public static String ADMOB_SKIP_PAGE_ADUNIT_ID = "<SKIP_PAGE_AD_UNIT_ID>";

    public static final String ADMOB_AD_UNIT_ID_DIALOG = "<DIALOG_AD_UNIT_ID>";

    public static final String ADMOB_AD_UNIT_LANGUAGE_SCREEN_BACKUP ="<LANGUAGE_SCREEN_BACKUP_AD_UNIT_ID>";
}
