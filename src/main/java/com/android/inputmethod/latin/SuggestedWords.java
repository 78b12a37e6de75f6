/*
 * Wraps the ordered list of SuggestedWordInfo entries that LatinIME builds and
 * SuggestionStripHalperView draws, one view per entry.
 */
package com.android.inputmethod.latin;

import android.view.inputmethod.CompletionInfo;

import java.util.ArrayList;

/**
 * The words that the suggestion strip shows, best first.
 */
public class SuggestedWords {
    public ArrayList<SuggestedWordInfo> mSuggestedWordInfoList;

    /**
     * The list is kept as given, not copied, so later changes to it show through
     * mSuggestedWordInfoList.
     */
    public SuggestedWords(ArrayList<SuggestedWordInfo> suggestedWordInfoList) {
        mSuggestedWordInfoList = suggestedWordInfoList;
    }

    /**
     * A plain mutable record whose public fields each source fills directly.
     */
    public static class SuggestedWordInfo {
        /** The suggested word. */
        public String mWord;
        /** The dictionary frequency; higher comes first within a rank band. */
        public int mFrequency;
        /** The typed Latin input it was made for; empty until a source sets it. */
        public String mTypedWord = "";
        /** Its rank, set by MUtil.computeRank; lower is a closer match. */
        public int mRank;
        public Dictionary mSourceDict;
        public CompletionInfo mApplicationSpecifiedCompletionInfo;
    }
}
