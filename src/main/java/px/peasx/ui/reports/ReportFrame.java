/*
 * Subclasses pass a title and column names, then fill the top and bottom bars from their
 * constructors through toolbar and addTotal. The protected table, date pickers and search field
 * are what their utility classes work on.
 */
package px.peasx.ui.reports;

import com.peasx.desktop.conf.Application;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/** The shared shape of the report windows: a read-only table, a top bar and a row of totals. */
public class ReportFrame extends JInternalFrame {

    protected final JTable table;
    protected final JXDatePicker dtFrom = new JXDatePicker(), dtTo = new JXDatePicker();
    protected final JTextField TF_Search = new JTextField(14);
    private final JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private final JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));

    public ReportFrame(String title, String... columns) {
        super(title, true, true, true, true);
        // The columns are fixed here and the rows start empty; no cell can be edited.
        table = new JTable(new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        });
        // Both pickers show dates in the application's date format.
        dtFrom.setFormats(Application.DATE_FORMAT);
        dtTo.setFormats(Application.DATE_FORMAT);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table));
        add(bottom, BorderLayout.SOUTH);
        setSize(900, 480);
    }

    /** Date pickers, Load, the search field (Enter runs search), Print, Export; a null action leaves its button out. */
    protected void toolbar(Runnable load, Runnable search, Runnable print, Runnable export) {
        top.add(new JLabel("FROM"));
        top.add(dtFrom);
        top.add(new JLabel("TO"));
        top.add(dtTo);
        button("LOAD", load);
        // The search field is added even without a search action; Enter in it then triggers
        // nothing set up here.
        addSearch();
        if (search != null) {
            TF_Search.addActionListener(e -> search.run());
        }
        button("PRINT", print);
        button("EXPORT", export);
    }

    protected void addSearch() {
        top.add(new JLabel("SEARCH"));
        top.add(TF_Search);
    }

    private void button(String text, Runnable r) {
        // A null action means no button at all, not a disabled one.
        if (r != null) {
            JButton b = new JButton(text);
            b.addActionListener(e -> r.run());
            top.add(b);
        }
    }

    /** A caption and its value at the bottom; text fields there are read-only. */
    protected <T extends JComponent> T addTotal(String caption, T c) {
        if (c instanceof JTextField tf) {
            tf.setEditable(false);
            tf.setColumns(8);
        }
        bottom.add(new JLabel(caption));
        bottom.add(c);
        // The component is returned with its own type, so the caller can keep it as a local
        // variable.
        return c;
    }
}
