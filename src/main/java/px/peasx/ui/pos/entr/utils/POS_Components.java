/*
 * Holds the state of one POS voucher being entered and drives each edit through it: the master
 * record, the item list, the table helper, the voucher type, the selected ledger and the balance
 * figures. An item add, update or delete first changes the in-memory list, then persists through a
 * fresh POSEntry that recomputes the master from that list. Only when a row was written are the
 * table, observer and master display refreshed and the stock change run on a background thread.
 * setMaster must be called before any method that reads or writes the master, because the
 * constructor leaves it unset.
 */
package px.peasx.ui.pos.entr.utils;

import com.peasx.desktop.conf.Application;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;

import px.accounts.v3.db.ledger.LedgerBalance;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.inv.godown.Godowns;
import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.inv.InvGodown;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

public class POS_Components {

    /**
     * Ledger voucher type handed to POS_Ledger whenever POSEntry rewrites ledger entries.
     */
    int LEDGER_VCH_TYPE = 0;
    /**
     * Every reloadMasterUI call sets this to true; setNextVchNo shows the next voucher number only
     * while it is false.
     */
    boolean isEditMode = false;

    boolean inclusiveOfTax = false;
    boolean loadSalePrice = false;
    boolean counterSale = false;
    boolean hasAdditionalInfo = false;

    /**
     * creditLimit is only forwarded to the observer. ledgerBalance is the ledger balance minus
     * this voucher's total, and currentBalance adds the current total back.
     */
    double creditLimit = 0.00;
    double ledgerBalance = 0.00;
    double currentBalance = 0.00;

    BigDecimal ONE_HUNDRED = new BigDecimal("100");

    POS_UI posUI;
    POS_Items posItems;
    InvVoucherType invVchType;
    POSObserver observer;
    ArrayList<InvGodown> godowns = new ArrayList<>();
    JInternalFrame frame;
    JTable item_table;
    InvVoucherMaster master;
    Ledgers ledger = new Ledgers();

    public POS_Components(JInternalFrame frame, POSObserver observer) {

        this.frame = frame;
        this.observer = observer;

        posUI = new POS_UI(frame, this);
        posItems = new POS_Items();

    }

    public void setMaster(InvVoucherMaster master) {
        this.master = master;
    }

    public InvVoucherMaster getMaster() {
        return master;
    }

    public POS_UI getPosUI() {
        return posUI;
    }

    public void setLedgerVchType(int vchType) {
        this.LEDGER_VCH_TYPE = vchType;
    }

    public int getLedgerVchType() {
        return LEDGER_VCH_TYPE;
    }

    public void setGodowns() {
        godowns = Godowns.getList();
    }

    public ArrayList<InvGodown> getGodowns() {
        return godowns;
    }

    /**
     * row is an index into the list loaded by setGodowns, not a godown id.
     */
    public long getGodownId(int row) {
        return godowns.get(row).getId();
    }

    public void setInvVoucherType(int vchGroup) {
        setInvVoucherType(vchGroup, 0);
    }

    /**
     * index selects from the voucher types VoucherSetup returns for the group; the one-argument
     * form takes the first.
     */
    public void setInvVoucherType(int vchGroup, int index) {
        var tList = VoucherSetup.getList(vchGroup);
        setInvVoucherType(tList.get(index));
    }

    public void setInvVoucherType(InvVoucherType invVchType) {

        // copies the voucher type's defaults onto the master
        this.invVchType = invVchType;
        this.master.setPrefix(invVchType.getVchPrefix());
        this.master.setVchGroup(invVchType.getGroupId());
        this.master.setVchType(invVchType.getVoucherName());
        this.master.setLedgerId(invVchType.getPartyLedgerId());
        this.master.setAcLedger(invVchType.getAcLedgerId());
        this.master.setTaxLedger(invVchType.getTaxLedgerId());
        this.master.setExtraChargeLedger(invVchType.getExtChargeLedgerId());
        this.master.setAdjustmentLedger(invVchType.getAdjustmentLedgerId());
        this.master.setRoundOffLedger(invVchType.getRoundOffLedgerId());
        this.master.setPrintName(invVchType.getPrintName());

    }

