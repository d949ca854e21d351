/*
 * Report window listing, per item, the quantity, bill amount and discount of sales between two
 * dates, with item, billed and discount totals below the table. The Discount__Items helper loads,
 * prints and exports the data. load() fills the rows and then the totals, both when the window
 * opens and from the toolbar.
 */
package px.peasx.ui.pos.sale.ui;

import javax.swing.JLabel;
import javax.swing.JTextField;

import px.peasx.ui.pos.sale.utils.Discount__Items;
import px.peasx.ui.reports.ReportFrame;

public class Sale_DiscountItems extends ReportFrame {

    Discount__Items utils = new Discount__Items(this);
    JTextField TF_TotalItem = addTotal("ITEMS", new JTextField()), TF_Billed = addTotal("BILLED", new JTextField());
    JLabel L_Discount = addTotal("DISCOUNT", new JLabel());

    public Sale_DiscountItems() {
        super("SALE DISCOUNT ON ITEMS", "ITEM ID", "CODE", "ITEM NAME", "QNTY", "BILL AMOUNT", "DISCOUNT (%)", "DISCOUNT");
        toolbar(this::load, null, utils::Print, utils::exportToXL);
        utils.setupUI(table, TF_Search);
        utils.setupUI(dtFrom, dtTo);
        utils.setShortcuts();
        load();
    }

    private void load() {
        utils.Load_by_Date();
        utils.LoadSummary(TF_TotalItem, TF_Billed, L_Discount);
    }
}
