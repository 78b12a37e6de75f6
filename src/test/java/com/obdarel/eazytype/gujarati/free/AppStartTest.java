/*
 * Robolectric starts the AppContext application before each test, so these tests check what its
 * start-up leaves behind. That covers the installation time in AdHandlerPref, the saved GIF
 * keywords, the Gifex configuration with the shared OkHttpClient, and Firebase and Mobile Ads set
 * up with their test device ids. The other tests cover a restart keeping the first installation
 * time, the purchase flag turning ads off, and small helpers in CompatUtils, ThemeUtils,
 * AppContext and BuildProperties.
 */
package com.obdarel.eazytype.gujarati.free;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.gifskey.PupupListItemsUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.obdarel.eazytype.gujarati.free.shoppingcart.MyUtils;
import com.obdarel.eazytype.gujarati.free.util.AppContext;
import com.obdarel.eazytype.gujarati.free.util.BuildProperties;
import com.obdarel.eazytype.gujarati.free.util.CompatUtils;
import com.obdarel.eazytype.gujarati.free.util.ThemeUtils;

import org.jalvino.gifex.Gifex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    private SharedPreferences adPrefs() {
        return app.getSharedPreferences("AdHandlerPref", Context.MODE_PRIVATE);
    }

    @Test
    public void appStartsWithItsDataAndServices() {
        // A positive time shows that start-up stored one; -1 is only the default for a missing
        // key.
        assertTrue(adPrefs().getLong("InstallationTime", -1) > 0);
        assertFalse(MyUtils.wordList.isEmpty());
        // The saved keywords must be exactly the in-memory list joined by commas, in the same
        // order.
        assertEquals(TextUtils.join(",", MyUtils.wordList),
                ThemeUtils.getPreferences(app).getString(PupupListItemsUtils.PREF_GIFS_KEYWORDS, null));
        // assertSame checks that the very same client object is shared, not an equal one.
        assertSame(AppContext.okHttpClient, Gifex.configuration.httpClient);
        assertNotNull(Gifex.configuration.httpClient);
        // 300 × 1024 × 1024 = 314,572,800 bytes, which still fits in the int field.
        assertEquals(300 * 1024 * 1024, Gifex.configuration.diskCacheLimit);
        assertFalse(Gifex.configuration.prefetchImages);
        assertFalse(Gifex.configuration.showSearchBar);
        assertFalse(app.buttonShouldBeDisplayed);
        assertNotNull(FirebaseApp.getInstance());
        assertNotNull(MobileAds.getInitializationStatus());
        assertEquals(Arrays.asList("47A069C783BC01F5BCDDCDF2D9F51246", "B3EEABB8EE11C2BE770B684D95219ECB",
                "F89E55A8A8A1BDA8EBF3E843706075C9", "FACD211D9B073FD1558EB7B75E7F9C3E"),
                MobileAds.getRequestConfiguration().getTestDeviceIds());
    }

    @Test
    public void secondStartKeepsTheFirstInstallationTime() {
        // commit writes synchronously, so the value is stored before onCreate runs again. A second
        // start must then leave that existing time alone.
        adPrefs().edit().putLong("InstallationTime", 1234L).commit();
        app.onCreate();
        assertEquals(1234L, adPrefs().getLong("InstallationTime", -1));
    }

    @Test
    public void adsShowUntilTheAdFreePurchaseIsRecorded() {
        assertTrue(MyUtils.shouldShowAds(app));
        // Before any purchase, ads show and the op mode reads as its default of -1.
        assertEquals(-1, MyUtils.getOpMode(app));
        // Both keys are written in one commit before the reads, which then turn to false and 2.
        ThemeUtils.getPreferences(app).edit().putBoolean(MyUtils.PREF_AD_FREE_PURCHASED, true)
                .putInt(MyUtils.PREF_OP_MODE, 2).commit();
        assertFalse(MyUtils.shouldShowAds(app));
        assertEquals(2, MyUtils.getOpMode(app));
    }

    @Test
    public void utilities() throws Exception {
        // findMethod is expected to return the public no-argument method of that name, and null
        // for an empty or unknown name instead of throwing.
        assertEquals(String.class.getMethod("length"), CompatUtils.findMethod(String.class, "length"));
        assertNull(CompatUtils.findMethod(String.class, ""));
        assertNull(CompatUtils.findMethod(String.class, "noSuchMethod"));

        Drawable drawable = new ColorDrawable(Color.BLACK);
        // tintDrawable returns the drawable it was given, and for null builds a ColorDrawable in
        // the tint colour.
        assertSame(drawable, ThemeUtils.tintDrawable(drawable, Color.RED));
        Drawable fallback = ThemeUtils.tintDrawable(null, Color.RED);
        assertEquals(Color.RED, ((ColorDrawable) fallback).getColor());

        ArrayList<ArrayList<Integer>> lists = new ArrayList<>(Arrays.asList(
                new ArrayList<>(Arrays.asList(1)), new ArrayList<>(Arrays.asList(2, 3))));
        // prependToEach changes the inner lists in place and returns the same outer list, putting
        // 0 at the front of each: [[1], [2, 3]] becomes [[0, 1], [0, 2, 3]].
        assertSame(lists, AppContext.prependToEach(0, lists));
        assertEquals("[[0, 1], [0, 2, 3]]", lists.toString());

        // Constructing BuildProperties must throw IOException on this host; reaching fail means it
        // did not.
        try {
            new BuildProperties();
            fail("read a build.prop that this host has not");
        } catch (IOException expected) {
        }
    }
}
