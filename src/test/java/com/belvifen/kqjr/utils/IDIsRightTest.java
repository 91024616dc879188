/*
 * Checks IDIsRight.iD on 18-character identity numbers. 17 digits followed by a matching check
 * character, a digit or X in either case, are accepted. A wrong check character, other lengths,
 * misplaced letters, empty text and null are refused.
 */
package com.belvifen.kqjr.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IDIsRightTest {

    @Test
    public void acceptsSeventeenDigitsWithTheirCheckCode() {
        assertTrue(IDIsRight.iD("11010519491231002X"));
        // A lowercase x is accepted as the check character.
        assertTrue(IDIsRight.iD("11010519491231002x"));
        assertTrue(IDIsRight.iD("440304199001011233"));
        assertTrue(IDIsRight.iD("110101199003074477"));
    }

    @Test
    public void refusesWrongCheckCodeLengthOrCharacters() {
        // The first accepted number's 17 digits with a check of 1 instead of X.
        assertFalse(IDIsRight.iD("110105194912310021"));
        assertFalse(IDIsRight.iD("440304199001011234"));
        assertFalse(IDIsRight.iD("11010519491231002"));
        assertFalse(IDIsRight.iD("11010519491231002X1"));
        // An X anywhere but the last place is refused.
        assertFalse(IDIsRight.iD("110105194912310X2X"));
        assertFalse(IDIsRight.iD("A10105194912310021"));
        assertFalse(IDIsRight.iD(""));
        // Null gives false, not an exception.
        assertFalse(IDIsRight.iD(null));
    }
}
