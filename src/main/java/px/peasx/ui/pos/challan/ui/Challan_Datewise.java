/*
 * Date-wise list of challans with footer totals. Challan__Datewise does the loading, search,
 * printing and export; this frame connects it to the toolbar, table, date fields and labels.
 */
package px.peasx.ui.pos.challan.ui;

import javax.swing.JLabel;

import px.peasx.ui.pos.challan.utils.Challan__Datewise;
import px.peasx.ui.reports.ReportFrame;

public class Challan_Datewise extends ReportFrame {

    Challan__Datewise utils = new Challan__Datewise(this);

    public Challan_Datewise() {
        super("CHALLANS", "ID", "DATE", "VOUCHER NO", "LEDGER A/C", "ITEMS", "ITEM TOTAL", "TAX AMOUNT", "GRAND TOTAL");
        toolbar(utils::LoadDatewise, utils::LoadSearch, utils::printReport, utils::exportToXL);
        utils.setupTable(table);
        utils.setupUI(dtFrom, dtTo, 0, 0, TF_Search);
        JLabel L_Invoice = addTotal("CHALLANS", new JLabel()), L_ItemTotal = addTotal("ITEM TOTAL", new JLabel());
        JLabel L_TaxTotal = addTotal("TAX", new JLabel()), L_GrandTotal = addTotal("GRAND TOTAL", new JLabel());
        // The labels are added to the footer as CHALLANS, ITEM TOTAL, TAX, GRAND TOTAL, but they
        // are passed in setupUI's order: grand total, count, item total, tax.
        utils.setupUI(L_GrandTotal, L_Invoice, L_ItemTotal, L_TaxTotal);
        utils.addShortCuts();
        utils.LoadDatewise();
    }
}
