/*
 * Holds character constants and one routine that maps Croatian diacritic letters to plain Latin
 * letters.
 */
package com.taltevio.erste.data.utils;

public final class TextUtils {

    public static final char DJ = 'Đ';
    public static final char ZH = 'Ž';
    public static final char SH = 'Š';
    public static final char CH_HARD = 'Č';
    public static final char CH_SOFT = 'Ć';
    public static final char Z = 'Z';
    public static final char S = 'S';
    public static final char C = 'C';
    public static final char D = 'D';
    public static final char PLUS = '+';
    public static final char DOT = '.';
    public static final char COMMA = ',';
    public static final char DASH = '-';
    public static final char EMPTY_SPACE = ' ';
    public static final char NEW_LINE = '\n';

    private TextUtils() {
        throw new AssertionError("Utility classes should not be instantiated.");
    }

    /**
     * Each of Č, Ć, Đ, Š and Ž is replaced in both upper and lower case, so "Šđž" becomes "Sdz". Đ
     * maps to the single letter D, all other characters pass through unchanged, and a null
     * argument throws NullPointerException.
     */
    public static String replaceCroatianCharactersWithEnglishOnes(String s) {
        return s.replace(CH_HARD, 'C')
                .replace(Character.toLowerCase(CH_HARD), Character.toLowerCase('C'))
                .replace(CH_SOFT, 'C')
                .replace(Character.toLowerCase(CH_SOFT), Character.toLowerCase('C'))
                .replace(DJ, 'D')
                .replace(Character.toLowerCase(DJ), Character.toLowerCase('D'))
                .replace(SH, 'S')
                .replace(Character.toLowerCase(SH), Character.toLowerCase('S'))
                .replace(ZH, 'Z')
                .replace(Character.toLowerCase(ZH), Character.toLowerCase('Z'));
    }
}
