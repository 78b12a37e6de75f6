package com.android.inputmethod.latin;

/**
 * The source a suggestion came from (SuggestedWordInfo.mSourceDict).
 */
public class Dictionary {
}
