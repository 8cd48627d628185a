/*
 * Checks for an 11-digit string that starts with 1 followed by a digit from 3 to 9. matches()
 * requires the whole string to fit the pattern.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {
    public static boolean isValidPhone(String phone){
        Pattern p=Pattern.compile("[1][3456789]\\d{9}");//验证手机号
        Matcher m=p.matcher(phone);
        return m.matches();
    }
}
