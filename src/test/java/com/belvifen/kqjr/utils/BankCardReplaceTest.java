/*
 * Checks BankCardReplace.getStarString, which keeps the given number of characters at each end and
 * puts one star for every character between. Text too short to have a middle, empty text and null
 * come back as given.
 */
package com.belvifen.kqjr.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BankCardReplaceTest {

    @Test
    public void keepsTheGivenEndsAndStarsEachCharacterBetween() {
        // phone (MoreActivity), card and ID number (BankCardBindedActivity), names
        assertEquals("138****5678", BankCardReplace.getStarString("13812345678", 3, 4));
        // 19 characters keep 4 + 4, which leaves 11 stars.
        assertEquals("6222***********0123", BankCardReplace.getStarString("6222021234567890123", 4, 4));
        assertEquals("1101**********002X", BankCardReplace.getStarString("11010519491231002X", 4, 4));
        assertEquals("张*三", BankCardReplace.getStarString("张小三", 1, 1));
        // 4 characters keep 1 + 1, which leaves 2 stars; stars count characters, not bytes.
        assertEquals("欧**明", BankCardReplace.getStarString("欧阳小明", 1, 1));
    }

    @Test
    public void textNoLongerThanTheKeptEndsOrNullComesBackUnchanged() {
        assertEquals("张", BankCardReplace.getStarString("张", 1, 1));
        // 2 characters with 1 + 1 kept leave no middle, so no star is added.
        assertEquals("张三", BankCardReplace.getStarString("张三", 1, 1));
        assertEquals("", BankCardReplace.getStarString("", 4, 4));
        assertNull(BankCardReplace.getStarString(null, 4, 4));
    }
}
