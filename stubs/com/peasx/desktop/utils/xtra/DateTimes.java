// Stand-in for the maker's desktop library (outside code): date ranges and date text.
package com.peasx.desktop.utils.xtra;

import com.peasx.desktop.conf.Application;
import java.text.SimpleDateFormat;
import java.time.*;
import java.util.Date;

public class DateTimes {

    public long[] getThisMonthDuration() { return monthOf(LocalDate.now()); }

    public String getStrDate(long millis) {
        return new SimpleDateFormat(Application.DATE_FORMAT).format(new Date(millis));
    }

    /** First millisecond of the day. */
    public static long startOf(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** First and last millisecond of the month holding the day. */
    public static long[] monthOf(LocalDate d) {
        LocalDate first = d.withDayOfMonth(1);
        return new long[]{startOf(first), startOf(first.plusMonths(1)) - 1};
    }
}
