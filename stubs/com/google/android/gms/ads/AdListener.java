package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener, the banner's callbacks; the stand-in banner loads
 * nothing, so it calls none.
 */
public abstract class AdListener {
}
