/*
 * Holds the keyboard's input view, the container the banner goes into and an ad listener, all set
 * together by the constructor. The fields are public and can be replaced later.
 */
package com.android.inputmethod.keyboard;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * The parts of the keyboard's input view that the banner code reaches.
 */
public class KeyboardSwitcher {
    public View inputView;
    public LinearLayout adContainer;
    public AdListener adListener;

    public KeyboardSwitcher(View inputView, LinearLayout adContainer, AdListener adListener) {
        this.inputView = inputView;
        this.adContainer = adContainer;
        this.adListener = adListener;
    }
}
