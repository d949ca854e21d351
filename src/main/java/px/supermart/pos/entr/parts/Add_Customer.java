/*
 * Shows a small internal form for entering a new customer's name, phone, address and state.
 * Pressing Save builds a ledger in the SUNDRY DEBTORS group from the trimmed field texts, with an
 * id taken from AutoIncrement, and inserts it through DbUpdater. The frame closes only when the
 * insert reports more than zero rows.
 */
package px.supermart.pos.entr.parts;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.accounts.v3.models.Ledgers;
import uiAction.focus.TField;

public class Add_Customer extends JInternalFrame {

    /**
     * The state field is pre-filled with the company's state, read once when the frame is built.
     */
    JTextField TF_Name = new JTextField(22), TF_PhoneNo = new JTextField(), TF_Address = new JTextField(),
            TF_State = new JTextField(Application.getCompany().getState());
    JButton BtnSave = new JButton("Save");

    public Add_Customer() {
        // The frame cannot be resized but can be closed.
        super("New Customer", false, true);
        JPanel p = new JPanel(new GridLayout(0, 2, 6, 6));
        p.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        String[] names = {"Name", "Phone", "Address", "State"};
        JTextField[] tfs = {TF_Name, TF_PhoneNo, TF_Address, TF_State};
        for (int i = 0; i < tfs.length; i++) {
            p.add(new JLabel(names[i]));
            p.add(tfs[i]);
            // Chains the fields in form order, with the last field pointing at the Save button.
            new TField(tfs[i]).moveTo(i + 1 < tfs.length ? tfs[i + 1] : BtnSave);
        }
        BtnSave.addActionListener(e -> save());
        add(p);
        add(BtnSave, BorderLayout.SOUTH);
        pack();
    }

    void save() {
        Ledgers l = new Ledgers();
        l.setId(AutoIncrement.get().getId());
        l.setLedgerName(TF_Name.getText().trim());
        l.setGroupName("SUNDRY DEBTORS");
        l.setPhoneNo(TF_PhoneNo.getText().trim());
        l.setAddress(TF_Address.getText().trim());
        l.setState(TF_State.getText().trim());
        // If the insert returns zero or less, the frame stays open and the typed values remain.
        if (new DbUpdater().insert(l) > 0) {
            dispose();
        }
    }
}
