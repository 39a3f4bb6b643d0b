package com.example.test.andlang.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * Formats a time in milliseconds, given as text, with the pattern.
     */
    public static String timeStamp2Date(String millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(millis)));
    }
}
