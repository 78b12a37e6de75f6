/*
 * Declares an empty class with no members of its own.
 */
package com.obdarel.eazytype.gujarati.free.util;

public class InAppPurchaseUtils {
}
