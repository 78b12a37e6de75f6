/*
 * Builds the theme picker in code. showThemes lays ThemeUtils.themes out as ThemeView tiles, three
 * to a row, inside a ScrollView. onClick saves the tapped tile's theme id under
 * KeyboardTheme.PREF_THEME_ID and rebuilds the whole screen.
 */
package com.obdarel.eazytype.gujarati.free;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.obdarel.eazytype.gujarati.free.util.ThemeUtils;
import com.obdarel.eazytype.gujarati.free.views.ThemeView;

/**
 * The theme screen: a tile a keyboard theme, three a row, the current one ticked. A tap chooses
 * that theme.
 */
public class ThemeActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showThemes();
    }

    private void showThemes() {
        LinearLayout tiles = new LinearLayout(this);
        tiles.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < ThemeUtils.themes.length; i++) {
            // A new row starts at every multiple of three, so seven themes give rows of 3, 3 and
            // 1. row is never null when a tile is added, because i == 0 always starts one.
            if (i % 3 == 0) {
                row = new LinearLayout(this);
                tiles.addView(row);
            }
            KeyboardTheme theme = ThemeUtils.themes[i];
            // Inflating against row with attachToRoot false takes layout params from the row
            // without adding the tile yet.
            ThemeView tile = (ThemeView) getLayoutInflater().inflate(R.layout.theme_item, row, false);
            tile.setMyOnClickListener(this);
            tile.applyTheme(theme.styleId, theme);
            row.addView(tile);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(tiles);
        setContentView(scrollView);
    }

    @Override
    public void onClick(View v) {
        // The cast needs the tile's tag to hold its KeyboardTheme.
        KeyboardTheme theme = (KeyboardTheme) v.getTag();
        ThemeUtils.getPreferences(this).edit().putInt(KeyboardTheme.PREF_THEME_ID, theme.id).apply();
        // Rebuilding every tile lets them all reflect the newly saved choice.
        showThemes();
    }
}
