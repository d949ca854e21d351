/*
 * Runs the sale-entry screen of a point-of-sale window. It connects customer and item pickers,
 * keyboard shortcuts, a price-includes-tax checkbox, a date picker and an item-entry layer to a
 * shared POS_Components object, whose master record holds customer, date and invoice data. A
 * picked item is either added straight to the counter or opened in the entry layer, depending on
 * pos.isCounterSale(). Call setPosComponent, prepareTextField, prepareEntryLayer and setupUI
 * before prepareGlass, setActions and layerActions, because those later methods use the stored
 * fields at once.
 */
package px.supermart.pos.entr.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXDatePicker;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.ui.pos.entr.parts.Change_InvoiceNumber;
import px.peasx.ui.pos.entr.parts.Change_VchType;
import px.peasx.ui.pos.entr.parts.Glass_CustomerPikr;
import px.peasx.ui.pos.entr.parts.Glass_ItemPicker;
import px.peasx.ui.pos.entr.parts.OnCustomerPicked;
import px.peasx.ui.pos.entr.parts.OnItemPicked;
import px.peasx.ui.pos.entr.parts.XtraWin__Sale2;
import px.peasx.ui.pos.entr.utils.POSObserver;
import px.peasx.ui.pos.entr.utils.POS_Components;
import px.peasx.ui.pos.entr.utils.POS_Counter;
import px.peasx.ui.pos.entr.utils.Pos_EntryUI;
import px.supermart.pos.entr.parts.Add_Customer;
import px.supermart.pos.entr.parts.Sale_Receipt2;

import uiAction.focus.TField;
import uiAction.table.TableKeysAction;
import uiAction.tfield.TFieldKeys;
import uiAction.win.LayerManager;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

/**
 * Acts as the callback target for both pickers, so picked customers and items arrive through the
 * process methods.
 */
public class POS_CounterSaleActions implements OnCustomerPicked, OnItemPicked {

    /**
     * Shared sale state: every customer, date and item change goes through this object or its
     * master record.
     */
    POS_Components pos;
    POSObserver observer;
    JInternalFrame frame;

    JTable partyTable;
    JPanel partyGlass;

    JPanel itemGlass;

    JPanel layerPanel;

    JTextField TF_LedgerName;
    JTextField TF_PhoneNo;
    JTextField TF_ItemSearch;
    JTextField TF_Qnty;
    JComboBox Box_Batch;

    JButton BtnSave;
    JButton BtnUpdate;
    JLabel L_LayerCloser;

    JLabel L_LedgerBalance;

    JCheckBox pricePolicy;

    Pos_EntryUI itemEntry;

    JTable itemTable;

