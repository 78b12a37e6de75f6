/*
 * The listener runs on the caller's thread before initialize returns, where the real SDK reports
 * later; the status lists no adapters and the context is ignored.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Google Mobile Ads' entry point; ad services are not rebuilt here. It keeps the
 * request configuration and completes initialisation at once.
 */
public class MobileAds {
    private static InitializationStatus initializationStatus;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static synchronized void initialize(Context context, OnInitializationCompleteListener listener) {
        initializationStatus = new InitializationStatus() {
        };
        listener.onInitializationComplete(initializationStatus);
    }

    /** Null until initialize has run. */
    public static synchronized InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static synchronized RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
