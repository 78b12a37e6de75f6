/*
 * Checks Analytics.logEvent against a FirebaseAnalytics that keeps every logged event name and
 * parameter bundle in the lists loggedNames and loggedParams. The helpers read the newest entry,
 * so each assertion inspects the event the call just made.
 */
package com.obdarel.eazytype.gujarati.free;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obdarel.eazytype.gujarati.free.util.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

    private Bundle lastParams() {
        // Throws if nothing has been logged yet, so each test logs before reading.
        return analytics.loggedParams.get(analytics.loggedParams.size() - 1);
    }

    private String lastName() {
        return analytics.loggedNames.get(analytics.loggedNames.size() - 1);
    }

    @Test
    public void eventIsRecordedUnderItsName() {
        Analytics.logEvent(context, Analytics.KEYBOARD_TOP_STRIP_COMPLETION_SUGGESTION_WORD_CLICKED);
        assertEquals("Keyboard_Top_strip_word_clicked", lastName());
        // Every event carries the package name as its item variant, and a known event also carries
        // its name as its item category.
        assertEquals(context.getPackageName(), lastParams().getString(FirebaseAnalytics.Param.ITEM_VARIANT));
        assertEquals("Keyboard_Top_strip_word_clicked", lastParams().getString(FirebaseAnalytics.Param.ITEM_CATEGORY));
    }

    @Test
    public void unknownNumberRecordsAnEventWithNoName() {
        List<String> names = analytics.loggedNames;
        int before = names.size();
        // The size check proves that an unknown number still adds a new entry, rather than leaving
        // an older event last. That entry has a null name and only the variant parameter.
        Analytics.logEvent(context, 23);
        assertEquals(before + 1, names.size());
        assertNull(lastName());
        assertEquals(context.getPackageName(), lastParams().getString(FirebaseAnalytics.Param.ITEM_VARIANT));
        assertFalse(lastParams().containsKey(FirebaseAnalytics.Param.ITEM_CATEGORY));
    }
}
