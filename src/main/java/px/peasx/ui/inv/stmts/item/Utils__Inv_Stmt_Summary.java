/*
 * Fills a stock statement table in which each item has opening, inward, outward and closing
 * quantities and values for a chosen date range. setupTable must be called first to bind the
 * table, its model and its styling. loadAllItems then adds one row per item with its stored
 * opening stock and value, and keeps that list for later unit lookups. loadByDate fetches inward
 * and outward totals per item for the range and writes them into the rows. It then rolls the
 * opening forward with all earlier movements, computes closing quantities and values, and finally
 * rewrites quantities as unit text. Rows can also be filtered from a search field and exported to
 * a spreadsheet.
 */
package px.peasx.ui.inv.stmts.item;

import com.peasx.desktop.utils.files.Table_To_Excel;
import com.peasx.desktop.utils.xtra.Decimals;

import globals.DateSetter;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.peasx.db.db.inv.stock.StkIOSummaryList;
import px.peasx.db.db.inv.stock.Stock_ListLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.pos.InvVoucher;

import uiAction.table.TableRowFilter;

import uistyle.dtPiker.DatePkrs;
import uistyle.fileChooser.DirectoryChooser;
import uistyle.table.style.TableStyle;

public class Utils__Inv_Stmt_Summary {

    public Utils__Inv_Stmt_Summary(JInternalFrame frame) {
        this.frame = frame;
    }

    /**
     * Hides the unit and value helper columns, which stay in the model because later steps read
     * column 5, and right-aligns the numeric columns.
     */
    public void setupTable(JTable table) {
        this.table = table;
        this.model = (DefaultTableModel) table.getModel();
        this.style = new TableStyle(table);

        style.HideColumn(TCOL_ITEM_UNIT);
        style.HideColumn(TCOL_ITEM_SUBUNIT);
        style.HideColumn(TCOL_ITEM_UNIT_VALUE);
        style.HideColumn(TCOL_ITEM_VALUE);
        style.cellAlign(TCOL_ITEM_OPENING, TableStyle.CELL_ALIGN_RIGHT);
        style.cellAlign(TCOL_OP_VALUE, TableStyle.CELL_ALIGN_RIGHT);
        style.cellAlign(TCOL_INWARD, TableStyle.CELL_ALIGN_RIGHT);
        style.cellAlign(TCOL_OUTWARD, TableStyle.CELL_ALIGN_RIGHT);
        style.cellAlign(TCOL_CLOSING, TableStyle.CELL_ALIGN_RIGHT);
        style.cellAlign(TCOL_CLOSING_VAL, TableStyle.CELL_ALIGN_RIGHT);

    }

