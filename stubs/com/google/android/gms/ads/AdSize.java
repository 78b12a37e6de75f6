package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdSize; a_3 is the app's banner size.
 */
public class AdSize {
    public static final AdSize a_3 = new AdSize(50);

    /** The banner's height in dp. */
    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
