/*
 * A generic subclass of Handler that declares no members of its own.
 */
package com.obdarel.eazytype.gujarati.free.util;

import android.os.Handler;

public class LeakGuardHandlerWrapper<T> extends Handler {
}
