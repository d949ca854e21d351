// Stand-in for the maker's desktop library (outside code): the report period the program remembers.
package com.peasx.desktop.utils.xtra;

public class Duration {

    private static long[] period;

    public static synchronized long[] getAppDuration() {
        if (period == null) {
            period = new DateTimes().getThisMonthDuration();
        }
        return period.clone();
    }

    public static synchronized void setAppDuration(long from, long to) {
        period = new long[]{from, to};
    }
}
