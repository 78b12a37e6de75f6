package com.obdarel.eazytype.gujarati.free.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.obdarel.eazytype.gujarati.free.R;

public class ThemeUtils {

    /**
     * The first argument is the theme id. There is no id 9, so from index 9 on the id is one more
     * than the array position; look themes up by id.
     */
    public static final KeyboardTheme[] themes = new KeyboardTheme[]{
            new KeyboardTheme(0, "Standard Black-Blue",R.style.KeyboardTheme_BlackBlue,1),
            new KeyboardTheme(1, "Standard Black",R.style.KeyboardTheme_DarkRed,14),
            new KeyboardTheme(2, "Indigo Blue",R.style.KeyboardTheme_Default_Blue,14),
            new KeyboardTheme(3, "Standard White-Gray",R.style.KeyboardTheme_StandardWhite_Gray,21),
            new KeyboardTheme(4, "Oxford Blue",R.style.KeyboardTheme_Oxford_Blue,1),
            new KeyboardTheme(5, "Valentine-Hearts",R.style.KeyboardTheme_Valentine_Hearts,14),
            new KeyboardTheme(6, "Theme 2",R.style.Theme_2,21),
            new KeyboardTheme(7, "Theme 3",R.style.Theme_3,1),
            new KeyboardTheme(8, "Theme 4",R.style.Theme_4,1),
            new KeyboardTheme(10, "Theme 5",R.style.Theme_5,1),
            new KeyboardTheme(11, "Theme 6",R.style.Theme_6,1),
            new KeyboardTheme(12, "Theme 7",R.style.Theme_7,1),
            new KeyboardTheme(13, "Theme 8",R.style.Theme_8,1),
            new KeyboardTheme(14, "Theme 9",R.style.Theme_9,1),
            new KeyboardTheme(15, "Theme 10",R.style.Theme_10,1),
            new KeyboardTheme(16, "Theme 11",R.style.Theme_11,1),
            new KeyboardTheme(17, "Theme 12",R.style.Theme_12,1),
            new KeyboardTheme(18, "Theme 13",R.style.Theme_13,1),
            new KeyboardTheme(19, "Theme 14",R.style.Theme_14,1),
            new KeyboardTheme(20, "Theme 15",R.style.Theme_15,1),
            new KeyboardTheme(21, "Theme 16",R.style.Theme_16,1),
            new KeyboardTheme(22, "Theme 17",R.style.Theme_17,1)
    };

    /**
     * colorAttr is applied directly as a color value. If wrapping or tinting throws, a plain
     * ColorDrawable in that color is returned instead.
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
     * Every caller shares this one preferences file; renaming it would leave saved settings behind
     * in the old file.
     */
    public static final SharedPreferences getPreferences(final Context context) {
        return context.getSharedPreferences(
                "com.obdarel.keyboard.gujarati_preferences",
                Context.MODE_PRIVATE);
    }
}
