/*
 * Shows a report of items sold to one ledger, with eight columns and totals for the ledger name,
 * item count and amount. The toolbar gets no search action. Table, date pickers, labels and search
 * field are handed to the utils class. The ledger and its data are then loaded at once, and LOAD
 * repeats the same query.
 */
package px.peasx.ui.pos.sale.ui;

import javax.swing.JLabel;

import px.peasx.ui.pos.reports.utils.Utils__Item_SoldToParty;
import px.peasx.ui.reports.ReportFrame;

public class Item_Summary_ByParty extends ReportFrame {

    Utils__Item_SoldToParty utils = new Utils__Item_SoldToParty(this);

    public Item_Summary_ByParty(long ledgerId) {
        super("ITEMS SOLD TO PARTY", "ID", "CODE", "ITEM NAME", "QUANTITY", "AMOUNT", "DISCOUNT", "TAX AMOUNT", "GRAND TOTAL");
        toolbar(() -> utils.loadByDate(1, "O", ledgerId), null, utils::print, utils::exportToXL);
        JLabel L_LedgerName = addTotal("LEDGER", new JLabel());
        JLabel L_TotalItem = addTotal("ITEMS", new JLabel());
        JLabel L_TotalAmount = addTotal("TOTAL AMOUNT", new JLabel());
        utils.setupTable(table);
        utils.setupUI(dtFrom, dtTo);
        utils.setupUI(L_TotalAmount, L_TotalItem, L_LedgerName);
        utils.setupUI(TF_Search);
        utils.loadLedger(ledgerId);
        utils.loadByDate(1, "O", ledgerId);
        utils.shortcuts();
    }
}
