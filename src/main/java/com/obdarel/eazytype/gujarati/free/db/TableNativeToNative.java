/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.obdarel.eazytype.gujarati.free.db;

public class TableNativeToNative {
}
