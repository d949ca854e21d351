/*
 * Builds an internal window for entering one voucher of a group and keeps it in step with a
 * POS_Components instance that holds the master, the item lines and the ledger. The constructor
 * either loads an existing master by id or starts a fresh one. It then hands the text fields,
 * table, entry layer and date picker to POS_CounterSaleActions, which wires their actions. Changes
 * come back through the POSObserver callbacks, several of which call refresh. refresh pushes the
 * current master into POS_UI and redraws the header and the six totals from it.
 */
package px.peasx.ui.pos.entr.ui;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbObjects;
import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.*;

import org.jdesktop.swingx.JXDatePicker;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;
import px.peasx.db.models.xtra.VoucherMaster;
import px.peasx.ui.pos.entr.utils.POSObserver;
import px.peasx.ui.pos.entr.utils.POS_Components;
import px.peasx.ui.pos.entr.utils.POS_UI;
import px.peasx.ui.pos.entr.utils.Pos_EntryUI;
import px.supermart.pos.entr.utils.POS_CounterSaleActions;

// The entry window of a voucher group: sale (counter mode), debit note, challan.
public class Entr_Voucher extends JInternalFrame implements POSObserver {

    /**
     * Group number: 1 is the counter sale from the menu, 2 the debit note, 3 the challan. It names
     * the window, goes to setInvVoucherType for new masters, and goes to setLedgerVchType with 3
     * turned into 0.
     */
    final int vchGroup;
    POS_Components pos;
    POS_CounterSaleActions actions;
    Pos_EntryUI entryUI;

    JXDatePicker datePicker = new JXDatePicker();
    JLabel L_VchType = new JLabel(), L_VchNo = new JLabel(), L_LedgerBalance = new JLabel();
    JTextField TF_LedgerName = new JTextField(20), TF_PhoneNo = new JTextField(10), TF_ItemSearch = new JTextField();
    JTable table = new JTable();
    JLabel[] L_Totals = new JLabel[6]; // items, quantity, taxable value, tax, round off, grand total
    JCheckBox CB_Inclusive = new JCheckBox("Price inclusive of tax");
    JButton BtnNew = new JButton("New Bill");

