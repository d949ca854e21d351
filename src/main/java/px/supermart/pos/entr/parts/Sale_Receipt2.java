/*
 * Receipt dialog for the current bill, splitting its grand total between the cash ledger (CASH)
 * and the bank ledger (BANK). Save stores both amounts and ledger ids on the master and gives it
 * any voucher and posting ids it still lacks. It then saves the receipt through POS_Receipt and
 * writes the master before closing.
 */
package px.supermart.pos.entr.parts;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.ui.pos.entr.utils.POS_Components;
import px.peasx.ui.pos.entr.utils.POS_InvVoucher;
import px.peasx.ui.pos.entr.utils.POS_Receipt;
import uiAction.focus.TField;

public class Sale_Receipt2 extends JInternalFrame {

    static final long CASH = 1, BANK = 2;
    final POS_Components pos;
    final InvVoucherMaster m;
    JTextField TF_Cash, TF_Bank;

    public Sale_Receipt2(POS_Components pos) {
        super("Receipt", false, true);
        this.pos = pos;
        m = pos.getMaster();
        TF_Bank = new JTextField(Decimals.get2(m.getRcptBank()), 12);
        // The cash field opens with whatever the stored bank amount leaves of the total: a total
        // of 1345 with 45 by bank shows 1300.
        TF_Cash = new JTextField(Decimals.get2(m.getGrandTotal() - m.getRcptBank()), 12);
        JButton BtnSave = new JButton("Save");
        new TField(TF_Cash).moveTo(TF_Bank);
        new TField(TF_Bank).moveTo(BtnSave);
        BtnSave.addActionListener(e -> save());
        JPanel p = new JPanel(new GridLayout(0, 2, 6, 6));
        p.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        p.add(new JLabel("Bill total"));
        p.add(new JLabel(Decimals.get2(m.getGrandTotal())));
        // The labels show the names of the two fixed ledgers, read from the database when the
        // dialog opens.
        p.add(new JLabel(new LedgerLoader().getLedger(CASH).getLedgerName()));
        p.add(TF_Cash);
        p.add(new JLabel(new LedgerLoader().getLedger(BANK).getLedgerName()));
        p.add(TF_Bank);
        p.add(new JLabel());
        p.add(BtnSave);
        add(p);
        pack();
    }

    void save() {
        double cash = POS_InvVoucher.num(TF_Cash.getText()).doubleValue();
        double bank = POS_InvVoucher.num(TF_Bank.getText()).doubleValue();
        m.setRcptCashLedgerId(CASH);
        m.setRcptBankLedgerId(BANK);
        m.setRcptCash(cash);
        m.setRcptBank(bank);
        // The receipt total is cash plus bank as typed: "1,300" and "45" give 1345.
        m.setRcptTotal(cash + bank);
        // The ids are set before POS_Receipt.save() runs. Ids already present are kept, so saving
        // the receipt again reuses the same vouchers and postings.
        m.setRcptCashVchId(newId(m.getRcptCashVchId()));
        m.setRcptBankVchId(newId(m.getRcptBankVchId()));
        m.setAcidCashRcpt(newId(m.getAcidCashRcpt()));
        m.setAcidCashRcptCr(newId(m.getAcidCashRcptCr()));
        m.setAcidBankRcpt(newId(m.getAcidBankRcpt()));
        m.setAcidBankRcptCr(newId(m.getAcidBankRcptCr()));
        new POS_Receipt(pos).save();
        pos.updateMaster(true, false);
        dispose();
    }

    static long newId(long id) {
        // A value of 0 means no id has been assigned yet, so a new one is drawn.
        return id == 0 ? AutoIncrement.get().getId() : id;
    }
}
