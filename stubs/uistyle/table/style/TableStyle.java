// Stand-in for the maker's UI kit (outside code): table looks, hidden columns and cell reading.
package uistyle.table.style;

import java.awt.Font;
import java.math.BigDecimal;
import javax.swing.*;
import javax.swing.table.*;

public class TableStyle {

    public static final int CELL_ALIGN_RIGHT = SwingConstants.RIGHT;
    public static final int CELL_ALIGN_CENTER = SwingConstants.CENTER;

    private final JTable table;

    public TableStyle(JTable table) { this.table = table; }

    public void changeHeader() {
        JTableHeader h = table.getTableHeader();
        if (h != null && h.getFont() != null) {
            h.setFont(h.getFont().deriveFont(Font.BOLD));
        }
    }

    public void cellAlign(int col, int align) {
        DefaultTableCellRenderer r = new DefaultTableCellRenderer();
        r.setHorizontalAlignment(align);
        table.getColumnModel().getColumn(col).setCellRenderer(r);
    }

    public void clearRows() { ((DefaultTableModel) table.getModel()).setRowCount(0); }

    public void ClearRows() { clearRows(); }

    /** Width 0: the column stays in the model and can still be read. */
    public void HideColumn(int col) {
        TableColumn c = table.getColumnModel().getColumn(col);
        c.setMinWidth(0);
        c.setMaxWidth(0);
        c.setPreferredWidth(0);
        c.setWidth(0);
    }

    public void autoResize() { table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS); }

    public long getLong(int row, int col) { return getBigDecimal(row, col).longValue(); }

    public BigDecimal getBigDecimal(int row, int col) {
        Object v = table.getValueAt(row, col);
        if (v instanceof BigDecimal) {
            return (BigDecimal) v;
        }
        String s = v == null ? "" : v.toString().trim().replace(",", "");
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }
}
