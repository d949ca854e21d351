/*
 * Dialog for a sale's extra details. Ten labelled fields are filled from the current master held
 * by POS_Components. Save writes them back, recomputes the master, persists or redisplays it, and
 * disposes the window. The last three fields are parsed as numbers; the others are stored as
 * trimmed text.
 */
package px.peasx.ui.pos.entr.parts;

import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.ui.pos.entr.utils.POS_Components;
import px.peasx.ui.pos.entr.utils.POS_InvVoucher;
import uiAction.focus.TField;

public class XtraWin__Sale2 extends JInternalFrame {

    /**
     * The order here fixes the TF index that save() reads for each value: 6 is the extra charge
     * head, 7 the extra charge, 8 the adjustment and 9 the cash discount %.
     */
    static final String[] NAMES = {"Order No", "Order Date", "Delivery Mode", "Delivery Address", "Delivery Note",
        "Other Note", "Extra Charge Head", "Extra Charge", "Adjustment", "Cash Disc %"};
    final JTextField[] TF = new JTextField[NAMES.length];
    final POS_Components pos;

    public XtraWin__Sale2(POS_Components pos) {
        super("Additional Details", false, true);
        this.pos = pos;
        InvVoucherMaster m = pos.getMaster();
        // These values must line up with NAMES position by position, since both arrays are filled
        // by the same index.
        String[] v = {m.getOrderNo(), m.getOrderDate(), m.getDeliveryMode(), m.getDeliveryAddr(), m.getDeliveryNote(),
            m.getOtherNote(), m.getExtraChargeHead(), Decimals.get2(m.getExtraCharge()), Decimals.get2(m.getAdjustment()),
            Decimals.get2(m.getCashDiscPercentage())};
        JButton BtnSave = new JButton("Save");
        JPanel p = new JPanel(new GridLayout(0, 2, 6, 6));
        p.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        for (int i = 0; i < NAMES.length; i++) {
            p.add(new JLabel(NAMES[i]));
            p.add(TF[i] = new JTextField(v[i], 22));
        }
        for (int i = 0; i < NAMES.length; i++) {
            new TField(TF[i]).moveTo(i + 1 < NAMES.length ? TF[i + 1] : BtnSave);
        }
        BtnSave.addActionListener(e -> save());
        add(p);
        add(BtnSave, BorderLayout.SOUTH);
        pack();
    }

    void save() {
        InvVoucherMaster m = pos.getMaster();
        m.setOrderNo(TF[0].getText().trim());
        m.setOrderDate(TF[1].getText().trim());
        m.setDeliveryMode(TF[2].getText().trim());
        m.setDeliveryAddr(TF[3].getText().trim());
        m.setDeliveryNote(TF[4].getText().trim());
        m.setOtherNote(TF[5].getText().trim());
        m.setExtraChargeHead(TF[6].getText().trim());
        // num() treats commas as grouping and any text it cannot parse as 0, so "1,020" becomes
        // 1020 and "abc" becomes 0.
        m.setExtraCharge(num(TF[7]));
        m.setAdjustment(num(TF[8]));
        m.setCashDiscPercentage(num(TF[9])); // F4 applies it to every row
        // The master's figures are recomputed first. When the bill has item lines the master is
        // written through updateMaster; with none, only its display is reloaded.
        pos.calculateMaster();
        if (pos.getPosItems().getItemCount() > 0) {
            pos.updateMaster(true, true);
        } else {
            pos.reloadMasterUI();
        }
        dispose();
    }

    static double num(JTextField tf) {
        return POS_InvVoucher.num(tf.getText()).doubleValue();
    }
}
