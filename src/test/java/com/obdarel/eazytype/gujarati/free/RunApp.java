/*
 * Prints what the app shows instead of asserting it, in three steps: the values left behind when
 * the application starts, then the keyboard typing one word, then the theme tiles. The output
 * follows the order of the calls, so a value that is missing or null shows up on its own labelled
 * line.
 */
package com.obdarel.eazytype.gujarati.free;

import android.content.Context;
import android.widget.TextView;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.latin.LatinIME;
import com.gifskey.PupupListItemsUtils;
import com.google.android.gms.ads.MobileAds;
import com.obdarel.eazytype.gujarati.free.shoppingcart.MyUtils;
import com.obdarel.eazytype.gujarati.free.util.AppContext;
import com.obdarel.eazytype.gujarati.free.util.ThemeUtils;
import com.obdarel.eazytype.gujarati.free.views.ThemeView;

import org.jalvino.gifex.Gifex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: starts the application, the keyboard in an editor (typing -Dword on its keys)
 * and the theme screen under Robolectric, and prints what each shows. Run it with
 * mvn -B -q test -Dtest=RunApp -Dword=kamal
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        // The cast throws ClassCastException unless Robolectric started AppContext as the
        // application.
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        System.out.println("== AppContext started (" + app.getClass().getName() + ")");
        // Prints -1 when the AdHandlerPref preferences hold no InstallationTime.
        System.out.println("InstallationTime: " + app.getSharedPreferences("AdHandlerPref", Context.MODE_PRIVATE)
                .getLong("InstallationTime", -1));
        System.out.println("GIF keywords: " + MyUtils.wordList);
        // Prints null when no keywords are stored under PREF_GIFS_KEYWORDS.
        System.out.println("GIF keywords stored: " + ThemeUtils.getPreferences(app)
                .getString(PupupListItemsUtils.PREF_GIFS_KEYWORDS, null));
        System.out.println("Gifex: client " + Gifex.configuration.httpClient + ", disk cache "
                + Gifex.configuration.diskCacheLimit + ", prefetch " + Gifex.configuration.prefetchImages
                + ", search bar " + Gifex.configuration.showSearchBar);
        System.out.println("buttonShouldBeDisplayed: " + app.buttonShouldBeDisplayed);
        System.out.println("Mobile Ads test devices: " + MobileAds.getRequestConfiguration().getTestDeviceIds());

        // Takes the word from the -Dword system property, or kamal when the property is absent.
        String word = System.getProperty("word", "kamal");
        KeyboardHarness keyboard = new KeyboardHarness();
        System.out.println("== Keyboard in an editor, typing \"" + word + "\"");
        // The number of child views in the ad container shows whether a banner view was added to
        // it.
        System.out.println("Banner in the ad container: " + LatinIME.keyboardSwitcher.adContainer.getChildCount());
        keyboard.type(word);
        System.out.println("Editor: " + keyboard.editor.getText());
        System.out.println("Strip: " + keyboard.stripWords());

        System.out.println("== Theme screen");
        // setup() moves the activity through create, start and resume, so its tiles exist before
        // they are searched.
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        List<String> tiles = new ArrayList<>();
        for (KeyboardTheme theme : ThemeUtils.themes) {
            // Each tile is found by its KeyboardTheme tag; a theme without a tile gives null here
            // and fails on the next line.
            ThemeView tile = themes.getWindow().getDecorView().findViewWithTag(theme);
            String name = ((TextView) tile.findViewById(R.id.title)).getText().toString();
            // isShown needs the tick and every parent of it to be visible, so a tick inside a
            // hidden view is not counted.
            tiles.add(tile.findViewById(R.id.tick).isShown() ? name + " (ticked)" : name);
        }
        System.out.println(tiles.size() + " tiles: " + tiles);
    }
}
