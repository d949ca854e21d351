/*
 * Builds the panel for entering or editing one item line. It is filled either from an inventory
 * record for a new line or from an existing row. Its Save or Update button turns the fields into
 * an InvVoucher priced by POS_InvVoucher and hands it to POS_Components. editRow holds the mode,
 * and fill enables only the button for that mode. Enter walks the fields in order, and from the
 * godown box it clicks whichever button is enabled.
 */
package px.peasx.ui.pos.entr.utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.models.inv.InvGodown;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;
import uiAction.focus.CBox;
import uiAction.focus.TField;

public class Pos_EntryUI {

    POS_Components pos;
    ViewInventory inventory;
    /**
     * -1 while a new line is being entered; otherwise the row in POS_Items being edited.
     */
    int editRow = -1;

    JPanel glassPanel = new JPanel(new BorderLayout(8, 8));
    JLabel L_ItemName = new JLabel(" ");
    JLabel L_LayerCloser = new JLabel("X");
    JTextField TF_Qnty = new JTextField(10);
    JTextField TF_Free = new JTextField(10);
    JTextField TF_Rate = new JTextField(10);
    JTextField TF_Disc = new JTextField(10);
    JComboBox<String> Box_Godown = new JComboBox<>();
    JButton BtnSave = new JButton("Save");
    JButton BtnUpdate = new JButton("Update");

