/*
 * Formats a millisecond epoch timestamp, given as a string, with a SimpleDateFormat pattern.
 */
package com.example.test.andlang.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static String timeStamp2Date(String millis, String pattern) {
        // Non-numeric millis throws NumberFormatException.
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(millis)));
    }
}
