/*
 * Sends Firebase Analytics events for clicks and counters on the main screen and in the keyboard,
 * each picked by one of the integer constants declared here. logEvent maps a constant to a fixed
 * event name and builds a Bundle holding the app's package name and that name under two more keys.
 * It then logs the bundle through the FirebaseAnalytics instance for the given context. The
 * integer codes exist only inside the app; what is reported is the string chosen in the switch.
 * Renaming a string therefore starts a separate event series, while renumbering a constant changes
 * nothing that is reported.
 */
package com.obdarel.eazytype.gujarati.free.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {
    /**
     * Codes run consecutively from 1 to 22 and each one has exactly one case in logEvent; a new
     * code needs its own case in the switch to get an event name.
     */
    public final static int MAIN_SCREEN_THEME_BUTTON_CLICKED =1;
    public final static int MAIN_SCREEN_SETTINGS_BUTTON_CLICKED =2;
    public final static int MAIN_SCREEN_SPEECH_BUTTON_CLICKED =3;
    public final static int MAIN_SCREEN_REMOVE_ADD_BUTTON_CLICKED =4;
    public final static int MAIN_SCREEN_HOW_TO_USE_BUTTON_CLICKED =5;
    public final static int MAIN_SCREEN_ABOUT_US_BUTTON_CLICKED =6;
    public final static int KEYBOARD_TOP_BANNER_AD_CLICKED =7;
    public final static int KEYBOARD_TOP_STRIP_GIF_CLICKED =8;
    public final static int KEYBOARD_TOP_STRIP_SETTINGS_CLICKED =9;
    public final static int KEYBOARD_TOP_STRIP_CART_CLICKED =10;
    public final static int KEYBOARD_TOP_STRIP_SPEECH_BUTTON_CLICKED =11;
    public final static int KEYBOARD_TOP_STRIP_COMPLETION_SUGGESTION_WORD_CLICKED =12;
    public final static int KEYBOARD_BOTTOM_SMILING_CLICKED =13;
    public final static int KEYBOARD_GIFPHY_GIFS_CLICKED =14;
    public final static int KEYBOARD_GIFPHY_STICKERS_CLICKED =15;
    public final static int KEYBOARD_GIF_SEARCH_WORD_TIME_ADDED =16;
    public final static int KEYBOARD_AD_FREE_PURCHASED  =17;
    public final static int KEYBOARD_GUJARATI_STT_SENTENCE_COUNT  =18;
    public final static int KEYBOARD_ENGLISH_STT_SENTENCE_COUNT  =19;
    public final static int KEYBOARD_TOP_AD_BANNER_CLOSED  =20;
    public final static int HOME_SCREEN_INTERSTITIAL_CLOSED    =21;
    public final static int AFFILIATED_LINK_CLICKED  =22;

    /**
     * context supplies both the package name and the FirebaseAnalytics instance, so it must not be
     * null; event_number selects the case below.
     */
    public static void logEvent(Context context, int event_number){
        // The package name goes into ITEM_VARIANT for every event, which separates events coming
        // from builds with different application ids.
        String item_variant =context.getPackageName();
        // Stays null until a case assigns it; it becomes the event name passed to logEvent at the
        // end.
        String view_item=null;
        String item_category="";
        Bundle params = new Bundle();
        // Put before the switch, so this parameter is present whichever case runs.
        params.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item_variant);
        // Every case writes the same string to view_item and item_category, stores it under the
        // FirebaseAnalytics.Event.VIEW_ITEM constant used as a bundle key and under ITEM_CATEGORY,
        // then breaks. For example, code 4 produces the event
        // "Main_Screen_Remove_Ad_Button_clicked" with both keys holding that string.
        switch (event_number){
            // Codes 1 to 6 cover the main screen buttons and log names starting with Main_Screen.
            case MAIN_SCREEN_THEME_BUTTON_CLICKED:{
                view_item = "Main_Screen_Theme_Button_clicked";
                item_category = "Main_Screen_Theme_Button_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            case MAIN_SCREEN_SETTINGS_BUTTON_CLICKED:{
                view_item = "Main_Screen_Settings_Button_clicked";
                item_category = "Main_Screen_Settings_Button_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            case MAIN_SCREEN_SPEECH_BUTTON_CLICKED:{
                view_item = "Main_Screen_Speech_Button_clicked";
                item_category = "Main_Screen_Speech_Button_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // The constant says REMOVE_ADD but the logged name says Remove_Ad; match dashboards
            // against the string, not the constant.
            case MAIN_SCREEN_REMOVE_ADD_BUTTON_CLICKED:{
                view_item = "Main_Screen_Remove_Ad_Button_clicked";
                item_category = "Main_Screen_Remove_Ad_Button_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            case MAIN_SCREEN_HOW_TO_USE_BUTTON_CLICKED:{
                view_item = "Main_Screen_HowToUse_Button_clicked";
                item_category = "Main_Screen_HowToUse_Button_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            case MAIN_SCREEN_ABOUT_US_BUTTON_CLICKED:{
                view_item = "Main_Screen_AboutUs_Button_clicked";
                item_category = "Main_Screen_AboutUs_Button_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // Code 7 is the first keyboard event; every logged name from here through code 20
            // starts with Keyboard.
            case KEYBOARD_TOP_BANNER_AD_CLICKED:{
                view_item = "Keyboard_Top_banner_ad_clicked";
                item_category = "Keyboard_Top_banner_ad_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            case KEYBOARD_TOP_STRIP_GIF_CLICKED:{
                view_item = "Keyboard_Top_strip_gif_clicked";
                item_category = "Keyboard_Top_strip_gif_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            case KEYBOARD_TOP_STRIP_SETTINGS_CLICKED:{
                view_item = "Keyboard_Top_strip_settings_clicked";
                item_category = "Keyboard_Top_strip_settings_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            case KEYBOARD_TOP_STRIP_CART_CLICKED:{
                view_item = "Keyboard_Top_strip_cart_clicked";
                item_category = "Keyboard_Top_strip_cart_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            case KEYBOARD_TOP_STRIP_SPEECH_BUTTON_CLICKED:{
                view_item = "Keyboard_Top_strip_speech_button_clicked";
                item_category = "Keyboard_Top_strip_speech_button_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // Logged as Top_strip_word, shorter than the constant's COMPLETION_SUGGESTION_WORD.
            case KEYBOARD_TOP_STRIP_COMPLETION_SUGGESTION_WORD_CLICKED:{
                view_item = "Keyboard_Top_strip_word_clicked";
                item_category = "Keyboard_Top_strip_word_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // The constant says SMILING, while the logged name says smiley.
            case KEYBOARD_BOTTOM_SMILING_CLICKED:{
                view_item = "Keyboard_bottom_smiley_clicked";
                item_category = "Keyboard_bottom_smiley_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // The constants say GIFPHY while this name and the next say giphy, and the stickers
            // event uses the singular sticker.
            case KEYBOARD_GIFPHY_GIFS_CLICKED:{
                view_item = "Keyboard_giphy_gifs_clicked";
                item_category = "Keyboard_giphy_gifs_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            case KEYBOARD_GIFPHY_STICKERS_CLICKED:{
                view_item = "Keyboard_giphy_sticker_clicked";
                item_category = "Keyboard_giphy_sticker_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // The constant's TIME_ADDED part does not appear; the event is logged as
            // Keyboard_gif_search_word_added.
            case KEYBOARD_GIF_SEARCH_WORD_TIME_ADDED:{
                view_item = "Keyboard_gif_search_word_added";
                item_category = "Keyboard_gif_search_word_added";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // Logged under its own name, so purchases can be counted apart from the code 4 click
            // on the remove-ad button.
            case KEYBOARD_AD_FREE_PURCHASED:{
                view_item = "Keyboard_Ad_Free_purchased";
                item_category = "Keyboard_Ad_Free_purchased";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // The constant names say SENTENCE_COUNT while the logged names say word_count, and
            // English appears as eng.
            case KEYBOARD_GUJARATI_STT_SENTENCE_COUNT:{
                view_item = "Keyboard_stt_gujarati_word_count";
                item_category = "Keyboard_stt_gujarati_word_count";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            case KEYBOARD_ENGLISH_STT_SENTENCE_COUNT:{
                view_item = "Keyboard_stt_eng_word_count";
                item_category = "Keyboard_stt_eng_word_count";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // Code 20 records the top banner being closed, an event separate from code 7 for a
            // click on that banner.
            case KEYBOARD_TOP_AD_BANNER_CLOSED:{
                view_item = "Keyboard_Top_ad_banner_closed";
                item_category = "Keyboard_Top_ad_banner_closed";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // Uses a lowercase home_screen prefix, unlike the Main_Screen and Keyboard names
            // above.
            case HOME_SCREEN_INTERSTITIAL_CLOSED:{
                view_item = "home_screen_interstitial_closed";
                item_category = "home_screen_interstitial_closed";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
            // Like the previous event, the name is all lowercase.
            case AFFILIATED_LINK_CLICKED:{
                view_item = "affiliated_link_clicked";
                item_category = "affiliated_link_clicked";
                params.putString(FirebaseAnalytics.Event.VIEW_ITEM, view_item);
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
                break;
            }
        }
        // One event per call: the name is view_item, and the bundle carries the three parameters
        // set above.
        FirebaseAnalytics.getInstance(context).logEvent(view_item, params);
    }
}
