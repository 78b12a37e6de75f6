/*
 * Drives the keyboard through KeyboardHarness to check the banner. Online and without a purchase,
 * the container holds exactly the application's one AdView, and still only one after the keyboard
 * shows again. Offline or after the purchase, the container stays empty. A missing
 * KeyboardSwitcher makes AdsUtil.showAdView log a NullPointerException to Crashlytics.
 */
package com.obdarel.eazytype.gujarati.free;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obdarel.eazytype.gujarati.free.shoppingcart.MyUtils;
import com.obdarel.eazytype.gujarati.free.util.AdsUtil;
import com.obdarel.eazytype.gujarati.free.util.AppContext;
import com.obdarel.eazytype.gujarati.free.util.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Test
    public void keyboardShowsOneBannerWithAnAd() {
        KeyboardHarness keyboard = new KeyboardHarness();
        // The harness's onCreateInputView replaced the static switcher, so this reads the
        // container of the view just built.
        LinearLayout container = LatinIME.keyboardSwitcher.adContainer;
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertSame(app.mAdView, container.getChildAt(0));
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());

        // Showing the keyboard again must not add a second banner.
        keyboard.show();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void noBannerOfflineOrAdFreeAndAFailureIsLogged() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be restored after the offline case.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new KeyboardHarness();
        assertEquals(0, LatinIME.keyboardSwitcher.adContainer.getChildCount());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // commit makes the purchase flag stored before the next keyboard is built.
        ThemeUtils.getPreferences(app).edit().putBoolean(MyUtils.PREF_AD_FREE_PURCHASED, true).commit();
        new KeyboardHarness();
        assertEquals(0, LatinIME.keyboardSwitcher.adContainer.getChildCount());

        // Clearing the static switcher makes showAdView fail; the test expects that failure to be
        // logged rather than thrown.
        LatinIME.keyboardSwitcher = null;
        AdsUtil.showAdView(app.latinIME);
        List<String> logged = FirebaseCrashlytics.getInstance().loggedLines;
        assertTrue(logged.get(logged.size() - 1).contains("NullPointerException"));
    }
}
