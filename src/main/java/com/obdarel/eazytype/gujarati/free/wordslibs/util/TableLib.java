/*
 * Assembles the suggestions for one typed word from several sources in a fixed order. First come
 * lines of a raw dictionary resource chosen by the key, then UtilsUniToEng's conversions of the
 * input, SoundEx words that sound like the last conversion, and MUtil's candidates for a
 * one-letter input. Each entry gets the input as its typed word, and entries found in the
 * BlackListWords table are removed. MUtil.groupByRank then reorders the rest and the list is cut
 * to max. The dictionary is read line by line on every call, and one database query is made per
 * suggestion.
 */
package com.obdarel.eazytype.gujarati.free.wordslibs.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.inputmethod.latin.SuggestedWords.SuggestedWordInfo;
import com.obdarel.eazytype.gujarati.free.db.MUtil;
import com.obdarel.eazytype.gujarati.free.db.SoundEx;
import com.obdarel.eazytype.gujarati.free.db.UtilsUniToEng;
import com.obdarel.eazytype.gujarati.free.helper.BlackListWords;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Looks a typed word up in the dictionaries (res/raw, named by MArray) and joins the other
 * suggestion sources for it.
 */
public class TableLib {

    /**
     * Suggestions for the typed input, at most max, best first: the dictionary words whose key
     * starts with key2, the conversions of the input, the words that sound like its base conversion
     * and, for a single letter, MUtil's candidates; the blacklisted words left out.
     *
     * @param key        the mirrored key that chooses the dictionary
     * @param delimiters the characters that separate a dictionary line's key, word and frequency
     */
    public static ArrayList<SuggestedWordInfo> suggest(Context context, String key, String key2, String transliterated,
                                                       String input, String delimiters, int max) {
        ArrayList<SuggestedWordInfo> suggestions = new ArrayList<>();
        // When the key maps to no dictionary, nothing is read, but the other sources still run.
        String dictionary = dictionaryName(key);
        if (dictionary != null) {
            suggestions.addAll(readDictionary(context, dictionary, key2, input, delimiters));
        }

        ArrayList<SuggestedWordInfo> conversions = UtilsUniToEng.getSuggestions(input);
        suggestions.addAll(conversions);
        // SoundEx needs a base word, so it runs only when there was at least one conversion.
        if (!conversions.isEmpty()) {
            // The base conversion is the last one.
            String base = conversions.get(conversions.size() - 1).mWord;
            suggestions.addAll(SoundEx.suggestWords(context, base, null));
        }
        // Only a single-character input adds MUtil's candidates: "k" gets them, "ka" does not.
        if (input.length() == 1) {
            suggestions.addAll(MUtil.generateSuggestions(input));
        }

        // Sources that left mTypedWord at its empty default are tagged with this input; dictionary
        // entries already carry it.
        for (SuggestedWordInfo info : suggestions) {
            if (info.mTypedWord.isEmpty()) {
                info.mTypedWord = input;
            }
        }
        // Blacklisted words are dropped before ranking and cutting, so max counts only words that
        // can be shown.
        removeBlacklisted(context, suggestions);

        suggestions = MUtil.groupByRank(suggestions);
        // subList is a view, so it is copied into a new list. For example, 12 suggestions with max
        // 8 keep the first 8 after ranking, and a list no longer than max is returned unchanged.
        return suggestions.size() > max ? new ArrayList<>(suggestions.subList(0, max)) : suggestions;
    }

    /**
     * The first dictionary, in the table for the key's first character, whose key starts the key;
     * null where none does.
     */
    private static String dictionaryName(String key) {
        // An empty key has no first character to look up.
        if (key.isEmpty()) {
            return null;
        }
        // Each entry of MArray.tablesByLead pairs a one-character lead (entry[0]) with rows of
        // {dictionary name, key prefix} (entry[1]). Rows are tried in order, so an earlier prefix
        // that also starts the key wins over any row after it. A lead or key that no row matches
        // gives null.
        String lead = key.substring(0, 1);
        for (Object[] entry : MArray.tablesByLead) {
            if (lead.equals(entry[0])) {
                for (String[] row : (String[][]) entry[1]) {
                    if (key.startsWith(row[1])) {
                        return row[0];
                    }
                }
            }
        }
        return null;
    }

    private static ArrayList<SuggestedWordInfo> readDictionary(Context context, String dictionary, String key2,
                                                               String input, String delimiters) {
        ArrayList<SuggestedWordInfo> words = new ArrayList<>();
        // The name is resolved as a res/raw resource at run time; an unknown name gives id 0 and
        // an empty list instead of an exception.
        int id = context.getResources().getIdentifier(dictionary, "raw", context.getPackageName());
        if (id == 0) {
            return words;
        }
        // try-with-resources closes the reader, and the raw stream with it, on every exit. The
        // file is decoded as UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(id), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Any run of delimiter characters splits the line, so no field is empty. For
                // example, with delimiters "|", the line "kama|word|40" yields key "kama", word
                // "word" and frequency 40.
                StringTokenizer fields = new StringTokenizer(line, delimiters);
                // A line with fewer than three fields is skipped, as is one whose first field does
                // not start with key2. Fields after the third are ignored.
                if (fields.countTokens() < 3 || !fields.nextToken().startsWith(key2)) {
                    continue;
                }
                SuggestedWordInfo info = new SuggestedWordInfo();
                info.mWord = fields.nextToken();
                // A third field that is not a whole number throws NumberFormatException out of
                // suggest; only IOException is caught below.
                info.mFrequency = Integer.parseInt(fields.nextToken());
                info.mTypedWord = input;
                words.add(info);
            }
        } catch (IOException e) {
            // A read error keeps the words gathered up to that point.
            e.printStackTrace();
        }
        return words;
    }

    private static void removeBlacklisted(Context context, ArrayList<SuggestedWordInfo> suggestions) {
        // A fresh helper is opened and closed on every call; closing it in finally also covers a
        // query that throws.
        BlackListWords helper = new BlackListWords(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        try {
            for (Iterator<SuggestedWordInfo> it = suggestions.iterator(); it.hasNext(); ) {
                // One exact-match query per suggestion, with the word bound as an argument.
                // SQLite's default comparison makes the match case-sensitive.
                Cursor cursor = db.query(BlackListWords.TABLE, null, BlackListWords.COLUMN_WORD + " = ?",
                        new String[]{it.next().mWord}, null, null, null);
                // Removing through the iterator lets the list shrink during the loop without a
                // ConcurrentModificationException.
                if (cursor.getCount() > 0) {
                    it.remove();
                }
                cursor.close();
            }
        } finally {
            helper.close();
        }
    }
}
