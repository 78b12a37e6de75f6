/*
 * Puts the application's single shared banner AdView into the keyboard's ad container and requests
 * an ad for it. showAdView takes the keyboard switcher from the static LatinIME.keyboardSwitcher
 * and checks the op mode and whether ads may be shown. It then moves the AdView owned by
 * AppContext into adContainer, attaches the switcher's ad listener and loads a fresh AdRequest.
 * AppContext.createBannerAdView must have run earlier, because getAdView returns null until it
 * has.
 */
package com.obdarel.eazytype.gujarati.free.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.utils.ExceptionUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obdarel.eazytype.gujarati.free.shoppingcart.MyUtils;

public class AdsUtil {
    public static void showAdView(LatinIME context) {
        KeyboardSwitcher mKeyboardSwitcher = LatinIME.keyboardSwitcher;
        try {
            // Defaults to 0, so if the op-mode lookup throws, the ad path still runs as it would
            // for mode 0.
            int opmode = 0;
            try {
                opmode = MyUtils.getOpMode(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Ads go ahead only when ads are allowed for the input view's context and the op mode
            // is 0 or -1; any other mode leaves the container untouched.
            if (MyUtils.shouldShowAds(mKeyboardSwitcher.inputView.getContext()) && (opmode == 0 || opmode == -1)) {
                LinearLayout bannerLayout = mKeyboardSwitcher.adContainer;
                if (bannerLayout == null)
                    return;
                // The cast needs the application object to be an AppContext; a ClassCastException
                // lands in the outer catch.
                AppContext appContext = (AppContext) bannerLayout.getContext().getApplicationContext();
                if (appContext.getAdView() == null)
                    return;
                LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT);
                if (mKeyboardSwitcher.adContainer != null) {
                    mKeyboardSwitcher.adContainer.setVisibility(View.VISIBLE);
                    int childCount = mKeyboardSwitcher.adContainer.getChildCount();
                    // Makes each child visible up to and including the first AdView; children
                    // after it keep their current visibility.
                    for (int i = 0; i < childCount; i++) {
                        View view = mKeyboardSwitcher.adContainer.getChildAt(i);
                        view.setVisibility(View.VISIBLE);
                        if (view instanceof AdView) {
                            break;
                        }
                    }
                }
                mKeyboardSwitcher.adContainer.setVisibility(View.VISIBLE);
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise, so the shared AdView is first detached from whatever container held
                // it before.
                ViewGroup parent = (ViewGroup) appContext.getAdView().getParent();
                if (parent != null) {
                    parent.removeView(appContext.getAdView());
                }
                mKeyboardSwitcher.adContainer.addView(appContext.getAdView(), mParam);
                appContext.getAdView().setVisibility(View.VISIBLE);
                appContext.getAdView().setAdListener(mKeyboardSwitcher.adListener);
                AdRequest adRequest = new AdRequest.Builder().build();
                appContext.getAdView().loadAd(adRequest);
            }
        } catch (Exception e) {
            // Failures are logged to Crashlytics with their stack trace and swallowed, so the
            // keyboard keeps running without an ad.
            String st = ExceptionUtils.getStackTraceString(e);
            FirebaseCrashlytics.getInstance().log("\nKeyboardSwitcher.java" + "\n" + "handlerAdViewLoader" + "\n" + "handleMessage" + "\n" + st);
        }

    }
}
