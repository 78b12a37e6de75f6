/*
 * A final class with no fields, methods or constructors declared.
 */
package com.obdarel.eazytype.gujarati.free.util;

public final class IntentUtils {
}
