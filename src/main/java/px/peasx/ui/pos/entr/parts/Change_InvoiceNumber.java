/*
 * Small dialog that shows the current voucher number and lets the user edit it. On Save, or Enter
 * in the field, it stores the number in the master and closes.
 */
package px.peasx.ui.pos.entr.parts;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import px.peasx.ui.pos.entr.utils.POS_Components;

public class Change_InvoiceNumber extends JInternalFrame {

    public Change_InvoiceNumber(POS_Components pos) {
        super("Invoice Number", false, true);
        JTextField TF_VchNo = new JTextField(pos.getMaster().getVchNo(), 14);
        JButton BtnSave = new JButton("Save");
        BtnSave.addActionListener(e -> {
            pos.getMaster().setVchNo(TF_VchNo.getText().trim());
            // The text is trimmed and stored as typed, even if empty, and slNo keeps its old
            // value.
            pos.updateMaster(true, true);
            dispose();
        });
        TF_VchNo.addActionListener(e -> BtnSave.doClick());
        setLayout(new FlowLayout());
        add(new JLabel("Number"));
        add(TF_VchNo);
        add(BtnSave);
        pack();
    }
}
