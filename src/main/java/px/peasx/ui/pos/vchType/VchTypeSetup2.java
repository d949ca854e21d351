/*
 * Edits voucher types in a form. The group box picks one of three groups, the name box one of its
 * types, and the utils class fills and reads the other fields. A group's number is its index plus
 * one, in the order SALE, DEBIT NOTE, CHALLAN. Saving writes the type and then its master through
 * DbUpdater.
 */
package px.peasx.ui.pos.vchType;

import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import styles.ComboBoxItem;

public class VchTypeSetup2 extends JInternalFrame {

    JComboBox<String> CBox_Group = new JComboBox<>(new String[]{"SALE", "DEBIT NOTE", "CHALLAN"});
    JTextField TF_VchGroup = new JTextField(20), TF_Description = new JTextField(), TF_AutoNumber = new JTextField(),
            TF_StartNum = new JTextField(), TF_VchPrefix = new JTextField(), TF_PrintName = new JTextField();
    JComboBox<Object> CBox_VchName = new JComboBox<>(), CBox_Party = new JComboBox<>();
    JLabel L_Message = new JLabel(" ");
    JButton BtnSave = new JButton("SAVE");
    JPanel form = new JPanel(new GridLayout(0, 2, 6, 6));
    /**
     * Built with group 1, which matches the first item of CBox_Group.
     */
    Utils__VchTypeSetup2 utils = new Utils__VchTypeSetup2(this, 1);

    public VchTypeSetup2() {
        super("VOUCHER TYPE SETUP", true, true, true, true);
        row("GROUP", CBox_Group);
        row("VOUCHER NAME", CBox_VchName);
        row("VOUCHER GROUP", TF_VchGroup);
        row("DESCRIPTION", TF_Description);
        row("AUTO NUMBER", TF_AutoNumber);
        row("START NUMBER", TF_StartNum);
        row("PREFIX", TF_VchPrefix);
        row("PRINT NAME", TF_PrintName);
        row("PARTY", CBox_Party);
        row("", BtnSave);
        // The group field is shown for reference only; it is not typed into.
        TF_VchGroup.setEditable(false);
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(form);
        add(L_Message, BorderLayout.SOUTH);

        utils.setupUI(TF_VchGroup, TF_Description, TF_AutoNumber, TF_StartNum, TF_VchPrefix, TF_PrintName);
        utils.setupUI(CBox_VchName, CBox_Party, L_Message, BtnSave);
        utils.LoadLedgers();
        // The first load matches the group box's initial selection.
        utils.LoadData(1);
        utils.setupActions();

        CBox_Group.addActionListener(e -> {
            // The old group's names are cleared before the new group's are loaded. The name
            // listener's index check skips the events fired while nothing is selected.
            CBox_VchName.removeAllItems();
            utils.LoadData(CBox_Group.getSelectedIndex() + 1);
        });
        CBox_VchName.addActionListener(e -> {
            if (CBox_VchName.getSelectedIndex() > -1) {
                utils.setData();
            }
        });
        CBox_Party.addActionListener(e -> {
            // Only ComboBoxItem entries carry an id; any other selection leaves the last party id
            // in place.
            if (CBox_Party.getSelectedItem() instanceof ComboBoxItem item) {
                utils.partyLedgerId = item.getId();
            }
        });
        BtnSave.addActionListener(e -> save());
        pack();
    }

    private void row(String caption, JComponent c) {
        form.add(new JLabel(caption));
        form.add(c);
    }

    private void save() {
        // The type is saved before its master, and the message names the selected voucher.
        new DbUpdater().save(utils.getVType());
        new DbUpdater().save(utils.getVMaster());
        L_Message.setText("SAVED " + CBox_VchName.getSelectedItem());
    }
}
