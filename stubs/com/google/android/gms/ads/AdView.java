/*
 * A TextView, not the real ViewGroup; loadAd only styles it, and the unit id and listener are
 * stored but never read.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner view; ad services are not rebuilt here. It fetches
 * nothing: once loadAd is called it shows a placeholder banner, one solid shape with the word "Ad".
 */
public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(18);
        setBackgroundColor(0xFF1565C0);
        setMinHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
    }
}
