/*
 * Only BANNER, with a height only; the real class also has widths, other sizes and a public
 * constructor.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdSize; BANNER is the standard 50 dp banner that the app shows.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    /** The banner's height in dp. */
    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