    public Pos_EntryUI(POS_Components pos) {
        this.pos = pos;
        // Godown names are added in the order of pos.getGodowns, so a box index is also an index
        // for getGodowns and getGodownId.
        for (InvGodown g : pos.getGodowns()) {
            Box_Godown.addItem(g.getGodownName());
        }

        L_ItemName.setFont(L_ItemName.getFont().deriveFont(Font.BOLD, 14f));
        JPanel top = new JPanel(new BorderLayout());
        top.add(L_ItemName, BorderLayout.CENTER);
        top.add(L_LayerCloser, BorderLayout.EAST);

        JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
        addField(fields, "QNTY", TF_Qnty);
        addField(fields, "FREE QNTY", TF_Free);
        addField(fields, "RATE", TF_Rate);
        addField(fields, "DISC %", TF_Disc);
        addField(fields, "GODOWN", Box_Godown);

        JPanel buttons = new JPanel();
        buttons.add(BtnSave);
        buttons.add(BtnUpdate);

        glassPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.GRAY),
                BorderFactory.createEmptyBorder(10, 10, 10, 10)));
        glassPanel.add(top, BorderLayout.NORTH);
        glassPanel.add(fields, BorderLayout.CENTER);
        glassPanel.add(buttons, BorderLayout.SOUTH);

        new TField(TF_Qnty).moveTo(TF_Free);
        new TField(TF_Free, TF_Qnty).moveTo(TF_Rate);
        new TField(TF_Rate, TF_Free).moveTo(TF_Disc);
        new TField(TF_Disc, TF_Rate).moveTo(Box_Godown);
        // From the godown box, Enter clicks Save for a new line or Update for an edited one, with
        // TF_Qnty as the next field.
        new CBox(Box_Godown).moveTo(TF_Qnty, () -> (BtnSave.isEnabled() ? BtnSave : BtnUpdate).doClick());

        BtnSave.addActionListener(e -> save());
        BtnUpdate.addActionListener(e -> update());
    }

    private void addField(JPanel p, String name, JComponent field) {
        p.add(new JLabel(name));
        p.add(field);
    }

    public JPanel getGlassPanel() { return glassPanel; }
    public JTextField getTF_Qnty() { return TF_Qnty; }
    public JButton getSaveButton() { return BtnSave; }
    public JButton getUpdateButton() { return BtnUpdate; }
    public JLabel getL_LayerCloser() { return L_LayerCloser; }

    public void setInventory(ViewInventory inventory) {
        this.inventory = inventory;
    }

    /**
     * A new line starts at quantity 1, no free quantity, the item's price under the current tax
     * policy, its sale discount and the first godown. setInventory must have been called first.
     */
    public void loadItemDetails() {
        editRow = -1;
        fill(inventory.getItemName(), 1, 0, price(), inventory.getSaleDisc(), 0);
    }

    public void loadForEdit(int row) {
        // A negative row, such as a table with nothing selected, is ignored.
        if (row < 0) {
            return;
        }
        InvVoucher v = pos.getPosItems().getVoucher(row);
        // The inventory record is loaded again, so price, unit and tax rates come from the item
        // when the line is rebuilt.
        inventory = new InventoryLoader().getInventory(v.getItemId());
        editRow = row;
        int godown = 0;
        for (int i = 0; i < pos.getGodowns().size(); i++) {
            // This picks the godown whose id matches the line's. With no match it stays on the
            // first; with several matches the last one wins.
            godown = pos.getGodownId(i) == v.getGodownId() ? i : godown;
        }
        fill(v.getItemName(), v.getQntyBilledd(), v.getQntyUnbilled(), v.getRate(), v.getTreadDiscP(), godown);
    }

    // after the price-inclusive box changed: the bill again under the new policy
    public void resetConfig() {
        pos.calculateAll();
        pos.updateAllItems();
        // Only a new line gets the rate of the new policy; an edited line keeps the rate shown.
        if (inventory != null && editRow < 0) {
            TF_Rate.setText(txt(price()));
        }
    }

    private void fill(String name, double qnty, double free, double rate, double disc, int godown) {
        L_ItemName.setText(name);
        TF_Qnty.setText(txt(qnty));
        TF_Free.setText(txt(free));
        TF_Rate.setText(txt(rate));
        TF_Disc.setText(txt(disc));
        // An index beyond the box, as when no godowns were loaded, leaves the selection alone.
        if (godown < Box_Godown.getItemCount()) {
            Box_Godown.setSelectedIndex(godown);
        }
        BtnSave.setEnabled(editRow < 0);
        BtnUpdate.setEnabled(editRow >= 0);
        TF_Qnty.selectAll();
    }

    private double price() {
        // The inclusive flag picks the price with tax, otherwise the price without it.
        return pos.isInclusiveOfTax() ? inventory.getPriceWithTax() : inventory.getPriceWithoutTax();
    }

    private static String txt(double d) {
        // Trailing zeros go, and no exponent is shown: 12.50 shows "12.5", and 100.0 shows "100".
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private void save() {
        pos.addItem(build());
    }

    private void update() {
        pos.updateItem(build(), editRow);
    }

    /**
     * The fields are read as typed. MRP, unit and tax and cess rates come from the inventory
     * record, and the cash discount percentage from the master.
     */
    private InvVoucher build() {
        POS_InvVoucher line = new POS_InvVoucher()
                .setPOS(pos)
                .setInv(inventory)
                .setQnty(TF_Qnty.getText(), TF_Free.getText(), inventory.getUnit())
                .setPrice(BigDecimal.valueOf(inventory.getMRP()), POS_InvVoucher.num(TF_Rate.getText()),
                        pos.isInclusiveOfTax())
                .setDiscPolicy(true, true)
                .setDiscounts(POS_InvVoucher.num(TF_Disc.getText()), BigDecimal.ZERO,
                        BigDecimal.valueOf(pos.getMaster().getCashDiscPercentage()), BigDecimal.ZERO)
                .setTaxes(BigDecimal.valueOf(inventory.getTaxPercentage()),
                        BigDecimal.valueOf(inventory.getCessPercentage()));
        line.calculate();
        InvVoucher v = line.getInvVoucher();
        int g = Box_Godown.getSelectedIndex();
        // The index is -1 when the box has no selection; no godown is then set here.
        if (g >= 0) {
            v.setGodownId(pos.getGodownId(g));
            v.setGodownName(pos.getGodowns().get(g).getGodownName());
        }
        return v;
    }
}
