/*
 * Converts between timestamps, several date text patterns and display strings. parseAnyDate is the
 * central reader: it tries numeric text first, then a fixed list of patterns through parseDate,
 * and formatDate builds on it, handing back the input unchanged when nothing matches. The parsers
 * report failure as -1 rather than throwing.
 */
package app.util2;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static String formatDuration(long ms) {
        // Splits into whole days and the leftover hours, minutes and seconds, each followed by a
        // comma; 90061000 gives "1,1,1,1,".
        long day = ms / 86400000L;
        long hour = (ms % 86400000L) / 3600000L;
        long minute = (ms % 3600000L) / 60000L;
        long seconds = (ms % 60000L) / 1000L;
        return day + "," + hour + "," + minute + "," + seconds + ",";
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String padTwoDigits(int number) {
        if (number < 10) {
            return "0" + number;
        } else {
            return "" + number;
        }
    }

    public static String formatTimestamp(long ms) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is in seconds, unlike parseAnyDate, which reads numeric text as milliseconds.
        String dateStr = df.format(new Date(ms * 1000L));
        return dateStr;
    }

    public static String formatTimestampString(String ms) {
        try {
            return formatTimestamp(Long.parseLong(ms));
        } catch (Exception e) {
            // Text that is not a number is returned as given.
            return "" + ms;
        }
    }

    public static long parseDate(String source, String format) {
        long result = -1L;
        try {
            // DateFormat.parse reads from the start and need not consume the whole text, so
            // trailing characters are ignored; any failure, including a bad pattern, leaves -1.
            result = new SimpleDateFormat(format).parse(source).getTime();
        } catch (Exception e) {
        }
        return result;
    }

    public static long parseLongSafe(String source) {
        try {
            return Long.parseLong(source);
        } catch (Exception e) {
            return -1L;
        }
    }

    public static long parseLongFallback(String source) {
        try {
            return Long.parseLong(source);
        } catch (Exception e) {
            return -1L;
        }
    }

    public static long parseAnyDate(String source) {
        if (TextUtils.isEmpty(source)) {
            return -1L;
        }
        // Numeric text is taken as epoch milliseconds; zero and negative values fall through to
        // the patterns.
        long ms = parseLongSafe(source);
        if (ms > 0L) {
            return ms;
        }
        ms = parseLongFallback(source);
        if (ms > 0L) {
            return ms;
        }
        // The 20-character prefix fits the Chinese date-time pattern exactly, as the 19-character
        // prefix fits the dash date-time pattern, so longer strings still parse.
        if (source.length() >= 20) {
            ms = parseDate(source.substring(0, 20), "yyyy年MM月dd日 HH:mm:ss");
            if (ms > 0L) {
                return ms;
            }
        }
        if (source.length() >= 19) {
            ms = parseDate(source.substring(0, 19), "yyyy-MM-dd HH:mm:ss");
            if (ms > 0L) {
                return ms;
            }
        }
        ms = parseDate(source, "yyyy-MM-dd");
        if (ms > 0L) {
            return ms;
        }
        // Tried after the full-date pattern because it also accepts a full date's text, reading
        // only the year and month and dropping the day.
        ms = parseDate(source, "yyyy-MM");
        if (ms > 0L) {
            return ms;
        }
        ms = parseDate(source, "yyyy年MM月dd日");
        if (ms > 0L) {
            return ms;
        }
        return -1L;
    }

    public static boolean isWithinDays(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 20736000000 ms is 240 days, so any readable date earlier than 240 days from now,
            // past dates included, gives true; unreadable text gives false.
            if (df.parse(source).getTime() < (System.currentTimeMillis() + 20736000000L)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static String formatDate(String source, String format) {
        long ms = parseAnyDate(source);
        // Only positive results count, so a moment at or before the epoch also falls back to the
        // raw source.
        return ms > 0L ? new SimpleDateFormat(format).format(new Date(ms)) : source;
    }

    public static String formatMinutes(int minutes) {
        int hours = minutes / 60;
        minutes %= 60;
        // For example 125 minutes becomes "02:05"; hours are not wrapped at 24.
        return padTwoDigits(hours) + ":" + padTwoDigits(minutes);
    }

    /**
     * The day of the week of a "yyyy-M-d" date, 1 for Sunday to 7 for Saturday; 0 when it can't
     * be read.
     */
    public static int getWeekDay(String date) {
        // In parsing, single-letter M and d also accept two-digit months and days.
        long ms = parseDate(date, "yyyy-M-d");
        if (ms <= 0L) {
            return 0;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        return calendar.get(java.util.Calendar.DAY_OF_WEEK);
    }
}
