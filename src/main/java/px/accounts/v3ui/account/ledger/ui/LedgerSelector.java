/*
 * Abstract Swing picker. The subclass supplies loadData, which runs on each edit of the search
 * text, and onSelect, which receives the chosen ledger. setList keeps the table rows and the held
 * list in the same order, and pick relies on that order to turn a row index into a ledger.
 */
package px.accounts.v3ui.account.ledger.ui;

import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

import px.accounts.v3.models.Ledgers;
import px.peasx.ui.reports.ReportFrame;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;

/** Typing searches the ledgers (loadData), Enter picks one (onSelect). */
public abstract class LedgerSelector extends ReportFrame {

    /**
     * Must match the table row for row, because pick indexes this list with a table row number.
     */
    private ArrayList<Ledgers> list = new ArrayList<>();

    public LedgerSelector() {
        super("SELECT LEDGER", "LEDGER", "GROUP", "PHONE");
        addSearch();
        setSize(600, 420);
        // Inserts and removals each rerun loadData with the whole current text, so every keystroke
        // or deletion searches again. changedUpdate reports attribute changes, not text edits, so
        // leaving it empty misses no typing.
        TF_Search.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                loadData(TF_Search.getText());
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                loadData(TF_Search.getText());
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });
        // Enter in the search field picks the selected row. When none is selected, getSelectedRow
        // gives -1 and the first row is picked instead.
        TF_Search.addActionListener(e -> pick(Math.max(table.getSelectedRow(), 0)));
        // Enter on the table passes the raw selection; -1 falls through pick's bounds check and
        // does nothing.
        new TableKeysAction(table).onENTER(() -> pick(table.getSelectedRow()));
        new WinKeysAction(this).setFocusOnTable(table);
        // Deferred to the event queue so the first, unfiltered load runs after the constructor
        // chain ends, when a subclass's own fields are set.
        SwingUtilities.invokeLater(() -> loadData(""));
    }

    public abstract void loadData(String text);

    public abstract void onSelect(Ledgers ledger);

    /**
     * Replaces the held list and rebuilds the rows in the same order, so table row i always shows
     * list entry i.
     */
    public void setList(ArrayList<Ledgers> list) {
        this.list = list;
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        model.setRowCount(0);
        for (Ledgers l : list) {
            model.addRow(new Object[]{l.getLedgerName(), l.getGroupName(), l.getPhoneNo()});
        }
    }

    private void pick(int row) {
        // Rejects -1 and any index past the current list, such as a stale selection left after a
        // shorter result.
        if (row >= 0 && row < list.size()) {
            onSelect(list.get(row));
        }
    }
}
