/*
 * Tells whether a string holds at least one ASCII digit; null gives false.
 */
package com.belvifen.kqjr.utils;

/**
 * 是否含有数字
 */
public class ContainDigit {

    public static boolean containDigit(String content) {
        return content != null && content.matches(".*[0-9].*");
    }
}
