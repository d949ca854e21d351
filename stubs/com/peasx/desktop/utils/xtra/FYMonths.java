// Stand-in for the maker's desktop library (outside code): the twelve months of the fiscal year.
package com.peasx.desktop.utils.xtra;

import com.peasx.desktop.conf.Application;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.*;

public class FYMonths {

    private final ArrayList<FYDates> months = new ArrayList<>();

    public FYMonths() {
        // FISCAL_YEAR is "2026-2027": the year starts on 1 April of the first part
        LocalDate m = LocalDate.of(Integer.parseInt(Application.FISCAL_YEAR.split("-")[0].trim()), 4, 1);
        for (int i = 0; i < 12; i++, m = m.plusMonths(1)) {
            long[] r = DateTimes.monthOf(m);
            String name = m.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase();
            months.add(new FYDates(r[0], r[1], name + "-" + m.getYear()));
        }
    }

    public ArrayList<FYDates> getMonths() { return months; }

    public static class FYDates {

        private final long datFrom, datTo;
        private final String month;

        public FYDates(long datFrom, long datTo, String month) {
            this.datFrom = datFrom;
            this.datTo = datTo;
            this.month = month;
        }

        public long getDatFrom() { return datFrom; }

        public long getDatTo() { return datTo; }

        public String getMonth() { return month; }
    }
}
