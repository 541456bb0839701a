/*
 * Static helpers convert between Date objects and text in several fixed patterns, reparse one text
 * pattern into another, count whole days between two timestamps, name the weekday and give a
 * month's length. Each method builds its own SimpleDateFormat, so no formatter state is shared
 * between calls; the JVM's default time zone and locale apply. The Date-to-text helpers catch any
 * exception and return null. The String-to-String helpers go through TimetoDate or TimetoDate_2
 * and return null when parsing fails. The three TimetoDate parsers pass ParseException to the
 * caller.
 */
package com.example.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * date转为字符串 yyyy-MM-dd HH:mm:ss
     */
    public static String DatetoTime(Date times) {
        // A null Date makes format throw; the catch turns that into a null result, as in each
        // sibling formatter below.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = sdf.format(times);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * date转为字符串 yyyy-MM
     */
    public static String DatetoYYmm(Date times) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            String date = sdf.format(times);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * date转为字符串 yyyy年MM月
     */
    public static String DatetoYearMonth(Date times) {
        try {
            // 年 and 月 are not ASCII letters, so SimpleDateFormat prints them literally around the
            // year and the zero-padded month.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            String date = sdf.format(times);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * date转为字符串 yyyy年MM月dd日
     */
    public static String DatetoYearMonthDay(Date times) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            String date = sdf.format(times);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * date转为字符串 yyyy
     */
    public static String DatetoYY(Date times) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            String date = sdf.format(times);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * date转为字符串 MM
     */
    public static String DatetoMM(Date times) {
        try {
            // MM is the 1-based month padded to two digits, so March gives "03" with no year
            // attached.
            SimpleDateFormat sdf = new SimpleDateFormat("MM");
            String date = sdf.format(times);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * date转为字符串 dd
     */
    public static String DatetoDD(Date times) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd");
            String date = sdf.format(times);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * date转为字符串 HH:mm:ss
     */
    public static String getCurrentHHmmss(Date times) {
        try {
            // HH is the 0 to 23 hour, so a mid-afternoon time prints with an hour of 15 and no
            // AM/PM marker.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            String date = sdf.format(times);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * date转为字符串 yyyy-MM-dd
     */
    public static String DatetoYYmmDD(Date times) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(times);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 时间转为date
     */
    public static Date TimetoDate(String times) throws ParseException {
        // SimpleDateFormat is lenient by default, so an out-of-range field rolls over, e.g. month
        // 13 becomes January of the following year. parse reads from the start of the string and
        // ignores any trailing text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = sdf.parse(times);
        return date;
    }
    /**
     * 时间转为date
     */
    public static Date TimetoDate_1(String times) throws ParseException {
        // The dotted form also used by IntervalTime and produced by FormatTimeYmd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = sdf.parse(times);
        return date;
    }
    /**
     * 时间转为date
     */
    public static Date TimetoDate_2(String times) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = sdf.parse(times);
        return date;
    }


    /**
     * param time [yyyy.MM.dd , yyyy.MM.dd]
     * return day [相差天数]
     */
    public static int IntervalTime(String time1, String time2) {
        // Returns time1 minus time2 in whole days, positive when time1 is later. Strings two days
        // apart give 2 one way and -2 the other. If either string fails to parse, the result stays
        // 0, the same as for equal dates.
        SimpleDateFormat myFmt2=new SimpleDateFormat("yyyy.MM.dd");
        int day = 0;
        try {
            Date date1 = myFmt2.parse(time1);
            Date date2 = myFmt2.parse(time2);
            long diff = date1.getTime() - date2.getTime();
            // 1000*60*60*24 = 86,400,000 fits in an int; diff is a long, so the division is done
            // in long arithmetic and truncates toward zero before the cast.
            day = (int) (diff / (1000 * 60 * 60 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }
    /**
     * param time [yyyy-MM-dd HH:mm:ss , yyyy-MM-dd HH:mm:ss]
     * return day [相差天数]
     */
    public static int IntervalTime_1(String time1, String time2) {
        // Same as IntervalTime but the times of day count: 36 hours apart gives 1, because the 12
        // leftover hours are truncated.
        SimpleDateFormat myFmt2=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int day = 0;
        try {
            Date date1 = myFmt2.parse(time1);
            Date date2 = myFmt2.parse(time2);
            long diff = date1.getTime() - date2.getTime();
            day = (int) (diff / (1000 * 60 * 60 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }


    /**
     * 时间字符串转为中文date
     * param time [yyyy-MM-dd HH:mm:ss]
     * return yyyy年MM月dd日
     */
    public static String FormatTime(String time) {
        String retStrFormatNowDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            // TimetoDate throws ParseException on bad input; it is caught here and the method
            // returns null.
            retStrFormatNowDate = format.format(TimetoDate(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retStrFormatNowDate;
    }
    /**
     * param time [yyyy-MM-dd HH:mm:ss]
     * return 时间带时分 [yyyy-MM-dd HH:mm]
     */
    public static String FormatTime_1(String time) {
        String retStrFormatNowDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            retStrFormatNowDate = format.format(TimetoDate(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retStrFormatNowDate;
    }
    /**
     * param time [yyyy年MM月dd日]
     * return yyyy-MM-dd
     */
    public static String FormatTime_2(String time) {
        String retStrFormatNowDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Input must be in the yyyy年MM月dd日 form that TimetoDate_2 expects; the result keeps
            // only the date in dashed form.
            retStrFormatNowDate = format.format(TimetoDate_2(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retStrFormatNowDate;
    }
    /**
     * param time [yyyy年MM月dd日]
     * return yyyy年MM月
     */
    public static String FormatTime_3(String time) {
        String retStrFormatNowDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
            retStrFormatNowDate = format.format(TimetoDate_2(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retStrFormatNowDate;
    }
    /**
     * param time [yyyy年MM月dd日]
     * return dd日
     */
    public static String FormatTime_4(String time) {
        String retStrFormatNowDate = null;
        try {
            // Keeps only the zero-padded day with its 日 suffix, so day 5 gives "05日".
            SimpleDateFormat format = new SimpleDateFormat("dd日");
            retStrFormatNowDate = format.format(TimetoDate_2(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retStrFormatNowDate;
    }


    /**
     * param time [yyyy-MM-dd HH:mm:ss]
     * return yyyy.MM.dd
     */
    public static String FormatTimeYmd(String time) {
        String retStrFormatNowDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            // Converts a dashed timestamp into the dotted date form that IntervalTime accepts.
            retStrFormatNowDate = format.format(TimetoDate(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retStrFormatNowDate;
    }
    /**
     * param time [yyyy-MM-dd HH:mm:ss]
     * return yyyy
     */
    public static String FormatTimeYYYY(String time) {
        String retStrFormatNowDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            retStrFormatNowDate = format.format(TimetoDate(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retStrFormatNowDate;
    }

    /**
     * 获取一周前的时间
     * return data
     */
    public static Date frontWeek(){
        // 24*60*60*1000*7 = 604,800,000 ms fits in an int. It subtracts exactly seven 24-hour
        // spans from now, keeping the current time of day.
        return new Date(new Date().getTime() - 24*60*60*1000*7);
    }
    /**
     * 根据当前日期获得是星期几
     */
    public static String getWeekOfDate(Date dt) {
        // Index 0 is Sunday (星期天), which matches Calendar's numbering once 1 is subtracted below.
        String[] weekDays = { "天", "一", "二", "三", "四", "五", "六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // Calendar numbers the days SUNDAY=1 to SATURDAY=7, so w runs 0 to 6 and Saturday maps to
        // "六".
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }


    /**
     * 根据年份和月份 判断天数
     * @param y 年
     * @param m 月
     * @return 天数，月份无效时为0
     */
    public static int  getMonthOfDay(int y, int m){
        int  day = 0;
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400. So 2000 is a leap
        // year and 1900 is not.
        boolean  leayear = ( y % 4 == 0 && y % 100 != 0 )||(y % 400 == 0);
        // A month outside 1 to 12 matches no case, so day stays 0.
        switch (m){
            case 1: day =  31;  break;
            case 2: day =  leayear ? 29 : 28;  break;
            case 3: day =  31;  break;
            case 4: day =  30;  break;
            case 5: day =  31;  break;
            case 6: day =  30;  break;
            case 7: day =  31;  break;
            case 8: day =  31;  break;
            case 9: day =  30;  break;
            case 10: day =  31;  break;
            case 11: day =  30;  break;
            case 12: day =  31;  break;
        }
        return  day ;
    }

}
