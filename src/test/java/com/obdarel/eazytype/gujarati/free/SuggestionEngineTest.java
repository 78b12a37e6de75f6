/*
 * Calls the suggestion pieces directly, without the keyboard: the dictionary lookup, the removal
 * of repeated words, transliteration, Latin-to-Gujarati conversion, the sound-alike lookup and
 * ranking. Two helpers build SuggestedWordInfo values and reduce results to lists of plain words,
 * so each test compares word lists.
 */
package com.obdarel.eazytype.gujarati.free;

import android.content.Context;

import com.android.inputmethod.latin.Dictionary;
import com.android.inputmethod.latin.SuggestedWords.SuggestedWordInfo;
import com.obdarel.eazytype.gujarati.free.db.DICHelper;
import com.obdarel.eazytype.gujarati.free.db.MUtil;
import com.obdarel.eazytype.gujarati.free.db.SoundEx;
import com.obdarel.eazytype.gujarati.free.db.UtilsUniToEng;
import com.obdarel.eazytype.gujarati.free.wordslibs.DicUtils;
import com.obdarel.eazytype.gujarati.free.wordslibs.util.TableLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SuggestionEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets only the word, the typed word and the frequency; every other field keeps its default.
     */
    private static SuggestedWordInfo info(String word, String typed, int frequency) {
        SuggestedWordInfo info = new SuggestedWordInfo();
        info.mWord = word;
        info.mTypedWord = typed;
        info.mFrequency = frequency;
        return info;
    }

    /**
     * Takes List<?> so it also accepts lists read as ArrayList<?>, such as the ones from
     * UtilsUniToEng; an element that is not a SuggestedWordInfo throws ClassCastException.
     */
    private static List<String> words(List<?> infos) {
        List<String> words = new ArrayList<>();
        for (Object info : infos) {
            words.add(((SuggestedWordInfo) info).mWord);
        }
        return words;
    }

    private ArrayList<SuggestedWordInfo> suggest(String key, String input, int max) {
        // Passes the key twice, the input both in DicUtils' transliterated form and as typed, then
        // the fixed " |_" argument and the cap max.
        return TableLib.suggest(context, key, key, DicUtils.transliterate(input), input, " |_", max);
    }

    @Test
    public void tableLibChoosesTheDictionaryByKeyAndMatchesItsLinesByPrefix() {
        ArrayList<SuggestedWordInfo> kamal = suggest("pno", "kamal", 20);
        assertEquals("કમળ", kamal.get(0).mWord);
        assertEquals(120, kamal.get(0).mFrequency);
        // કમર is missing for kamal but present for kam, because only kam is a prefix of its
        // spelling.
        assertFalse(words(kamal).contains("કમર"));
        for (SuggestedWordInfo info : kamal) {
            // Every result carries the input as typed, not its transliterated form.
            assertEquals("kamal", info.mTypedWord);
        }
        assertTrue(words(suggest("pn", "kam", 20)).containsAll(Arrays.asList("કમળ", "કમર", "કમ")));
        List<String> kaam = words(suggest("pzzn", "kaam", 20));
        assertTrue(kaam.contains("કામે"));
        // The key pzzn for kaam gives કામે but not કમળ.
        assertFalse(kaam.contains("કમળ"));
        // A max of 1 cuts the list to one entry.
        assertEquals(1, suggest("pno", "kamal", 1).size());
    }

    @Test
    public void dicHelperDropsRepeatedWordsKeepingTheFirst() {
        SuggestedWordInfo first = info("કમળ", "kamal", 1);
        ArrayList<SuggestedWordInfo> list = new ArrayList<>(Arrays.asList(
                first, info("કમલ", "kamal", 2), info("કમળ", "kamal", 3), info("કમર", "kamal", 4)));
        ArrayList<SuggestedWordInfo> filtered = DICHelper.filterSuggestions(list, "kamal");
        // A word that repeats an earlier one is dropped and the order is kept: the third entry
        // goes, even though its frequency of 3 is higher than the first entry's 1.
        assertEquals(Arrays.asList("કમળ", "કમલ", "કમર"), words(filtered));
        // assertSame checks that the very first object survives, not a copy and not the later
        // duplicate.
        assertSame(first, filtered.get(0));
    }

    @Test
    public void dicUtilsTransliteratesAndDropsLoneVowels() {
        assertEquals("À&ya", DicUtils.transliterate("chhaaya"));
        assertEquals("kberty", DicUtils.transliterate("qwerty"));
        // A lone a between consonants is dropped, so kamal gives kml and Amar gives amr, which
        // also shows that case is folded; aa stays, as raam and aakash show.
        assertEquals("kml", DicUtils.reverseTransliterate("kamal"));
        assertEquals("raam", DicUtils.reverseTransliterate("raam"));
        assertEquals("aakÈ", DicUtils.reverseTransliterate("aakash"));
        assertEquals("amr", DicUtils.reverseTransliterate("Amar"));
    }

    @Test
    public void utilsUniToEngConvertsAndAddsVariants() {
        assertEquals(Arrays.asList("કમલ"), words(UtilsUniToEng.getSuggestions("kamal")));
        // A word that converts directly gives a single result, as kamal gives કમલ; kia and bhakt
        // give an extra variant after the direct conversion.
        assertEquals(Arrays.asList("કીઅ", "કિઅ"), words(UtilsUniToEng.getSuggestions("kia")));
        ArrayList<?> bhakt = UtilsUniToEng.getSuggestions("bhakt");
        assertEquals(Arrays.asList("ભક્ટ", "ભક્ત"), words(bhakt));
        assertEquals("bhakt", ((SuggestedWordInfo) bhakt.get(0)).mTypedWord);
        // Only the first entry keeps the typed word; the added variant has an empty mTypedWord.
        assertEquals("", ((SuggestedWordInfo) bhakt.get(1)).mTypedWord);
        // Empty input gives an empty list, not null.
        assertTrue(UtilsUniToEng.getSuggestions("").isEmpty());
        // Each letter maps to its mirror in the alphabet and the order is kept: a to z, b to y, z
        // to a, so abz gives zya.
        assertEquals("zya", UtilsUniToEng.mirrorLetters("abz"));
    }

    @Test
    public void soundExListsTheWordsWhoseKeyStartsWithTheWordsKey() {
        // A new Dictionary is passed so the results can be checked to point at this same object.
        Dictionary dictionary = new Dictionary();
        ArrayList<SuggestedWordInfo> alike = SoundEx.suggestWords(context, "કમલ", dictionary);
        // The key for કમલ matches both spellings; કમળ comes first with frequency 30, and its
        // completion info text holds the word.
        assertEquals(Arrays.asList("કમળ", "કમલ"), words(alike));
        assertEquals(30, alike.get(0).mFrequency);
        assertSame(dictionary, alike.get(0).mSourceDict);
        assertEquals("કમળ", alike.get(0).mApplicationSpecifiedCompletionInfo.getText().toString());
        // null is accepted as the dictionary; ઘર lists words whose key starts with its own, and ઝ
        // lists none.
        assertEquals(Arrays.asList("ઘર", "ઘરે", "ઘરમાં"), words(SoundEx.suggestWords(context, "ઘર", null)));
        assertTrue(SoundEx.suggestWords(context, "ઝ", null).isEmpty());
    }

    @Test
    public void mUtilRanksAgainstTheTypedWordAndGroupsInBands() {
        // કાલા against the typed kala ranks 1; an empty word against a ranks -1.
        assertEquals(1, MUtil.computeRank(info("કાલા", "kala", 0)));
        assertEquals(-1, MUtil.computeRank(info("", "a", 0)));

        ArrayList<SuggestedWordInfo> list = new ArrayList<>(Arrays.asList(
                info("ગગગગગગ", "", 50), info("કકકક", "", 100), info("મમમ", "", 1), info("પપપ", "", 5)));
        // The frequencies 50, 100, 1 and 5 come back as 5, 1, 100 and 50, so the order is not by
        // frequency: the two three-letter words come first.
        assertEquals(Arrays.asList("પપપ", "મમમ", "કકકક", "ગગગગગગ"), words(MUtil.groupByRank(list)));
    }
}
