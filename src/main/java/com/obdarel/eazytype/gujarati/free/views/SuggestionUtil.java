/*
 * Empty class with no members or behaviour.
 */
package com.obdarel.eazytype.gujarati.free.views;

public class SuggestionUtil {
}
