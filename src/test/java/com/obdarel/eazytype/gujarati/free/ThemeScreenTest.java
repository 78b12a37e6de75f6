/*
 * Opens ThemeActivity, finds each theme's tile by its KeyboardTheme tag and reads its background,
 * title and tick. It checks that tapping a tile saves the theme's id, moves the tick, and changes
 * the background of a keyboard built afterwards. A second test reads the theme that
 * getKeyboardTheme picks with no saved id and with ids 9 and 10.
 */
package com.obdarel.eazytype.gujarati.free;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.obdarel.eazytype.gujarati.free.db.ThemeDatabase;
import com.obdarel.eazytype.gujarati.free.util.ThemeUtils;
import com.obdarel.eazytype.gujarati.free.views.ThemeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {

    private static ThemeView tile(ThemeActivity screen, KeyboardTheme theme) {
        return screen.getWindow().getDecorView().findViewWithTag(theme);
    }

    /**
     * getVisibility checks only the tick itself, not its parents, unlike the isShown check in
     * RunApp.
     */
    private static List<String> ticked(ThemeActivity screen) {
        List<String> ticked = new ArrayList<>();
        for (KeyboardTheme theme : ThemeUtils.themes) {
            ThemeView tile = tile(screen, theme);
            if (tile.findViewById(R.id.tick).getVisibility() == View.VISIBLE) {
                ticked.add(((TextView) tile.findViewById(R.id.title)).getText().toString());
            }
        }
        return ticked;
    }

    @Test
    public void tappedTileBecomesTheKeyboardsTheme() {
        ThemeActivity screen = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        HashSet<Integer> backgrounds = new HashSet<>();
        for (KeyboardTheme theme : ThemeUtils.themes) {
            // Assumes every tile background is a plain ColorDrawable; 22 distinct colours means no
            // two tiles share one.
            backgrounds.add(((ColorDrawable) tile(screen, theme).findViewById(R.id.themeContainer).getBackground()).getColor());
        }
        assertEquals(22, backgrounds.size());
        // With no theme saved, only the first tile, Standard Black-Blue, is ticked.
        assertEquals(List.of("Standard Black-Blue"), ticked(screen));

        KeyboardTheme oxfordBlue = ThemeUtils.themes[4];
        tile(screen, oxfordBlue).performClick();
        // For themes[4] the saved id equals the array index, 4.
        assertEquals(4, ThemeUtils.getPreferences(screen).getInt(KeyboardTheme.PREF_THEME_ID, -1));
        assertEquals(List.of("Oxford Blue"), ticked(screen));

        // The harness is built after the click, so the keyboard it makes should use the newly
        // saved theme; the check reads its background.
        KeyboardHarness keyboard = new KeyboardHarness();
        assertEquals(screen.getColor(R.color.theme4_background),
                ((ColorDrawable) keyboard.inputView.findViewById(R.id.keyboard).getBackground()).getColor());
    }

    @Test
    public void unknownOrNoSavedThemeGivesTheFirst() {
        // With no saved id the first theme is returned; id 9 also gives themes[0] while id 10
        // gives themes[9], so an id with no matching theme falls back to the first and ids are not
        // always array indices.
        assertSame(ThemeUtils.themes[0], KeyboardTheme.getKeyboardTheme(RuntimeEnvironment.getApplication()));
        ThemeUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putInt(KeyboardTheme.PREF_THEME_ID, 9).commit();
        assertSame(ThemeUtils.themes[0], KeyboardTheme.getKeyboardTheme(RuntimeEnvironment.getApplication()));
        ThemeUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putInt(KeyboardTheme.PREF_THEME_ID, 10).commit();
        assertSame(ThemeUtils.themes[9], KeyboardTheme.getKeyboardTheme(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void themeDatabaseCanBeMade() {
        // The empty anonymous subclass lets the constructor run; the test only checks that this
        // completes and that the database name is null.
        assertEquals(null, new ThemeDatabase() {}.getDatabaseName());
    }
}
