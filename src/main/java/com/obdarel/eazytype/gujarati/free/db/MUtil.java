/*
 * Scores Gujarati candidate words against the Latin text the user typed, builds fixed starter
 * candidates from the first typed letter, and orders candidate lists. generateSuggestions creates
 * SuggestedWordInfo entries that carry mWord, mTypedWord and the maximum mFrequency. groupByRank
 * sorts them with SortByRank, whose comparisons call computeRank and so write mRank on each entry;
 * it then splits them into bands by distance from the best rank and orders each band with
 * sortByFrequency. mRank is shared state: SortByRank and SortByLength rewrite it on every
 * comparison, while SortByStoredRank only reads it, so computeRank must have run on every entry
 * before that comparator is used. Two public static tables of character and code pairs are also
 * held here.
 */
package com.obdarel.eazytype.gujarati.free.db;

import com.android.inputmethod.latin.SuggestedWords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * All members are static, so callers use the class without creating an instance.
 */
public class MUtil {


    /**
     * Scores how far s.mWord is from s.mTypedWord, stores the score in s.mRank and returns it;
     * ascending sorts put the lowest score first. Example: typed "kala", word "કાલા" gives 4 signs,
     * minus 2 matched AA signs, minus 1 for the final 'a', so 1. The result can be negative: typed
     * "a" with an empty word gives -1.
     */
    public static int computeRank(SuggestedWords.SuggestedWordInfo s) {
        // Prints any word ending in યા, followed by a marker, to standard output. During a sort
        // this happens once per comparison, and the score does not depend on it. mWord and
        // mTypedWord must both be non-null, because this line and the checks below dereference
        // them.
        if (s.mWord.endsWith("યા")) {
            System.out.println(s.mWord+" ==========");
        }
        // Replacements work on a copy, so s.mWord itself is never changed.
        String cur = s.mWord;
        // Each of the three folds below turns a cluster into one placeholder character, so it adds
        // one to the count instead of two. Example: ક્ષ is three chars, the virama is skipped, so
        // it counts 2; as # it counts 1. A fold applies only when the typed word contains the
        // matching Latin letters.
        if (s.mTypedWord.contains("ksh") || s.mTypedWord.contains("ks") || s.mTypedWord.contains("x"))
            cur = cur.replace("ક્ષ", "#");
        // ચ્છ likewise counts 2, because its virama is skipped, while $ counts 1. A typed "chh"
        // therefore lowers the score by one for each such cluster in the word.
        if (s.mTypedWord.contains("chh"))
            cur = cur.replace("ચ્છ","$");
        // Folding યા into ! also hides its AA sign from mc and from the final-char check. The
        // score changes only when the word has more AA signs than the typed word has 'a's.
        // Example: typed "kia" with word "કાયા" scores 4-1-1=2 unfolded, but as "કા!" it scores
        // 3-1-1=1.
        if (s.mTypedWord.endsWith("ia"))
            cur = cur.replace("યા", "!");
        int cnt = 0;
        // Counts the signs in the folded word. Every char adds one, including each vowel sign and
        // each placeholder, so a virama-joined cluster costs one per consonant.
        for (int i = 0; i < cur.length(); i++) {
            char c = cur.charAt(i);
            // U+0ABC, the virama and '.' add nothing to the count.
            if (c == ('\u0abc') ||c=='્' || c == '.')
                continue;
            cnt++;
        }
        if (s.mTypedWord.length() > 0 && !s.mTypedWord.endsWith("ee") && s.mTypedWord.endsWith("e") && (cur.endsWith("ઈ") || cur.endsWith("ી")))
            cnt += 1;
        // The same one-point penalty applies to a single typed final 'o' against a word ending in
        // long U, whether as the independent vowel or the vowel sign. A typed "oo" is exempt.
        if (s.mTypedWord.length() > 0 && !s.mTypedWord.endsWith("oo") && s.mTypedWord.endsWith("o") && (cur.endsWith("ઊ") || cur.endsWith("ૂ")))
            cnt += 1;
        // mc will hold the AA vowel signs in the folded word, and aa will hold the Latin 'a's in
        // the typed word. The smaller of the two is subtracted below as matched vowels.
        int mc = 0,aa=0;
        for (int i = 0; i < s.mTypedWord.length(); i++)
            if (s.mTypedWord.charAt(i) == 'a')
                aa++;
        // Runs after the folds, so a યા folded into ! adds nothing to mc.
        for (int i = 0; i < cur.length(); i++) {
            if (cur.charAt(i) == '\u0abe')
                mc++;
        }
        char a,b;
        a=cur.length()>=1?cur.charAt(cur.length()-1):'\uffff';
        b=s.mTypedWord.length()>=1?s.mTypedWord.charAt(s.mTypedWord.length()-1):'\uffff';
        // A final AA sign earns no match credit unless the typed word also ends in 'a'. Example:
        // typed "kaal" with word "કાલા" has 4 signs and aa=2, and mc drops from 2 to 1, so the
        // score is 4-1=3 instead of 2.
        if(a=='\u0abe' && b!='a')
            mc--;
        // Subtracts min(mc, aa), so only as many AA signs are credited as the typed word has 'a's.
        // Extra 'a's earn nothing, and neither do extra signs.
        cnt -=mc<=aa?mc:aa;
        // A typed final 'a' takes one more point off, on top of any AA credit. This step is why
        // the score can drop below zero.
        if(s.mTypedWord.endsWith("a")) cnt--;
        // A word ending in the anusvara sign ં also loses a point, whatever was typed.
        if(cur.endsWith("ં")) cnt--;
        // Every comparator that calls this method rewrites mRank during the sort; groupByRank
        // depends on that side effect.
        s.mRank = cnt;
        return cnt;
    }

