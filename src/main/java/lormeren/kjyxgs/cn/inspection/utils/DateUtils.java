/*
 * Parses and formats dates with SimpleDateFormat patterns in the default locale. FORMAT_LONG is
 * also the date format that Retrofit_RXJava's Gson uses for bean fields.
 */
package lormeren.kjyxgs.cn.inspection.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** Date and time as the server sends them. */
    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_SHORT = "yyyy-MM-dd";

    /**
     * Each call builds its own SimpleDateFormat, so no formatter state is shared between threads.
     * It throws ParseException when the start of strDate does not match the pattern.
     */
    public static Date parse(String strDate, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(strDate);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Formats date with FORMAT_SHORT. */
    public static String format(Date date) {
        return format(date, FORMAT_SHORT);
    }

    public static String getNow(String pattern) {
        return format(new Date(), pattern);
    }
}
