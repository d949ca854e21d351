// Stand-in for the maker's UI kit (outside code): start, end and text of a picked day.
package uistyle.dtPiker;

import globals.DateSetter;
import org.jdesktop.swingx.JXDatePicker;

public class DatePkrs {

    private static final DateSetter DS = new DateSetter();

    public static long getFirstMillis(JXDatePicker picker) {
        return DS.getFirstMillisOfDay(picker);
    }

    public static long getLastMillis(JXDatePicker picker) { return DS.getLastMillisOfDay(picker); }

    public static String getStrDate(JXDatePicker picker) {
        return DS.LongToStrDate(getFirstMillis(picker));
    }
}
