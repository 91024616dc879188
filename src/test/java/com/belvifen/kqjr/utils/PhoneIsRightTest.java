/*
 * Checks PhoneIsRight.phoneIsRight: exactly 11 digits with a first digit of 1 are accepted, while
 * other lengths, other first digits, letters, spaces, empty text and null are refused.
 */
package com.belvifen.kqjr.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PhoneIsRightTest {

    @Test
    public void acceptsElevenDigitsStartingWithOne() {
        assertTrue(PhoneIsRight.phoneIsRight("13812345678"));
        // A 19 prefix is accepted as well as 13.
        assertTrue(PhoneIsRight.phoneIsRight("19900000000"));
    }

    @Test
    public void refusesOtherLengthsFirstDigitsAndCharacters() {
        // 10 and 12 digits are both refused.
        assertFalse(PhoneIsRight.phoneIsRight("1381234567"));
        assertFalse(PhoneIsRight.phoneIsRight("138123456789"));
        assertFalse(PhoneIsRight.phoneIsRight("23812345678"));
        assertFalse(PhoneIsRight.phoneIsRight("1381234567a"));
        // Spaces are not stripped before the check.
        assertFalse(PhoneIsRight.phoneIsRight("138 1234 5678"));
        assertFalse(PhoneIsRight.phoneIsRight(""));
        // Null gives false, not an exception.
        assertFalse(PhoneIsRight.phoneIsRight(null));
    }
}
