/*
 * Dialog that lists the voucher types of the current bill's group and switches the bill to the
 * chosen one. apply sets the type on POS_Components, restores the party, and renumbers and saves a
 * bill that already has a serial number. Only then does it tell the observer, so the observer sees
 * the master in its final state.
 */
package px.peasx.ui.pos.entr.parts;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

import px.peasx.db.db.xtra.vch.VchNoUtils;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;
import px.peasx.ui.pos.entr.utils.POSObserver;
import px.peasx.ui.pos.entr.utils.POS_Components;

public class Change_VchType extends JInternalFrame {

    final POS_Components pos;
    final POSObserver observer;
    final JList<InvVoucherType> list;

    public Change_VchType(POS_Components pos, POSObserver observer) {
        super("Voucher Type", false, true);
        this.pos = pos;
        this.observer = observer;
        // The types come from VoucherSetup for the bill's vchGroup, and the renderer below shows
        // each one by its voucherName.
        list = new JList<>(VoucherSetup.getList(pos.getMaster().getVchGroup()).toArray(new InvVoucherType[0]));
        list.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> l, Object v, int i, boolean s, boolean f) {
                return super.getListCellRendererComponent(l, ((InvVoucherType) v).getVoucherName(), i, s, f);
            }
        });
        // Preselects the first type. On an empty list JList ignores the index, nothing is
        // selected, and apply returns at once.
        list.setSelectedIndex(0);
        list.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    apply();
                }
            }
        });
        JButton BtnOk = new JButton("OK");
        BtnOk.addActionListener(e -> apply());
        add(new JScrollPane(list));
        add(BtnOk, BorderLayout.SOUTH);
        setSize(300, 220);
    }

    void apply() {
        InvVoucherType type = list.getSelectedValue();
        if (type == null) {
            return;
        }
        InvVoucherMaster m = pos.getMaster();
        long party = m.getLedgerId();
        pos.setInvVoucherType(type);
        m.setLedgerId(party); // the bill keeps its party
        // A bill that already has a serial number takes the new type's next number from VchNoUtils
        // and is saved; a bill without one only refreshes its UI fields.
        if (m.getSlNo() > 0) {
            VchNoUtils no = new VchNoUtils();
            no.loadMaxNum(type.getVoucherName());
            m.setSlNo(no.getNextNum());
            m.setVchNo(no.getVchNo());
            pos.updateMaster(true, true);
        } else {
            pos.reloadMasterUI();
        }
        observer.onVchTypeChange(type);
        dispose();
    }
}
