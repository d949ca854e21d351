/*
 * Shows one item's stock movement month by month in the table inherited from IO_Monthly, with one
 * row per month from getMonths plus a final totals row. loadData starts a SwingWorker that reads
 * the item's inventory and stock records off the event thread. Its done step sets the subtitle and
 * queues loadSummary on the event thread. loadSummary fills each month's inward and outward
 * quantity and value, then calculate derives running opening and closing figures and the totals
 * row, and cleanup turns the numbers into display text. The table cells carry data between these
 * steps, so calculate must read loadIO's numbers before cleanup rewrites them.
 */
package px.peasx.ui.inv.stcokio.items;

import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.FYMonths;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.db.inv.stock.StockIO_Sum;
import px.peasx.db.db.inv.stock.StockLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.ui.inv.stcokio.ui.IO_Monthly;

public class ItemIO_Monthly extends IO_Monthly {

    /**
     * Figures for the totals row; every calculate call resets and recomputes them, then hands the
     * four values to setTotalValues.
     */
    double op = 0, in = 0, out = 0, cl = 0, opVal = 0, inVal = 0, outVal = 0, clVal = 0;

    /**
     * Only stores the id; nothing is queried until loadData runs.
     */
    public ItemIO_Monthly(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public void loadData() {
        loadItem();
    }

    private void loadItem() {
        SwingWorker<Void, Void> task = new SwingWorker<>() {
            @Override
            protected Void doInBackground() throws Exception {
                // Both lookups run on the worker thread and fill the shared fields that done and
                // every later step read.
                inventory = new InventoryLoader().getInventory(itemId);
                stock = new StockLoader().byId(itemId).get();
                return null;
            }

            @Override
            protected void done() {
                // done runs on the event thread after doInBackground has finished, so inventory
                // and stock are filled by now; the summary starts only here because calculate
                // needs the opening stock and cost price.
                setSubTitle(inventory.getItemName());
                loadSummary();
            }
        };
        task.execute();
    }

    private void loadSummary() {
        Runnable r = () -> {
            // Table row i takes the month at index i, so the month list and the table rows must
            // line up.
            for (int i = 0; i < getMonths().size(); i++) {
                FYMonths.FYDates dts = getMonths().get(i);
                loadIO(i, dts.getDatFrom(), dts.getDatTo());
            }
            calculate();
            cleanup();
        };
        SwingUtilities.invokeLater(r); // the table is Swing's: filled on the event thread
    }

    /**
     * "I" and "O" select inward and outward sums for one month; element 0 of each result is the
     * quantity and element 1 the value, written to columns 4–5 and 6–7.
     */
    private void loadIO(int index, long f, long t) {
        System.out.println("Loading data from: " + f + " to " + t);
        double[] in = new StockIO_Sum().getStockIOWithValue(itemId, "I", f, t);
        double[] out = new StockIO_Sum().getStockIOWithValue(itemId, "O", f, t);
        getTable().setValueAt(String.valueOf(in[0]), index, 4);
        getTable().setValueAt(String.valueOf(in[1]), index, 5);
        getTable().setValueAt(String.valueOf(out[0]), index, 6);
        getTable().setValueAt(String.valueOf(out[1]), index, 7);
    }

    /**
     * Walks the month rows but not the last totals row, carrying each closing stock into the next
     * month's opening. Example: opening 10, inward 5, outward 3 gives closing 12, and 12 becomes
     * the next row's opening. Opening and closing values are stock times the single cost price
     * from the inventory record, while inward and outward values stay as queried.
     */
    private void calculate() {
        double opStock = stock.getOpeningStock();
        double invValu = inventory.getCostWithoutTaxSU();

        for (int i = 0; i < getTable().getRowCount() - 1; i++) {
            double inStock = getCellValue(i, 4);
            double outStock = getCellValue(i, 6);
            double clStock = opStock + inStock - outStock;
            double opValue = invValu * opStock;
            double clValue = invValu * clStock;

            getTable().setValueAt(String.valueOf(opStock), i, 2);
            getTable().setValueAt(String.valueOf(opValue), i, 3);
            getTable().setValueAt(String.valueOf(clStock), i, 8);
            getTable().setValueAt(String.valueOf(clValue), i, 9);
            opStock = clStock; // Move to next month
        }
        // TOTALS
        this.op = stock.getOpeningStock();
        this.in = 0;
        this.out = 0;
        this.cl = 0;

        this.opVal = 0;
        this.inVal = 0;
        this.outVal = 0;
        this.clVal = 0;

        // Only inward and outward are summed across months; the total opening is the item's
        // starting stock and the total closing is derived. Example: opening 10, inward 5 and 2,
        // outward 3 and 1 gives a total closing of 13, the same as the last month's closing.
        for (int i = 0; i < getTable().getRowCount() - 1; i++) {
            this.in += getCellValue(i, 4);
            this.inVal += getCellValue(i, 5);
            this.out += getCellValue(i, 6);
            this.outVal += getCellValue(i, 7);
        }

        cl = op + in - out;
        opVal = (op * invValu);
        clVal = (cl * invValu);

        int row = getTable().getRowCount() - 1; // Total Row

        getTable().setValueAt(String.valueOf(op), row, 2);
        getTable().setValueAt(String.valueOf(opVal), row, 3);
        getTable().setValueAt(String.valueOf(in), row, 4);
        getTable().setValueAt(String.valueOf(inVal), row, 5);
        getTable().setValueAt(String.valueOf(out), row, 6);
        getTable().setValueAt(String.valueOf(outVal), row, 7);
        getTable().setValueAt(String.valueOf(cl), row, 8);
        getTable().setValueAt(String.valueOf(clVal), row, 9);

        // set value to mainTable Pnal
        setTotalValues(opVal, inVal, outVal, clVal);
    }

    /**
     * Runs over every row, totals included, writing each quantity as text in the item's unit and
     * alternate unit through StockFactory.getStrStock and each value through Decimals.get2;
     * afterwards the cells are no longer the plain numbers calculate reads.
     */
    private void cleanup() {
        for (int i = 0; i < getTable().getRowCount(); i++) {

            double openingStock = getCellValue(i, 2);
            double openingValue = getCellValue(i, 3);
            String strOpening = StockFactory.getStrStock(openingStock, inventory.getUnitConversion(), inventory.getUnitDecimalScale(), inventory.getUnit(), inventory.getAltUnit());
            getTable().setValueAt(strOpening, i, 2);
            getTable().setValueAt(Decimals.get2(openingValue, true), i, 3);

            double inwardStock = getCellValue(i, 4);
            double inwardValue = getCellValue(i, 5);
            String strInward = StockFactory.getStrStock(inwardStock, inventory.getUnitConversion(), inventory.getUnitDecimalScale(), inventory.getUnit(), inventory.getAltUnit());
            getTable().setValueAt(strInward, i, 4);
            getTable().setValueAt(Decimals.get2(inwardValue, true), i, 5);

            double outwardStock = getCellValue(i, 6);
            double outwardValue = getCellValue(i, 7);
            String strOutward = StockFactory.getStrStock(outwardStock, inventory.getUnitConversion(), inventory.getUnitDecimalScale(), inventory.getUnit(), inventory.getAltUnit());
            getTable().setValueAt(strOutward, i, 6);
            getTable().setValueAt(Decimals.get2(outwardValue, true), i, 7);

            double closingStock = getCellValue(i, 8);
            double closingValue = getCellValue(i, 9);
            String strClosing = StockFactory.getStrStock(closingStock, inventory.getUnitConversion(), inventory.getUnitDecimalScale(), inventory.getUnit(), inventory.getAltUnit());
            getTable().setValueAt(strClosing, i, 8);
            getTable().setValueAt(Decimals.get2(closingValue, true), i, 9);
        }
    }

    /**
     * Set once by the constructor and passed to every query.
     */
    long itemId = 0;
    /**
     * Start as empty objects so they are not null; the worker replaces both before any table step
     * runs.
     */
    ViewInventory inventory = new ViewInventory();
    InvStock stock = new InvStock();
}
