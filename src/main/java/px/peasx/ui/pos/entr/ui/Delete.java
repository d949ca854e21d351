/*
 * Dialog that loads a voucher master by id, shows its type, number, party and grand total, and
 * deletes it once the user confirms. delete reverses stock for each item line, calls
 * POSEntry.deleteAll, and deletes the master directly when that returns 0. It then deletes the
 * bill's Accounts postings and receipt vouchers using the ids kept on the master.
 */
package px.peasx.ui.pos.entr.ui;

import com.peasx.desktop.db2.query.DbUpdater;
import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.db.pos.vchmaster.VchMaster_Save;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.ui.pos.entr.utils.POSEntry;
import px.peasx.ui.pos.entr.utils.POS_Components;
import px.peasx.ui.pos.entr.utils.POS_Stock;

public class Delete extends JInternalFrame {

    public Delete(long id) {
        super("Delete Voucher", false, true);
        // An id of 0 or less gives an empty master whose id is 0, which the branch below turns
        // into a notice instead of a Delete button.
        InvVoucherMaster m = id > 0 ? new VchMasterLoader().byId(id).get() : new InvVoucherMaster();
        JPanel p = new JPanel(new GridLayout(0, 2, 6, 6));
        p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        if (m.getId() == 0) {
            p.add(new JLabel("No voucher to delete."));
        } else {
            // Labels and values alternate, so the two-column grid places each label beside its
            // value.
            String[] v = {"Voucher", m.getVchType() + " " + m.getVchNo(), "Party", m.getName(),
                "Grand total", Decimals.get2(m.getGrandTotal())};
            for (String s : v) {
                p.add(new JLabel(s));
            }
            JButton BtnDelete = new JButton("Delete");
            BtnDelete.addActionListener(e -> {
                if (JOptionPane.showConfirmDialog(this, "Delete " + m.getVchType() + " " + m.getVchNo() + "?", "Delete",
                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                    delete(m);
                }
            });
            // An empty cell moves the button into the value column.
            p.add(new JLabel());
            p.add(BtnDelete);
        }
        add(p);
        pack();
    }

    void delete(InvVoucherMaster m) {
        // Stock is reversed for each item line before the rows are removed, since POS_Stock works
        // from each loaded InvVoucher.
        for (InvVoucher v : new VchItemLoader().byMasterId(m.getId()).getList()) {
            new POS_Stock(v).onDelete();
        }
        POS_Components p = new POS_Components(this, null);
        p.setMaster(m);
        if (new POSEntry(p, null).deleteAll() == 0) { // a voucher without items
            new VchMaster_Save(m).delete();
        }
        // the bill's ledger postings and receipts go with it
        new DbUpdater().execute("DELETE FROM Accounts WHERE id IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", m.getAcidParty(),
                m.getAcidAccount(), m.getAcidTax(), m.getAcidExtCharge(), m.getAcidAdjustment(), m.getAcidRoff(),
                m.getAcidCashRcpt(), m.getAcidCashRcptCr(), m.getAcidBankRcpt(), m.getAcidBankRcptCr());
        // Ids that were never set are 0, so in this delete and the Accounts delete above those
        // slots only match a row whose id is 0.
        new DbUpdater().execute("DELETE FROM AcVoucher WHERE id IN (?, ?)", m.getRcptCashVchId(), m.getRcptBankVchId());
        dispose();
    }
}
