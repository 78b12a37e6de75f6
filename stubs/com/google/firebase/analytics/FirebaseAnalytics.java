package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics, which is not served here. The app logs through the field b:
 * each event goes to Logcat and is kept, name and parameters, in b's lists.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final EventLog b = new EventLog();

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

    public static class EventLog {
        /** The name of each event, null where it had none, in the order logged. */
        public final List<String> names = new ArrayList<>();
        /** The parameters of each event, at the same index as its name. */
        public final List<Bundle> params = new ArrayList<>();

        public synchronized void e(String origin, String name, Bundle parameters, boolean ignored,
                                   boolean checkName, Long timestamp) {
            Log.i("FirebaseAnalytics", name + " " + parameters);
            names.add(name);
            params.add(new Bundle(parameters));
        }
    }
}
