/*
 * Whole-string regex checks; null input never matches.
 */
package com.galronor.car.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {


    public static boolean matches(String str, String regex) {
        if (str == null) {
            return false;
        }
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 手机号验证
     */
    public static boolean isPhoneNumber(String phone) {
        // Needs 11 digits starting with 1 and a second digit from 3 to 9: 13900000000 passes and
        // 12900000000 fails.
        return matches(phone, "^(1[3456789][0-9])\\d{8}");
    }


}