    public InvVoucherType getInvVoucherType() {
        return invVchType;
    }

    public POS_Items getPosItems() {
        return posItems;
    }

    public void setupUI(JTable table) {
        this.item_table = table;
        posUI.setupTable(item_table);
    }

    public void addAll() {
        addAll(posItems.getItemList());
    }

    public void addAll(ArrayList<InvVoucher> tempList) {

        // The list is updated and totals computed before POSEntry inserts, so the master saved
        // with the items already includes them.
        posItems.addItems(tempList);
        posUI.updateTable(posItems);
        calculateMaster();
        reloadMasterUI();
        new POSEntry(this, observer).addItems(tempList);

    }

    public void updateAllItems() {
        new POSEntry(this, observer).updateAllItems();
    }

    public void updateStock(ArrayList<InvVoucher> tempList) {
    }

    public void addItem(InvVoucher vch) {

        long start = System.currentTimeMillis();

        // The item goes into the list before the insert because POSEntry recomputes the master
        // totals from this list before saving.
        posItems.addItem(vch);

        int rows = new POSEntry(this, observer).addItem(vch);
        if (rows > 0) {
            posUI.AddToTable(vch);
            observer.onItemIO();
            calculateMaster();
            reloadMasterUI();
            // Stock is adjusted on a separate thread, so this method returns without waiting for
            // it and the printed timing excludes it.
            new Thread(() -> {
                new POS_Stock(vch).onAdd();
            }).start();
        }

        long end = System.currentTimeMillis();
        System.out.println("Item added. Time taken: " + (end - start));

    }

    public void updateItem(InvVoucher vch, int index) {

        long start = System.currentTimeMillis();

        InvVoucher oldVch = posItems.getVoucher(index);
        // The new item takes the old row's id so the database update replaces that row rather than
        // adding one.
        vch.setId(oldVch.getId());

        posItems.updateItem(vch, index);

        int rows = new POSEntry(this, observer).updateItem(vch, oldVch);
        if (rows > 0) {
            posUI.updateTable(posItems);
            observer.onItemIO();
            calculateMaster();
            reloadMasterUI();
            new Thread(() -> {
                new POS_Stock(vch).onUpdate(oldVch);
            }).start();
        }

        long end = System.currentTimeMillis();
        System.out.println("Item updated. Time taken: " + (end - start));

    }

    public void deleteItem(int index) {

        long start = System.currentTimeMillis();
        InvVoucher oldVch = posItems.getVoucher(index);

        // Removed before the delete so the totals POSEntry saves no longer include this item;
        // oldVch is kept for the stock reversal.
        posItems.removeItem(index);

        int rows = new POSEntry(this, observer).deleteItem(oldVch);

        if (rows > 0) {
            posUI.updateTable(posItems);
            observer.onItemIO();
            calculateMaster();
            reloadMasterUI();
            new Thread(() -> {
                new POS_Stock(oldVch).onDelete();
            }).start();
        }

        long end = System.currentTimeMillis();
        System.out.println("Item deleted. Time taken: " + (end - start));

    }

    /**
     * With updateLedgers, every item row is relinked and the ledger rewritten, which POSEntry
     * skips entirely while the voucher has no serial number. Otherwise only the master row is
     * updated.
     */
    public void updateMaster(boolean reloadUI, boolean updateLedgers) {

        if (updateLedgers) {
            new POSEntry(this, observer).updateMasterNLedger();
        } else {
            new POSEntry(this, observer).updateMaster();
        }

        if (reloadUI) {
            reloadMasterUI();
        }

    }

