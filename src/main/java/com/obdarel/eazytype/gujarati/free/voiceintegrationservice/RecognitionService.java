/*
 * Speech recognition service whose start, cancel and stop callbacks do nothing, so no results or
 * errors ever reach the Callback.
 */
package com.obdarel.eazytype.gujarati.free.voiceintegrationservice;

import android.content.Intent;

public class RecognitionService extends android.speech.RecognitionService {

    @Override
    public void onStartListening(Intent recognizerIntent, Callback listener) {

    }

    @Override
    public void onCancel(Callback listener) {

    }

    @Override
    public void onStopListening(Callback listener) {

    }
}
