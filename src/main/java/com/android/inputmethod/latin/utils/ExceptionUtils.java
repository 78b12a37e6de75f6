/*
 * Renders a throwable's full trace into a String by printing it into an in-memory StringWriter
 * instead of to standard error.
 */
package com.android.inputmethod.latin.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils {

    /**
     * The throwable's stack trace, causes included, as printStackTrace writes it.
     */
    public static String getStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
