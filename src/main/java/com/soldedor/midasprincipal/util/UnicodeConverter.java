/*
 * Converts text between a Latin phonetic typing scheme and Devanagari, using two static methods
 * that are each a fixed chain of literal String.replace calls. getNepali turns Latin letters into
 * vowels or consonant-plus-virama, merges consonant pairs into aspirates and conjuncts, maps
 * signs, punctuation and digits, and finally folds a virama followed by an independent vowel into
 * a vowel sign. getEnglish runs a broadly reversed chain in the opposite order. The methods share
 * no state. Correctness rests entirely on step order, since each replace sees the output of all
 * earlier ones and replaces every occurrence.
 */
package com.soldedor.midasprincipal.util;

public class UnicodeConverter {
    /**
     * A null argument throws NullPointerException at the first replace, and an empty string comes
     * back empty. Vowels are mapped before consonants so that paired vowels merge while they are
     * still independent letters, e.g. "ai" gives अi, then अइ, then ऐ.
     */
    public static String getNepali(String eng) {
        String nep = eng;
        // Swar
        nep = nep.replace("a", "अ");
        nep = nep.replace("A", "आ");
        nep = nep.replace("अअ", "आ");
        nep = nep.replace("i", "इ");
        nep = nep.replace("I", "ई");
        nep = nep.replace("इइ", "ई");
        nep = nep.replace("u", "उ");
        nep = nep.replace("U", "ऊ");
        nep = nep.replace("उउ", "ऊ");
        nep = nep.replace("e", "ए");
        nep = nep.replace("E", "ऐ");
        nep = nep.replace("अइ", "ऐ");
        nep = nep.replace("o", "ओ");
        nep = nep.replace("O", "ओ");
        nep = nep.replace("अउ", "औ");

        // Each consonant becomes its letter plus virama, so an inherent or following vowel can be
        // folded in later. k alone is folded with a following अ right away: "ka" gives क्अ and
        // then क, with no zero-width space left behind, unlike other consonants.
        nep = nep.replace("k", "क्");
        nep = nep.replace("K", "क्");
        nep = nep.replace("क्अ", "क");
        nep = nep.replace("q", "क्");
        nep = nep.replace("Q", "क्");

        nep = nep.replace("g", "ग्");
        nep = nep.replace("G", "ग्");

        nep = nep.replace("c", "च्");
        nep = nep.replace("C", "च्");

        nep = nep.replace("j", "ज्");
        nep = nep.replace("J", "ज्");
        nep = nep.replace("z", "ज्");
        nep = nep.replace("Z", "ज्");

        // Only T, D, N and S are case-sensitive: uppercase gives the retroflex letters or ष, while
        // lowercase t, d, n and s give the dental ones.
        nep = nep.replace("T", "ट्");

        nep = nep.replace("D", "ड्");

        nep = nep.replace("N", "ण्");

        nep = nep.replace("t", "त्");

        nep = nep.replace("d", "द्");

        nep = nep.replace("n", "न्");

        nep = nep.replace("p", "प्");
        nep = nep.replace("P", "प्");

        nep = nep.replace("f", "फ्");
        nep = nep.replace("F", "फ्");

        nep = nep.replace("b", "ब्");
        nep = nep.replace("B", "ब्");

        nep = nep.replace("m", "म्");
        nep = nep.replace("M", "म्");

        nep = nep.replace("y", "य्");
        nep = nep.replace("Y", "य्");

        nep = nep.replace("r", "र्");
        nep = nep.replace("R", "र्");

        nep = nep.replace("l", "ल्");
        nep = nep.replace("L", "ल्");

        nep = nep.replace("v", "व्");
        nep = nep.replace("V", "व्");
        nep = nep.replace("w", "व्");
        nep = nep.replace("W", "व्");

        nep = nep.replace("s", "स्");
        nep = nep.replace("S", "ष्");

        nep = nep.replace("h", "ह्");
        nep = nep.replace("H", "ह्");

        // Adhakshar
        nep = nep.replace("क्ह्", "ख्");
        nep = nep.replace("ग्ह्", "घ्");
        // This runs after the gh merge, so "ngh" ends as न्घ् rather than ङ् followed by ह्.
        nep = nep.replace("न्ग्", "ङ्");
        nep = nep.replace("च्ह्", "छ्");
        // "chh" first becomes छ्ह् through the ch merge. This replace leaves a doubled virama
        // (छ््), which the next step collapses.
        nep = nep.replace("छ्ह", "छ्");
        nep = nep.replace("छ््", "छ्");
        nep = nep.replace("ज्ह्", "झ्");
        nep = nep.replace("य्न", "ञ्");
        nep = nep.replace("न्ज्", "ञ्");
        nep = nep.replace("ञ््", "ञ्");
        nep = nep.replace("ट्ह्", "ठ्");
        nep = nep.replace("\u095c\u094d\u0939\u094d", "\u095d\u094d");
        nep = nep.replace("ड्ह्", "ढ्");
        nep = nep.replace("त्ह्", "थ्");
        nep = nep.replace("द्ह्", "ध्");
        nep = nep.replace("प्ह्", "फ्");
        nep = nep.replace("ब्ह्", "भ्");
        nep = nep.replace("स्ह्", "श्");
        nep = nep.replace("ष्ह्", "श्");
        // "kchy" reaches क्छ्य् through the ch merge. This step leaves क्ष््, which the next line
        // reduces to क्ष्; "gy" goes the same way to ज्ञ्.
        nep = nep.replace("क्छ्य", "क्ष्");
        nep = nep.replace("क्ष््", "क्ष्");
        nep = nep.replace("ग्य", "ज्ञ्");
        nep = nep.replace("ज्ञ््", "ज्ञ्");

        // x is expanded only after the conjunct merges, so its क्स् never joins them: "xh" stays
        // क्स्ह् instead of becoming a sibilant.
        nep = nep.replace("x", "क्स्");
        nep = nep.replace("X", "क्स्");

        // First Word Zero width space
        nep = nep.replace("\u200bक", "क");
        nep = nep.replace("\u200bख", "ख");
        nep = nep.replace("\u200bग", "ग");
        nep = nep.replace("\u200bघ", "घ");
        nep = nep.replace("\u200bङ", "ङ");
        nep = nep.replace("\u200bच", "च");
        nep = nep.replace("\u200bछ", "छ");
        nep = nep.replace("\u200bज", "ज");
        nep = nep.replace("\u200bझ", "झ");
        nep = nep.replace("\u200bञ", "ञ");
        nep = nep.replace("\u200bट", "ट");
        nep = nep.replace("\u200bठ", "ठ");
        nep = nep.replace("\u200bड", "ड");
        nep = nep.replace("\u200bढ", "ढ");
        nep = nep.replace("\u200bण", "ण");
        nep = nep.replace("\u200bत", "त");
        nep = nep.replace("\u200bथ", "थ");
        nep = nep.replace("\u200bद", "द");
        nep = nep.replace("\u200bध", "ध");
        nep = nep.replace("\u200bन", "न");
        nep = nep.replace("\u200bप", "प");
        nep = nep.replace("\u200bफ", "फ");
        nep = nep.replace("\u200bब", "ब");
        nep = nep.replace("\u200bभ", "भ");
        nep = nep.replace("\u200bम", "म");
        nep = nep.replace("\u200bय", "य");
        nep = nep.replace("\u200bर", "र");
        nep = nep.replace("\u200bल", "ल");
        nep = nep.replace("\u200bव", "व");
        nep = nep.replace("\u200bस", "स");
        nep = nep.replace("\u200bष", "ष");
        nep = nep.replace("\u200bश", "श");
        nep = nep.replace("\u200bह", "ह");
        nep = nep.replace("\u200bक्ष", "क्ष");
        nep = nep.replace("\u200bत्र", "त्र");
        nep = nep.replace("\u200bज्ञ", "ज्ञ");

        // An apostrophe gives anusvara and a double quote gives chandrabindu. A virama right
        // before either is dropped, and two anusvaras become chandrabindu. "+om" is typed as + ओ
        // म् and collapses to ॐ.
        nep = nep.replace("'", "ं");
        nep = nep.replace("\"", "ँ");
        nep = nep.replace("्ं", "ं");
        nep = nep.replace("्ँ", "ँ");
        nep = nep.replace("ंं", "ँ");
        nep = nep.replace("+ओम्", "ॐ");
        nep = nep.replace("ॐं", "ॐ");

        nep = nep.replace("\u200b ", " ");
        nep = nep.replace("\u200bं", "ं");
        nep = nep.replace("\u200bः", "ः");

        // Visarga
        nep = nep.replace(":", "ः");
        nep = nep.replace("्ः", "ः");
        nep = nep.replace(".", "।");
        nep = nep.replace("|", "।");
        nep = nep.replace("्।", "।");
        nep = nep.replace("\\", "।");
        nep = nep.replace("।।", "॥");

        // Number Conversion
        nep = nep.replace("0", "०");
        nep = nep.replace("1", "१");
        nep = nep.replace("2", "२");
        nep = nep.replace("3", "३");
        nep = nep.replace("4", "४");
        nep = nep.replace("5", "५");
        nep = nep.replace("6", "६");
        nep = nep.replace("7", "७");
        nep = nep.replace("8", "८");
        nep = nep.replace("9", "९");

        nep = nep.replace("ह्ऐ", "है");
        nep = nep.replace("ह्ऐ", "है");
        nep = nep.replace("ङ्ह्", "हं");
        nep = nep.replace("ङ्ह", "हं");
        // A + before r or l marks a vocalic letter. The after-consonant case runs before the
        // standalone one: "k+r" gives क्+र् and then कृ, "+r" alone gives ऋ, and "+ri" gives ऋइ
        // and then ॠ.
        nep = nep.replace("+ल्", "ऌ");
        nep = nep.replace("्ऋ", "ृ");
        nep = nep.replace("्ॠ", "ॄ");
        nep = nep.replace("्ऌ", "ॢ");
        nep = nep.replace("्+र्", "ृ");
        nep = nep.replace("+र्", "ऋ");
        nep = nep.replace("ऋइ", "ॠ");
        nep = nep.replace("ृइ", "ॄ");
        // A virama before a space is removed, so a word ending in a bare consonant shows no
        // halant: "ak " gives अक followed by a space.
        nep = nep.replace("् ", " ");

        // Vowel signs are formed last, once every consonant carries its virama, e.g. "ki" gives
        // क्इ and then कि. Virama plus अ becomes a zero-width space, so "ga" ends as ग followed by
        // that invisible character.
        nep = nep.replace("्अ", "\u200b"); // Blank Zero Width Space
        nep = nep.replace("्आ", "ा");
        nep = nep.replace("\u200bअ", "ा");
        nep = nep.replace("्इ", "ि");
        nep = nep.replace("्ई", "ी");
        nep = nep.replace("िइ", "ी");
        nep = nep.replace("ुउ", "ू");
        nep = nep.replace("\u200bउ", "ौ");
        nep = nep.replace("्उ", "ु");
        nep = nep.replace("्ऊ", "ू");
        nep = nep.replace("्ए", "े");
        nep = nep.replace("्ऐ", "ै");
        nep = nep.replace("\u200bइ", "ै");
        nep = nep.replace("्ओ", "ो");
        nep = nep.replace("्औ", "ौ");

        return nep;
    }

