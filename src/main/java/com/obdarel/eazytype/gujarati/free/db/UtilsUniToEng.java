/*
 * Turns romanized (Latin) typing into Gujarati suggestion words for a keyboard, and mirrors
 * lowercase letters. getSuggestions lowercases the input and runs ordered string-replace passes
 * driven by the static tables: consonant digraphs, then single consonants, then leftover vowels.
 * It then resolves remaining 'a' characters, builds alternative spellings from conjunctMappings
 * and returns them as SuggestedWordInfo objects. All tables are public static arrays shared by
 * every caller, and the static initializer fills the Object and char tables when the class loads,
 * before either method can run.
 */
package com.obdarel.eazytype.gujarati.free.db;

import com.android.inputmethod.latin.SuggestedWords;

import java.util.ArrayList;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class UtilsUniToEng {
   /**
    * The order is significant: "chh" precedes "ch", so "chha" becomes છ rather than being consumed
    * as "ch" plus a stray 'h'. "jh" and "zh" both give ઝ.
    */
   public static String[][] consonantDigraphs = new String[][]{{"kh", "ખ"}, {"gh", "ઘ"}, {"chh", "છ"}, {"ch", "ચ"}, {"jh", "ઝ"}, {"zh", "ઝ"}, {"th", "થ"}, {"dh", "ધ"}, {"ph", "ફ"}, {"bh", "ભ"}, {"sh", "શ"}};
   /**
    * Two-letter keys come before one-letter ones, so "kee" becomes કી. There is no plain "a" key,
    * because the inherent vowel is handled by the separate "+a" passes.
    */
   public static String[][] vowelSignMap = new String[][]{{"aa", "ા"}, {"ee", "ી"}, {"oo", "ૂ"}, {"ai", "ૈ"}, {"ai", "ૈ"}, {"au", "ૌ"}, {"i", "િ"}, {"u", "ુ"}, {"e", "ે"}, {"o", "ો"}};
   /**
    * Several Latin letters share one Gujarati consonant ('c', 'k', 'q' and 'x' all give ક). These
    * keys are tried only after every digraph pass.
    */
   public static String[][] consonantMap = new String[][]{{"k", "ક"}, {"g", "ગ"}, {"c", "ક"}, {"j", "જ"}, {"z", "જ"}, {"t", "ત"}, {"d", "દ"}, {"n", "ન"}, {"p", "પ"}, {"f", "ફ"}, {"b", "બ"}, {"x", "ક"}, {"q", "ક"}, {"m", "મ"}, {"y", "ય"}, {"r", "ર"}, {"l", "લ"}, {"v", "વ"}, {"s", "સ"}, {"w", "વ"}, {"h", "હ"}};
   /**
    * Applied last among the passes, so it only reaches vowel letters that no consonant pass
    * consumed. "oo" precedes "o", so "oo" gives ઊ rather than two ઓ.
    */
   public static String[][] independentVowelMap = new String[][]{{"aa", "આ"}, {"ee", "ઈ"}, {"oo", "ઊ"}, {"ai", "ઐ"}, {"o", "ઓ"}, {"au", "ઔ"}, {"u", "ઉ"}, {"e", "એ"}, {"i", "ઇ"}};
   /**
    * This and the following small arrays are the replacement alternatives that conjunctMappings
    * pairs with a target string.
    */
   public static String[] retroflexThaLetters = new String[]{"ઠ"};
   public static String[] retroflexDhaLetters = new String[]{"ઢ"};
   public static String[] sibilantShaLetters = new String[]{"ષ"};
   public static String[] vowelSignIiLetters = new String[]{"ી"};
   public static String[] vowelSignUuLetters = new String[]{"ૂ"};
   public static String[] vowelSignAuLetters = new String[]{"ૌ", "ૉ"};
   public static String[] retroflexTaLetters = new String[]{"ટ"};
   public static String[] dentalNaLetters = new String[]{"ન"};
   public static String[] anusvaraLetters = new String[]{"ઁ", "ં"};
   public static String[] vowelULetters = new String[]{"ઊ"};
   public static String[] vowelAiLetters = new String[]{"ઐ"};
   public static String[] vowelIiLetters = new String[]{"ઈ"};
   public static String[] retroflexDaLetters = new String[]{"ડ"};
   /**
    * Each row holds a String target and a String[] of alternatives; getSuggestions casts to
    * exactly these types.
    */
   public static Object[][] conjunctMappings;
   /**
    * Rows are two-char pairs, filled in the static initializer.
    */
   public static char[][] legacyFontMap;
   /**
    * Read only by mirrorLetters.
    */
   public static char[][] letterMirrorMap;
   /**
    * Each row holds a String[] of romanized spellings followed by a Gujarati String.
    */
   public static Object[][] romanToGujaratiRules;

   static {
      // Each entry: text to look for, followed by the alternatives that replace it in extra suggestions.
      conjunctMappings = new Object[][]{{"ન્", anusvaraLetters}, {"થ", retroflexThaLetters}, {"દ", retroflexDaLetters}, {"ધ", retroflexDhaLetters}, {"શ", sibilantShaLetters}, {"િ", vowelSignIiLetters}, {"ુ", vowelSignUuLetters}, {"ો", vowelSignAuLetters}, {"ત", retroflexTaLetters}, {"ણ", dentalNaLetters}, {"ઉ", vowelULetters}, {"એ", vowelAiLetters}, {"ઇ", vowelIiLetters}};
      // The first char of each pair lies in the Gujarati block U+0A80–U+0AFF.
      legacyFontMap = new char[][]{{'\u0a80', '`'}, {'\u0a90', '%'}, {'\u0aa0', 'u'}, {'\u0ab0', 'v'}, {'\u0ac0', 'D'},
            {'\u0ad0', ';'}, {'\u0ae0', '\u2021'}, {'\u0af0', '\u203a'}, {'\u0a81', '1'}, {'\u0a91', '^'},
            {'\u0aa1', 'i'}, {'\u0ab1', 'b'}, {'\u0ac1', 'F'}, {'\u0ad1', '\''}, {'\u0ae1', '\u02c6'},
            {'\u0af1', '\u0153'}, {'\u0a82', '2'}, {'\u0a92', '&'}, {'\u0aa2', 'o'}, {'\u0ab2', 'n'},
            {'\u0ac2', 'G'}, {'\u0ad2', ','}, {'\u0ae2', '\u2030'}, {'\u0af2', '\u017e'}, {'\u0a83', '3'},
            {'\u0a93', '*'}, {'\u0aa3', 'p'}, {'\u0ab3', 'm'}, {'\u0ac3', 'H'}, {'\u0ad3', '.'},
            {'\u0ae3', '\u0160'}, {'\u0af3', '\u0178'}, {'\u0a84', '4'}, {'\u0a94', '('}, {'\u0aa4', 'a'},
            {'\u0ab4', 'Q'}, {'\u0ac4', 'J'}, {'\u0ad4', '/'}, {'\u0ae4', '\u2039'}, {'\u0af4', '\u00a2'},
            {'\u0a85', '5'}, {'\u0a95', ')'}, {'\u0aa5', 's'}, {'\u0ab5', 'W'}, {'\u0ac5', 'K'}, {'\u0ad5', '{'},
            {'\u0ae5', '\u0152'}, {'\u0af5', '\u00a3'}, {'\u0a86', '6'}, {'\u0a96', '_'}, {'\u0aa6', 'd'},
            {'\u0ab6', 'E'}, {'\u0ac6', 'L'}, {'\u0ad6', '}'}, {'\u0ae6', '\u017d'}, {'\u0af6', '\u00a4'},
            {'\u0a87', '7'}, {'\u0a97', '\u00fe'}, {'\u0aa7', 'f'}, {'\u0ab7', 'R'}, {'\u0ac7', 'Z'},
            {'\u0ad7', ':'}, {'\u0ae7', '\u2018'}, {'\u0af7', '\u00a5'}, {'\u0a88', '8'}, {'\u0a98', '+'},
            {'\u0aa8', 'g'}, {'\u0ab8', 'T'}, {'\u0ac8', 'X'}, {'\u0ad8', '"'}, {'\u0ae8', '\u201c'},
            {'\u0af8', '\u00a7'}, {'\u0a89', '9'}, {'\u0a99', '='}, {'\u0aa9', 'h'}, {'\u0ab9', 'Y'},
            {'\u0ac9', 'C'}, {'\u0ad9', '<'}, {'\u0ae9', '\u201d'}, {'\u0af9', '\u00a9'}, {'\u0a8a', '0'},
            {'\u0a9a', 'q'}, {'\u0aaa', 'j'}, {'\u0aba', 'U'}, {'\u0aca', 'V'}, {'\u0ada', '>'},
            {'\u0aea', '\u2022'}, {'\u0afa', '\u00aa'}, {'\u0a8b', '~'}, {'\u0a9b', 'w'}, {'\u0aab', 'k'},
            {'\u0abb', 'I'}, {'\u0acb', 'B'}, {'\u0adb', '\u20ac'}, {'\u0aeb', '\u2013'}, {'\u0afb', '\u00ab'},
            {'\u0a8c', '!'}, {'\u0a9c', 'e'}, {'\u0aac', 'l'}, {'\u0abc', 'O'}, {'\u0acc', 'N'},
            {'\u0adc', '\u0192'}, {'\u0aec', '\u2014'}, {'\u0afc', '\u00ac'}, {'\u0a8d', '@'}, {'\u0a9d', 'r'},
            {'\u0aad', 'z'}, {'\u0abd', 'P'}, {'\u0acd', 'M'}, {'\u0add', '\u201e'}, {'\u0aed', '\u02dc'},
            {'\u0afd', '\u00ae'}, {'\u0a8e', '#'}, {'\u0a9e', 't'}, {'\u0aae', 'x'}, {'\u0abe', 'A'},
            {'\u0ace', '['}, {'\u0ade', '\u2026'}, {'\u0aee', '\u2122'}, {'\u0afe', '\u00b0'}, {'\u0a8f', '$'},
            {'\u0a9f', 'y'}, {'\u0aaf', 'c'}, {'\u0abf', 'S'}, {'\u0acf', ']'}, {'\u0adf', '\u2020'},
            {'\u0aef', '\u0161'}, {'\u0aff', '\u00b1'}};
      // The mapping is its own inverse, so applying mirrorLetters twice returns the original text.
      letterMirrorMap = new char[][]{{'a', 'z'}, {'b', 'y'}, {'c', 'x'}, {'d', 'w'}, {'e', 'v'}, {'f', 'u'}, {'g', 't'}, {'h', 's'}, {'i', 'r'}, {'j', 'q'}, {'k', 'p'}, {'l', 'o'}, {'m', 'n'}, {'n', 'm'}, {'o', 'l'}, {'p', 'k'}, {'q', 'j'}, {'r', 'i'}, {'s', 'h'}, {'t', 'g'}, {'u', 'f'}, {'v', 'e'}, {'w', 'd'}, {'x', 'c'}, {'y', 'b'}, {'z', 'a'}};
      // The same spelling can appear in several rows, for example "t"/"ta" for both U+0A9F and
      // U+0AA4. Many rows list only "" as their spelling.
      romanToGujaratiRules = new Object[][]{{new String[]{"aa", "a"}, "\u0a86"}, {new String[]{"a"}, "\u0a85"},
            {new String[]{"", "aa", "a"}, "\u0abe"}, {new String[]{"ee", "i", "ea"}, "\u0ac0"},
            {new String[]{"ee", "i", "ea"}, "\u0a88"}, {new String[]{"i"}, "\u0a87"}, {new String[]{"i"}, "\u0abf"},
            {new String[]{"oo", "u"}, "\u0a8a"}, {new String[]{"oo", "u"}, "\u0ac2"}, {new String[]{"u"}, "\u0ac1"},
            {new String[]{"u"}, "\u0a89"}, {new String[]{"ai", "ei"}, "\u0a90"},
            {new String[]{"e", "ai", "ei"}, "\u0ac8"}, {new String[]{"e"}, "\u0ac7"}, {new String[]{"e"}, "\u0a8f"},
            {new String[]{"o"}, "\u0a93"}, {new String[]{"o"}, "\u0acb"}, {new String[]{"au"}, "\u0a94"},
            {new String[]{"au", "ou"}, "\u0acc"}, {new String[]{"k", "ka"}, "\u0a95"},
            {new String[]{"kh", "kha"}, "\u0a96"}, {new String[]{"g", "ga"}, "\u0a97"},
            {new String[]{"gh", "gha"}, "\u0a98"}, {new String[]{"ch", "cha"}, "\u0a9a"},
            {new String[]{"chh", "ch", "chha", "cha"}, "\u0a9b"}, {new String[]{"j", "z", "ja", "za"}, "\u0a9c"},
            {new String[]{"jh", "jha"}, "\u0a9d"}, {new String[]{"t", "ta"}, "\u0a9f"},
            {new String[]{"th", "tha"}, "\u0aa0"}, {new String[]{"d", "da"}, "\u0aa1"},
            {new String[]{"dh", "dha"}, "\u0aa2"}, {new String[]{"n", "na"}, "\u0aa3"},
            {new String[]{"t", "ta"}, "\u0aa4"}, {new String[]{"th", "tha"}, "\u0aa5"},
            {new String[]{"d", "da"}, "\u0aa6"}, {new String[]{"dh", "dha"}, "\u0aa7"},
            {new String[]{"n", "na"}, "\u0aa8"}, {new String[]{"n"}, "\u0a82"}, {new String[]{"n"}, "\u0a81"},
            {new String[]{"p", "pa"}, "\u0aaa"}, {new String[]{"f", "ph", "fa", "pha"}, "\u0aab"},
            {new String[]{"b", "ba"}, "\u0aac"}, {new String[]{"bh", "bha"}, "\u0aad"},
            {new String[]{"m", "ma"}, "\u0aae"}, {new String[]{"y", "ya"}, "\u0aaf"},
            {new String[]{"r", "ra"}, "\u0ab0"}, {new String[]{"l", "la"}, "\u0ab2"},
            {new String[]{"v", "w", "va", "wa"}, "\u0ab5"}, {new String[]{"sh", "sha"}, "\u0ab6"},
            {new String[]{"sh", "sha"}, "\u0ab7"}, {new String[]{"s", "sa"}, "\u0ab8"},
            {new String[]{"om"}, "\u0ad0"}, {new String[]{"h", "ha"}, "\u0ab9"},
            {new String[]{"gy", "gya", "jy", "jya"}, "$"}, {new String[]{"chh", "chha", "ksh", "ksha"}, "@"},
            {new String[]{"o", "au"}, "\u0ac9"}, {new String[]{"o", "au"}, "\u0a91"},
            {new String[]{"ri"}, "\u0ac3"}, {new String[]{""}, "\u0a80"}, {new String[]{""}, "\u0a80"},
            {new String[]{""}, "\u0a83"}, {new String[]{""}, "\u0a84"}, {new String[]{""}, "\u0a8c"},
            {new String[]{""}, "\u0a8d"}, {new String[]{""}, "\u0a8e"}, {new String[]{""}, "\u0a92"},
            {new String[]{""}, "\u0a99"}, {new String[]{""}, "\u0aa9"}, {new String[]{""}, "\u0ab1"},
            {new String[]{""}, "\u0ab3"}, {new String[]{""}, "\u0ab4"}, {new String[]{""}, "\u0aba"},
            {new String[]{""}, "\u0abb"}, {new String[]{""}, "\u0abc"}, {new String[]{""}, "\u0abd"},
            {new String[]{""}, "\u0ac4"}, {new String[]{""}, "\u0ac5"}, {new String[]{""}, "\u0ac6"},
            {new String[]{""}, "\u0aca"}, {new String[]{""}, "\u0acd"}, {new String[]{""}, "\u0ace"},
            {new String[]{""}, "\u0acf"}, {new String[]{""}, "\u0ad1"}, {new String[]{""}, "\u0ad2"},
            {new String[]{""}, "\u0ad3"}, {new String[]{""}, "\u0ad4"}, {new String[]{""}, "\u0ad5"},
            {new String[]{""}, "\u0ad7"}, {new String[]{"k", "ka"}, "\u0ad8"},
            {new String[]{"kh", "kha"}, "\u0ad9"}, {new String[]{"g", "ga"}, "\u0ada"},
            {new String[]{"j", "ja", "z", "za"}, "\u0adb"}, {new String[]{"d", "da"}, "\u0adc"},
            {new String[]{"dh", "dha"}, "\u0add"}, {new String[]{"f", "fa", "ph", "pha"}, "\u0ade"},
            {new String[]{"y", "ya"}, "\u0adf"}, {new String[]{""}, "\u0abc"}, {new String[]{""}, "\u0ae0"},
            {new String[]{""}, "\u0ae1"}, {new String[]{""}, "\u0ae2"}, {new String[]{""}, "\u0ae3"},
            {new String[]{""}, "\u0ae4"}, {new String[]{""}, "\u0ae0"}, {new String[]{""}, "\u0ae0"},
            {new String[]{""}, "\u0ae0"}, {new String[]{""}, "\u0ae0"}, {new String[]{""}, "\u0ae0"},
            {new String[]{""}, "\u0ae0"}, {new String[]{""}, "\u0ae0"}, {new String[]{""}, "\u0ae0"},
            {new String[]{""}, "\u0ae0"}};
   }

   // Converts romanized input into Gujarati suggestion candidates.
   public static ArrayList getSuggestions(String input) {
      // A raw list of SuggestedWordInfo: the variants come first and the base conversion last.
      ArrayList suggestions = new ArrayList();
      // Empty input yields an empty list; a null input throws NullPointerException here.
      if (input.length() == 0) {
         return suggestions;
      } else {
         // Uses the default locale's lowercasing.
         String lowerInput = input.toLowerCase();
         // lowerInput never changes and is used only for contains checks, while converted
         // accumulates the Gujarati output.
         String converted = lowerInput;

         // These counters are reused by every pass and by the later loops.
         int outer;
         int inner;
         String vowelKey;
         String key;
         // Matches are looked up in the original input, replacements accumulate in the converted text.
         for(outer = 0; outer < consonantDigraphs.length; ++outer) {
            // First pass: a digraph plus a vowel key becomes the letter plus its vowel sign, so
            // "bhee" becomes ભી.
            key = consonantDigraphs[outer][0];

            for(inner = 0; inner < vowelSignMap.length; ++inner) {
               vowelKey = vowelSignMap[inner][0];
               // Because the check uses the original input, a pass still fires after an earlier
               // pass has consumed that text. replace then finds nothing and converted stays
               // unchanged.
               if (lowerInput.contains(key + vowelKey)) {
                  converted = converted.replace(key + vowelKey, consonantDigraphs[outer][1] + vowelSignMap[inner][1]);
               }
            }
         }

         // A digraph followed by the inherent 'a' becomes the bare letter: "kha" becomes ખ.
         for(outer = 0; outer < consonantDigraphs.length; ++outer) {
            key = consonantDigraphs[outer][0];
            if (lowerInput.contains(key + "a")) {
               converted = converted.replace(key + "a", consonantDigraphs[outer][1]);
            }
         }

         // A digraph left with no vowel gets a virama. This must run after the vowel passes, or
         // "kha" would become ખ્a.
         for(outer = 0; outer < consonantDigraphs.length; ++outer) {
            key = consonantDigraphs[outer][0];
            if (lowerInput.contains(key)) {
               converted = converted.replace(key, consonantDigraphs[outer][1] + "્");
            }
         }

         // Single consonants wait until all digraph passes are done. Otherwise the 'k' of "kha"
         // would be taken alone, giving ક્હ.
         for(outer = 0; outer < consonantMap.length; ++outer) {
            key = consonantMap[outer][0];

            for(inner = 0; inner < vowelSignMap.length; ++inner) {
               vowelKey = vowelSignMap[inner][0];
               if (lowerInput.contains(key + vowelKey)) {
                  converted = converted.replace(key + vowelKey, consonantMap[outer][1] + vowelSignMap[inner][1]);
               }
            }
         }

         // "ma" becomes મ.
         for(outer = 0; outer < consonantMap.length; ++outer) {
            key = consonantMap[outer][0];
            if (lowerInput.contains(key + "a")) {
               converted = converted.replace(key + "a", consonantMap[outer][1]);
            }
         }

         // A remaining bare consonant gets a virama, so "kt" becomes ક્ત્ after 'k' and then 't'
         // are replaced.
         for(outer = 0; outer < consonantMap.length; ++outer) {
            key = consonantMap[outer][0];
            if (lowerInput.contains(key)) {
               converted = converted.replace(key, consonantMap[outer][1] + "્");
            }
         }

         // Vowel letters with no consonant before them become independent vowels: "i" gives ઇ and
         // "aa" gives આ.
         for(outer = 0; outer < independentVowelMap.length; ++outer) {
            key = independentVowelMap[outer][0];
            if (lowerInput.contains(key)) {
               converted = converted.replace(key, independentVowelMap[outer][1]);
            }
         }

         // Drop a trailing virama.
         if (converted.length() > 0 && converted.charAt(converted.length() - 1) == '્') {
            // Continuing the example, ક્ત્ becomes ક્ત, so a word never ends in a half consonant.
            converted = converted.substring(0, converted.length() - 1);
         }

         // replace(char, char) changes every 'a', not just the first: "am" arrives here as "aમ"
         // and becomes "અમ". When the text doesn't start with 'a', the loop below turns each
         // leftover 'a' into a vowel sign or an independent vowel, so "kia" yields કિઅ.
         if (converted.length() > 0 && converted.charAt(0) == 'a') {
            converted = converted.replace('a', 'અ');
         }

         // A builder lets each 'a' be rewritten in place.
         StringBuilder builder = new StringBuilder(converted);

         // Index 0 needs no check, because an 'a' there already made the step above replace every
         // 'a'.
         for(outer = 1; outer < builder.length(); ++outer) {
            char previous;
            if (outer < builder.length()) {
               previous = builder.charAt(outer - 1);
            } else {
               previous = ' ';
            }

            if (builder.charAt(outer) == 'a') {
               char[] consonants = new char[]{'ક', 'ખ', 'ગ', 'ઘ', 'ચ', 'છ', 'જ', 'ઝ', 'ઞ', 'ટ', 'ઠ', 'ડ', 'ઢ', 'ણ', 'ત', 'થ', 'દ', 'ધ', 'ન', 'પ', 'ફ', 'બ', 'ભ', 'મ', 'ય', 'ર', 'લ', 'વ', 'શ', 'ષ', 'સ', 'હ', '\u0ad8', '\u0ad9', '\u0ada', '\u0adb', '\u0adc', '\u0add', '\u0ade', '\u0adf'};
               int count = consonants.length;
               inner = 0;

               boolean found;
               // This is a linear scan over the consonant list: found is true only when the
               // preceding char equals one of its entries.
               while(true) {
                  found = false;
                  if (inner >= count) {
                     break;
                  }

                  if (previous == consonants[inner]) {
                     found = true;
                     break;
                  }

                  ++inner;
               }

               // An 'a' after a consonant becomes the vowel sign, otherwise the independent vowel.
               if (found) {
                  builder.setCharAt(outer, 'ા');
                  continue;
               }
            }

            // An 'a' after anything that is not in the list (a vowel sign, a vowel, a Latin
            // letter) becomes the independent vowel અ.
            if (builder.charAt(outer) == 'a') {
               builder.setCharAt(outer, 'અ');
            }
         }

         converted = builder.toString();

         // Each rule is applied to converted independently, not chained, so every variant differs
         // from the base in one target only. For "tam" the base is તમ, and the ત rule adds ટમ.
         for(outer = 0; outer < conjunctMappings.length; ++outer) {
            String target = (String)conjunctMappings[outer][0];
            if (converted.contains(target)) {
               String[] alternatives = (String[])conjunctMappings[outer][1];

               for(inner = 0; inner < alternatives.length; ++inner) {
                  // Every occurrence is replaced at once, so "tat" (તત) yields ટટ but never a
                  // mixed spelling such as તટ.
                  String variant = converted.replace(target, alternatives[inner]);
                  SuggestedWords.SuggestedWordInfo info = new SuggestedWords.SuggestedWordInfo();
                  String word = variant.replace("a", "");
                  // The check drops variants where a nasal mark would follow a virama. For "kank"
                  // the base is કન્ક and both કઁક and કંક are kept, but ક્ન્… would give ક્ં and
                  // be skipped.
                  if (!word.contains("્ઁ") && !word.contains("્ં")) {
                     info.mWord = word;
                     // Only the variants get mTypedWord set to the lowercased input; the base
                     // suggestion below leaves it unset.
                     info.mTypedWord = input.toLowerCase();
                     suggestions.add(info);
                  }
               }
            }
         }

         // The base conversion is always appended last, so non-empty input returns at least one
         // entry.
         SuggestedWords.SuggestedWordInfo info = new SuggestedWords.SuggestedWordInfo();
         info.mWord = converted.replace("a", "");
         suggestions.add(info);
         return suggestions;
      }
   }

   // Replaces each lowercase letter with its mirror in the alphabet (a<->z, b<->y, ...).
   public static String mirrorLetters(String text) {
      // A null text throws NullPointerException from the StringBuffer constructor.
      StringBuffer buffer = new StringBuffer(text);

      for(int index = 0; index < buffer.length(); ++index) {
         char current = buffer.charAt(index);

         // The comparison uses the original char, so a letter already swapped cannot match a later
         // entry and be swapped back. "az" becomes "za", and uppercase letters and digits pass
         // through, so "Hello" becomes "Hvool".
         for(int entry = 0; entry < letterMirrorMap.length; ++entry) {
            if (current == letterMirrorMap[entry][0]) {
               buffer.setCharAt(index, letterMirrorMap[entry][1]);
            }
         }
      }

      return buffer.toString();
   }
}
