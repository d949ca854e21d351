// Stand-in for the maker's UI kit (outside code): sets and reads date pickers by whole days.
package globals;

import com.peasx.desktop.utils.xtra.DateTimes;
import java.time.*;
import java.util.Date;
import org.jdesktop.swingx.JXDatePicker;

public class DateSetter {

    public void setFirstDateOfMonth(JXDatePicker picker) {
        picker.setDate(new Date(DateTimes.startOf(LocalDate.now().withDayOfMonth(1))));
    }

    public void setDateToday(JXDatePicker picker) {
        picker.setDate(new Date(DateTimes.startOf(LocalDate.now())));
    }

    /** First millisecond of the picked day (today when nothing is picked). */
    public long getFirstMillisOfDay(JXDatePicker picker) { return DateTimes.startOf(day(picker)); }

    /** Last millisecond of the picked day. */
    public long getLastMillisOfDay(JXDatePicker picker) {
        return DateTimes.startOf(day(picker).plusDays(1)) - 1;
    }

    public String LongToStrDate(long millis) { return new DateTimes().getStrDate(millis); }

    private static LocalDate day(JXDatePicker picker) {
        Date d = picker.getDate();
        return d == null ? LocalDate.now() : d.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