    /**
     * Clears the table and adds one row per item from the stock summary; the movement, closing and
     * value cells start as "0", and items with no movement in the range keep those zeros through
     * the later sums. An empty list leaves the table empty.
     */
    public void loadAllItems() {
        style.clearRows();

        stockList = new Stock_ListLoader().loadSummary(true);

        if (stockList.isEmpty()) {
            return;
        }

        for (InvStock item : stockList) {

            // Thirteen cells per row, one more than the column constants cover; column 5 holds the
            // item value used for opening and closing values, and column 6 holds the stored
            // opening stock that loadOpening adjusts.
            model.addRow(new Object[]{
                item.getInvId(),
                item.getItemName(),
                item.getItemUnit(),
                item.getItemAltUnit(),
                String.valueOf(item.getItemUnitConversion()),
                Decimals.get6(item.getProductValue()),
                String.valueOf(item.getOpeningStock()),
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",});
        }
    }

    /**
     * DatePkrs turns the two pickers into millisecond bounds, which are kept for loadOpening. The
     * steps must run in this order: loadClosing reads the inward, outward and adjusted opening
     * cells, and cleanUP then replaces them with text.
     */
    public void loadByDate(JXDatePicker dtFrom, JXDatePicker dtTo) {

        dateFrom = DatePkrs.getFirstMillis(dtFrom);
        dateTo = DatePkrs.getLastMillis(dtTo);

        inList = new StkIOSummaryList().getItemInSummary(dateFrom, dateTo);
        outList = new StkIOSummaryList().getItemOutSummary(dateFrom, dateTo);
        LoadIO();
        loadOpening();
        loadClosing();
        cleanUP();
    }

    /**
     * Matches each row to the range summaries by item id; if an item appears more than once, the
     * last match wins, and an item with no entry keeps its "0". Each pass costs rows times list
     * length.
     */
    private void LoadIO() {
        int rowCount = table.getRowCount();

        for (int i = 0; i < rowCount; i++) {

            // Column 0 holds the id that loadAllItems added, so it parses as a long.
            long itemId = Long.parseLong(table.getValueAt(i, TCOL_ITEM_ID).toString());

            for (InvVoucher io : inList) {
                if (itemId == io.getItemId()) {
                    table.setValueAt(io.getQntyShipped(), i, TCOL_INWARD);
                }
            }
        }

        for (int i = 0; i < rowCount; i++) {

            long itemId = Long.parseLong(table.getValueAt(i, TCOL_ITEM_ID).toString());

            for (InvVoucher io : outList) {
                if (itemId == io.getItemId()) {
                    table.setValueAt(io.getQntyShipped(), i, TCOL_OUTWARD);
                }
            }
        }
    }

    /**
     * The range's opening is the stored opening plus all inward and minus all outward from time 0
     * up to one millisecond before dateFrom, so movements at dateFrom count inside the range
     * instead. Example: stored 10, earlier inward 4, earlier outward 6 gives 8.
     */
    private void loadOpening() {
        ioOpening = new StkIOSummaryList().getItemInSummary(0, dateFrom - 1);

        int rows = table.getRowCount();

        for (int i = 0; i < rows; i++) {
            long itemId = style.getLong(i, TCOL_ITEM_ID);
            BigDecimal qnty = style.getBigDecimal(i, TCOL_ITEM_OPENING);

            for (InvVoucher vch : ioOpening) {
                if (vch.getItemId() == itemId) {
                    qnty = qnty.add(new BigDecimal(vch.getQntyShipped()));
                }
            }

            table.setValueAt(String.valueOf(qnty), i, TCOL_ITEM_OPENING);

        }

        ioOpening = new StkIOSummaryList().getItemOutSummary(0, dateFrom - 1);

        // This pass reads the opening column back, so it starts from the inward-adjusted figure
        // that the first pass wrote.
        for (int i = 0; i < rows; i++) {
            long itemId = style.getLong(i, TCOL_ITEM_ID);
            BigDecimal qnty = style.getBigDecimal(i, TCOL_ITEM_OPENING);

            for (InvVoucher vch : ioOpening) {
                if (vch.getItemId() == itemId) {
                    qnty = qnty.subtract(new BigDecimal(vch.getQntyShipped()));
                }
            }

            table.setValueAt(String.valueOf(qnty), i, TCOL_ITEM_OPENING);
        }

    }

    /**
     * Closing is opening plus inward minus outward, and both values use the item value in hidden
     * column 5. Example: opening 8, inward 5, outward 3 and value 2.5 give closing 10, opening
     * value 20 and closing value 25.
     */
    private void loadClosing() {

        for (int i = 0; i < table.getRowCount(); i++) {

            BigDecimal opening = style.getBigDecimal(i, TCOL_ITEM_OPENING);
            BigDecimal value = style.getBigDecimal(i, TCOL_ITEM_VALUE);
            BigDecimal inward = style.getBigDecimal(i, TCOL_INWARD);
            BigDecimal outward = style.getBigDecimal(i, TCOL_OUTWARD);

            BigDecimal closing = opening.add(inward).subtract(outward);
            BigDecimal opValue = opening.multiply(value);
            BigDecimal clValue = closing.multiply(value);

            table.setValueAt(String.valueOf(closing), i, TCOL_CLOSING);
            table.setValueAt(Decimals.get2(opValue), i, TCOL_OP_VALUE);
            table.setValueAt(Decimals.get2(clValue), i, TCOL_CLOSING_VAL);
        }
    }

    public void loadTotal(JTextField TF_OpValue, JTextField TF_ClValue) {
    }

    /**
     * Rewrites the four quantity columns as unit text, using the matching item's conversion, scale
     * and units from stockList; a zero quantity becomes an empty cell. The value columns keep what
     * loadClosing wrote.
     */
    private void cleanUP() {

        int rows = table.getRowCount();

        for (int i = 0; i < rows; i++) {

            // Used when no stockList entry has this id; otherwise the loop below replaces it with
            // the first match.
            InvStock stock = new InvStock();

            long itemId = style.getLong(i, TCOL_ITEM_ID);
            BigDecimal opening = style.getBigDecimal(i, TCOL_ITEM_OPENING);
            BigDecimal inward = style.getBigDecimal(i, TCOL_INWARD);
            BigDecimal outward = style.getBigDecimal(i, TCOL_OUTWARD);
            BigDecimal closing = style.getBigDecimal(i, TCOL_CLOSING);

            for (InvStock stk : stockList) {
                if (stk.getInvId() == itemId) {
                    stock = stk;
                    break;
                }
            }
            String opStock = opening.doubleValue() == 0 ? "" : StockFactory.getStrStock(
                    opening.doubleValue(), stock.getItemUnitConversion(), stock.getItemUnitScale(),
                    stock.getItemUnit(), stock.getItemAltUnit());

            String inStock = inward.doubleValue() == 0 ? "" : StockFactory.getStrStock(
                    inward.doubleValue(), stock.getItemUnitConversion(), stock.getItemUnitScale(),
                    stock.getItemUnit(), stock.getItemAltUnit());

            String outStock = outward.doubleValue() == 0 ? "" : StockFactory.getStrStock(
                    outward.doubleValue(), stock.getItemUnitConversion(), stock.getItemUnitScale(),
                    stock.getItemUnit(), stock.getItemAltUnit());

            String clStock = closing.doubleValue() == 0 ? "" : StockFactory.getStrStock(
                    closing.doubleValue(), stock.getItemUnitConversion(), stock.getItemUnitScale(),
                    stock.getItemUnit(), stock.getItemAltUnit());

            table.setValueAt(opStock, i, TCOL_ITEM_OPENING);
            table.setValueAt(inStock, i, TCOL_INWARD);
            table.setValueAt(outStock, i, TCOL_OUTWARD);
            table.setValueAt(clStock, i, TCOL_CLOSING);

        }

    }

    Action print = new AbstractAction() {

        @Override
        public void actionPerformed(ActionEvent e) {

            Map hm = new HashMap();
            DateSetter ds = new DateSetter();

            hm.put("DATE_FROM", ds.LongToStrDate(dateFrom));
            hm.put("DATE_TO", ds.LongToStrDate(dateTo));

            hm.put(table.getColumnName(0), "COLUMN_0");
            hm.put(table.getColumnName(1), "COLUMN_1");
            hm.put(table.getColumnName(2), "COLUMN_2");
            hm.put(table.getColumnName(3), "COLUMN_3");
            hm.put(table.getColumnName(4), "COLUMN_4");
            hm.put(table.getColumnName(5), "COLUMN_5");
            hm.put(table.getColumnName(6), "COLUMN_6");
            hm.put(table.getColumnName(7), "COLUMN_7");
            hm.put(table.getColumnName(8), "COLUMN_8");
            hm.put(table.getColumnName(9), "COLUMN_9");
            hm.put(table.getColumnName(10), "COLUMN_10");
            hm.put(table.getColumnName(11), "COLUMN_11");
            hm.put(table.getColumnName(12), "COLUMN_12");
        }
    };

    /**
     * The down arrow moves focus into the table and selects its first row; any other key release
     * refilters the rows by the field's text in upper case.
     */
    public void setTableFilter(JTextField tf) {
        tf.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                    table.grabFocus();
                    table.setRowSelectionAllowed(true);
                    table.setRowSelectionInterval(0, 0);
                } else {
                    new TableRowFilter(table).filter(tf.getText().toUpperCase());
                }
            }
        });
    }

    /**
     * Opens a folder chooser at the home directory and, only on approval, writes columns 0 to 11
     * under fixed headers to 001_Inv_Statement inside the chosen folder; the thirteenth model
     * column is not exported.
     */
    public void exportToXL() {
        DirectoryChooser dc = new DirectoryChooser(FileSystemView.getFileSystemView().getHomeDirectory());
        int retValue = dc.showSaveDialog(null);
        if (retValue == JFileChooser.APPROVE_OPTION) {
            String[] header = {"ITEM ID", "ITEM NAME", "ITEM UNIT", "ITEM SUBUNIT",
                "ITEM UNIT VALUE", "ITEM VALUE", "OPENING", "OPENING VALUE", "INWARD",
                "OUTWARD", "CLOSING", "CLOSING VALUE"};
            int[] columns = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
            Table_To_Excel toEx = new Table_To_Excel()
                    .setColumnNames(header)
                    .setColumns(columns)
                    .setFileName(dc.getSelectedFile() + "/001_Inv_Statement")
                    .setTable(table);
            toEx.export();
        }
    }

    public void Print() {
    }

    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Kept from loadAllItems so cleanUP can find each row's units by item id.
     */
    ArrayList<InvStock> stockList = new ArrayList<>();
    ArrayList<InvVoucher> inList = new ArrayList<>();

    ArrayList<InvVoucher> outList = new ArrayList<>();

    /**
     * Reused by loadOpening, first for the pre-range inward totals and then for the outward
     * totals.
     */
    ArrayList<InvVoucher> ioOpening = new ArrayList<>();

    TableStyle style;
    JInternalFrame frame;
    JTable table;
    DefaultTableModel model;
    /**
     * Range bounds from the last loadByDate call; loadOpening ends its query at dateFrom minus
     * one.
     */
    long dateFrom = 0, dateTo = 0;
    //COLUMNS
    private static final int TCOL_ITEM_ID = 0;
    private static final int TCOL_ITEM_NAME = 1;
    private static final int TCOL_ITEM_UNIT = 2;
    private static final int TCOL_ITEM_SUBUNIT = 3;
    private static final int TCOL_ITEM_UNIT_VALUE = 4;
    private static final int TCOL_ITEM_VALUE = 5;
    private static final int TCOL_ITEM_OPENING = 6;
    private static final int TCOL_OP_VALUE = 7;
    private static final int TCOL_INWARD = 8;
    private static final int TCOL_OUTWARD = 9;
    private static final int TCOL_CLOSING = 10;
    private static final int TCOL_CLOSING_VAL = 11;

}
