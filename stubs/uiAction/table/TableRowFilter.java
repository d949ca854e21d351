// Stand-in for the maker's UI kit (outside code): shows only the table rows holding the typed text.
package uiAction.table;

import java.util.regex.Pattern;
import javax.swing.*;
import javax.swing.event.*;
import javax.swing.table.*;

public class TableRowFilter {

    private final JTable table;

    public TableRowFilter(JTable table) { this.table = table; }

    /** Case-insensitive match in any column; empty text shows every row. */
    @SuppressWarnings("unchecked")
    public void filter(String text) {
        TableRowSorter<TableModel> sorter;
        if (table.getRowSorter() instanceof TableRowSorter
                && table.getRowSorter().getModel() == table.getModel()) {
            sorter = (TableRowSorter<TableModel>) table.getRowSorter();
        } else {
            sorter = new TableRowSorter<>(table.getModel());
            table.setRowSorter(sorter);
        }
        sorter.setRowFilter(text == null || text.isEmpty()
                ? null : RowFilter.regexFilter("(?i)" + Pattern.quote(text)));
    }

    public void filterOnKeyPress(JTextField tf) {
        tf.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) { filter(tf.getText()); }

            @Override
            public void removeUpdate(DocumentEvent e) { filter(tf.getText()); }

            @Override
            public void changedUpdate(DocumentEvent e) { filter(tf.getText()); }
        });
    }
}
