package com.dalmevio.rentagent.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese text to pinyin, through pinyin4j, for sorting, searching and the A-Z index.
 */
public class CN2Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Pinyin of each Chinese character, without tones, run together in lower case; other
     * characters are kept, lower-cased. "张三" gives "zhangsan", "Li四" gives "lisi", null gives "".
     */
    public static String getPYFromCN(String src) {
        if (src == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            String pinyin = toPinyin(c);
            sb.append(pinyin != null ? pinyin : String.valueOf(Character.toLowerCase(c)));
        }
        return sb.toString();
    }

    /**
     * The index letter of a name: the upper-case first letter of its first character's pinyin,
     * or of the character itself when it is a Latin letter. Anything else, and an empty name,
     * gives "#". "张三" gives "Z", "anna" gives "A".
     */
    public static String getPinYinHeadChar(String src) {
        if (src == null || src.trim().length() == 0) {
            return "#";
        }
        char c = src.trim().charAt(0);
        String pinyin = toPinyin(c);
        char head = pinyin != null ? pinyin.charAt(0) : c;
        head = Character.toUpperCase(head);
        return head >= 'A' && head <= 'Z' ? String.valueOf(head) : "#";
    }

    /**
     * The first reading of a Chinese character, or null for any other character.
     */
    private static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (readings != null && readings.length > 0 && readings[0].length() > 0) {
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // Lower case without tones is a valid combination, so this is not reached.
        }
        return null;
    }
}
