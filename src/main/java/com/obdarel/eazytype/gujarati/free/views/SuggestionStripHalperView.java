/*
 * Renders a SuggestedWords list as a row of SuggestionTextView children, rebuilt from scratch on
 * each showSuggestions call. A tap on a word goes to the running LatinIME through
 * AppContext.latinIME. The constructor records itself in the static instance, so the strip
 * inflated last is the one other code reaches.
 */
package com.obdarel.eazytype.gujarati.free.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.android.inputmethod.latin.SuggestedWords;
import com.obdarel.eazytype.gujarati.free.util.AppContext;

/**
 * The suggestion strip above the keys: one SuggestionTextView a suggested word. A tap commits the
 * word; a long press offers to remove it.
 */
public class SuggestionStripHalperView extends LinearLayout {
    /** The strip on screen, the one built last. */
    public static SuggestionStripHalperView instance;

    public SuggestedWords currentSuggestedWords;

    public SuggestionStripHalperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        instance = this;
    }

    /**
     * Shows the words in their order, each carrying its entry under tag -11.
     */
    public void showSuggestions(SuggestedWords words) {
        // The list is kept alongside the views so the shown entries can be read back later.
        currentSuggestedWords = words;
        // The old words are removed before the new ones are added, so two lookups never mix; an
        // empty list leaves the strip blank.
        removeAllViews();
        for (final SuggestedWords.SuggestedWordInfo info : words.mSuggestedWordInfoList) {
            SuggestionTextView view = new SuggestionTextView(getContext(), null, android.R.attr.textViewStyle);
            view.setText(info.mWord);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // The padding is in raw pixels, unlike the text size, which scales with the user's
            // font setting.
            view.setPadding(24, 0, 24, 0);
            view.setTag(-11, info);
            // The listener captures info, so each view commits its own word. AppContext.latinIME
            // must already be set, as LatinIME.onCreate does.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AppContext) getContext().getApplicationContext()).latinIME.pickSuggestion(info.mWord);
                }
            });
            addView(view);
        }
    }
}
