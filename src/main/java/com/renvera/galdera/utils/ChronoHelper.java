/*
 * Accumulates time worked on a task in seconds, from a start timestamp in milliseconds. Short
 * spans are added to the previous total, while spans over eight hours are counted as eight hours
 * per day.
 */
package com.renvera.galdera.utils;

import com.renvera.galdera.modern.helper.TimeHelper;

public class ChronoHelper {
    public static ChronoHelper instance = new ChronoHelper();

    public long getFactTiming(long factOld, long dtInWork) {
        long dateTimeNow = TimeHelper.currentTimeMillisWithoutTimeZone();
        long diff = dateTimeNow - dtInWork;
        long diffTotalSeconds = diff / 1000L;
        // If less than one whole second has passed, or the start lies in the future, factOld is
        // returned unchanged.
        if ((diff / 1000L) > 0) {
            long fact = 0;
            // Over 8 hours, whole days are counted instead. For example, 10 hours rounds to 0
            // days, which is raised to 1. With factOld at 20000 s, 5 hours integer-divided by 8
            // gives 0, so the result is 28800.
            if ((fact = diffTotalSeconds) > 8 * 3600L) {
                long d = daysDiff(dtInWork, dateTimeNow);
                if (d <= 0) {
                    d = 1;
                }
                long factInHours = factOld / 3600L;
                fact = 8 * 3600L * (d + (factInHours / 8));
            } else {
                fact = factOld + fact;
            }
            factOld = fact;
        }
        return factOld;
    }

    private static long daysDiff(long t1, long t2) {
        // Rounds to the nearest whole day, so any span from 12 hours up counts as one day.
        return Math.round((t2 - t1) / 86400000.0);
    }
}
