package com.obdarel.eazytype.gujarati.free.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.inputmethod.CompletionInfo;

import com.android.inputmethod.latin.Dictionary;
import com.android.inputmethod.latin.SuggestedWords.SuggestedWordInfo;
import com.android.inputmethod.latin.utils.ExceptionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SoundEx {
    // Builds a phonetic key for the word, then reads up to 15 words starting with that key
    // from the matching asset list.
    public static ArrayList<SuggestedWordInfo> suggestWords(Context context, String wrd, Dictionary sourceDict) {
        // Both replacements below must run before the loop, because the switch matches only the
        // two placeholder characters and not the conjunct sequences.
        String res = "";
        int i;

        // two conjuncts are kept as single placeholder characters
        wrd = wrd.replace(String.valueOf((char) 0x0a15) + String.valueOf((char) 0x0a4d) + String.valueOf((char) 0x0a37), "\u00a3");
        wrd = wrd.replace(String.valueOf((char) 0x0a9c) + String.valueOf((char) 0x0acd) + String.valueOf((char) 0x0a9e), "\u20b5");
        // Each character adds at most one key character, and characters without a case are
        // dropped, so the key is never longer than the word.
        for (i = 0; i < wrd.length(); ++i) {
            char ch = wrd.charAt(i);
            switch (ch) {

                case 0x0a95: // k
                case 0x0a96: // kh
                    res += "k";
                    break;
                // These letters add nothing to the key, as do several below, so words that differ
                // only in them share a key.
                case 0x0a97: // g
                case 0x0a98: // gh
                case 0x0a99: // n
                    break;
                case 0x0a9a: // c
                case 0x0a9b: // ch
                    res += "@";
                    break;
                case 0x0a9c: // j
                case 0x0a9d: // jh
                    res += "j";
                    break;
                case 0x0a9e: // n
                    break;
                case 0x0a9f: // t
                case 0x0aa0: // th
                    res += "t";
                    break;
                case 0x0aa1: // d
                case 0x0aa2: // dh
                    break;
                case 0x0aa3: // n
                    res += "n";
                    break;
                case 0x0aa4: // t
                case 0x0aa5: // th
                    res += "t";
                    break;
                case 0x0aa6: // d
                case 0x0aa7: // dh
                    break;
                case 0x0aa8: // n
                case 0x0aa9: // nn
                    res += "n";
                    break;
                case 0x0aaa: // p
                    res += "p";
                    break;
                case 0x0aab: // ph
                case 0x0aac: // b
                    break;
                case 0x0aad: // bh
                    res += "b";
                    break;
                case 0x0aae: // m
                    res += "m";
                    break;
                case 0x0aaf: // y
                    res += "y";
                    break;
                case 0x0ab0: // r
                case 0x0ab1: // r
                    res += "r";
                    break;
                case 0x0ab2: // l
                case 0x0ab3: // ll
                case 0x0ab4: // ll
                    res += "l";
                    break;
                // v shares the key letter b with bh.
                case 0x0ab5: // v
                    res += "b";
                    break;
                case 0x0ab6:  // sh
                case 0x0ab7: // sh
                case 0x0ab8: // s
                    res += "s";
                    break;
                case 0x0ab9: // h
                    res += "h";
                    break;

                case 0x0a85: // a or hrs a
                case 0x0a86: // aa
                    res += "a";
                    break;
                case 0x0a87: // i or hrs i
                case 0x0a88: // ii
                    res += "i";
                    break;
                case 0x0a89: // u or hrs u
                case 0x0a8a: // uu
                    res += "u";
                    break;
                case 0x0a8b: // r
                    res += "*";
                    break;
                case 0x0a8f: // e
                case 0x0a8d: // short e
                case 0x0a8e:
                case 0x0a91:
                    res += "e";
                    break;

                case 0x0a93: // o
                case 0x0a94: // au
                case 0x0a92: // o
                    res += "o";
                    break;

                case 0xabe: // go : a in pallu
                    res += "a";
                    break;

                case 0xabf:  // go : i in pallu
                case 0xac0: // go : ii in pallu
                    res += "i";
                    break;

                case 0xac1:  // go : u in pallu
                case 0xac2: // go : uu in pallu
                    res += "u";
                    break;

                case 0xac3: // go: r in pallu
                    res += "r";
                    break;

                case 0xac5: // go : e in pallu
                case 0xac6:
                case 0xac7: // go : ai in pallu
                case 0xac8:

                    res += "e";
                    break;

                case 0xaca:   // go : o in pallu
                case 0xacb:  // go l :aa in pallu
                case 0xacc:  // go l : au in pallu
                    res += "o";
                    break;

                case 0x0a82: // go anuswar
                    res += "n";
                    break;

                case 0x0adb: // cvm janJA
                    res += "j";
                    break;
                case 0xade: // cvm oa
                    res += "p";
                    break;
                case 0xad0: // cvm :Ao
                    res += "#";
                    break;
                case 0xad8: // cvm q
                case 0xad9: // cvm w
                    res += "k";
                    break;

                case 0x20b5: // placeholder for the j + virama + nya conjunct, kept as is
                    res += "\u20b5";
                    break;

                case 0x00a3: // Ks
                    res += "\u00a3";
                    break;
                default:
                    // Same effect as break, since nothing follows the switch.
                    continue;
            }
        }


        // Whatever this list holds when an exception is thrown is still grouped and returned.
        ArrayList<SuggestedWordInfo> arrayList = new ArrayList();
        try {
            String code = UtilsUniToEng.mirrorLetters(res);
            String fname = "";
            // The first row whose prefix matches wins, so row order decides the file. If no row
            // matches, fname stays empty.
            for (i = 0; i < MUtil.codeToLatinTable.length; ++i) {
                if (code.startsWith(MUtil.codeToLatinTable[i][1])) {
                    fname = MUtil.codeToLatinTable[i][0];
                    break;
                }
            }

            AssetManager assets = context.getAssets();
            InputStream stream = assets.open("native/" + fname);
            int matchCount = 0;
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(stream));
            String line1 = "";
            int position = 0;

            // Reading stops after 15 matching lines or at the end of the file, whichever comes
            // first.
            while (matchCount < 15 && (line1 = bufReader.readLine()) != null) {

                // Each line needs at least three space-separated fields: the key, the display text
                // and an integer rank. A shorter line or a bad rank throws and ends the whole
                // read.
                String tk[] = line1.split(" ");

                String word = tk[0];
                int rank = Integer.parseInt(tk[2]);

                // Matches against the unmirrored key res, not against code.
                if (word.startsWith(res)) {

                    int i1, j;

                    SuggestedWordInfo info = new SuggestedWordInfo();

                    StringBuffer buffer = new StringBuffer(tk[1]);
                    // The inner loop does not break after a replacement, so later map rows are
                    // checked against the already replaced character. Row order can therefore
                    // chain replacements.
                    for (i1 = 0; i1 < buffer.length(); ++i1) {
                        for (j = 0; j < UtilsUniToEng.legacyFontMap.length; ++j) {
                            if (buffer.charAt(i1) == (UtilsUniToEng.legacyFontMap[j][1])) {
                                buffer.setCharAt(i1, UtilsUniToEng.legacyFontMap[j][0]);
                            }
                        }
                    }

                    info.mWord = buffer.toString();
                    info.mFrequency = rank;
                    // The id is rank plus match position. For example, the third match with rank
                    // 40 gets id 42 and position 2.
                    CompletionInfo completionInfo =
                            new CompletionInfo(info.mFrequency + position, position, info.mWord, info.mWord);

                    // sourceDict is set only if the new info has no source yet.
                    if (null == info.mSourceDict) {
                        info.mSourceDict = sourceDict;
                    }
                    info.mApplicationSpecifiedCompletionInfo = completionInfo;
                    arrayList.add(info);

                    position++;
                    matchCount++;

                }

            }
            bufReader.close();

        } catch (Exception e) {
            // Failures are only logged and never rethrown.
            String errorReason = ExceptionUtils.getStackTraceString(e);
            FirebaseCrashlytics.getInstance().log(errorReason);
        }

        return MUtil.groupByRank(arrayList);
    }

}