    /**
     * Reapplies the master's cash-discount percentage to each item, honouring tax-inclusive
     * pricing, then rebuilds the list, item totals, master totals, display and table in that
     * order.
     */
    public void calculateAll() {

        System.out.println("tax is inclusive: " + inclusiveOfTax);

        ArrayList<InvVoucher> tempList = new ArrayList<>();

        for (int i = 0; i < posItems.getItemCount(); i++) {

            InvVoucher invVch = posItems.getVoucher(i);

            invVch = new POS_InvVoucher()
                    .calculateCashDisc(new BigDecimal(master.getCashDiscPercentage()), inclusiveOfTax, invVch);

            tempList.add(invVch);
        }

        posItems.setItemList(tempList);
        posItems.calculateTotal();
        calculateMaster();
        reloadMasterUI();
        posUI.updateTable(posItems);

    }

    /**
     * Copies every aggregate from the item list onto the master, then derives the grand total as
     * total plus extra charge minus adjustment, rounded to whole units half-even, and stores the
     * distance as a positive round-off. For example, 250.75 + 10 - 0.50 = 260.25 gives 260 with
     * round-off 0.25, 99.60 gives 100 with round-off 0.40, and a tie such as 100.50 goes to the
     * even 100.
     */
    public void calculateMaster() {

        master.setItemCount(posItems.getItemCount());
        master.setTotalQnty(posItems.getQntyBilled());

        master.setSumMRP(posItems.getMrpTotal().doubleValue());
        master.setSumBilledAmount(posItems.getBilledAmount().doubleValue());
        master.setSumBilledAmountInclTax(posItems.getBilledAmountInclTax().doubleValue());
        master.setSumTreadDiscount(posItems.getTreadDiscA().doubleValue());

        master.setCashDiscAmount(posItems.getCashDiscA().doubleValue());
        master.setTotalDiscAmount(posItems.getDiscA().doubleValue());

        master.setSumTreadDiscountInclTax(posItems.getTreadDiscAInTax().doubleValue());
        master.setCashDiscAmountInclTax(posItems.getCashDiscAInTax().doubleValue());
        master.setTotalDiscAmountInclTax(posItems.getDiscAInTax().doubleValue());

        master.setSumItemTotal(posItems.getItemTotal().doubleValue());
        master.setSumBillSundry(posItems.getBillSundryTotal().doubleValue());

        master.setTaxableValue(posItems.getTaxableAmount().doubleValue());
        master.setTaxAmount(posItems.getTaxAmount().doubleValue());

        master.setTotalAmount(posItems.getTotalAmountInclTax().doubleValue());

        BigDecimal totalAm = new BigDecimal(master.getTotalAmount());
        BigDecimal adjst = new BigDecimal(master.getAdjustment());
        BigDecimal extChrg = new BigDecimal(master.getExtraCharge());

        BigDecimal tempTotal = totalAm.add(extChrg).subtract(adjst);
        BigDecimal grandTotal = tempTotal.setScale(0, RoundingMode.HALF_EVEN);

        BigDecimal roundOff = grandTotal.compareTo(tempTotal) > 0 ? grandTotal.subtract(tempTotal)
                : tempTotal.subtract(grandTotal);

        master.setRoundOff(roundOff.setScale(2, RoundingMode.HALF_EVEN).doubleValue());
        master.setGrandTotal(grandTotal.doubleValue());

    }

    /**
     * Replaces the in-memory items with the rows stored under the master's id and redraws the
     * table; the master's totals are not recomputed here.
     */
    public void reloadItems() {

        ArrayList<InvVoucher> list = new VchItemLoader()
                .byMasterId(master.getId())
                .getList();

        posItems.setItemList(list);
        posUI.setMaster(master);

        posUI.updateTable(posItems);
        observer.updateUI(posUI);
    }

    /**
     * Deletes every item row, empties the list and recomputes totals from it, then marks the
     * master inactive and saves it with its ledger; the master row itself is kept.
     */
    public void deleteInvoice() {

        new POSEntry(this, observer).deleteAllItems();
        posItems.removeItems();
        calculateMaster();
        master.setIsActive("NO");

        new POSEntry(this, observer).saveMasterNLedger();
    }