    /**
     * Rows of two chars, laid out in blocks of eight. The first value is not unique across rows
     * (0x0a95 begins several, for example), so a lookup by it must choose among the matching rows.
     */
    public static char gujaratiCharTable[][] = {

            {0x0a80, '`'},
            {0x0a91, '%'},
            {0x0a9f, 'u'},
            {0x0ab0, 'v'},
            {0x0ac0, 'D'},
            {0x0ad0, ';'},
            {0x0ae0, 0x2021},
            {0x0af0, 0x203a},


            {0x0a82, '1'},
            {0x0a91, '^'},
            {0x0a9f, 'i'},
            {0x0ab1, 'b'},
            {0x0ac1, 'F'},
            {0x0ad1, '\''},
            {0x0ae1, 0x02c6},
            {0x0af1, 0x0153},


            {0x0a82, '2'},
            {0x0a92, '&'},
            {0x0a9f, 'o'},
            {0x0ab2, 'n'},
            {0x0ac2, 'G'},
            {0x0ad2, ','},
            {0x0ae2, 0x2030},
            {0x0af2, 0x017e},



            {0x0a83, '3'},
            {0x0a93, '*'},
            {0x0aa3, 'p'},
            {0x0ab3, 'm'},
            {0x0ac3, 'H'},
            {0x0ad3, '.'},
            {0x0ae3, 0x0160},
            {0x0af3, 0x0178},


            {0x0a84, '4'},
            {0x0a94, '('},
            {0x0aa4, 'a'},
            {0x0ab4, 'Q'},
            {0x0ac4, 'J'},
            {0x0ad4, '/'},
            {0x0ae4, 0x2039},
            {0x0af4, 0x00a2},


            {0x0a85, '5'},
            {0x0a95, ')'},
            {0x0aa4, 's'},
            {0x0ab5, 'W'},
            {0x0ac5, 'K'},
            {0x0ad5, '{'},
            {0x0ae5, 0x0152},
            {0x0af5, 0x00a3},


            {0x0a86, '6'},
            {0x0a95, '_'},
            {0x0aa4, 'd'},
            {0x0ab6, 'E'},
            {0x0ac6, 'L'},
            {0x0ad6, '}'},
            {0x0ae6, 0x017d},
            {0x0af6, 0x00a4},


            {0x0a87, '7'},
            {0x0a95, 0x00fe},
            {0x0aa4, 'f'},
            {0x0ab7, 'R'},
            {0x0ac7, 'Z'},
            {0x0ad7, ':'},
            {0x0ae7, 0x2018},
            {0x0af7, 0x00a5},


            {0x0a88, '8'},
            {0x0a95, '+'},
            {0x0aa8, 'g'},
            {0x0ab8, 'T'},
            {0x0ac8, 'X'},
            {0x0ad8, 34},
            {0x0ae8, 0x201c},
            {0x0af8, 0x00a7},


            {0x0a89, '9'},
            {0x0a99, '='},
            {0x0aa9, 'h'},
            {0x0ab9, 'Y'},
            {0x0aca, 'C'},
            {0x0ad9, '<'},
            {0x0ae9, 0x201d},
            {0x0af9, 0x00a9},


            {0x0a8a, '0'},
            {0x0a9a, 'q'},
            {0x0aaa, 'j'},
            {0x0aba, 'U'},
            {0x0aca, 'V'},
            {0x0ada, '>'},
            {0x0aea, 0x2022},
            {0x0afa, 0x00aa},


            {0x0a8b, '~'},
            {0x0a9a, 'w'},
            {0x0aaa, 'k'},
            {0x0aba, 'I'},
            {0x0acb, 'B'},
            {0x0adb, 0x20ac},
            {0x0aeb, 0x2013},
            {0x0afb, 0x00ab},


            {0x0a8c, '!'},
            {0x0a9c, 'e'},
            {0x0aaa, 'l'},
            {0x0aba, 'O'},
            {0x0acc, 'N'},
            {0x0aa4, 0x0192},
            {0x0aec, 0x2014},
            {0x0afc, 0x00ac},


            {0x0a8d, '@'},
            {0x0a9c, 'r'},
            {0x0aad, 'z'},
            {0x0aba, 'P'},
            {0x0acd, 'M'},
            {0x0aa4, 0x201e},
            {0x0aed, 0x02dc},
            {0x0afd, 0x00ae},


            {0x0a8e, '#'},
            {0x0a9e, 't'},
            {0x0aae, 'x'},
            {0x0abe, 'A'},
            {0x0ace, '['},
            {0x0ade, 0x2026},
            {0x0aee, 0x2122},
            {0x0afe, 0x00b0},


            {0x0a8f, '$'},
            {0x0a9f, 'y'},
            {0x0aaf, 'c'},
            {0x0abf, 'S'},
            {0x0acf, ']'},
            {0x0adf, 0x2020},
            {0x0aef, 0x0161},
            {0x0aff, 0x00b1},

    };

