/*
 * Holds one mutable static int, index, shared process-wide, starting at zero.
 */
package com.obdarel.eazytype.gujarati.free.db;

public class Table2 {
    public static int index = 0;
}
