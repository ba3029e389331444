package com.dalmevio.rentagent.util;

/**
 * Emptiness checks for text values that come from the server or the user.
 */
public class IsNullOrEmpty {

    /**
     * True for null and for text that is empty or only blanks.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Also true for a zero value such as "0" or "0.0", so a missing number counts as empty.
     */
    public static boolean isEmptyZero(String str) {
        return isEmpty(str) || str.trim().matches("[-+]?0*(\\.0*)?");
    }

    /**
     * Also true for the filter choice "不限" (no limit), which adds no condition.
     */
    public static boolean isEmptyNoLimited(String str) {
        return isEmpty(str) || "不限".equals(str.trim());
    }
}
