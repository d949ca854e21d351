/*
 * List of customers by phone, name and address, filtered as the user types in TF_Search, with a
 * CUSTOMERS footer label handed to the utils.
 */
package px.peasx.ui.pos.customer.ui;

import javax.swing.JLabel;

import px.peasx.ui.pos.customer.utils.Utils__CustomerList;
import px.peasx.ui.reports.ReportFrame;

import uiAction.table.TableRowFilter;

public class CustomerList extends ReportFrame {

    public CustomerList() {
        super("CUSTOMERS", "ID", "PHONE NO", "NAME", "ADDRESS", "");
        addSearch();
        Utils__CustomerList utils = new Utils__CustomerList(this);
        utils.setUpUI(table, TF_Search, addTotal("CUSTOMERS", new JLabel()));
        utils.addShortcut();
        new TableRowFilter(table).filterOnKeyPress(TF_Search);
        utils.loadAll();
    }
}