    /**
     * Each row pairs a key of decimal numbers joined by '_' with a string holding one character
     * per number. Rows with three-number keys come first, then two-number keys, then single-number
     * keys. Within each group the keys are ordered as text, so "107_111_121" precedes
     * "107_111_64", which precedes "107_111_98".
     */
    public static String codeToLatinTable[][] = {
            {"107_111_104", "pls"},
            {"107_111_107", "plp"},
            {"107_111_108", "plo"},
            {"107_111_109", "pln"},
            {"107_111_110", "plm"},
            {"107_111_112", "plk"},
            {"107_111_114", "pli"},
            {"107_111_115", "plh"},
            {"107_111_116", "plg"},
            {"107_111_121", "plb"},
            {"107_111_64", "pl@"},
            {"107_111_98", "ply"},

            {"107_117_104", "pfs"},
            {"107_117_106", "pfq"},
            {"107_117_107", "pfp"},
            {"107_117_108", "pfo"},
            {"107_117_109", "pfn"},
            {"107_117_110", "pfm"},
            {"107_117_112", "pfk"},
            {"107_117_114", "pfi"},
            {"107_117_115", "pfh"},
            {"107_117_116", "pfg"},
            {"107_117_121", "pfb"},
            {"107_117_64", "pf@"},
            {"107_117_98", "pfy"},

            {"109_117_104", "nfs"},
            {"109_117_107", "nfp"},
            {"109_117_108", "nfo"},
            {"109_117_109", "nfn"},
            {"109_117_110", "nfm"},
            {"109_117_112", "nfk"},
            {"109_117_114", "nfi"},
            {"109_117_115", "nfh"},
            {"109_117_116", "nfg"},
            {"109_117_121", "nfb"},
            {"109_117_64", "nf@"},
            {"109_117_97", "nfz"},
            {"109_117_98", "nfy"},

            {"110_105_101", "mrv"},
            {"110_105_104", "mrs"},
            {"110_105_106", "mrq"},
            {"110_105_107", "mrp"},
            {"110_105_108", "mro"},
            {"110_105_109", "mrn"},
            {"110_105_110", "mrm"},
            {"110_105_112", "mrk"},
            {"110_105_114", "mri"},
            {"110_105_115", "mrh"},
            {"110_105_116", "mrg"},
            {"110_105_121", "mrb"},
            {"110_105_64", "mr@"},
            {"110_105_97", "mrz"},
            {"110_105_98", "mry"},

            {"112_101_104", "kvs"},
            {"112_101_106", "kvq"},
            {"112_101_107", "kvp"},
            {"112_101_108", "kvo"},
            {"112_101_109", "kvn"},
            {"112_101_110", "kvm"},
            {"112_101_112", "kvk"},
            {"112_101_114", "kvi"},
            {"112_101_115", "kvh"},
            {"112_101_116", "kvg"},
            {"112_101_121", "kvb"},
            {"112_101_64", "kv@"},
            {"112_101_97", "kvz"},

            {"112_105_101", "krv"},
            {"112_105_104", "krs"},
            {"112_105_105", "krr"},
            {"112_105_106", "krq"},
            {"112_105_107", "krp"},
            {"112_105_108", "kro"},
            {"112_105_109", "krn"},
            {"112_105_110", "krm"},
            {"112_105_112", "krk"},
            {"112_105_114", "kri"},
            {"112_105_115", "krh"},
            {"112_105_116", "krg"},
            {"112_105_121", "krb"},
            {"112_105_64", "kr@"},
            {"112_105_97", "krz"},
            {"112_105_98", "kry"},

            {"112_111_105", "klr"},
            {"112_111_106", "klq"},
            {"112_111_107", "klp"},
            {"112_111_108", "klo"},
            {"112_111_109", "kln"},
            {"112_111_110", "klm"},
            {"112_111_112", "klk"},
            {"112_111_114", "kli"},
            {"112_111_115", "klh"},
            {"112_111_116", "klg"},
            {"112_111_121", "klb"},
            {"112_111_64", "kl@"},
            {"112_111_98", "kly"},

            {"112_97_101", "kzv"},
            {"112_97_104", "kzs"},
            {"112_97_105", "kzr"},
            {"112_97_106", "kzq"},
            {"112_97_107", "kzp"},
            {"112_97_108", "kzo"},
            {"112_97_109", "kzn"},
            {"112_97_110", "kzm"},
            {"112_97_112", "kzk"},
            {"112_97_114", "kzi"},
            {"112_97_115", "kzh"},
            {"112_97_116", "kzg"},
            {"112_97_121", "kzb"},
            {"112_97_64", "kz@"},
            {"112_97_97", "kzz"},
            {"112_97_98", "kzy"},

            {"116_105_101", "grv"},
            {"116_105_106", "grq"},
            {"116_105_107", "grp"},
            {"116_105_108", "gro"},
            {"116_105_109", "grn"},
            {"116_105_110", "grm"},
            {"116_105_112", "grk"},
            {"116_105_114", "gri"},
            {"116_105_115", "grh"},
            {"116_105_116", "grg"},
            {"116_105_121", "grb"},
            {"116_105_64", "gr@"},
            {"116_105_97", "grz"},
            {"116_105_98", "gry"},

            {"64_101_107", "@vp"},
            {"64_101_108", "@vo"},
            {"64_101_109", "@vn"},
            {"64_101_110", "@vm"},
            {"64_101_112", "@vk"},
            {"64_101_114", "@vi"},
            {"64_101_115", "@vh"},
            {"64_101_116", "@vg"},
            {"64_101_121", "@vb"},
            {"64_101_64", "@v@"},
            {"64_101_97", "@vz"},
            {"64_101_98", "@vy"},

            {"97_116_101", "zgv"},
            {"97_116_105", "zgr"},
            {"97_116_107", "zgp"},
            {"97_116_108", "zgo"},
            {"97_116_109", "zgn"},
            {"97_116_110", "zgm"},
            {"97_116_111", "zgl"},
            {"97_116_112", "zgk"},
            {"97_116_114", "zgi"},
            {"97_116_116", "zgg"},
            {"97_116_117", "zgf"},
            {"97_116_121", "zgb"},
            {"97_116_64", "zg@"},
            {"97_116_97", "zgz"},
            {"97_116_98", "zgy"},

            {"98_101_106", "yvq"},
            {"98_101_107", "yvp"},
            {"98_101_108", "yvo"},
            {"98_101_109", "yvn"},
            {"98_101_110", "yvm"},
            {"98_101_112", "yvk"},
            {"98_101_114", "yvi"},
            {"98_101_115", "yvh"},
            {"98_101_116", "yvg"},
            {"98_101_121", "yvb"},
            {"98_101_64", "yv@"},
            {"98_101_98", "yvy"},

            {"98_105_101", "yrv"},
            {"98_105_104", "yrs"},
            {"98_105_106", "yrq"},
            {"98_105_107", "yrp"},
            {"98_105_108", "yro"},
            {"98_105_109", "yrn"},
            {"98_105_110", "yrm"},
            {"98_105_112", "yrk"},
            {"98_105_114", "yri"},
            {"98_105_115", "yrh"},
            {"98_105_116", "yrg"},
            {"98_105_121", "yrb"},
            {"98_105_64", "yr@"},
            {"98_105_97", "yrz"},
            {"98_105_98", "yry"},

            {"101_101", "vv"},
            {"101_104", "vs"},
            {"101_106", "vq"},
            {"101_107", "vp"},
            {"101_108", "vo"},
            {"101_109", "vn"},
            {"101_110", "vm"},
            {"101_111", "vl"},
            {"101_112", "vk"},
            {"101_114", "vi"},
            {"101_115", "vh"},
            {"101_116", "vg"},
            {"101_121", "vb"},
            {"101_64", "v@"},
            {"101_97", "vz"},
            {"101_98", "vy"},

            {"105_101", "rv"},
            {"105_106", "rq"},
            {"105_107", "rp"},
            {"105_108", "ro"},
            {"105_109", "rn"},
            {"105_110", "rm"},
            {"105_112", "rk"},
            {"105_114", "ri"},
            {"105_115", "rh"},
            {"105_116", "rg"},
            {"105_121", "rb"},
            {"105_64", "r@"},
            {"105_97", "rz"},
            {"105_98", "ry"},

            {"107_101", "pv"},
            {"107_104", "ps"},
            {"107_105", "pr"},
            {"107_106", "pq"},
            {"107_107", "pp"},
            {"107_108", "po"},
            {"107_109", "pn"},
            {"107_110", "pm"},
            {"107_112", "pk"},
            {"107_114", "pi"},
            {"107_115", "ph"},
            {"107_116", "pg"},
            {"107_121", "pb"},
            {"107_64", "p@"},
            {"107_97", "pz"},
            {"107_98", "py"},

            {"109_101", "nv"},
            {"109_104", "ns"},
            {"109_105", "nr"},
            {"109_106", "nq"},
            {"109_107", "np"},
            {"109_108", "no"},
            {"109_109", "nn"},
            {"109_110", "nm"},
            {"109_111", "nl"},
            {"109_112", "nk"},
            {"109_114", "ni"},
            {"109_115", "nh"},
            {"109_116", "ng"},
            {"109_121", "nb"},
            {"109_64", "n@"},
            {"109_97", "nz"},
            {"109_98", "ny"},

            {"110_101", "mv"},
            {"110_104", "ms"},
            {"110_106", "mq"},
            {"110_107", "mp"},
            {"110_108", "mo"},
            {"110_109", "mn"},
            {"110_110", "mm"},
            {"110_111", "ml"},
            {"110_112", "mk"},
            {"110_114", "mi"},
            {"110_115", "mh"},
            {"110_116", "mg"},
            {"110_117", "mf"},
            {"110_121", "mb"},
            {"110_64", "m@"},
            {"110_97", "mz"},
            {"110_98", "my"},

            {"112_104", "ks"},
            {"112_106", "kq"},
            {"112_107", "kp"},
            {"112_108", "ko"},
            {"112_109", "kn"},
            {"112_110", "km"},
            {"112_112", "kk"},
            {"112_114", "ki"},
            {"112_115", "kh"},
            {"112_116", "kg"},
            {"112_117", "kf"},
            {"112_121", "kb"},
            {"112_64", "k@"},
            {"112_98", "ky"},

            {"116_101", "gv"},
            {"116_104", "gs"},
            {"116_107", "gp"},
            {"116_108", "go"},
            {"116_109", "gn"},
            {"116_110", "gm"},
            {"116_111", "gl"},
            {"116_112", "gk"},
            {"116_114", "gi"},
            {"116_115", "gh"},
            {"116_116", "gg"},
            {"116_117", "gf"},
            {"116_121", "gb"},
            {"116_64", "g@"},
            {"116_97", "gz"},
            {"116_98", "gy"},

            {"117_101", "fv"},
            {"117_104", "fs"},
            {"117_106", "fq"},
            {"117_107", "fp"},
            {"117_108", "fo"},
            {"117_109", "fn"},
            {"117_110", "fm"},
            {"117_112", "fk"},
            {"117_114", "fi"},
            {"117_115", "fh"},
            {"117_116", "fg"},
            {"117_117", "ff"},
            {"117_121", "fb"},
            {"117_64", "f@"},
            {"117_98", "fy"},

            {"64_104", "@s"},
            {"64_105", "@r"},
            {"64_106", "@q"},
            {"64_107", "@p"},
            {"64_108", "@o"},
            {"64_109", "@n"},
            {"64_110", "@m"},
            {"64_111", "@l"},
            {"64_112", "@k"},
            {"64_114", "@i"},
            {"64_115", "@h"},
            {"64_116", "@g"},
            {"64_117", "@f"},
            {"64_121", "@b"},
            {"64_64", "@@"},
            {"64_97", "@z"},
            {"64_98", "@y"},

            {"97_101", "zv"},
            {"97_104", "zs"},
            {"97_105", "zr"},
            {"97_106", "zq"},
            {"97_107", "zp"},
            {"97_108", "zo"},
            {"97_109", "zn"},
            {"97_110", "zm"},
            {"97_112", "zk"},
            {"97_114", "zi"},
            {"97_115", "zh"},
            {"97_121", "zb"},
            {"97_64", "z@"},
            {"97_97", "zz"},
            {"97_98", "zy"},

            {"98_104", "ys"},
            {"98_106", "yq"},
            {"98_107", "yp"},
            {"98_108", "yo"},
            {"98_109", "yn"},
            {"98_110", "ym"},
            {"98_111", "yl"},
            {"98_112", "yk"},
            {"98_114", "yi"},
            {"98_115", "yh"},
            {"98_116", "yg"},
            {"98_117", "yf"},
            {"98_121", "yb"},
            {"98_64", "y@"},
            {"98_97", "yz"},
            {"98_98", "yy"},

            {"101", "v"},
            {"104", "s"},
            {"105", "r"},
            {"106", "q"},
            {"107", "p"},
            {"108", "o"},
            {"109", "n"},
            {"110", "m"},
            {"111", "l"},
            {"112", "k"},
            {"114", "i"},
            {"115", "h"},
            {"116", "g"},
            {"117", "f"},
            {"121", "b"},
            {"64", "@"},
            {"97", "z"},
            {"98", "y"}

    };

