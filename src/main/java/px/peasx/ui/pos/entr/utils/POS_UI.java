/*
 * Draws a voucher's item lines into a read-only seven-column table and shows the next voucher
 * number for the master it holds. setupTable must run first; until then, updateTable and
 * AddToTable do nothing. The master is set from outside and is needed before setNextVchNo is
 * called.
 */
package px.peasx.ui.pos.entr.utils;

import com.peasx.desktop.utils.xtra.Decimals;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.xtra.vch.VchNoUtils;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import uistyle.table.style.TableStyle;

public class POS_UI {

    static final String[] COLUMNS = {"#", "ITEM", "QNTY", "RATE", "DISC", "TAX %", "AMOUNT"};

    JInternalFrame frame;
    POS_Components pos;
    JTable table;
    InvVoucherMaster master;

    public POS_UI(JInternalFrame frame, POS_Components pos) {
        this.frame = frame;
        this.pos = pos;
    }

    public void setupTable(JTable table) {
        this.table = table;
        // The model refuses every edit; rows change only through addRow and clearRows.
        table.setModel(new DefaultTableModel(COLUMNS, 0) {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        });
        TableStyle style = new TableStyle(table);
        style.changeHeader();
        // Columns from QNTY to AMOUNT are right-aligned; # and ITEM keep the default alignment.
        for (int col = 2; col < COLUMNS.length; col++) {
            style.cellAlign(col, TableStyle.CELL_ALIGN_RIGHT);
        }
        // Lines that already exist, as when editing a stored voucher, are drawn as soon as the
        // table is set up.
        if (pos.getPosItems() != null) {
            updateTable(pos.getPosItems());
        }
    }

    public void updateTable(POS_Items items) {
        if (table == null) {
            return; // no table yet: setupTable fills it
        }
        // The table is cleared and refilled in list order, so row numbers run 1..n.
        new TableStyle(table).clearRows();
        items.getItemList().forEach(this::AddToTable);
    }

    public void AddToTable(InvVoucher v) {
        if (table == null) {
            return;
        }
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        // The # cell counts the rows already in the model, so the third line added gets 3.
        model.addRow(new Object[]{model.getRowCount() + 1, v.getItemName(), v.getQntyStrShipped(),
            Decimals.get2(v.getRate()), Decimals.get2(v.getDiscAmount()), Decimals.get2(v.getTaxP()),
            Decimals.get2(v.getTotalAmount())});
    }

    public void setMaster(InvVoucherMaster master) {
        this.master = master;
    }

    public InvVoucherMaster getMaster() {
        return master;
    }

    public void setNextVchNo(JLabel label) {
        VchNoUtils vchNoUtils = new VchNoUtils();
        // The next number comes from the highest number stored for the master's voucher type.
        vchNoUtils.loadMaxNum(master.getVchType());
        label.setText(vchNoUtils.getVchNo());
    }
}
