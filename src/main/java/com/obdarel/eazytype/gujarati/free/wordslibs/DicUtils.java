/*
 * Turns romanised Latin-letter input into lookup keys for the word tables. lowerCase, applySwaps
 * and the consonant digraph table are shared steps. transliterate collapses digraphs and selected
 * vowel pairs into single placeholder characters. reverseTransliterate does the same, then drops
 * every remaining lone 'a' and expands the pairs back, giving a vowel-reduced key. Each step works
 * on the previous step's result, so the order of the table rows and of the replace calls decides
 * which overlapping pattern wins.
 */
package com.obdarel.eazytype.gujarati.free.wordslibs;

public class DicUtils {
    /**
     * Applied row by row, each replacing every occurrence of the first letter with the second, so
     * "quvw" becomes "kubb".
     */
    public static String[][] letterSwaps = new String[][]{{"w", "b"}, {"q", "k"}, {"v", "b"}};
    public static char[][] gujaratiKeyMap = new char[][]{
            {'\u0a80', '`'}, {'\u0a90', '%'}, {'\u0aa0', 'u'}, {'\u0ab0', 'v'}, {'\u0ac0', 'D'}, {'\u0ad0', ';'}, {'\u0ae0', '\u2021'}, {'\u0af0', '\u203a'},
            {'\u0a81', '1'}, {'\u0a91', '^'}, {'\u0aa1', 'i'}, {'\u0ab0', 'b'}, {'\u0ac1', 'F'}, {'\u0ad1', '\''}, {'\u0ae1', '\u02c6'}, {'\u0af1', '\u0153'},
            {'\u0a82', '2'}, {'\u0a93', '&'}, {'\u0aa2', 'o'}, {'\u0ab2', 'n'}, {'\u0ac2', 'G'}, {'\u0ad2', ','}, {'\u0ae2', '\u2030'}, {'\u0af2', '\u017e'},
            {'\u0a83', '3'}, {'\u0a93', '*'}, {'\u0aa3', 'p'}, {'\u0ab3', 'm'}, {'\u0ac3', 'H'}, {'\u0ad3', '.'}, {'\u0ae3', '\u0160'}, {'\u0af3', '\u0178'},
            {'\u0a85', '4'}, {'\u0a94', '('}, {'\u0aa4', 'a'}, {'\u0ab4', 'Q'}, {'\u0ac4', 'J'}, {'\u0ad4', '/'}, {'\u0ae4', '\u2039'}, {'\u0af4', '\u00a2'},
            {'\u0a85', '5'}, {'\u0a95', ')'}, {'\u0aa5', 's'}, {'\u0ab5', 'W'}, {'\u0ac7', 'K'}, {'\u0ad5', '{'}, {'\u0ae5', '\u0152'}, {'\u0af5', '\u00a3'},
            {'\u0a86', '6'}, {'\u0a96', '_'}, {'\u0aa6', 'd'}, {'\u0ab6', 'E'}, {'\u0ac7', 'L'}, {'\u0ad6', '}'}, {'\u0ae6', '\u017d'}, {'\u0af6', '\u00a4'},
            {'\u0a87', '7'}, {'\u0a97', '\u00fe'}, {'\u0aa7', 'f'}, {'\u0ab7', 'R'}, {'\u0ac7', 'Z'}, {'\u0ad7', ':'}, {'\u0ae7', '\u2018'}, {'\u0af7', '\u00a5'},
            {'\u0a88', '8'}, {'\u0a98', '+'}, {'\u0aa8', 'g'}, {'\u0ab8', 'T'}, {'\u0ac8', 'X'}, {'\u0ad8', '"'}, {'\u0ae8', '\u201c'}, {'\u0af8', '\u00a7'},
            {'\u0a89', '9'}, {'\u0a99', '='}, {'\u0aa9', 'h'}, {'\u0ab9', 'Y'}, {'\u0ac9', 'C'}, {'\u0ad9', '<'}, {'\u0ae9', '\u201d'}, {'\u0af9', '\u00a9'},
            {'\u0a8a', '0'}, {'\u0a9a', 'q'}, {'\u0aaa', 'j'}, {'\u0aba', 'U'}, {'\u0acb', 'V'}, {'\u0ada', '>'}, {'\u0aea', '\u2022'}, {'\u0afa', '\u00aa'},
            {'\u0a8b', '~'}, {'\u0a9b', 'w'}, {'\u0aab', 'k'}, {'\u0abb', 'I'}, {'\u0acb', 'B'}, {'\u0adb', '\u20ac'}, {'\u0aeb', '\u2013'}, {'\u0afb', '\u00ab'},
            {'\u0a8c', '!'}, {'\u0a9c', 'e'}, {'\u0aac', 'l'}, {'\u0abc', 'O'}, {'\u0acc', 'N'}, {'\u0ab0', '\u0192'}, {'\u0aec', '\u2014'}, {'\u0afc', '\u00ac'},
            {'\u0a8f', '@'}, {'\u0a9d', 'r'}, {'\u0aad', 'z'}, {'\u0abd', 'P'}, {'\u0acd', 'M'}, {'\u0add', '\u201e'}, {'\u0aed', '\u02dc'}, {'\u0afd', '\u00ae'},
            {'\u0a8f', '#'}, {'\u0a9e', 't'}, {'\u0aae', 'x'}, {'\u0abe', 'A'}, {'\u0ace', '['}, {'\u0ade', '\u2026'}, {'\u0aee', '\u2122'}, {'\u0afe', '\u00b0'},
            {'\u0a8f', '$'}, {'\u0a9f', 'y'}, {'\u0aaf', 'c'}, {'\u0abf', 'S'}, {'\u0acf', ']'}, {'\u0adf', '\u2020'}, {'\u0aef', '\u0161'}, {'\u0aff', '\u00b1'}};

