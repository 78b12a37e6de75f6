/*
 * Holds the fixed list of keyboard themes, a helper that tints a drawable with a colour, and
 * access to the keyboard's private preferences file. The three members are independent static
 * helpers with no shared state.
 */
package com.obdarel.eazytype.gujarati.free.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.obdarel.eazytype.gujarati.free.R;

public class ThemeUtils {

    /**
     * Ids run from 0 to 8 and then from 10 to 22, so from position 9 on the array index is one
     * less than the id: themes[9] has id 10, and code that indexes by id must allow for the gap.
     * Each entry pairs the id with a display name, a style resource and a Build.VERSION_CODES
     * level.
     */
    public static final KeyboardTheme[] themes = new KeyboardTheme[]{
            new KeyboardTheme(0, "Standard Black-Blue",R.style.KeyboardTheme_BlackBlue,Build.VERSION_CODES.BASE),
            new KeyboardTheme(1, "Standard Black",R.style.KeyboardTheme_DarkRed,Build.VERSION_CODES.ICE_CREAM_SANDWICH),
            new KeyboardTheme(2, "Indigo Blue",R.style.KeyboardTheme_Default_Blue,Build.VERSION_CODES.ICE_CREAM_SANDWICH),
            new KeyboardTheme(3, "Standard White-Gray",R.style.KeyboardTheme_StandardWhite_Gray,Build.VERSION_CODES.LOLLIPOP),
            new KeyboardTheme(4, "Oxford Blue",R.style.KeyboardTheme_Oxford_Blue,Build.VERSION_CODES.BASE),
            new KeyboardTheme(5, "Valentine-Hearts",R.style.KeyboardTheme_Valentine_Hearts,Build.VERSION_CODES.ICE_CREAM_SANDWICH),
            new KeyboardTheme(6, "Theme 2",R.style.Theme_2,Build.VERSION_CODES.LOLLIPOP),
            new KeyboardTheme(7, "Theme 3",R.style.Theme_3,Build.VERSION_CODES.BASE),
            new KeyboardTheme(8, "Theme 4",R.style.Theme_4,Build.VERSION_CODES.BASE),
            new KeyboardTheme(10, "Theme 5",R.style.Theme_5,Build.VERSION_CODES.BASE),
            new KeyboardTheme(11, "Theme 6",R.style.Theme_6,Build.VERSION_CODES.BASE),
            new KeyboardTheme(12, "Theme 7",R.style.Theme_7,Build.VERSION_CODES.BASE),
            new KeyboardTheme(13, "Theme 8",R.style.Theme_8,Build.VERSION_CODES.BASE),
            new KeyboardTheme(14, "Theme 9",R.style.Theme_9,Build.VERSION_CODES.BASE),
            new KeyboardTheme(15, "Theme 10",R.style.Theme_10,Build.VERSION_CODES.BASE),
            new KeyboardTheme(16, "Theme 11",R.style.Theme_11,Build.VERSION_CODES.BASE),
            new KeyboardTheme(17, "Theme 12",R.style.Theme_12,Build.VERSION_CODES.BASE),
            new KeyboardTheme(18, "Theme 13",R.style.Theme_13,Build.VERSION_CODES.BASE),
            new KeyboardTheme(19, "Theme 14",R.style.Theme_14,Build.VERSION_CODES.BASE),
            new KeyboardTheme(20, "Theme 15",R.style.Theme_15,Build.VERSION_CODES.BASE),
            new KeyboardTheme(21, "Theme 16",R.style.Theme_16,Build.VERSION_CODES.BASE),
            new KeyboardTheme(22, "Theme 17",R.style.Theme_17,Build.VERSION_CODES.BASE)
    };

    /**
     * colorAttr goes to setTint, which takes a resolved ARGB colour value, not an attribute or
     * resource id; DrawableCompat.wrap returns a drawable that can be tinted on older API levels
     * too.
     */
    public static Drawable tintDrawable(Drawable drawable, int colorAttr) {
        try {
            Drawable wrappedIcon = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedIcon, colorAttr);
            return wrappedIcon;
        }catch (Exception e){
            e.printStackTrace();
            ColorDrawable notFoundDrawable = new ColorDrawable();
            notFoundDrawable.setColor(colorAttr);
            return notFoundDrawable;
        }
    }

    /**
     * Always opens the same file name in MODE_PRIVATE, separate from the AdHandlerPref file that
     * AppContext uses.
     */
    public static final SharedPreferences getPreferences(final Context context) {
        return context.getSharedPreferences(
                "com.obdarel.keyboard.gujarati_preferences",
                Context.MODE_PRIVATE);
    }
}
