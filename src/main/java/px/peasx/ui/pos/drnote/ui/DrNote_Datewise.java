/*
 * Date-wise list of debit notes with footer totals. Utils__DrNote_Datewise loads, searches, prints
 * and exports it, and Ctrl+P and Ctrl+E on the frame run print and export.
 */
package px.peasx.ui.pos.drnote.ui;

import javax.swing.JLabel;

import px.peasx.ui.pos.drnote.utils.Utils__DrNote_Datewise;
import px.peasx.ui.reports.ReportFrame;

import uiAction.win.WinKeysAction;

public class DrNote_Datewise extends ReportFrame {

    Utils__DrNote_Datewise utils = new Utils__DrNote_Datewise(this);

    public DrNote_Datewise() {
        super("DEBIT NOTES", "ID", "DATE", "VOUCHER NO", "LEDGER A/C", "ORDER NO", "ORDER DATE", "GRAND TOTAL");
        toolbar(utils::LoadDatewise, utils::LoadSearch, utils::printReport, utils::exportToXL);
        utils.setupTable(table);
        utils.setupUI(dtFrom, dtTo, 0, 0, TF_Search);
        // Java evaluates these arguments left to right, so the footer reads GRAND TOTAL, VOUCHERS,
        // ITEM TOTAL, TAX, in the same argument order Challan_Datewise uses for setupUI.
        utils.setupUI(addTotal("GRAND TOTAL", new JLabel()), addTotal("VOUCHERS", new JLabel()),
                addTotal("ITEM TOTAL", new JLabel()), addTotal("TAX", new JLabel()));
        WinKeysAction keys = new WinKeysAction(this);
        keys.setCTRL_P(utils::printReport);
        keys.setCTRL_E(utils::exportToXL);
        utils.addShortCuts();
        utils.LoadDatewise();
    }
}
