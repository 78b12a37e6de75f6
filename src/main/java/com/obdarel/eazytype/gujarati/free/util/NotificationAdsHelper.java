/*
 * A ContextWrapper subclass whose only constructor is protected and passes a null base.
 */
package com.obdarel.eazytype.gujarati.free.util;

import android.content.ContextWrapper;

public class NotificationAdsHelper extends ContextWrapper {

    protected NotificationAdsHelper() {
        super(null);
    }
}
