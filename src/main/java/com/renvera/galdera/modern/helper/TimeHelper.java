package com.renvera.galdera.modern.helper;

import android.content.Context;
import android.text.format.DateUtils;

import com.renvera.galdera.R;
import com.renvera.galdera.application.LTApplication;
import com.renvera.galdera.modern.domains.lion.LTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Task times are kept "without time zone": the wall-clock time the user sees, written as if it
 * were UTC. So 14:00 on a device at UTC+3 is kept as 14:00 UTC. Days of such times are cut in
 * DEFAULT_TIME_ZONE (UTC); addTimeZone turns one back into the real instant.
 */
public class TimeHelper {

    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("UTC");

    private static final long DAY = 24L * 60 * 60 * 1000;

    private static TimeHelper sInstance;

    private final Context mContext;

    public TimeHelper(Context context) {
        // The application context is kept, so the singleton holds no activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TimeHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TimeHelper(LTApplication.Companion.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Now, as the device's wall clock shows it, written as UTC.
     */
    public static long currentTimeMillisWithoutTimeZone() {
        long now = System.currentTimeMillis();
        // The offset at this instant includes daylight saving. For example, 11:00Z at UTC+3
        // becomes 14:00.
        return now + TimeZone.getDefault().getOffset(now);
    }

    /**
     * The real instant of a time kept without time zone (the inverse of
     * currentTimeMillisWithoutTimeZone).
     */
    public static long addTimeZone(long millis) {
        // For example, 14:00 kept on a device at UTC+3 gives 11:00Z.
        return millis - TimeZone.getDefault().getOffset(millis);
    }

    /**
     * Moves the calendar to the start (00:00:00.000) or the end (23:59:59.999) of its day, in the
     * calendar's own time zone, and returns it.
     */
    public static Calendar roundCalendar(Calendar calendar, boolean end) {
        // This works in the calendar's own zone, so callers pass DEFAULT_TIME_ZONE calendars for
        // stored terms. The calendar is changed, not copied.
        calendar.set(Calendar.HOUR_OF_DAY, end ? 23 : 0);
        calendar.set(Calendar.MINUTE, end ? 59 : 0);
        calendar.set(Calendar.SECOND, end ? 59 : 0);
        calendar.set(Calendar.MILLISECOND, end ? 999 : 0);
        return calendar;
    }

    private static long startOfDay(long millis) {
        // This is the day start in UTC, matching the days cut in DEFAULT_TIME_ZONE. Negative times
        // floor down to their own day.
        return Math.floorDiv(millis, DAY) * DAY;
    }

    /**
     * The term takes one whole day: from 00:00:00 to 23:59:59 of the same day.
     */
    public boolean isWholeDayTask(long begin, long end) {
        // 86399 seconds is 00:00:00 to 23:59:59. The milliseconds of end are dropped, so ends at
        // .000 and .999 both count.
        return begin == startOfDay(begin) && (end - begin) / 1000 == 86399L;
    }

    /**
     * The task's own term when isMine, the customer's term otherwise, takes one whole day.
     */
    public boolean isWholeDayTask(LTask task, boolean isMine) {
        return isWholeDayTask(termBegin(task, isMine), termEnd(task, isMine));
    }

    /**
     * The term takes several whole days: from 00:00:00 of one day to 23:59:59 of a later one.
     */
    public boolean isSomeDaysTask(LTask task, boolean isMine) {
        long begin = termBegin(task, isMine);
        long end = termEnd(task, isMine);
        // end/1000 + 1 being a multiple of 86400 means end falls at 23:59:59. For example, Mar 5
        // 00:00 to Mar 6 23:59:59 is true, while a single whole day fails end − begin > DAY.
        return begin == startOfDay(begin) && (end / 1000 + 1) % 86400 == 0 && end - begin > DAY;
    }

    /**
     * The term begins and ends on different days.
     */
    public boolean isMoreThanOneDayTask(LTask task, boolean isMine) {
        long begin = termBegin(task, isMine);
        long end = termEnd(task, isMine);
        // A term ending exactly at the next day's 00:00 counts as spanning two days.
        return end > begin && startOfDay(begin) != startOfDay(end);
    }

    private static long termBegin(LTask task, boolean isMine) {
        return isMine ? task.getTermBegin() : task.getTermBeginCustomer();
    }

    private static long termEnd(LTask task, boolean isMine) {
        return isMine ? task.getTermEnd() : task.getTermEndCustomer();
    }

    /**
     * The instant falls on the device's current day.
     */
    public boolean isToday(long millis) {
        // DateUtils expects a real instant and compares it in the device's zone, not a time kept
        // without time zone.
        return DateUtils.isToday(millis);
    }

    /**
     * A day title for a date kept without time zone: "Today", "Tomorrow", "Yesterday", otherwise
     * the weekday and date, e.g. "Monday, 5 March" (the year added when it is not this one).
     */
    public String getCuteDateTitle(Date date) {
        return cuteDateTitle(date, "EEEE, d MMMM");
    }

    /**
     * The short form of getCuteDateTitle, e.g. "Mon, 5 Mar".
     */
    public String getCuteDateTitleS(Date date) {
        return cuteDateTitle(date, "EEE, d MMM");
    }

    private String cuteDateTitle(Date date, String pattern) {
        long day = startOfDay(date.getTime());
        long today = startOfDay(currentTimeMillisWithoutTimeZone());
        // This covers yesterday, today and tomorrow. Both values go through addTimeZone so
        // DateUtils, which works in the device zone, sees the same days as the stored UTC ones.
        if (Math.abs(day - today) <= DAY) {
            return DateUtils.getRelativeTimeSpanString(addTimeZone(day), addTimeZone(today),
                    DateUtils.DAY_IN_MILLIS).toString();
        }
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        // This year is read from the real current time before the calendar is moved to day.
        int thisYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(day);
        if (calendar.get(Calendar.YEAR) != thisYear) {
            pattern += " yyyy";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Formatting in UTC shows the kept wall-clock date unchanged.
        format.setTimeZone(DEFAULT_TIME_ZONE);
        return format.format(date);
    }

    /**
     * When a sync happened, for the account screen: "Today", "Yesterday" or the date (without the
     * year when isShort), followed by the time when withTime. The date is a real instant, shown in
     * the device's time zone; now gives the current time.
     */
    public String getDateForSync(Date date, Calendar now, Context context, boolean isShort, boolean withTime) {
        long time = date.getTime();
        long current = now.getTimeInMillis();
        String day;
        // && binds before ||. This reads as today, or yesterday (time + DAY is today) as long as
        // time is not after current.
        if (DateUtils.isToday(time) || DateUtils.isToday(time + DAY) && time <= current) {
            day = DateUtils.getRelativeTimeSpanString(time, current, DateUtils.DAY_IN_MILLIS).toString();
        } else {
            day = new SimpleDateFormat(isShort ? "dd.MM" : "dd.MM.yyyy", Locale.getDefault()).format(date);
        }
        if (!withTime) {
            return day;
        }
        return day + ", " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * How many whole days are left from now to end, as " (N days left)"; nothing once end has
     * passed.
     */
    public String getDifferencesDateInDays(long end, long now) {
        if (end <= now) {
            return "";
        }
        // Integer division drops a partial day, so 47 hours left gives 1.
        long days = (end - now) / DAY;
        return mContext.getString(R.string.days_left, (int) days);
    }
}
