/*
 * getInstance ignores its context; loggedNames and loggedParams are not in the real API and let
 * tests read events back, and nothing is uploaded.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics, which is not served here: each logged event goes to Logcat and
 * is kept, name and parameters, in loggedNames and loggedParams.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The name of each event, null where it had none, in the order logged. */
    public final List<String> loggedNames = new ArrayList<>();
    /** The parameters of each event, at the same index as its name. */
    public final List<Bundle> loggedParams = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static class Param {
        public static final String ITEM_VARIANT = "item_variant";
        public static final String ITEM_CATEGORY = "item_category";
    }

    public static class Event {
        public static final String VIEW_ITEM = "view_item";
    }

    public synchronized void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
        loggedNames.add(name);
        loggedParams.add(new Bundle(params));
    }
}