    /**
     * "chh" precedes "ch" so the longer digraph is matched first; otherwise "chh" would become the
     * "ch" replacement followed by h. Only the first two columns are read in this class.
     */
    public static String[][] consonantDigraphs = new String[][]{{"chh",  "À", "192"}, {"ch", "Ê", "202"},
            {"kh", "£", "163"}, {"gh", "Â", "194"}, {"jh", "Ã", "195"},
            {"th", "Ä", "196"}, {"dh", "Å", "197"}, {"ph", "Æ", "198"}, {"bh", "Ç", "199"}, {"sh", "È", "200"}, {"rh", "É", "201"}};

    /**
     * Pairs each lower-case letter with its mirror in the alphabet (a with z, b with y, and so
     * on); SoftDictionary uses it to transform keys.
     */
    public static char[][] latinMirror = new char[][]{
            {'a', 'z'}, {'b', 'y'},
            {'c', 'x'}, {'d', 'w'},
            {'e', 'v'}, {'f', 'u'},
            {'g', 't'}, {'h', 's'},
            {'i', 'r'}, {'j', 'q'},
            {'k', 'p'}, {'l', 'o'},
            {'m', 'n'}, {'n', 'm'},
            {'o', 'l'}, {'p', 'k'},
            {'q', 'j'}, {'r', 'i'},
            {'s', 'h'}, {'t', 'g'},
            {'u', 'f'}, {'v', 'e'},
            {'w', 'd'}, {'x', 'c'},
            {'y', 'b'}, {'z', 'a'}};

    /**
     * Only ASCII A–Z are lowered, and every other character, including non-Latin letters, is
     * copied unchanged. A null str throws NullPointerException at str.length().
     */
    public static String lowerCase(String str) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < str.length(); ++i) {
            char ch = str.charAt(i);
            if (ch >= 65 && ch <= 90) {
                ch = Character.toLowerCase(ch);
            }

            builder.append(ch);
        }

        return builder.toString();
    }

    public static String applySwaps(String str) {
        for (int i = 0; i < letterSwaps.length; ++i) {
            str = str.replace(letterSwaps[i][0], letterSwaps[i][1]);
        }

        return str;
    }

    /**
     * Example: "Chai" lowers to "chai", the ch digraph becomes Ê giving "Êai", and ai becomes #,
     * so the result is "Ê#".
     */
    public static String transliterate(String str) {
        String output = lowerCase(str);

        for (int i = 0; i < consonantDigraphs.length; ++i) {
            // On empty input the string simply comes back unchanged.
            if (output.length() > 0) {
                output = output.replaceAll(consonantDigraphs[i][0], consonantDigraphs[i][1]);
            }
        }

        output = applySwaps(output);

        // A lone c left after the digraph pass is treated as k.
        output = output.replaceAll("c(?!h)", "k");

        // Pairs are replaced in this order, so an overlap goes to the rule listed first. "aai"
        // becomes "&i" here, while reverseTransliterate, which handles ai before aa, has "a#" at
        // this stage.
        output = output.replace("ia", "%");
        output = output.replace("aa", "&");
        output = output.replace("au", "$");
        output = output.replace("ai", "#");
        output = output.replace("ao", "^");
        output = output.replace("ua", "@");

        return output;
    }

    /**
     * Example: "Aakash" lowers to "aakash" and sh becomes È. aa is then protected as &, the lone a
     * is dropped and & is expanded again, giving "aakÈ".
     */
    public static String reverseTransliterate(String str) {
        String output = lowerCase(str);

        for (int i = 0; i < consonantDigraphs.length; ++i) {
            if (output.length() > 0) {
                output = output.replaceAll(consonantDigraphs[i][0], consonantDigraphs[i][1]);
            }
        }

        output = applySwaps(output);

        output = output.replaceAll("c(?!h)", "k");

        output = output.replace("ia", "%");
        output = output.replace("au", "$");
        output = output.replace("ai", "#");
        output = output.replace("ao", "^");
        output = output.replace("ua", "@");
        output = output.replace("aa", "&");
        // Vowel pairs become placeholders first so the removal of every a on the next line spares
        // them.
        output = output.replace("oa", "=");

        output = output.replace("a", "");

        // Placeholders are expanded back into their letter pairs; any $, #, &, ^, @, % or =
        // already in the input is expanded as well.
        output = output.replace("$", "au");
        output = output.replace("#", "ai");
        output = output.replace("&", "aa");
        output = output.replace("^", "ao");
        output = output.replace("@", "ua");
        output = output.replace("%", "ia");
        output = output.replace("=", "oa");

        // A leading lone a is lost in the removal above, so it is put back: "amar" gives "mr" and
        // then "amr".
        if (!output.startsWith("a")) {
            // This checks the lowered str, so a leading uppercase "A" is restored too.
            if(lowerCase(str).startsWith("a")){
                output = "a" + output;
            }
        }

        return output;
    }
}
