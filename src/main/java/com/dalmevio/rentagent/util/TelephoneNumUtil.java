/*
 * Validates phone numbers typed by the user and reports problems through TipTool toast dialogs on
 * the given Activity. Input is first normalized: separators are stripped, a leading +86 or 0086 is
 * removed, and any other + or 00 prefix is rejected. isValide then sends numbers starting with 1
 * to the mobile check and all others to the landline check. Each check returns a new
 * PhoneValideEntity with the valid flag and cleaned number set only on success, so callers read
 * the flag instead of catching exceptions. Long landline numbers must start with an area code
 * listed in the raw num resource.
 */
package com.dalmevio.rentagent.util;

import android.app.Activity;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.PhoneValideEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TelephoneNumUtil {

    private static String normalizePhoneNumber(Activity mContext, String Number) {
        // Strips separators such as spaces and dashes, then removes one leading +86 or 0086, e.g.
        // "+86 100-2000-3000" becomes "10020003000".
        Number = Number.replaceAll("[^0-9|\\+]", "");
        Number = Number.replaceAll("^(\\+86|0086)", "");
        // A number that still starts with + or 00 is rejected: a toast is shown and an empty
        // string is returned.
        if (Number.startsWith("+") || Number.startsWith("00")) {
            TipTool.onCreateToastDialog(mContext, mContext.getString(R.string.number_err1));
            Number = "";
        }
        return Number;
    }

    /**
     * 电话号码验证
     *
     * @param str 验证的电话号码
     * @return 验证结果
     */
    public static PhoneValideEntity isValide(Activity mContext, String str) {
        String number = "";
        PhoneValideEntity entity = new PhoneValideEntity();
        // Null or empty input shows a toast and returns the default entity without running any
        // check.
        if (str == null || "".equals(str)) {
            TipTool.onCreateToastDialog(mContext, mContext.getString(R.string.number_err5));
        } else {
            number = normalizePhoneNumber(mContext, str);
            if (!"".equals(number)) {
                // The first digit picks the check, and the chosen check normalizes the number
                // again on its own.
                if (number.startsWith("1")) {
                    entity = isValideMobile(mContext, number);//手机号码
                }else {
                    entity = isValideLandline(mContext, number);//固话号码
                }

            }

        }
        return entity;
    }

    /**
     * 手机号码验证，验证不通过时弹出相应的错误
     *
     * @param str 验证的电话号码
     */
    public static PhoneValideEntity isValideMobile(Activity mContext, String str) {
        String phoneNumber = "";
        phoneNumber = normalizePhoneNumber(mContext, str);
        PhoneValideEntity entity = new PhoneValideEntity();
        // Exactly 11 characters are required. The pattern needs one or more 1s followed by ten
        // digits at the end, and with 11 characters that means a single leading 1 followed by ten
        // digits.
        if (phoneNumber.length() != 11) {
            TipTool.onCreateToastDialog(mContext, mContext.getString(R.string.number_err4));

        } else {
            Pattern pp = Pattern.compile("(1+\\d{10})$");
            Matcher m = pp.matcher(phoneNumber);
            if (m.find()) {
                entity.setValide(true);
                entity.setPhoneResult(phoneNumber);
            } else {
                TipTool.onCreateToastDialog(mContext, mContext.getString(R.string.number_err4));
            }
        }
        return entity;
    }


    /**
     * 手机号码校验 ，无提示信息
     */
    public static PhoneValideEntity isValideMobileNoToast(Activity mContext, String str) {
        String phoneNumber = "";
        phoneNumber = normalizePhoneNumber(mContext, str);
        PhoneValideEntity entity = new PhoneValideEntity();
        // Runs the same length and pattern checks as isValideMobile without showing a toast on
        // failure, though normalization can still show its own toast for a rejected prefix.
        if (phoneNumber.length() == 11) {
            Pattern pp = Pattern.compile("(1+\\d{10})$");
            Matcher m = pp.matcher(phoneNumber);
            if (m.find()) {
                entity.setValide(true);
                entity.setPhoneResult(phoneNumber);
            }
        }
        return entity;
    }


    /**
     * 固定电话验证：7到8位且不以0开头，或11到12位、以0开头且区号能匹配上，验证不通过时弹出错误
     *
     * @param str 验证的固定电话
     */
    public static PhoneValideEntity isValideLandline(Activity mContext, String str) {
        String fixedPhoneNumber = normalizePhoneNumber(mContext, str);
        PhoneValideEntity entity = new PhoneValideEntity();
        String noLineFixedPhoneNumber = fixedPhoneNumber.replaceAll("[^0-9]", "");
        // Accepts 7 or 8 digits without a leading 0, or 11 or 12 digits with a leading 0 when they
        // start with a listed area code; e.g. "01012345678" passes only if some line of the num
        // resource is a prefix of it. Any other length, including 9 or 10 digits, shows the
        // landline error.
        if (noLineFixedPhoneNumber.length() >= 7 && noLineFixedPhoneNumber.length() <= 8 && !noLineFixedPhoneNumber.startsWith("0")) {
            entity.setValide(true);
            entity.setPhoneResult(noLineFixedPhoneNumber);
        } else if (noLineFixedPhoneNumber.length() >= 11 && noLineFixedPhoneNumber.length() <= 12 && noLineFixedPhoneNumber.startsWith("0")) {
            if (matchPostCode(mContext, noLineFixedPhoneNumber)) {
                entity.setValide(true);
                entity.setPhoneResult(noLineFixedPhoneNumber);
            } else {
                TipTool.onCreateToastDialog(mContext, mContext.getString(R.string.number2_err3));
            }
        } else {
            TipTool.onCreateToastDialog(mContext, mContext.getString(R.string.number2_err3));
        }
        return entity;
    }


    /**
     * 判断号码是否以 num 资源中列出的某个区号开头
     *
     * @param phoneNumber 要匹配的号码
     * @return 如果被匹配上，则返回true,失败返回false
     */
    public static boolean matchPostCode(Activity mContext, String phoneNumber) {
        // Reads one area code per line and returns true at the first line that is a prefix of the
        // number. A read error is swallowed and counts as no match, and the finally block closes
        // the reader on every path, the early return included.
        InputStream inputStream = mContext.getResources().openRawResource(R.raw.num);
        BufferedReader in = new BufferedReader(new InputStreamReader(
                inputStream));
        try {
            String areaCode;
            while ((areaCode = in.readLine()) != null) {
                if (phoneNumber.startsWith(areaCode))
                    return true;
            }
        } catch (IOException e) {

        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return false;
    }
}
