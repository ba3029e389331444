/*
 * Groups unrelated static helpers used across the app: formatting of numeric ranges and decimals,
 * digit and character handling, reflective array building, MD5 hex digests, stream and file I/O,
 * and share-link building. Several methods go through Esperandro preferences: the plot search
 * history, kept as a list of at most ten SpecificCommunityEntity items, and account fields used to
 * build a display name or check the user type. The range formatters call getDecimalFormat, getArea
 * calls the two-argument getString, and the display-name builder calls maskAccount. The rest stand
 * alone, and the class holds no state of its own.
 */
package com.dalmevio.rentagent.util;

import android.content.Context;
import android.text.TextUtils;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerListAreasEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.exception.DalmevioIOException;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.shareprefrence.SearchPlotHistorySharePreference;
import com.orhanobut.logger.Logger;

import de.devland.esperandro.Esperandro;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    /**
     * 统计字符串中的数字字符的个数
     */
    public static int NumberCount(String str) {
        // Counts only the ASCII digits '0' to '9', so other Unicode digits are not counted; str
        // must not be null.
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            char currentStr = str.charAt(i);
            if (currentStr >= '0' && currentStr <= '9') {
                count++;
            }
        }
        return count;
    }

    /**
     * Works on a char copy and returns a new string: code 12288 becomes a space (32), and codes
     * 65281 to 65374 are lowered by 65248 into 33 to 126, e.g. 65297 becomes 49, the character
     * '1'; every other character passes through unchanged.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);

    }

    /**
     * Appends the content plus a newline, creating the file first if it is absent; seeking to
     * file.length() is what makes each call add to the file instead of overwriting it. Bytes use
     * the platform default charset, and every exception is caught and dropped, so the caller sees
     * no failure.
     */
    public static void WriteTxtFile(String strcontent, String filePath) {

        String strContent = strcontent + "\n";

        try {

            File file = new File(filePath);


            if (!file.exists()) {
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            raf.seek(file.length());
            raf.write(strContent.getBytes());
            raf.close();

        } catch (Exception e) {
        }
    }

    /**
     * Keeps the first three characters, puts four asterisks in place of indexes 3 to 6 and keeps
     * the rest, e.g. "abcdefghijk" becomes "abc****hijk"; when IsNullOrEmpty reports the account
     * empty, the result is an empty string.
     */
    private static String maskAccount(String account) {
        StringBuffer sb = new StringBuffer();
        if (!IsNullOrEmpty.isEmpty(account)) {
            sb.append(account.substring(0, 3));
            sb.append("****");
            sb.append(account.substring(7, account.length()));
        }
        return sb.toString();
    }

    /**
     * Builds an array one longer than original with the element at index 0 and the original items
     * after it, e.g. [a, b] with x gives [x, a, b]; clazz sets the runtime component type, so the
     * unchecked cast holds.
     */
    public static <T, T2 extends T> T[] appendElement(T[] original, T2 element, Class<T> clazz) {
        T[] n = (T[]) Array.newInstance(clazz, original.length + 1);
        n[0] = element;
        int index = 1;
        for (T a : original) {
            n[index++] = a;
        }
        return n;
    }

    /**
     * 清楚小区搜索历史记录
     */
    public static void clearPlotHistory(Context context) {
        // Saving an empty list overwrites whatever history was stored before.
        ArrayList<SpecificCommunityEntity> list = new ArrayList<>();
        Esperandro.getPreferences(SearchPlotHistorySharePreference.class, context).savePlotHistory(list);
    }


    /**
     * When either side is null or empty the other array is returned as is, not copied, so the
     * caller may get back its own array, or null when both are null; otherwise a new array holds
     * a's items followed by b's.
     */
    public static <T> T[] concat(T[] a, T[] b, Class<T> clazz) {
        if (a == null || a.length == 0) {
            return b;
        }
        if (b == null || b.length == 0) {
            return a;
        }
        T[] c = (T[]) Array.newInstance(clazz, a.length + b.length);
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /**
     * Decodes the stream as UTF-8 line by line and rejoins the lines with "\n", so every line
     * ending becomes "\n" and a final newline is added once any line is read; the finally block
     * closes the stream whether reading succeeded or not.
     */
    public static String convertStreamToString(InputStream is) throws DalmevioIOException {
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            // A read failure, like a failure to close, is thrown as DalmevioIOException.
            throw new DalmevioIOException(e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                throw new DalmevioIOException(e);
            }
        }
        // Only bodies under 300 characters go to the logger's JSON output under the "content" tag.
        if (sb.toString().length() < 300) {
            Logger.t("content").json(sb.toString());
        }
        return sb.toString();
    }


    /**
     * Needs exactly two values, lower then upper; anything else gives an empty string. Equal
     * values print once, and an upper value of 99999 drops the upper bound and appends "以上", e.g.
     * [3.0, 99999.0] with unit "m" gives "3m以上", while [2.5, 4.0] gives "2.5-4m".
     */
    public static String formatDoubleRange(ArrayList<Double> values, String unit) {
        if (values != null && values.size() == 2) {
            if (values.get(0).equals(values.get(1))) {
                return getDecimalFormat(values.get(0)) + unit;
            }
            return getDecimalFormat(values.get(0)) + (values.get(1) == 99999 ? "" : "-" + getDecimalFormat(values.get(1))) + unit + (values.get(1) == 99999 ? "以上" : "");
        } else {
            return "";
        }
    }

    /**
     * Same rules as formatDoubleRange, but the integers print as they are, e.g. [1, 3] with unit
     * "x" gives "1-3x".
     */
    public static String formatIntRange(ArrayList<Integer> values, String unit) {
        if (values != null && values.size() == 2) {
            if (values.get(0).equals(values.get(1))) {
                return String.valueOf(values.get(0)) + unit;
            }
            return values.get(0) + (values.get(1) == 99999 ? "" : "-" + String.valueOf(values.get(1))) + unit + (values.get(1) == 99999 ? "以上" : "");
        } else {
            return "";
        }
    }

    /**
     * Uses only the first entity in the list. Each of its business areas is joined to the district
     * through getString, the pieces are separated by commas and the trailing comma is cut off,
     * e.g. district D with areas A and B gives "D-A,D-B".
     */
    public static String getArea(List<CustomerListAreasEntity> list) {
        StringBuilder strBuilder = new StringBuilder();
        CustomerListAreasEntity entity = list.get(0);
        String district = entity.getDistrict_name();
        for (CustomerListAreasEntity.Biz_areaEntity businessAreaEntity : entity.getBiz_area()) {
            strBuilder.append(getString(district, businessAreaEntity.getBiz_area_name())).append(",");
        }
        return strBuilder.substring(0, strBuilder.length() - 1).toString();
    }

    /**
     * Formats to two decimals and then trims trailing zeros, e.g. 3.456 gives "3.46", 3.50 gives
     * "3.5" and 3.00 gives "3".
     */
    public static String getDecimalFormat(double num) {
        String result = String.format("%.2f", num);
        if (result.endsWith(".00")) {
            result = result.substring(0, result.length() - 3);
        }
        if (result.endsWith(".0")) {
            result = result.substring(0, result.length() - 2);
        }
        if (result.contains(".")) {
            if (result.endsWith("0")) {
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    /**
     * Returns the text before the first '@', or the whole string when there is none, e.g.
     * "user@host" gives "user"; null gives an empty string.
     */
    public static String getJIDWithoutHost(String jid) {
        return jid != null ? jid.split("@")[0] : "";
    }


    /**
     * Both ends are inclusive and hours below 10 get a leading zero, e.g. 8 to 10 gives "08:00",
     * "09:00", "10:00"; a start above the end gives an empty list.
     */
    public static List<String> getListNumberString(int startNum, int endTime) {
        List<String> listHours = new ArrayList<>();
        for (int i = startNum; i <= endTime; i++) {
            if (i < 10) {
                listHours.add("0" + String.valueOf(i) + ":" + "00");
            } else {
                listHours.add(String.valueOf(i) + ":" + "00");
            }
        }
        return listHours;
    }

    /**
     * Only the exact codes "M" and "F" give a suffix; any other value, null included, gives an
     * empty string.
     */
    public static String getNowGenedar(String user_gender) {
        String genderContent = "";
        if ("M".equals(user_gender)) {
            genderContent = "先生";
        } else if ("F".equals(user_gender)) {
            genderContent = "女士";
        }
        return genderContent;
    }

    public static ArrayList<SpecificCommunityEntity> getPlotHistory(Context context) {
        // Reads the stored list through the no-argument savePlotHistory method, the counterpart of
        // the one-argument method that the save and clear helpers write with.
        return Esperandro.getPreferences(SearchPlotHistorySharePreference.class, context).savePlotHistory();


    }

    public static String getShareSubUrl(String base_url, String sharor_id) {
        return "http://s.share.example/" + base_url + "/" + sharor_id;
    }

    public static String getShareUrl(String base_url) {
        return "http://s.share.example/" + base_url;
    }

    /**
     * If district is "不限", that value is returned; if only bizArea is "不限", the district alone is
     * returned; otherwise the result is "district-bizArea".
     */
    public static String getString(String district, String bizArea) {
        if ("不限".equals(district)) {
            district = "不限";
        } else if ("不限".equals(bizArea)) {
        } else {
            district += "-" + bizArea;
        }
        return district;
    }

    /**
     * Either bound being "不限" wins. Equal bounds print once, and otherwise the result is "min-max"
     * plus the unit, e.g. "2", "5", "m" gives "2-5m"; max must not be null once this check passes.
     */
    public static String getString(String min, String max, String unit) {
        if ("不限".equals(max) || "不限".equals(min)) {
            return "不限";
        }
        return max.equals(min) ? max + unit : min + ("-" + max + unit);
    }

    /**
     * Prefers the stored user name followed by a gender suffix, using the same "M"/"F" mapping as
     * getNowGenedar; when the name is empty, the account is shown through maskAccount instead.
     */
    public static String getUserNameFromAccountSharePreference(Context context) {
        StringBuffer sb = new StringBuffer();
        AccountSharePreference sharePreference = Esperandro.getPreferences(AccountSharePreference.class, context);
        if (IsNullOrEmpty.isEmpty(sharePreference.user_name())) {
            sb.append(maskAccount(sharePreference.account()));
        } else {
            String genderContent = "";
            String gender = sharePreference.user_gender();
            if (gender != null) {
                if ("M".equals(gender)) {
                    genderContent = "先生";
                } else if ("F".equals(gender)) {
                    genderContent = "女士";
                }
            }
            sb.append(sharePreference.user_name().concat(genderContent));

        }
        return sb.toString();
    }

    public static boolean isAccountComeHouseType(Context context) {
        AccountSharePreference sharePreference = Esperandro.getPreferences(AccountSharePreference.class, context);
        // True only when the stored user_type equals one of the two resource strings,
        // account_come_house_type or account_all_house_type; an empty type gives false.
        if (sharePreference != null && !IsNullOrEmpty.isEmpty(sharePreference.user_type())) {
            if (context.getString(R.string.account_come_house_type).equals(sharePreference.user_type())) {
                return true;
            } else if (context.getString(R.string.account_all_house_type).equals(sharePreference.user_type())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLengthMoreThanInputLength(String editText, int inputLength) {

        // True when the text is as long as inputLength or longer.
        return editText.length() >= inputLength;
    }

    public static boolean isTrue(String string) {
        // Only the exact string "1" counts as true; null, empty and every other value give false.
        return TextUtils.isEmpty(string) ? false : "1".equals(string) ? true : false;
    }

    public static String md5(String string) {
        byte[] hash;
        try {
            // The checked exceptions are rethrown unchecked, because MD5 and UTF-8 are both
            // required on every Java platform.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        // Writes each of the 16 digest bytes as two lowercase hex digits, padding values under
        // 0x10 with a zero (0x0a becomes "0a"), so the result is always 32 characters.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }


    public static void savePlotHistory(Context context, SpecificCommunityEntity entity) {
        // Appends the entity and caps the history at ten items: once ten are stored, the oldest at
        // index 0 is removed first, so the list stays in save order with the newest last. No
        // search for an equal entry is made, so saving the same community twice stores it twice.
        ArrayList<SpecificCommunityEntity> list = Esperandro.getPreferences(SearchPlotHistorySharePreference.class, context).savePlotHistory();
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
            list.add(entity);
            Esperandro.getPreferences(SearchPlotHistorySharePreference.class, context).savePlotHistory(list);
        } else {
            if (list.size() < 10) {
                list.add(entity);
            } else {
                list.remove(0);
                list.add(entity);
            }
            Esperandro.getPreferences(SearchPlotHistorySharePreference.class, context).savePlotHistory(list);
        }
    }

    public static <T, T2 extends T> T[] transformation(ArrayList<T2> list, Class<T> clazz) {
        // Sizes a new array of component type clazz to the list and fills it, so a list of a
        // subtype comes back typed as an array of the supertype.
        T[] array = (T[]) Array.newInstance(clazz, list.size());
        list.toArray(array);
        return array;
    }
}
