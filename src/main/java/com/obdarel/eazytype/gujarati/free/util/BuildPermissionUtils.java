/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.obdarel.eazytype.gujarati.free.util;

public class BuildPermissionUtils {
}
