/*
 * Base frame for monthly stock reports. It builds a table with one row per fiscal-year month
 * followed by a TOTAL row, then defers loadData to the event queue so the subclass can fill the
 * cells. Subclasses read the months and the cells through getMonths and getCellValue, and write
 * the footer through setTotalValues.
 */
package px.peasx.ui.inv.stcokio.ui;

import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.FYMonths;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import px.peasx.ui.reports.ReportFrame;

import uistyle.table.style.TableStyle;

/** A row per month of the fiscal year and a TOTAL row, filled by the subclass in loadData(). */
public abstract class IO_Monthly extends ReportFrame {

    /**
     * Row i of the table is months.get(i), and the TOTAL row comes right after at index
     * months.size(); for example, with twelve months it is row 12.
     */
    private final List<FYMonths.FYDates> months = new FYMonths().getMonths();
    /**
     * Field initializers run after ReportFrame's constructor, so addTotal works on a frame that is
     * already built. These labels form the footer and are separate from the TOTAL row in the
     * table.
     */
    private final JLabel L_OpValue = addTotal("OPENING", new JLabel()), L_InValue = addTotal("INWARD", new JLabel()),
            L_OutValue = addTotal("OUTWARD", new JLabel()), L_ClValue = addTotal("CLOSING", new JLabel());

    public IO_Monthly() {
        super("MONTHLY STOCK", "#", "MONTH", "OPENING", "OP VALUE", "INWARD", "IN VALUE",
                "OUTWARD", "OUT VALUE", "CLOSING", "CL VALUE");
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        for (int i = 0; i < months.size(); i++) {
            // Only the # and MONTH columns are filled here; the value columns stay empty until
            // loadData writes them.
            model.addRow(new Object[]{i + 1, months.get(i).getMonth()});
        }
        model.addRow(new Object[]{"", "TOTAL"});
        table.getColumnModel().getColumn(0).setMaxWidth(30);
        SwingUtilities.invokeLater(this::loadData); // after the subclass constructor has set its fields
    }

    public abstract void loadData();

    public JTable getTable() {
        return table;
    }

    public List<FYMonths.FYDates> getMonths() {
        return months;
    }

    public void setSubTitle(String subTitle) {
        setTitle("MONTHLY STOCK : " + subTitle);
    }

    public double getCellValue(int row, int col) {
        return new TableStyle(table).getBigDecimal(row, col).doubleValue();
    }

    /**
     * Sets only the four footer labels; the TOTAL row of the table is left to the subclass.
     */
    public void setTotalValues(double op, double in, double out, double cl) {
        L_OpValue.setText(Decimals.get2(op));
        L_InValue.setText(Decimals.get2(in));
        L_OutValue.setText(Decimals.get2(out));
        L_ClValue.setText(Decimals.get2(cl));
    }
}
