package com.obdarel.eazytype.gujarati.free.util;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Utility methods for compatibility.
 */
public final class CompatUtils {

    /**
     * Returns the public method, inherited ones included, or null for an empty name, a missing
     * method or a SecurityException.
     */
    public static Method findMethod(final Class<?> clazz, final String methodName,
                             final Class<?>... parameterTypes) {
        if (TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            // Note: use getDeclaredMethod() if you want to lookup non-public methods.
            // Beware that getDeclaredMethod() cannot lookup inherited methods.
            return clazz.getMethod(methodName, parameterTypes);
        } catch (final SecurityException | NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * These nested wrapper classes declare no members.
     */
    public static final class ToIntMethodWrapper {
    }
    public static final class ToFloatMethodWrapper {
    }
    public static final class ClassWrapper {
    }
    public static final class ToBooleanMethodWrapper {
    }
    public static final class ToObjectMethodWrapper<T> {
    }
}