    /**
     * Builds fixed starter candidates from the first character of s alone. Only lowercase 'a' to
     * 'z' have cases, so any other first character gives an empty list, and an empty s throws
     * StringIndexOutOfBoundsException at charAt(0). mRank is not assigned here; computeRank fills
     * it in later, for example through groupByRank.
     */
    public static ArrayList<SuggestedWords.SuggestedWordInfo> generateSuggestions(String s){
        // The candidate order follows the add calls. Entries share the same mFrequency, and both
        // sorts in groupByRank keep equal entries in their existing order, so this order survives
        // within a rank band.
        ArrayList<String> list=new ArrayList<String>();
        ArrayList<SuggestedWords.SuggestedWordInfo> wordInfoList=new ArrayList<SuggestedWords.SuggestedWordInfo>();
        // fixed Gujarati candidates for the first typed Latin letter
        switch(s.charAt(0)){
            case 'a':
                list.add("\u0a86");
                list.add("\u0a85");
                list.add("\u0a8f");
                break;
            case 'b':
                list.add("\u0aaa");
                list.add("\u0aaa\u0abe");
                list.add("\u0aaa\u0ac0");
                break;
            case 'c':
                list.add("\u0ab8\u0ac0");
                list.add("\u0a95");
                list.add("\u0a95\u0abe");
                break;
            case 'd':
                list.add("\u0aa4");
                list.add("\u0aa4");
                list.add("\u0aa4\u0abe");
                list.add("\u0aa4\u0abe");
                list.add("\u0aa4\u0ac0");
                break;
            case 'e':
                list.add("\u0a8f");
                list.add("\u0a88");
                break;
            case 'f':
                list.add("\u0aaa");
                list.add("\u0aaa\u0abe");
                list.add("\u0a8f\u0aaa");
                break;
            case 'g':
                list.add("\u0a95\u0abe");
                list.add("\u0a95");
                list.add("\u0a9c\u0ac0");
                break;
            case 'h':
                list.add("\u0ab9\u0abe");
                list.add("\u0ab9");
                list.add("\u0a8f\u0a9a");
                break;
            case 'i':
                list.add("\u0a88");
                list.add("\u0a87");
                list.add("\u0a86\u0a88");
                break;
            case 'j':
                list.add("\u0a9c\u0abe");
                list.add("\u0a9c");
                list.add("\u0a9c\u0ac7");
                break;
            case 'k':
                list.add("\u0a95\u0abe");
                list.add("\u0a95");
                list.add("\u0a95\u0ac7");
                break;
            case 'l':
                list.add("\u0ab2\u0abe");
                list.add("\u0ab2");
                list.add("\u0a8f\u0ab2");
                break;
            case 'm':
                list.add("\u0aae\u0abe");
                list.add("\u0aae");
                list.add("\u0a8f\u0aae");
                break;
            case 'n':
                list.add("\u0aa8\u0abe");
                list.add("\u0aa8");
                list.add("\u0a8f\u0aa8");
                list.add("\u0aa3");
                list.add("\u0aa3\u0abe");
                break;
            case 'o':
                list.add("\u0a93");
                list.add("\u0a91");
                list.add("\u0a94");
                break;
            case 'p':
                list.add("\u0aaa\u0abe");
                list.add("\u0aaa");
                list.add("\u0aaa\u0aca");
                list.add("\u0aaa\u0ac0");
                break;
            case 'q':
                list.add("\u0a95");
                list.add("\u0a95\u0acd\u0aaf\u0ac2");
                break;
            case 'r':
                list.add("\u0ab0");
                list.add("\u0ab0\u0abe");
                list.add("\u0a86\u0ab0");
                break;
            case 's':
                list.add("\u0ab8");
                list.add("\u0ab8\u0abe");
                list.add("\u0a8f\u0ab8");
                break;
            case 't':
                list.add("\u0a9f");
                list.add("\u0aa4");
                list.add("\u0a9f\u0abe");
                list.add("\u0aa4\u0abe");
                list.add("\u0a9f\u0ac0");
                break;
            case 'u':
                list.add("\u0a89");
                list.add("\u0a8a");
                list.add("\u0aaf\u0ac2");
                break;
            case 'v':
                list.add("\u0ab5");
                list.add("\u0ab5\u0abe");
                list.add("\u0ab5\u0ac0");
                break;
            case 'w':
                list.add("\u0ab5");
                list.add("\u0aa4\u0aaa\u0acd\u0ab2\u0acd\u0aaf\u0ac2");
                break;
            case 'x':
                list.add("\u0a8f\u0a95\u0acd\u0ab8");
                list.add("\u0a8f\u0a95\u0acd\u0ab8");
                list.add("\u0a8f\u0a95\u0acd\u0a9c");
                list.add("\u0a9c");
                break;
            case 'y':
                list.add("\u0aaf\u0abe");
                list.add("\u0aaf");
                list.add("\u0ab5\u0abe\u0a88");
                break;
            case 'z':
                list.add("\u0a9c\u0abe");
                list.add("\u0a9c");
                list.add("\u0a9c\u0abc");
                list.add("\u0a9c\u0abc\u0abe");
                list.add("\u0a9c\u0ac7\u0aa4");
                break;
        }

        // Creates one new entry per list string, in list order. Each entry gets the whole typed
        // string, so computeRank compares the candidate with everything typed, not only the first
        // letter.
        for(String string:list){
            SuggestedWords.SuggestedWordInfo x=new SuggestedWords.SuggestedWordInfo();
            x.mWord=string;
            // The highest possible mFrequency puts these entries first within their rank group
            // under sortByFrequency.
            x.mFrequency=Integer.MAX_VALUE;
            x.mTypedWord=s;
            wordInfoList.add(x);
        }
        list.clear();
        return wordInfoList;
    }



