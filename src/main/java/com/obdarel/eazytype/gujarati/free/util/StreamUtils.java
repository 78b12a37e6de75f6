/*
 * An empty public class that declares no fields or methods.
 */
package com.obdarel.eazytype.gujarati.free.util;

public class StreamUtils {
}
