package com.belvifen.kqjr.utils;

/**
 * 18位身份证号校验: 17位数字加校验码
 */
public class IDIsRight {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * True for 17 digits followed by the check code of their weighted sum mod 11 (x or X for 10).
     */
    public static boolean iD(String id) {
        if (id == null || !id.matches("[0-9]{17}[0-9xX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }
}
