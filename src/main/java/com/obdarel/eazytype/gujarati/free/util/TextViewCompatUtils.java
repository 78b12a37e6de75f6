/*
 * When the class initialises, looks up TextView.setCompoundDrawablesRelativeWithIntrinsicBounds by
 * reflection through CompatUtils.findMethod.
 */
package com.obdarel.eazytype.gujarati.free.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class TextViewCompatUtils {

    static {
        CompatUtils.findMethod(TextView.class, "setCompoundDrawablesRelativeWithIntrinsicBounds",
                Drawable.class, Drawable.class, Drawable.class, Drawable.class);
    }
}