    /**
     * Returns entries in rank bands (best rank, +1, +2, anything worse), each ordered by
     * descending mFrequency. Example: ranks 3,3,4,6 give bands {3,3}, {4}, {} and {6}. The input
     * list is reordered in place. An empty input is returned as the same object.
     */
    static public ArrayList<SuggestedWords.SuggestedWordInfo> groupByRank(ArrayList<SuggestedWords.SuggestedWordInfo> x) {
        if (x.size() == 0) return x;
        ArrayList<SuggestedWords.SuggestedWordInfo> best = new ArrayList<>();
        ArrayList<SuggestedWords.SuggestedWordInfo> nextBest = new ArrayList<>();
        ArrayList<SuggestedWords.SuggestedWordInfo> thirdBest = new ArrayList<>();
        ArrayList<SuggestedWords.SuggestedWordInfo> rest = new ArrayList<>();
        // Sorting first puts the lowest rank at index 0. minRank below is therefore the best
        // score, and every offset computed from it is zero or more.
        sortByRank(x);
        // With two or more entries the sort compares each one at least once, so every mRank is
        // fresh. A single entry keeps its old mRank, but its offset is still 0.
        int minRank = x.get(0).mRank;
        for (SuggestedWords.SuggestedWordInfo s : x) {
            // Offsets are never negative, so the else-if tests below reduce to off == 1 and off ==
            // 2. Every offset from 3 up goes into rest.
            int off = s.mRank - minRank;
            if (off == 0)
                best.add(s);
            else if (off <= 1)
                nextBest.add(s);
            else if (off <= 2)
                thirdBest.add(s);
            else
                rest.add(s);
        }
        // Bands are sorted separately and then appended, so a higher mFrequency can never lift an
        // entry above a better-ranked band.
        sortByFrequency(best);
        sortByFrequency(nextBest);
        // Bands are appended in rank order: best, then offset 1, then offset 2, then the rest.
        best.addAll(nextBest);
        sortByFrequency(thirdBest);
        best.addAll(thirdBest);
        sortByFrequency(rest);
        best.addAll(rest);
        // addAll copied the references into best, so clearing the helper lists leaves the returned
        // list whole.
        nextBest.clear();
        thirdBest.clear();
        rest.clear();
        // For non-empty input the result is a new list, not x; x itself is left in the order
        // sortByRank gave it.
        return best;
    }