    public Entr_Voucher(int vchGroup, long id, boolean counterSale) {
        // In counter mode the title is fixed; otherwise it is the voucher name of the
        // VoucherMaster row whose id equals the group.
        super(counterSale ? "COUNTER SALE" : new DbObjects<>(VoucherMaster.class).loadById(vchGroup).getVoucherName(),
                true, true, true, true);
        this.vchGroup = vchGroup;
        // The UI is built before POS_Components, so the table and labels already exist when
        // pos.setupUI and updateUI reach them.
        buildUI();
        datePicker.setFormats(Application.DATE_FORMAT);

        pos = new POS_Components(this, this);
        pos.setCounterSale(counterSale);
        // An id of 0 or less skips the lookup, and a loaded master whose id is 0 counts as not
        // found, so both cases start a new voucher.
        InvVoucherMaster m = id > 0 ? new VchMasterLoader().byId(id).get() : null;
        if (m == null || m.getId() == 0) {
            startNew();
        } else {
            pos.setMaster(m);
            // Anything other than exactly "YES" reads as prices exclusive of tax.
            pos.setInclusiveOfTax("YES".equals(m.getIsInclusiveOfTax()));
            pos.setLedgerVchType(vchGroup == 3 ? 0 : vchGroup);
            pos.setGodowns();
            pos.setupUI(table);
            pos.reloadItems();
            // The stored date replaces the picker's, so an edited voucher keeps its own date.
            datePicker.setDateInMillis(m.getLongDate());
        }

        // The actions are built only after pos holds a master, and entryUI is assigned inline so
        // the save and update listeners below can reach it.
        actions = new POS_CounterSaleActions(this);
        actions.setPosComponent(pos, this);
        actions.prepareTextField(TF_LedgerName, TF_PhoneNo, TF_ItemSearch);
        actions.prepareEntryLayer(entryUI = new Pos_EntryUI(pos));
        actions.prepareGlass();
        actions.setupUI(table, CB_Inclusive);
        actions.setActions();
        actions.setAction(datePicker);
        actions.layerActions();

        // the layer closes once a line is saved (after the entry UI's own listeners)
        entryUI.getSaveButton().addActionListener(e -> SwingUtilities.invokeLater(actions::hideLayer));
        entryUI.getUpdateButton().addActionListener(e -> SwingUtilities.invokeLater(actions::hideLayer));
        // Each time the item search field gains focus, the party balance is shown again.
        TF_ItemSearch.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                pos.showBalance();
            }
        });
        BtnNew.addActionListener(e -> pos.resetVoucher());
        pos.showBalance();
        // Focus is requested later, so it lands once the window has been shown.
        SwingUtilities.invokeLater(TF_ItemSearch::requestFocusInWindow);
    }

    /**
     * Top bar for date, voucher type, number and party; centre for the item search and the bill
     * table; bottom for the tax checkbox, the totals and New Bill. The totals grid has two rows of
     * six, so each heading sits above the label of the same index in L_Totals.
     */
    private void buildUI() {
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 4));
        top.add(datePicker);
        top.add(L_VchType);
        top.add(L_VchNo);
        top.add(new JLabel("   Customer"));
        top.add(TF_LedgerName);
        top.add(new JLabel("Phone"));
        top.add(TF_PhoneNo);
        top.add(L_LedgerBalance);
        L_VchNo.setFont(L_VchNo.getFont().deriveFont(Font.BOLD));

        JPanel centre = new JPanel(new BorderLayout(4, 4));
        JPanel search = new JPanel(new BorderLayout(6, 0));
        search.add(new JLabel(" Item"), BorderLayout.WEST);
        search.add(TF_ItemSearch);
        centre.add(search, BorderLayout.NORTH);
        centre.add(new JScrollPane(table));

        String[] heads = {"Items", "Quantity", "Taxable Value", "Tax", "Round Off", "Grand Total"};
        JPanel totals = new JPanel(new GridLayout(2, 6, 10, 0));
        for (String h : heads) {
            totals.add(new JLabel(h, SwingConstants.RIGHT));
        }
        for (int i = 0; i < L_Totals.length; i++) {
            totals.add(L_Totals[i] = new JLabel("0", SwingConstants.RIGHT));
        }
        // The grand total, the last of the six, is made bold and larger.
        L_Totals[5].setFont(L_Totals[5].getFont().deriveFont(Font.BOLD, 18f));
        JPanel bottom = new JPanel(new BorderLayout(10, 0));
        bottom.add(CB_Inclusive, BorderLayout.WEST);
        bottom.add(totals);
        bottom.add(BtnNew, BorderLayout.EAST);
        bottom.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));

        add(top, BorderLayout.NORTH);
        add(centre);
        add(bottom, BorderLayout.SOUTH);
        setSize(1000, 620);
    }

    /**
     * A new master takes its id from AutoIncrement at once and is dated now. Its inventory and tax
     * direction are set to "O", it is active, in the current fiscal year and exclusive of tax.
     * Party and type are filled in later by pos.
     */
    private InvVoucherMaster newMaster() {
        InvVoucherMaster m = new InvVoucherMaster();
        m.setId(AutoIncrement.get().getId());
        m.setLongDate(System.currentTimeMillis());
        m.setInventoryIO("O");
        m.setTaxIO("O");
        m.setIsActive("YES");
        m.setfYear(Application.FISCAL_YEAR);
        m.setIsInclusiveOfTax("NO");
        return m;
    }

    // a fresh master of the group's first voucher type, its default party, the next number
    private void startNew() {
        InvVoucherMaster m = newMaster();
        pos.setMaster(m);
        // The checkbox, not the master's "NO", decides the tax policy, so the box's state carries
        // over from one bill to the next.
        pos.setInclusiveOfTax(CB_Inclusive.isSelected());
        pos.setInvVoucherType(vchGroup);
        // The ledger id is read after setInvVoucherType, because newMaster leaves it unset.
        pos.setLedger(new LedgerLoader().getLedger(m.getLedgerId()));
        pos.setLedgerVchType(vchGroup == 3 ? 0 : vchGroup); // 0: a challan posts no accounts
        pos.setGodowns();
        pos.setupUI(table);
        pos.setIsEditMode(false);
        pos.setNextVchNo(L_VchNo);
        datePicker.setDateInMillis(m.getLongDate());
        TF_ItemSearch.setText("");
        refresh();
    }

    /**
     * Copies pos's current master into POS_UI and redraws from it, so the header and totals always
     * show that same object.
     */
    private void refresh() {
        pos.getPosUI().setMaster(pos.getMaster());
        updateUI(pos.getPosUI());
    }

    @Override
    public void updateUI(POS_UI posUI) {
        InvVoucherMaster m = posUI.getMaster();
        // With no master yet, the window is left as it is.
        if (m == null) {
            return;
        }
        if (m.getCustomerId() > 0 && m.getCustomerId() != pos.getLedger().getId()) { // found by phone or picked
            pos.setLedger(new LedgerLoader().getLedger(m.getCustomerId()));
        }
        L_VchType.setText(m.getVchType());
        // A slip number above zero means the voucher is already numbered. Otherwise the label
        // shows the next free number for its voucher type.
        if (m.getSlNo() > 0) {
            L_VchNo.setText(m.getVchNo());
        } else {
            posUI.setNextVchNo(L_VchNo);
        }
        TF_LedgerName.setText(m.getName());
        TF_PhoneNo.setText(m.getPhoneNo());
        // The values follow the L_Totals order: the item count as an integer, the amounts through
        // Decimals.get2.
        String[] v = {m.getItemCount() + "", Decimals.get2(m.getTotalQnty()), Decimals.get2(m.getTaxableValue()),
            Decimals.get2(m.getTaxAmount()), Decimals.get2(m.getRoundOff()), Decimals.get2(m.getGrandTotal())};
        for (int i = 0; i < v.length; i++) {
            L_Totals[i].setText(v[i]);
        }
    }

    @Override
    public void onLedgerBalanceChange(double currentBalance, double creditLimit) {
        // The sign picks the side: -250.5 shows 250.5's formatted value with " Cr", and +250.5
        // shows it with " Dr". The credit limit is not displayed.
        L_LedgerBalance.setText("Balance: " + Decimals.get2(Math.abs(currentBalance)) + (currentBalance < 0 ? " Cr" : " Dr"));
    }

    @Override
    public void onItemIO() {
        // After a line goes in or out, the search field is cleared for the next item.
        TF_ItemSearch.setText("");
    }

    @Override
    public void onMasterUpdate(InvVoucherMaster master) {
        refresh();
    }

    @Override
    public void onLedgerChange(long id) {
        refresh();
    }

    @Override
    public void onDateChange(long newDate) {
        // The picker is set before refresh, so both show the new date.
        datePicker.setDateInMillis(newDate);
        refresh();
    }

    @Override
    public void onVchTypeChange(InvVoucherType vchType) {
        refresh();
    }

    @Override
    public void resetVoucher() {
        // startNew already refreshes the header. The balance and the focus are then restored for
        // the next bill.
        startNew();
        pos.showBalance();
        TF_ItemSearch.requestFocusInWindow();
    }

    @Override
    public void showAdditional(InvVoucher voucher) {
    }
}
