/*
 * Declares an empty final class with no members of its own.
 */
package com.obdarel.eazytype.gujarati.free.util;

public final class ViewLayoutUtils {
}
