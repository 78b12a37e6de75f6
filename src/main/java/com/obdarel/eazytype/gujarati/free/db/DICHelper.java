/*
 * Removes repeated words from a suggestion list while keeping the order. A HashSet of words seen
 * so far decides, so the first entry for a word wins.
 */
package com.obdarel.eazytype.gujarati.free.db;

import com.android.inputmethod.latin.SuggestedWords.SuggestedWordInfo;

import java.util.ArrayList;
import java.util.HashSet;

public class DICHelper {

    /**
     * The suggestions in the same order, without a word that an earlier one already holds.
     */
    public static ArrayList<SuggestedWordInfo> filterSuggestions(ArrayList<SuggestedWordInfo> suggestions, String input) {
        ArrayList<SuggestedWordInfo> filtered = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (SuggestedWordInfo info : suggestions) {
            // add returns false for a word already seen; for example, [ka, kha, ka] gives [ka,
            // kha].
            if (seen.add(info.mWord)) {
                filtered.add(info);
            }
        }
        return filtered;
    }
}
