/*
 * Builds dictionary suggestions for romanised input. It derives a mirrored, vowel-reduced key and
 * a transliterated key from the input with DicUtils and queries TableLib with them. The hits are
 * filtered through DICHelper, and each remaining one gets a completion entry and the given source
 * dictionary. Any exception is logged to Crashlytics and whatever had been collected by then is
 * returned, so the result may be empty or, if filtering or stamping failed, unfiltered.
 */
package com.obdarel.eazytype.gujarati.free.wordslibs;

import android.content.Context;
import android.view.inputmethod.CompletionInfo;

import com.android.inputmethod.latin.Dictionary;
import com.android.inputmethod.latin.SuggestedWords.SuggestedWordInfo;
import com.android.inputmethod.latin.utils.ExceptionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obdarel.eazytype.gujarati.free.db.DICHelper;
import com.obdarel.eazytype.gujarati.free.wordslibs.util.TableLib;

import java.util.ArrayList;

public class SoftDictionary {

    public static ArrayList<SuggestedWordInfo> getSuggestions(Context context, String input, Dictionary dic, int maxSuggestions) {
        ArrayList<SuggestedWordInfo> finalSuggestions = new ArrayList<>();

        ArrayList collected = new ArrayList();

        try {
            String key = DicUtils.reverseTransliterate(input);
            StringBuffer sb = new StringBuffer(key);

            // Each Latin lower-case letter is replaced by its latinMirror partner and other
            // characters stay, so "kml" becomes "pno" and "aakÈ" becomes "zzpÈ".
            for (int i = 0; i < sb.length(); ++i) {
                char mirrorChar = sb.charAt(i);

                for (int j = 0; j < DicUtils.latinMirror.length; ++j) {
                    if (mirrorChar == DicUtils.latinMirror[j][0]) {
                        sb.setCharAt(i, DicUtils.latinMirror[j][1]);
                    }
                }
            }

            String mirroredKey = sb.toString();
            String transliterated = DicUtils.transliterate(input);
            ArrayList<SuggestedWordInfo> results = TableLib.suggest(context, mirroredKey, mirroredKey, transliterated, input, " |_", maxSuggestions);
            collected.addAll(results);
            ArrayList<SuggestedWordInfo> filtered = DICHelper.filterSuggestions(collected, input);
            // Clearing results doesn't affect collected, which received its own copies of the
            // references.
            results.clear();
            for (int i = 0; i < filtered.size(); ++i) {
                SuggestedWordInfo info = filtered.get(i);
                // The word's index in the filtered list serves as both the completion id and its
                // position.
                info.mApplicationSpecifiedCompletionInfo = new CompletionInfo(i, i, info.mWord, info.mWord);
                info.mSourceDict = dic;
            }

            collected = filtered;
        } catch (Exception e) {
            String log = ExceptionUtils.getStackTraceString(e);
            FirebaseCrashlytics.getInstance().log(log);

        }

        finalSuggestions.addAll(collected);
        return finalSuggestions;
    }


}
