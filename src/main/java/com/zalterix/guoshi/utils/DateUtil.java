/*
 * Converts date-time strings between the app's text layouts and compares or offsets them, mostly
 * by parsing with one SimpleDateFormat pattern and reformatting with another. Most methods build
 * fresh formatters in the default locale and time zone on each call, so no formatter instance is
 * shared between calls or threads. Most parse failures are caught, printed and turned into an
 * empty string, false, zero or a fallback value rather than thrown. The dispatch methods choose a
 * short or full layout by comparing the parsed year with getCurrentYear, and the duration
 * formatters build padded text through unitFormat and unitFormat2.
 */
package com.zalterix.guoshi.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 计算时间差
     */
    public static long overTime(String time, String time1) {
        // Returns time1 minus time in milliseconds, so the result is negative when time1 is
        // earlier; 10:00:00 and 10:01:30 on the same day give 90000. It stays 0 when either string
        // fails to parse, which callers cannot tell apart from two equal times.
        long diff = 0;
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date d1 = sd.parse(time);
            Date d2 = sd.parse(time1);
            long l1 = d1.getTime();
            long l2 = d2.getTime();
            diff = l2 - l1;


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }

    /**
     * Returns how much of the budget time2 (milliseconds) is left after the span from time to
     * time1: with time2 60000 and a 15000 ms span the result is 45000. A span of time2 or more
     * returns time2 itself, not zero, and so does a parse failure. A negative span (time1 earlier)
     * makes the result larger than time2, e.g. a span of -5000 gives 65000.
     */
    public static long overTime(String time, String time1, long time2) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long diff = 0;
        try {
            Date d1 = sd.parse(time);
            Date d2 = sd.parse(time1);
            long l1 = d1.getTime();
            long l2 = d2.getTime();
            long acu = l2 - l1;
            if (acu < time2) {
                diff = time2 - acu;
            } else {
                diff = time2;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            diff = time2;
        }
        return diff;
    }

    /**
     * True only when the span from time to time1 is strictly longer than time2 milliseconds; a
     * span exactly equal to time2, a negative span or any parse failure gives false.
     */
    public static boolean overTimeCode(String time, String time1, long time2) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        boolean diff = false;
        try {
            Date d1 = sd.parse(time);
            Date d2 = sd.parse(time1);
            long l1 = d1.getTime();
            long l2 = d2.getTime();
            long acu = l2 - l1;
            if (acu > time2) {
                diff = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }

    /**
     * Parses with an English-locale full date-time pattern, then prints the weekday with EE in the
     * default locale and maps the seven weekday names compared below to English three-letter
     * codes. Any other printed name, or a parse failure, yields an empty string, so the result is
     * non-empty only when the default locale prints exactly these names.
     */
    public static String parseWeekDate3(String date) {
        String mothString = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        SimpleDateFormat formatter = new SimpleDateFormat("EE");
        try {
            String print = formatter.format(sdf.parse(date));
            if (!TextUtils.isEmpty(print)) {
                if (print.equals("周一")) {
                    mothString = "MON";
                } else if (print.equals("周二")) {
                    mothString = "TUE";
                } else if (print.equals("周三")) {
                    mothString = "WED";
                } else if (print.equals("周四")) {
                    mothString = "THU";
                } else if (print.equals("周五")) {
                    mothString = "FRI";
                } else if (print.equals("周六")) {
                    mothString = "SAT";
                } else if (print.equals("周日")) {
                    mothString = "SUN";
                }
            }
        } catch (ParseException pe) {
            pe.printStackTrace();
            mothString = "";
        }
        return mothString;
    }

    /**
     * Maps the two-digit month printed by MM to an English abbreviation; because MM always
     * zero-pads, the twelve branches cover every parsed date and the result is empty only on a
     * parse failure. September alone yields four letters, SEPT, so callers needing a fixed width
     * must allow for it.
     */
    public static String parseWeekDate4(String date) {
        String mothString = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        SimpleDateFormat formatter = new SimpleDateFormat("MM", Locale.ENGLISH);
        try {
            String print = formatter.format(sdf.parse(date));
            if (!TextUtils.isEmpty(print)) {
                if (print.equals("01")) {
                    mothString = "JAN";
                } else if (print.equals("02")) {
                    mothString = "FEB";
                } else if (print.equals("03")) {
                    mothString = "MAR";
                } else if (print.equals("04")) {
                    mothString = "APR";
                } else if (print.equals("05")) {
                    mothString = "MAY";
                } else if (print.equals("06")) {
                    mothString = "JUN";
                } else if (print.equals("07")) {
                    mothString = "JUL";
                } else if (print.equals("08")) {
                    mothString = "AUG";
                } else if (print.equals("09")) {
                    mothString = "SEPT";
                } else if (print.equals("10")) {
                    mothString = "OCT";
                } else if (print.equals("11")) {
                    mothString = "NOV";
                } else if (print.equals("12")) {
                    mothString = "DEC";
                }
            }
        } catch (ParseException pe) {
            pe.printStackTrace();
            mothString = "";
        }
        return mothString;
    }

    /**
     * Weekday name of a full date-time string in the default locale's short form, or empty when
     * parsing fails.
     */
    public static String parseWeekDate1(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("EE");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Returns the two-digit day of month, e.g. 05, despite the weekday-style name; empty on parse
     * failure.
     */
    public static String parseWeekDate2(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }


    /**
     * Full date-time input becomes month, day, short weekday and hours:minutes with the month and
     * day markers from the pattern; seconds are dropped.
     */
    public static String parseWeekDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 EE HH:mm");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * DateFormat.parse reads from the start of the text and ignores what follows, so a full
     * date-time string is accepted here too and its time part is discarded.
     */
    public static String parseDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }


    /**
     * Needs input down to minutes; a full string with seconds still parses because trailing text
     * is ignored, whereas parseDate1 rejects minute-only input.
     */
    public static String parseDate3(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 HH:mm");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Same output as parseDate3, but the input must carry seconds; a minute-only string fails to
     * parse and yields an empty string.
     */
    public static String parseDate1(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 HH:mm");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Month and day only; dispatchDate uses it for dates in the current year.
     */
    public static String parseDate5(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Short form that dispatchDate1 uses for the current year; seconds after the minute pattern
     * are ignored by parsing.
     */
    public static String parseDate7(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Keeps the year; dispatchDate1 falls back to it for other years. Returns empty on failure, so
     * bad input flows out of dispatchDate1 as an empty string.
     */
    public static String parseDate8(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Chooses MM-dd when the year parsed with the minute pattern equals the current year, else
     * yyyy-MM-dd. A parse failure makes parseDate9 return an empty string, which never equals the
     * year, and parseDate8 then also returns empty. getCurrentYear is read on each call, so the
     * choice changes when the year turns.
     */
    public static String dispatchDate1(String date) {
        if (parseDate9(date).equals(getCurrentYear())) {
            return parseDate7(date);
        } else {
            return parseDate8(date);
        }
    }

    /**
     * Formats a range as two parts joined by a spaced hyphen; the short month-day-time form is
     * used only when both ends fall in the current year, otherwise both ends get the full
     * yyyy-MM-dd HH:mm form so the halves always share a layout. Both inputs need seconds, since
     * parseDate6 and parseDate1 parse the full pattern.
     */
    public static String dispatchDate(String date, String date1) {
        if (parseDate6(date).equals(getCurrentYear()) && parseDate6(date1).equals(getCurrentYear())) {
            return parseDate1(date) + " - " + parseDate1(date1);
        } else {
            return parseDateMinite(date) + " - " + parseDateMinite(date1);
        }
    }

    /**
     * Single-date variant: current-year dates become month and day with markers, others go through
     * parseDate, which adds the year.
     */
    public static String dispatchDate(String date) {
        if (parseDate6(date).equals(getCurrentYear())) {
            return parseDate5(date);
        } else {
            return parseDate(date);
        }
    }

    /**
     * Year of a minute-precision string; differs from parseDate6 only in the input pattern it
     * requires.
     */
    public static String parseDate9(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Four-digit year of a full date-time string, compared against getCurrentYear by the dispatch
     * methods.
     */
    public static String parseDate6(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Dotted year, month and day from a full date-time string; empty on failure.
     */
    public static String parseDate16(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Slash-separated year, month and day from a full date-time string; empty on failure.
     */
    public static String parseDate11(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Slash-separated month and day only; the year is dropped.
     */
    public static String parseDate22(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * HH:mm from minute-precision input; parseDate2 gives the same output but needs seconds in the
     * input.
     */
    public static String parseDate4(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    public static String parseDate2(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Drops the seconds from a full date-time string; dispatchDate uses it for ranges outside the
     * current year.
     */
    public static String parseDateMinite(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String print = "";
        try {
            print = formatter.format(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
            print = "";
        }
        return print;
    }

    /**
     * Today's date as yyyy-MM-dd in the default time zone; the Date overload further down formats
     * a given instant the same way.
     */
    public static String getCurrentYearMonth() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        return ft.format(cal.getTime());
    }

    /**
     * Today's date with year, month and day markers from the pattern.
     */
    public static String getCurrentYearMonth1() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat ft = new SimpleDateFormat("yyyy年MM月dd日");
        return ft.format(cal.getTime());
    }

    public static String getCurrentYearMonthMinute() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return ft.format(cal.getTime());
    }

    public static String getCurrentYearMonthMinuteSecond() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return ft.format(cal.getTime());
    }

    /**
     * Compact fourteen-digit timestamp with no separators, which sorts lexically in time order for
     * four-digit years.
     */
    public static String getCurrentYearMonthMinuteSecond1() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
        return ft.format(cal.getTime());
    }


    /**
     * True only when val1 is strictly earlier than val2 at second precision; equal times and parse
     * failures give false. compare3 has the same body.
     */
    public static boolean compare2(String val1, String val2) {
        boolean result = false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = df.parse(val1);
            Date date2 = df.parse(val2);
            long x1 = date1.getTime();
            long x2 = date2.getTime();
            result = x1 < x2 ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Same strict comparison at minute precision; seconds in either string are ignored because
     * parsing stops after the pattern, so two times within the same minute compare as equal and
     * give false.
     */
    public static boolean compare(String val1, String val2) {
        boolean result = false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date1 = df.parse(val1);
            Date date2 = df.parse(val2);
            long x1 = date1.getTime();
            long x2 = date2.getTime();
            result = x1 < x2 ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public static boolean compare3(String val1, String val2) {
        boolean result = false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = df.parse(val1);
            Date date2 = df.parse(val2);
            long x1 = date1.getTime();
            long x2 = date2.getTime();
            result = x1 < x2 ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Current year as four digits, the value the dispatch methods compare parsed years with.
     */
    public static String getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat ft = new SimpleDateFormat("yyyy");
        return ft.format(cal.getTime());
    }

    /**
     * Moves forward, not back: today plus seven days as yyyy-MM-dd. cal.DATE is the static
     * Calendar.DATE field reached through the instance. Calendar.add rolls over months and years,
     * so adding 7 to the 28th of a 30-day month lands on the 5th of the next.
     */
    public static String getPreSevenYearMonth() {
        Calendar cal = Calendar.getInstance();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
        cal.add(cal.DATE, 7);
        return formatter.format(cal.getTime());
    }

    /**
     * Today plus nine days, same layout and rollover as getPreSevenYearMonth.
     */
    public static String getPreSevenYearMonth2() {
        Calendar cal = Calendar.getInstance();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
        cal.add(cal.DATE, 9);
        return formatter.format(cal.getTime());
    }

    /**
     * Today plus four days, same layout and rollover.
     */
    public static String getPreSevenYearMonth4() {
        Calendar cal = Calendar.getInstance();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
        cal.add(cal.DATE, 4);
        return formatter.format(cal.getTime());
    }

    /**
     * Seven days ahead, keeping the current time of day to the second.
     */
    public static String getPreSevenYearMonthMinute() {
        Calendar cal = Calendar.getInstance();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        cal.add(cal.DATE, 7);
        return formatter.format(cal.getTime());
    }


    public static String getCurrentYearMonth(Date addDate) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        return ft.format(addDate);
    }

    /**
     * Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
     */
    public static int getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * Accepts either an already formatted string or epoch milliseconds. Any string containing a
     * hyphen is returned unchanged, so a negative number such as -1000 is passed through rather
     * than converted. Other input is parsed as a long and formatted to minutes in the default time
     * zone; non-numeric text returns an empty string.
     */
    public static String stampToDate(String s) {
        if (s.contains("-")) {
            return s;
        }
        String res = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            long lt = new Long(s);
            Date date = new Date(lt);
            res = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        return res;
    }

    /**
     * Adds 24 hours to a full date-time string and returns the same layout, rolling into the next
     * day, month or year as needed; 23:30:00 on the last day of a month becomes 23:30:00 on the
     * first of the next.
     */
    public static String getPre24HourMinute(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        Date parse = null;
        try {
            parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            parse = null;
        }
        calendar.setTime(parse);
        calendar.add(Calendar.HOUR, 24);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    /**
     * Same as getPre24HourMinute but one hour later; 23:30:00 moves to 00:30:00 on the next day.
     */
    public static String getPre1HourMinute(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        Date parse = null;
        try {
            parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            parse = null;
        }
        calendar.setTime(parse);
        calendar.add(Calendar.HOUR, 1);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    /**
     * Thirty minutes later in the same layout; 10:45:00 becomes 11:15:00.
     */
    public static String getPre30Minute(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        Date parse = null;
        try {
            parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            parse = null;
        }
        calendar.setTime(parse);
        calendar.add(Calendar.MINUTE, 30);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    /**
     * Normalises the argument through stampToDateSecond, so epoch milliseconds and formatted
     * strings are both accepted, and parses the result. The returned date comes from the calendar,
     * which holds the current time, plus two hours, so the output is today's date unless that
     * addition crosses midnight.
     */
    public static String getPreTwoHourMinute(String dateStr) {
        String val = stampToDateSecond(dateStr);
        Date date = null;
        Calendar calendar = Calendar.getInstance();
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(val);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.HOUR, 2);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * Same computation as getPreTwoHourMinute but returns only the time of day as HH:mm:ss.
     */
    public static String getPreTwoHourMinute1(String dateStr) {
        String val = stampToDateSecond(dateStr);
        Date date = null;
        Calendar calendar = Calendar.getInstance();
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(val);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.HOUR, 2);
        return new SimpleDateFormat("HH:mm:ss").format(calendar.getTime());
    }

    /**
     * Same computation returned in the full date-time layout.
     */
    public static String getPreTwoHourMinute2(String dateStr) {
        String val = stampToDateSecond(dateStr);
        Date date = null;
        Calendar calendar = Calendar.getInstance();
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(val);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.HOUR, 2);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    /**
     * Second-precision counterpart of stampToDate with the same hyphen pass-through and empty
     * result for non-numeric input; the two-hour helpers feed its result to a full date-time
     * parser.
     */
    public static String stampToDateSecond(String s) {
        if (s.contains("-")) {
            return s;
        }
        String res = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long lt = new Long(s);
            Date date = new Date(lt);
            res = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        return res;
    }

    /**
     * Epoch milliseconds to yyyy-MM-dd. There is no try block and no hyphen check, so non-numeric
     * or already formatted text throws NumberFormatException to the caller.
     */
    public static String stampToDateDay(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Epoch milliseconds to time of day HH:mm:ss in the default time zone; like stampToDateDay it
     * throws NumberFormatException on non-numeric input.
     */
    public static String stampToSecond(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Day-precision comparison that, unlike the others, also returns true for equal dates; any
     * time part after the date is ignored by parsing, and a parse failure gives false.
     */
    public static boolean compare1(String val1, String val2) {
        boolean result = false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = df.parse(val1);
            Date date2 = df.parse(val2);
            long x1 = date1.getTime();
            long x2 = date2.getTime();
            result = x1 <= x2 ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * True when val1 falls on val2's day or any later day: with val1 one day before val2, val2
     * minus one day equals val1 and the strict check gives false. A parse failure gives false.
     */
    public static boolean noExceed1Day(String val1, String val2) {
        boolean result = false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = df.parse(val1);
            Date date2 = df.parse(val2);
            result = isLatestWeek1(date1, date2);
        } catch (ParseException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Shifts past back one day on the default calendar and checks that date falls strictly after
     * that point.
     */
    private static boolean isLatestWeek1(Date date, Date past) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(past);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date afterDate = calendar.getTime();
        long startTime = afterDate.getTime();
        long endTime = date.getTime();
        return startTime < endTime;
    }


    /**
     * True when val1 is at most six days before val2 or any day after it: six days before leaves
     * val2 minus seven days one day earlier than val1, so true; exactly seven days before makes
     * them equal, so false. A parse failure gives false.
     */
    public static boolean noExceed7Day(String val1, String val2) {
        boolean result = false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = df.parse(val1);
            Date date2 = df.parse(val2);
            result = isLatestWeek(date1, date2);
        } catch (ParseException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Same check as isLatestWeek1 with a seven-day window; DAY_OF_MONTH subtraction rolls back
     * across month and year boundaries.
     */
    private static boolean isLatestWeek(Date date, Date past) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(past);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        Date afterDate = calendar.getTime();
        long startTime = afterDate.getTime();
        long endTime = date.getTime();
        return startTime < endTime;
    }

    /**
     * 秒转换为时间显示
     */
    public static String secondToTime(int second) {
        // Formats seconds as two-digit minutes and seconds with unit markers; 125 gives 02分05秒.
        // Minutes are not wrapped into hours, so 6000 gives 100分00秒, and zero or negative input
        // short-circuits to the zero display.
        if (second <= 0) {
            return "00分00秒";
        }
        String mm = "00";
        int minite = second / 60;
        second = second % 60;
        if (minite < 10) {
            mm = "0" + minite;
        } else {
            mm = minite + "";
        }

        if (second < 10) {
            return mm + "分0" + second + "秒";
        } else {
            return mm + "分" + second + "秒";
        }
    }

    /**
     * Formats milliseconds as HH:mm:ss.SSS, padding each field with unitFormat and the
     * milliseconds with unitFormat2. Zero or negative input returns a short 00:00 instead of the
     * full layout.
     */
    public static String msecToTime(int duration) {
        if (duration <= 0) {
            return "00:00";
        }
        int totalSeconds = duration / 1000;
        int totalMinutes = totalSeconds / 60;

        // Millisecond remainder, appended after the dot in all three branches.
        int ms = duration % 1000;

        // Under a minute: 45678 gives totalSeconds 45 and ms 678, so 00:00:45.678.
        if (totalSeconds < 60) {
            int seconds = totalSeconds;
            return "00:00:" + unitFormat(seconds) + "." + unitFormat2(ms);
        } else if (totalMinutes < 60) {
            int seconds = totalSeconds % 60;
            return "00:" + unitFormat(totalMinutes) + ":" + unitFormat(seconds) + "." + unitFormat2(ms);
        } else {
            // An hour or more: 3723456 gives totalSeconds 3723 and totalMinutes 62, so hour 1,
            // minutes 2 and seconds 3723 - 3600 - 120 = 3, printing 01:02:03.456. Hours are not
            // capped at 24.
            int hour = totalMinutes / 60;
            int minutes = totalMinutes % 60;
            int seconds = totalSeconds - hour * 3600 - minutes * 60;
            return unitFormat(hour) + ":" + unitFormat(minutes) + ":" + unitFormat(seconds) + "." + unitFormat2(ms);
        }
    }

    /**
     * Pads 0 to 9 to two digits; 10 and above and negative numbers are printed as they are, so 100
     * gives three characters.
     */
    public static String unitFormat(int i) {
        String retStr = "";
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * Pads to three digits for 0 to 99, e.g. 7 gives 007 and 45 gives 045; larger or negative
     * values are left unpadded.
     */
    public static String unitFormat2(int i) {
        String retStr = "";
        if (i >= 0 && i < 10) {
            retStr = "00" + Integer.toString(i);
        } else if (i >= 10 && i < 100) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