    /**
     * Null input throws NullPointerException. Where several Latin spellings map to one Devanagari
     * form, the first replace of that pattern takes every occurrence, so that spelling is what
     * comes back.
     */
    public static String getEnglish(String nep) {
        String eng = nep;

        // Vowel signs are expanded first into virama plus independent vowel, so the consonant
        // stage further down sees letter-plus-virama, e.g. कि gives क्इ.
        eng = eng.replace("ौ", "्औ");
        eng = eng.replace("ो", "्ओ");
        eng = eng.replace("ै", "\u200bइ"); // first
        eng = eng.replace("ै", "्ऐ"); // last
        eng = eng.replace("े", "्ए");

        // Matra
        eng = eng.replace("ू", "्ऊ");
        eng = eng.replace("ु", "्उ");
        eng = eng.replace("ौ", "\u200bउ");
        eng = eng.replace("ू", "ुउ");
        eng = eng.replace("ी", "िइ");
        eng = eng.replace("ी", "्ई");
        eng = eng.replace("ि", "्इ");
        eng = eng.replace("ा", "\u200bअ");
        eng = eng.replace("ा", "्आ"); // last
        // Zero-width spaces, whether from the input or made by the ा step above, become virama
        // plus अ, which the final vowel stage turns into "a".
        eng = eng.replace("\u200b", "्अ");
        eng = eng.replace(" ", "् ");
        eng = eng.replace("ॄ", "ृइ");
        eng = eng.replace("ॠ", "ऋइ");
        eng = eng.replace("ऋ", "+र्");
        eng = eng.replace("ृ", "्+र्");
        eng = eng.replace("ॢ", "्ऌ");
        eng = eng.replace("ॄ", "्ॠ");
        eng = eng.replace("ृ", "्ऋ");
        eng = eng.replace("ऌ", "+ल्");

        // Anusvara
        eng = eng.replace("हं", "ङ्ह");
        eng = eng.replace("हं", "ङ्ह्");
        eng = eng.replace("है", "ह्ऐ"); // last
        eng = eng.replace("है", "ह्ऐ"); // first

        // Devanagari digits map one-to-one back to ASCII digits.
        eng = eng.replace("९", "9");
        eng = eng.replace("८", "8");
        eng = eng.replace("७", "7");
        eng = eng.replace("६", "6");
        eng = eng.replace("५", "5");
        eng = eng.replace("४", "4");
        eng = eng.replace("३", "3");
        eng = eng.replace("२", "2");
        eng = eng.replace("१", "1");
        eng = eng.replace("०", "0");

        // A double danda is split into two dandas, and every danda then becomes a backslash.
        eng = eng.replace("॥", "।।");
        eng = eng.replace("।", "\\");
        eng = eng.replace("।", "्।");
        eng = eng.replace("।", "|");
        eng = eng.replace("।", ".");

        // Visarga becomes virama plus visarga, and the next step turns that visarga into a colon,
        // giving "्:".
        eng = eng.replace("ः", "्ः");
        eng = eng.replace("ः", ":");
        eng = eng.replace("ः", "\u200bः"); // last

        eng = eng.replace("ं", "\u200bं");
        eng = eng.replace(" ", "\u200b ");
        eng = eng.replace("ॐ", "ॐं");
        eng = eng.replace("ॐ", "+ओम्");
        eng = eng.replace("ँ", "ंं");
        eng = eng.replace("ँ", "्ँ");
        eng = eng.replace("ं", "्ं");
        eng = eng.replace("ँ", "\"");
        eng = eng.replace("ं", "'");

        // Zero Width Space
        eng = eng.replace("ज्ञ", "\u200bज्ञ");
        eng = eng.replace("त्र", "\u200bत्र");
        eng = eng.replace("क्ष", "\u200bक्ष");
        eng = eng.replace("ह", "\u200bह");
        eng = eng.replace("श", "\u200bश");
        eng = eng.replace("ष", "\u200bष");
        eng = eng.replace("स", "\u200bस");
        eng = eng.replace("व", "\u200bव");
        eng = eng.replace("ल", "\u200bल");
        eng = eng.replace("र", "\u200bर");
        eng = eng.replace("य", "\u200bय");
        eng = eng.replace("म", "\u200bम");
        eng = eng.replace("भ", "\u200bभ");
        eng = eng.replace("ब", "\u200bब");
        eng = eng.replace("फ", "\u200bफ");
        eng = eng.replace("प", "\u200bप");
        eng = eng.replace("न", "\u200bन");
        eng = eng.replace("ध", "\u200bध");
        eng = eng.replace("द", "\u200bद");
        eng = eng.replace("थ", "\u200bथ");
        eng = eng.replace("त", "\u200bत");
        eng = eng.replace("ण", "\u200bण");
        eng = eng.replace("ढ", "\u200bढ");
        eng = eng.replace("ड", "\u200bड");
        eng = eng.replace("ठ", "\u200bठ");
        eng = eng.replace("ट", "\u200bट");
        eng = eng.replace("ञ", "\u200bञ");
        eng = eng.replace("झ", "\u200bझ");
        eng = eng.replace("ज", "\u200bज");
        eng = eng.replace("छ", "\u200bछ");
        eng = eng.replace("च", "\u200bच");
        eng = eng.replace("ङ", "\u200bङ");
        eng = eng.replace("घ", "\u200bघ");
        eng = eng.replace("ग", "\u200bग");
        eng = eng.replace("ख", "\u200bख");
        eng = eng.replace("क", "\u200bक");

        // क्स् is turned back into X before the conjunct split, mirroring getNepali expanding x
        // only after its conjunct merges.
        eng = eng.replace("क्स्", "X");
        eng = eng.replace("क्स्", "x");

        // Adhakshar
        eng = eng.replace("ज्ञ्", "ज्ञ््");
        eng = eng.replace("ज्ञ्", "ग्य");
        eng = eng.replace("क्ष्", "क्ष््");
        eng = eng.replace("क्ष्", "क्छ्य"); // last
        eng = eng.replace("श्", "ष्ह्"); // first
        eng = eng.replace("श्", "स्ह्"); // last
        eng = eng.replace("भ्", "ब्ह्");
        eng = eng.replace("फ्", "प्ह्");
        eng = eng.replace("ध्", "द्ह्");
        eng = eng.replace("थ्", "त्ह्");
        eng = eng.replace("ढ्", "ड्ह्");
        eng = eng.replace("\u095d\u094d", "\u095c\u094d\u0939\u094d");
        eng = eng.replace("ठ्", "ट्ह्");
        eng = eng.replace("ञ्", "ञ््");
        eng = eng.replace("ञ्", "न्ज्");
        eng = eng.replace("ञ्", "य्न"); // last
        eng = eng.replace("झ्", "ज्ह्");
        eng = eng.replace("छ्", "छ््");
        eng = eng.replace("छ्", "छ्ह");
        eng = eng.replace("छ्", "च्ह्"); // last
        eng = eng.replace("ङ्", "न्ग्");
        eng = eng.replace("घ्", "ग्ह्");
        eng = eng.replace("ख्", "क्ह्");

        // Each consonant-plus-virama goes to Latin. With several spellings, the first replace
        // takes all occurrences, so ह् comes back as H, व् as W, ज् as Z and क् as Q.
        eng = eng.replace("ह्", "H");
        eng = eng.replace("ह्", "h");
        eng = eng.replace("ष्", "S");
        eng = eng.replace("स्", "s");
        eng = eng.replace("व्", "W");
        eng = eng.replace("व्", "w");
        eng = eng.replace("व्", "V");
        eng = eng.replace("व्", "v");
        eng = eng.replace("ल्", "L");
        eng = eng.replace("ल्", "l");
        eng = eng.replace("र्", "R");
        eng = eng.replace("र्", "r");
        eng = eng.replace("य्", "Y");
        eng = eng.replace("य्", "y");
        eng = eng.replace("म्", "M");
        eng = eng.replace("म्", "m");
        eng = eng.replace("ब्", "B");
        eng = eng.replace("ब्", "b");
        eng = eng.replace("फ्", "F");
        eng = eng.replace("फ्", "f");
        eng = eng.replace("प्", "P");
        eng = eng.replace("प्", "p");
        eng = eng.replace("न्", "n");
        eng = eng.replace("द्", "d");
        eng = eng.replace("त्", "t");
        eng = eng.replace("ण्", "N");
        eng = eng.replace("ड्", "D");
        eng = eng.replace("ट्", "T");
        eng = eng.replace("ज्", "Z");
        eng = eng.replace("ज्", "z");
        eng = eng.replace("ज्", "J");
        eng = eng.replace("ज्", "j");
        eng = eng.replace("च्", "C");
        eng = eng.replace("च्", "c");
        eng = eng.replace("ग्", "G");
        eng = eng.replace("ग्", "g");
        eng = eng.replace("क्", "Q");
        eng = eng.replace("क्", "q");
        // A bare क, left where the inherent vowel was implied, gets its virama and अ back here,
        // after the Q step, so it ends as "Ka".
        eng = eng.replace("क", "क्अ");
        eng = eng.replace("क्", "K");
        eng = eng.replace("क्", "k");

        // Swar
        eng = eng.replace("औ", "अउ");
        eng = eng.replace("ओ", "O");
        eng = eng.replace("ओ", "o");
        eng = eng.replace("ऐ", "अइ");
        eng = eng.replace("ऐ", "E");
        eng = eng.replace("ए", "e");
        eng = eng.replace("ऊ", "उउ");
        eng = eng.replace("ऊ", "U");
        eng = eng.replace("उ", "u");
        eng = eng.replace("ई", "इइ");
        eng = eng.replace("ई", "I");
        eng = eng.replace("इ", "i");
        eng = eng.replace("आ", "अअ");
        eng = eng.replace("आ", "A");
        eng = eng.replace("अ", "a");

        return eng;
    }
}
