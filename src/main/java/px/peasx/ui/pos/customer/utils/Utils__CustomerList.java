/*
 * Loads every customer on a background thread and fills a table and a count label. setUpUI must
 * run first to cache the table, its model, the search field and the label. loadAll fetches the
 * list through a SwingWorker, and its done() callback then refills the table.
 */
package px.peasx.ui.pos.customer.utils;

import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.pos.customer.CustListLoader;
import px.peasx.db.models.pos.InvCustomers;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;

import uistyle.table.style.TableStyle;

public class Utils__CustomerList {

    ArrayList<InvCustomers> list;
    JInternalFrame frame;
    DefaultTableModel model;
    JTable table;
    JTextField tf_search;
    TableStyle ts;
    JLabel L_Total;

    public Utils__CustomerList(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setUpUI(JTable table, JTextField tf_search, JLabel L_Total) {
        this.table = table;
        this.tf_search = tf_search;
        this.L_Total = L_Total;
        model = (DefaultTableModel) table.getModel();

        ts = new TableStyle(table);
        ts.clearRows();

    }

    /**
     * The fetch runs off the event dispatch thread. done() runs back on that thread, which is why
     * the Swing table and label are only touched there.
     */
    public void loadAll() {

        SwingWorker<Void, Void> task
                = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                list = new CustListLoader().getCustomers();
                return null;
            }

            @Override
            protected void done() {
                setTableItems();
            }
        };
        task.execute();

    }

    public void addShortcut() {
        WinKeysAction actions = new WinKeysAction(frame);
        actions.setFocusOnSearch(tf_search);
        actions.setFocusOnTable(table);
        new TableKeysAction(table);

    }

    /**
     * Clearing first keeps repeated loads from appending duplicate rows. The fifth cell is left
     * blank, and the label shows the row count.
     */
    private void setTableItems() {

        ts.clearRows();
        for (InvCustomers lm : list) {
            model.addRow(new Object[]{
                String.valueOf(lm.getId()),
                lm.getPhoneNo(),
                lm.getCustName(),
                lm.getCustAddrs(),
                ""
            });
        }

        L_Total.setText("" + list.size());

    }

}