    /**
     * Bubble sort, in place, by descending mFrequency. Entries swap only when strictly lower, so
     * equal mFrequency keeps its existing order. It costs O(n²) comparisons.
     */
    static public ArrayList<SuggestedWords.SuggestedWordInfo> sortByFrequency(ArrayList<SuggestedWords.SuggestedWordInfo> x) {
        // After pass i, the i lowest frequencies sit at the end in their final places, so the
        // inner loop stops at size - i. Example: 5, 9, 7 becomes 9, 7, 5 after the first pass.
        // Empty and single-entry lists never enter the inner loop.
        for (int i = 0; i < x.size(); i++) {
            for (int j = 1; j < x.size() - i; j++) {
                if (x.get(j - 1).mFrequency < x.get(j).mFrequency) {
                    SuggestedWords.SuggestedWordInfo temp = x.get(j - 1);
                    x.set(j - 1, x.get(j));
                    x.set(j, temp);
                }

            }
        }
        // Returns the same list object it sorted.
        return x;
    }

    /**
     * Sorts ascending by rank in place. Collections.sort is stable, and every comparison
     * recomputes the ranks and rewrites mRank on both entries.
     */
    static public ArrayList<SuggestedWords.SuggestedWordInfo> sortByRank(ArrayList<SuggestedWords.SuggestedWordInfo> x) {
        // A list of zero or one entries triggers no comparisons, so no rank is recomputed for it.
        // Any longer list calls computeRank several times per comparison.
        Collections.sort(x, new SortByRank());
        return x;
    }