    /**
     * The frame is the owner for the pickers, the window key bindings, the windows opened by
     * shortcuts and the layer manager.
     */
    public POS_CounterSaleActions(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setPosComponent(POS_Components pos, POSObserver observer) {
        this.pos = pos;
        this.observer = observer;
    }

    /**
     * Stores the three fields and adds TField callbacks: moving from the phone field to item
     * search records the phone number and looks up the customer. Moving from the name field to the
     * phone field records the typed name.
     */
    public void prepareTextField(JTextField TF_LedgerName,
            JTextField TF_PhoneNo, JTextField TF_ItemSearch) {

        this.TF_LedgerName = TF_LedgerName;
        this.TF_PhoneNo = TF_PhoneNo;
        this.TF_ItemSearch = TF_ItemSearch;

        new TField(TF_PhoneNo).moveTo(TF_ItemSearch, () -> {
            pos.getMaster().setPhoneNo(TF_PhoneNo.getText());
            loadCustomer();
        });

        new TField(TF_LedgerName).moveTo(TF_PhoneNo, () -> {
            pos.getMaster().setName(TF_LedgerName.getText());
        });

    }

    /**
     * Looks up a customer only when the phone text is exactly 10 characters; "98765" does nothing.
     * A ledger id of 0 or less means no match, and the master and name field are left unchanged. A
     * match sets ledger id and customer id to the same value.
     */
    private void loadCustomer() {

        String phoneNo = TF_PhoneNo.getText();

        if(phoneNo.length() == 10) {

            Ledgers ledger = new LedgerLoader().getByPhone(phoneNo);

            if(ledger.getId() > 0) {
                pos.getMaster().setLedgerId(ledger.getId());
                pos.getMaster().setCustomerId(ledger.getId());
                pos.getMaster().setName(ledger.getLedgerName());
                pos.getMaster().setAddress(ledger.getAddress());

                TF_LedgerName.setText(ledger.getLedgerName());
            }

        }

    }

    /**
     * Builds layerManager over the entry panel. Call this before any shortcut or layer action
     * runs, because those use layerManager without a null check.
     */
    public void prepareEntryLayer(Pos_EntryUI itemEntry) {
        this.itemEntry = itemEntry;
        layerPanel = itemEntry.getGlassPanel();
        TF_Qnty = itemEntry.getTF_Qnty();
        BtnSave = itemEntry.getSaveButton();
        BtnUpdate = itemEntry.getUpdateButton();
        L_LayerCloser = itemEntry.getL_LayerCloser();

        layerManager = new LayerManager(frame).build(layerPanel, false);
    }

    /**
     * Passes the text fields to the pickers, so prepareTextField must already have stored them or
     * the pickers get nulls.
     */
    public void prepareGlass() {

        Glass_CustomerPikr cPicker = new Glass_CustomerPikr(TF_LedgerName, frame);
        cPicker.AddAction(this);

        Glass_ItemPicker iPicker = new Glass_ItemPicker(TF_ItemSearch, frame);
        iPicker.AddAction(this);

    }

    /**
     * In counter-sale mode the item goes straight into the sale. In any other mode the entry layer
     * opens so the details can be filled in first.
     */
    @Override
    public void process(ViewInventory vInventory) {

        if (pos.isCounterSale()) {
            addToCounter(vInventory);
        } else {
            showLayer(vInventory);
        }

    }

    /**
     * Opens the entry layer in every mode, unlike process.
     */
    @Override
    public void processUi(ViewInventory vInventory) {
        showLayer(vInventory);
    }

    /**
     * Copies the picked ledger into the master, shows its name and phone, then moves focus to item
     * search for the next step.
     */
    @Override
    public void process(Ledgers customer) {    

        pos.getMaster().setLedgerId(customer.getId());
        pos.getMaster().setCustomerId(customer.getId());

        pos.getMaster().setName(customer.getLedgerName());
   
        pos.getMaster().setPhoneNo(customer.getPhoneNo());
        pos.getMaster().setAddress(customer.getAddress());

        TF_LedgerName.setText(pos.getMaster().getName());
        TF_PhoneNo.setText(pos.getMaster().getPhoneNo());

        TF_ItemSearch.grabFocus();

    }

    /**
     * Reads pos, so setPosComponent must come first; the checkbox starts out matching the sale's
     * tax policy.
     */
    public void setupUI(JTable itemTable, JCheckBox pricePolicy) {

        this.itemTable = itemTable;
        this.pricePolicy = pricePolicy;

        this.pricePolicy.setSelected(pos.isInclusiveOfTax());

    }

    /**
     * Adds listeners at once to itemTable, pricePolicy and TF_LedgerName, so setupUI and
     * prepareTextField must run first.
     */
    public void setActions() {

        WinKeysAction wKey = new WinKeysAction(frame);

        wKey.setFocusOnSearch(TF_ItemSearch);

        wKey.setCTRL_SPACE(() -> {

            // Skipped while the layer is showing or the table is empty; setRowSelectionInterval(0,
            // 0) on an empty table would throw IllegalArgumentException.
            if (layerManager.isVisible()) {
                return;
            }

            if (itemTable.getRowCount() == 0) {
                return;
            }

            itemTable.requestFocus();
            itemTable.grabFocus();
            itemTable.setRowSelectionAllowed(true);
            itemTable.setRowSelectionInterval(0, 0);
            itemTable.scrollRectToVisible(itemTable.getCellRect(0, 0, true));

        });
        // Recalculates the totals, then writes the master.
        wKey.setF4(() -> {
            pos.calculateAll();
            pos.updateMaster(true, true);
        });

        wKey.setF11(() -> {
            new WindowOpener(frame).OpenDown(new Change_VchType(pos, observer));
        });

        wKey.setF8(() -> {
            new WindowOpener(frame).Open(new Sale_Receipt2(pos));
        });

        wKey.setCTRL_R(() -> {
            
        });

        wKey.setCTRL_M(() -> {
            new WindowOpener(frame).Open(new XtraWin__Sale2(pos));
        });

        wKey.setCTRL_U(() -> {
                new WindowOpener(frame).Open(new Change_InvoiceNumber(pos));
        });

        TableKeysAction tKey = new TableKeysAction(itemTable);
        // Enter opens the selected row for editing in the layer.
        tKey.onENTER(() -> showlayerToEdit(itemTable.getSelectedRow()));
        tKey.onDELETE(() -> {

            // No, Cancel or closing the dialog keeps the item; only Yes deletes it.
            int ans = JOptionPane.showConfirmDialog(null, "Item will be removed. Proceed? ");
            if (ans != JOptionPane.YES_OPTION) {
                return;
            }

            pos.deleteItem(itemTable.getSelectedRow());

        });

        // Fires both on check and on uncheck; the new policy is stored in pos, then the entry
        // layer's configuration is reset.
        pricePolicy.addItemListener((ItemEvent e) -> {
            if (e.getSource() == pricePolicy) {

                pos.setInclusiveOfTax(pricePolicy.isSelected());
                itemEntry.resetConfig();
                System.out.println("Price is inclusive of tax: " + (pos.isInclusiveOfTax() ? "YES" : "NO"));
              
            }
        });

        // Text field keys
        new TFieldKeys(TF_LedgerName).setCtrlN(() -> {
            new WindowOpener(frame).OpenDown(new Add_Customer());
        });

    }

    /**
     * Reacts only to the picker's "datePickerCommit" command. The date is saved at once only for a
     * master with an id above 0; any other master just holds the new date in memory.
     */
    public void setAction(JXDatePicker dt) {

        dt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if ("datePickerCommit".equals(e.getActionCommand())) {

                    pos.getMaster().setLongDate(dt.getDateInMillis());

                    if(pos.getMaster().getId() > 0) {
                        pos.updateMaster(false, true);
                    }
                    
                }
            }
        });
    }

    /**
     * Builds a POS_Counter with the current tax policy for each item, then clears the search so
     * the next item can be typed or scanned.
     */
    private void addToCounter(ViewInventory inventory) {

        new POS_Counter(pos, pos.isInclusiveOfTax())
                .setInventory(inventory).addItem();

        TF_ItemSearch.setText("");

    }

    /**
     * Closes the layer in three ways: focus returning to item search, a click on the closer label,
     * or Escape while any component inside the layer panel has focus.
     */
    public void layerActions() {

        TF_ItemSearch.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                hideLayer();
            }
        });

        L_LayerCloser.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                hideLayer();
            }
        });

        layerPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), "ESCAPE");
        layerPanel.getActionMap().put("ESCAPE", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                hideLayer();
            }
        });

    }

    /**
     * Loads the table row at listIndex into the entry layer for editing.
     */
    private void showlayerToEdit(int listIndex) {

        layerManager.showLayer(() -> {            
            itemEntry.loadForEdit(listIndex);
        });

    }

    /**
     * Fills the entry layer with the picked item's details as it is shown.
     */
    public void showLayer(ViewInventory inventory) {

        layerManager.showLayer(() -> {

            itemEntry.setInventory(inventory);
            itemEntry.loadItemDetails();

        });

    }

    /**
     * Closes the layer and sends the user back to an empty item search.
     */
    public void hideLayer() {

        layerManager.hideLayer(() -> {
            // Keep focus from landing on the customer fields while the layer closes
            TF_PhoneNo.setFocusable(false);
            TF_LedgerName.setFocusable(false);

            TF_ItemSearch.setText("");
            TF_ItemSearch.requestFocusInWindow();
            TF_ItemSearch.grabFocus();

            // Restored right after the focus change so the customer fields can still be reached
            // later.
            TF_PhoneNo.setFocusable(true);
            TF_LedgerName.setFocusable(true);

        });

    }

    boolean inFullScreen = false;
    JPanel p;
    /**
     * Null until prepareEntryLayer runs.
     */
    LayerManager layerManager;

}
