/*
 * Accepts exactly eleven digits with 1 first; matches needs the whole string to fit, and null
 * gives false.
 */
package com.belvifen.kqjr.utils;

/**
 * 手机号校验: 以1开头的11位数字
 */
public class PhoneIsRight {

    public static boolean phoneIsRight(String phone) {
        return phone != null && phone.matches("1[0-9]{10}");
    }
}