    /**
     * Orders by descending mFrequency.
     */
    public static class SortByFreeq implements java.util.Comparator {
        /**
         * Reads only mFrequency and never writes to either entry.
         */
        public int compare(Object o1, Object o2) {
            // The casts throw ClassCastException for anything other than a SuggestedWordInfo.
            SuggestedWords.SuggestedWordInfo b1 = (SuggestedWords.SuggestedWordInfo) o1;
            SuggestedWords.SuggestedWordInfo b2 = (SuggestedWords.SuggestedWordInfo) o2;
            if (b1 == null && b2 == null)
                return -1;
            else if (b1 == null && b2 != null)
                return b2.mFrequency;
            else if (b1 != null && b2 == null)
                return b1.mFrequency;
            // A positive result puts b1 after b2, so the higher mFrequency comes first.
            return b2.mFrequency - b1.mFrequency;
        }
    }


    /**
     * Orders by descending computeRank, so the worst match comes first; it also rewrites mRank on
     * both entries.
     */
    public static class SortByLength implements java.util.Comparator {
        public int compare(Object o1, Object o2) {
            SuggestedWords.SuggestedWordInfo b1 = (SuggestedWords.SuggestedWordInfo) o1;
            SuggestedWords.SuggestedWordInfo b2 = (SuggestedWords.SuggestedWordInfo) o2;

            // Computes b1's rank and then b2's, once each, so every comparison writes mRank on
            // both entries. The result is rank(b2) minus rank(b1). Example: ranks 1 and 3 give 2,
            // which puts b1 after b2.
            return -computeRank(b1) + computeRank(b2);
        }
    }

