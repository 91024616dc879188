/*
 * Tells whether a string holds at least one ASCII letter, a to z in either case; null gives false.
 */
package com.belvifen.kqjr.utils;

/**
 * 是否含有英文字母
 */
public class ContainLetter {

    public static boolean ContainLetter(String content) {
        return content != null && content.matches(".*[a-zA-Z].*");
    }
}