    /**
     * Marks the voucher as being edited and recomputes the displayed balance from the stored
     * ledger figure and the current grand total before notifying the observer.
     */
    public void reloadMasterUI() {
        setIsEditMode(true);
        currentBalance = ledgerBalance + master.getGrandTotal();
        posUI.setMaster(master);
        observer.updateUI(posUI);
        observer.onLedgerBalanceChange(currentBalance, creditLimit);
    }

    public void setNextVchNo(JLabel l) {
        if (!isEditMode) {
            posUI.setMaster(master);
            posUI.setNextVchNo(l);
        }
    }

    public void showAdditionalInfo(InvVoucher voucher) {
        if (hasAdditionalInfo) {
            System.out.println("Additional Information Exists.." + voucher);
            observer.showAdditional(voucher);
        }
    }

    /**
     * Subtracts this voucher's grand total from the fetched balance so later totals can be added
     * back. With a fetched 500 and a total of 100, ledgerBalance is 400 and currentBalance 500;
     * after the total grows to 150, reloadMasterUI shows 550.
     */
    public void showBalance() {

        ledgerBalance = new LedgerBalance().getBalance(master.getLedgerId());
        ledgerBalance = ledgerBalance - (master.getGrandTotal());
        currentBalance = ledgerBalance + (master.getGrandTotal());

        observer.onLedgerBalanceChange(currentBalance, creditLimit);
        System.out.println("Ledger Balance: " + ledgerBalance);
        System.out.println("Current Balance: " + currentBalance);
    }

    /**
     * Swaps in a fresh table helper and an empty item list; the master object and the flags stay
     * as they are.
     */
    public void resetVoucher() {
        posUI = new POS_UI(frame, this);
        posItems = new POS_Items();
        observer.resetVoucher();
        observer.updateUI(posUI);
    }

    public Ledgers getLedger() {
        return ledger;
    }

    /**
     * Copies the party's details onto the master. The sale counts as interstate when the company's
     * state differs from the ledger's state ignoring case, and as GST-registered when the ledger's
     * GSTN is non-empty.
     */
    public void setLedger(Ledgers ledger) {
        this.ledger = ledger;
        this.master.setLedgerId(ledger.getId());
        this.master.setLedgerName(ledger.getLedgerName());
        this.master.setName(ledger.getLedgerName());

        this.master.setAddress(ledger.getAddress());
        this.master.setPhoneNo(ledger.getPhoneNo());
        this.master.setBuyerGSTN(ledger.getGstn());

        String isInterState = Application.getCompany().getState().toLowerCase().equals(ledger.getState().toLowerCase())
                ? "N"
                : "Y";

        String isRegistered = ledger.getGstn().isEmpty() ? "N" : "Y";

        this.master.setIsInterstate(isInterState);
        this.master.setIsGSTRegistered(isRegistered);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setIsEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public boolean isInclusiveOfTax() {
        return inclusiveOfTax;
    }

    /**
     * Also mirrors the flag onto the master as "YES" or "NO" so it is saved with the voucher.
     */
    public void setInclusiveOfTax(boolean inclusiveOfTax) {
        this.inclusiveOfTax = inclusiveOfTax;
        master.setIsInclusiveOfTax(inclusiveOfTax ? "YES" : "NO");
    }

    public boolean isLoadSalePrice() {
        return loadSalePrice;
    }

    public void setLoadSalePrice(boolean loadSalePrice) {
        this.loadSalePrice = loadSalePrice;
    }

    public boolean isCounterSale() {
        return counterSale;
    }

    public void setCounterSale(boolean counterSale) {
        this.counterSale = counterSale;
    }

    public void setHasAdditionalInfo(boolean hasAdditionalInfo) {
        this.hasAdditionalInfo = hasAdditionalInfo;
    }

    public boolean hasAdditionalInfo() {
        return hasAdditionalInfo;
    }

}
