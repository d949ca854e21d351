/*
 * Item-wise inventory statement. The table lists items; the toolbar refresh reloads them and then
 * their figures for the chosen dates, and pressing Enter on a row opens ItemIO_Monthly for that
 * item.
 */
package px.peasx.ui.inv.stmts.item;

import globals.DateSetter;

import px.peasx.ui.inv.stcokio.items.ItemIO_Monthly;
import px.peasx.ui.reports.ReportFrame;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class Inv_Stmt_Summary extends ReportFrame {

    Utils__Inv_Stmt_Summary utils = new Utils__Inv_Stmt_Summary(this);

    public Inv_Stmt_Summary() {
        super("INVENTORY STATEMENT", "ITEM ID", "ITEM NAME", "UNIT", "ALT UNIT", "CONVERSION", "VALUE",
                "OPENING", "OP VALUE", "INWARD", "OUTWARD", "CLOSING", "CL VALUE", "");
        // Items are reloaded before loadByDate runs, so the date figures are written onto a
        // current set of rows.
        toolbar(() -> {
            utils.loadAllItems();
            utils.loadByDate(dtFrom, dtTo);
        }, null, null, utils::exportToXL);
        DateSetter ds = new DateSetter();
        ds.setFirstDateOfMonth(dtFrom);
        ds.setDateToday(dtTo);
        utils.setupTable(table);
        utils.setTableFilter(TF_Search);
        utils.loadAllItems();
        // Column 0 of the model holds the item id. Converting the view row to a model row keeps
        // the right item when the table is sorted or filtered through TF_Search.
        new TableKeysAction(table).onENTER(() -> new WindowOpener(this).OpenDown(new ItemIO_Monthly(Long.parseLong(
                table.getModel().getValueAt(table.convertRowIndexToModel(table.getSelectedRow()), 0).toString()))));
    }
}