    /**
     * Orders by ascending computeRank and also rewrites mRank; each call computes every rank at
     * least twice.
     */
    public static class SortByRank implements Comparator {
        public int compare(Object arg0, Object arg1) {
            SuggestedWords.SuggestedWordInfo b1 = (SuggestedWords.SuggestedWordInfo) arg0;
            SuggestedWords.SuggestedWordInfo b2 = (SuggestedWords.SuggestedWordInfo) arg1;
            // If b1's rank is greater, the call returns after one computeRank per entry. Otherwise
            // the nested test computes both ranks again, so each mRank is written twice.
            return computeRank(b1) > computeRank(b2) ? 1 :
                    computeRank(b1) < computeRank(b2) ? -1 : 0;
        }

    }


    /**
     * Orders by ascending stored mRank without recomputing it, so it is only meaningful after
     * computeRank has set mRank on every entry.
     */
    public static class SortByStoredRank implements java.util.Comparator {
        public int compare(Object arg0, Object arg1) {
            SuggestedWords.SuggestedWordInfo b1 = (SuggestedWords.SuggestedWordInfo) arg0;
            SuggestedWords.SuggestedWordInfo b2 = (SuggestedWords.SuggestedWordInfo) arg1;
            // Tests with > and < and returns -1, 0 or 1. It reads mRank only and never writes any
            // field.
            return b1.mRank > b2.mRank ? 1 :
                    b1.mRank < b2.mRank ? -1 : 0;
        }

    }

}
