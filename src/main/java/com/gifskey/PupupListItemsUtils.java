/*
 * Stores MyUtils.wordList in the shared preferences as one comma-joined string under
 * PREF_GIFS_KEYWORDS.
 */
package com.gifskey;

import android.content.Context;
import android.text.TextUtils;

import com.obdarel.eazytype.gujarati.free.shoppingcart.MyUtils;
import com.obdarel.eazytype.gujarati.free.util.ThemeUtils;

/**
 * The GIF list's keywords, kept in the app's preferences.
 */
public class PupupListItemsUtils {
    /** The key of the keywords, joined by commas, in ThemeUtils.getPreferences. */
    public static final String PREF_GIFS_KEYWORDS = "gifs_keywords";

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. The
     * stored order follows wordList.
     */
    public static void saveGifsKeywords(Context context) {
        ThemeUtils.getPreferences(context).edit()
                .putString(PREF_GIFS_KEYWORDS, TextUtils.join(",", MyUtils.wordList)).apply();
    }
}
