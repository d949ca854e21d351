/*
 * Builds a print preview for a stock journal that moves goods out of one godown and into another.
 * loadData fetches the outward and inward voucher masters linked to the journal and their item
 * lines. It then runs createTable, prepareData and showPreview in that fixed order: the table must
 * exist before rows are added, and the preview reads the table's column names and the outward
 * master. Each item gets one row that merges its outward line and its inward line.
 */
package px.peasx.ui.pos.entr.utils;

import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.xtra.Decimals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

import uiAction.win.WindowOpener;

public class POS_Print_StockIO {

    public POS_Print_StockIO(JInternalFrame frame, long stockJournalId) {
        this.frame = frame;
        this.stockJournalId = stockJournalId;
    }

    /**
     * Both masters are looked up by the journal id with direction code "O" or "I"; the item lists
     * are then loaded by each master's own id.
     */
    public void loadData() {
        outMaster = new VchMasterLoader().byParent(stockJournalId, "O").get();
        inMaster = new VchMasterLoader().byParent(stockJournalId, "I").get();
        outList = new VchItemLoader().byMasterId(outMaster.getId()).getList();
        inList = new VchItemLoader().byMasterId(inMaster.getId()).getList();

        createTable();
        prepareData();
        showPreview();

    }

    /**
     * Builds a ten-column model with no rows; the column order must match the index fields _ID to
     * _ITEM_VALU at the end of the class.
     */
    private void createTable() {

        table = new JTable();
        table.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "ITEM ID", "ITEM CODE", "ITEM NAME", "SRC GODOWN", "QNTY OUT", "DEST GODOWN", "IN QNTY", "MRP", "MRP_VALUE", "VALUE"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Every entry is false, so no cell can be edited in the preview table.
                return canEdit[columnIndex];
            }
        });

    }

    private void prepareData() {

        List<Long> itemIds = new ArrayList<>();

        for (InvVoucher in : outList) {
            itemIds.add(in.getItemId());
        }
        for (InvVoucher in : inList) {
            itemIds.add(in.getItemId());
        }

        // Passing the ids through a HashSet drops duplicates, so an item both shipped out and
        // received in gets a single row; row order then follows the set's iteration order, not the
        // voucher order.
        Set<Long> uniq = new HashSet<>(itemIds);
        itemIds = new ArrayList<>(uniq);
        tableItems = new ArrayList<>();
        for (long vch : itemIds) {

            // Each row starts with the id as text and nine empty cells, so a column with no
            // matching line prints blank, for example IN QNTY for an item that only went out.
            String[] tableItem = new String[]{String.valueOf(vch), "", "", "", "", "", "", "", "", ""
            };
            tableItems.add(tableItem);

        }

        /**
         *
         * SET OUT AMOUNT FOR TABLEITEMS
         */
        for (InvVoucher out : outList) {
            long itemId = out.getItemId();
            for (int i = 0; i < tableItems.size(); i++) {
                String[] obj = tableItems.get(i);
                // Column 0 holds String.valueOf of the id, so parsing it back yields the same long
                // for the comparison.
                if (Long.parseLong(obj[_ID]) == itemId) {
                    obj[_ITEM_CODE] = out.getItemCode();
                    obj[_ITEM_NAME] = out.getItemName();
                    obj[_GODOWN_SRC] = out.getGodownName() + "";
                    obj[_QNTY_OUT] = out.getQntyStrShipped() + " " + out.getUnit();
                    obj[_ITEM_VALU] = Decimals.get2(out.getMrpTotal());
                    obj[_MRP_VALU] = Decimals.get2(out.getMrpTotal());
                    obj[_MRP] = Decimals.get2(out.getMrp());
                }
            }
        }

        /**
         *
         * SET IN AMOUNT FOR TABLEITEMS
         */
        for (InvVoucher in : inList) {
            long itemId = in.getItemId();
            for (int i = 0; i < tableItems.size(); i++) {
                String[] obj = tableItems.get(i);
                // This pass runs after the outward one, so for an item on both sides the inward
                // line's code, name, MRP and values replace the outward ones, while the godown and
                // quantity columns keep one value from each side. Example: item 7 sent as 5 pcs
                // from godown A and received as 5 pcs in godown B yields A, "5 pcs", B, "5 pcs" in
                // columns 3 to 6.
                if (Long.parseLong(obj[_ID]) == itemId) {
                    obj[_ITEM_CODE] = in.getItemCode();
                    obj[_ITEM_NAME] = in.getItemName();
                    obj[_GODOWN_DEST] = in.getGodownName() + "";
                    obj[_QNTY_IN] = in.getQntyStrShipped() + " " + in.getUnit();
                    obj[_ITEM_VALU] = Decimals.get2(in.getMrpTotal());
                    obj[_MRP_VALU] = Decimals.get2(in.getMrpTotal());
                    obj[_MRP] = Decimals.get2(in.getMrp());
                }
            }
        }

        DefaultTableModel tModel = (DefaultTableModel) table.getModel();
        for (String[] tableItem : tableItems) {
            tModel.addRow(tableItem);
        }

    }

    private void showPreview() {
        // Header print fields come from the outward master only.
        Map maps = new POS_PrintMap(outMaster.getId()).getMap();

        // Maps each column header text to a COLUMN_n name, so the report can locate table columns
        // by their header.
        maps.put(table.getColumnName(0), "COLUMN_0");
        maps.put(table.getColumnName(1), "COLUMN_1");
        maps.put(table.getColumnName(2), "COLUMN_2");
        maps.put(table.getColumnName(3), "COLUMN_3");
        maps.put(table.getColumnName(4), "COLUMN_4");
        maps.put(table.getColumnName(5), "COLUMN_5");
        maps.put(table.getColumnName(6), "COLUMN_6");
        maps.put(table.getColumnName(7), "COLUMN_7");
        maps.put(table.getColumnName(8), "COLUMN_8");
        maps.put(table.getColumnName(9), "COLUMN_9");

        String fileName = "info/print/728_a4_stockjoural_io.jasper";

        // Print_JTable combines the report file, the field map and the table rows; the preview
        // window opens from the frame passed to the constructor.
        Print_JTable PT = new Print_JTable(fileName, maps, table);
        new WindowOpener(frame).OpenDown(PT);

    }

    /**
     * Column indexes into each row array; _GODOWN_DEST and _QNTY_OUT look out of order but match
     * the headers, where QNTY OUT sits at 4 and DEST GODOWN at 5.
     */
    int _ID = 0;
    int _ITEM_CODE = 1;
    int _ITEM_NAME = 2;
    int _GODOWN_SRC = 3;
    int _GODOWN_DEST = 5;
    int _QNTY_OUT = 4;
    int _QNTY_IN = 6;
    int _MRP = 7;
    int _MRP_VALU = 8;
    int _ITEM_VALU = 9;

    long stockJournalId = 0;

    InvVoucherMaster outMaster;
    InvVoucherMaster inMaster;

    ArrayList<InvVoucher> outList = new ArrayList<>();
    ArrayList<InvVoucher> inList = new ArrayList<>();
    ArrayList<String[]> tableItems;
    JTable table;

    JInternalFrame frame;
}
