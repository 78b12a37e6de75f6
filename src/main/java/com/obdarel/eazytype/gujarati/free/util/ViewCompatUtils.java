/*
 * Resolves three View methods by reflection when the class initialises; findMethod returns null
 * instead of throwing when a method is absent.
 */
package com.obdarel.eazytype.gujarati.free.util;

import android.view.View;

/**
 * Compatibility utilities for View.
 */
public final class ViewCompatUtils {

    static {
        CompatUtils.findMethod(View.class, "getPaddingEnd");
        CompatUtils.findMethod(View.class, "setPaddingRelative", int.class, int.class,
                int.class, int.class);
        CompatUtils.findMethod(View.class, "setTextAlignment", Integer.TYPE);
    }
}
