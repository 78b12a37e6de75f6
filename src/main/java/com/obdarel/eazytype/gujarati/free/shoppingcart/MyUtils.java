/*
 * Reads two settings from ThemeUtils.getPreferences: whether ads should show, the inverse of the
 * recorded purchase flag, and an int op mode. It also holds the mutable GIF keyword list that
 * PupupListItemsUtils saves.
 */
package com.obdarel.eazytype.gujarati.free.shoppingcart;

import android.content.Context;

import com.obdarel.eazytype.gujarati.free.util.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The ad-free purchase and the op mode, as kept in the app's preferences, and the GIF search
 * keywords.
 */
public class MyUtils {
    /** Recorded as true by the ad-free purchase. */
    public static final String PREF_AD_FREE_PURCHASED = "ad_free_purchased";
    public static final String PREF_OP_MODE = "op_mode";

    /** The keywords that the GIF list offers to search for. */
    public static ArrayList<String> wordList = new ArrayList<>(Arrays.asList(
            "love", "happy", "sad", "angry", "funny", "thank you", "good morning", "good night",
            "birthday", "congratulations", "navratri", "diwali"));

    /**
     * True until the ad-free purchase is recorded.
     */
    public static boolean shouldShowAds(Context context) {
        // A missing flag reads as false, so ads show on a fresh install.
        return !ThemeUtils.getPreferences(context).getBoolean(PREF_AD_FREE_PURCHASED, false);
    }

    /**
     * The op mode kept in the preferences, -1 where none is kept.
     */
    public static int getOpMode(Context context) {
        return ThemeUtils.getPreferences(context).getInt(PREF_OP_MODE, -1);
    }
}
