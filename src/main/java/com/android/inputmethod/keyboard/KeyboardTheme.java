/*
 * Describes a keyboard theme by id, name and style resource, and resolves the saved choice.
 * getKeyboardTheme reads the id kept under PREF_THEME_ID and walks ThemeUtils.themes for a match,
 * falling back to the first entry.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;

import com.obdarel.eazytype.gujarati.free.util.ThemeUtils;

/**
 * One keyboard theme of ThemeUtils.themes.
 */
public class KeyboardTheme {
    /** The key in ThemeUtils.getPreferences under which the chosen theme's id is saved. */
    public static final String PREF_THEME_ID = "keyboard_theme_id";

    /** The theme's id. */
    public final int id;
    /** The theme's name. */
    public final String name;
    /**
     * The style resource applied through a ContextThemeWrapper, both when LatinIME builds the
     * input view and when ThemeActivity draws a tile.
     */
    public final int styleId;

    /**
     * minApi is the oldest Android version the theme is offered on; the app's minimum version
     * (21) reaches every theme's.
     */
    public KeyboardTheme(int id, String name, int styleId, int minApi) {
        this.id = id;
        this.name = name;
        this.styleId = styleId;
    }

    /**
     * The theme whose id is saved, or the first theme when none is saved or the id is unknown.
     */
    public static KeyboardTheme getKeyboardTheme(Context context) {
        // With nothing saved, the default is the first theme's own id, so the loop matches at
        // index 0. A saved id that no theme carries falls through to that same first theme.
        int id = ThemeUtils.getPreferences(context).getInt(PREF_THEME_ID, ThemeUtils.themes[0].id);
        for (KeyboardTheme theme : ThemeUtils.themes) {
            if (theme.id == id) {
                return theme;
            }
        }
        return ThemeUtils.themes[0];
    }
}
