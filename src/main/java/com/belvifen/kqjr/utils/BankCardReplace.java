package com.belvifen.kqjr.utils;

/**
 * 卡号、姓名、身份证号、手机号的打码显示
 */
public class BankCardReplace {

    /**
     * Keeps the first {@code front} and the last {@code end} characters and puts one * for each
     * character between: ("13812345678", 3, 4) gives 138****5678, ("张小三", 1, 1) gives 张*三.
     * A text no longer than front + end comes back unchanged.
     */
    public static String getStarString(String content, int front, int end) {
        if (content == null || content.length() <= front + end) {
            return content;
        }
        StringBuilder sb = new StringBuilder(content.substring(0, front));
        for (int i = front; i < content.length() - end; i++) {
            sb.append('*');
        }
        return sb.append(content.substring(content.length() - end)).toString();
    }
}
