/*
 * Persists a POS voucher's items and its master record. Each item write copies the master's id,
 * date, number, type and IO flags onto the item and writes the item through DbUpdater or
 * VchItem_Save. On success it recomputes totals through POS_Components, saves the master and
 * rewrites its ledger entries. The master is the same object POS_Components holds, so totals
 * computed there are what gets saved here. A voucher number is assigned only while the master's
 * serial number is 0, and inserts are skipped while the master id is 0.
 */
package px.peasx.ui.pos.entr.utils;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.ArrayList;

import px.peasx.db.db.pos.vchitems.VchItem_Save;
import px.peasx.db.db.pos.vchmaster.VchMaster_Save;
import px.peasx.db.db.xtra.vch.VchNoUtils;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POSEntry {

    /**
     * Caches the components' current master, so setMaster must already have been called on them,
     * and a later setMaster there is not seen by this instance.
     */
    public POSEntry(POS_Components components, POSObserver observer) {
        this.components = components;
        this.observer = observer;
        this.master = components.getMaster();
    }

    public POSEntry setVoucher(InvVoucher vch) {
        ivch = vch;
        return this;
    }

    public POSEntry setVouchers(ArrayList<InvVoucher> vchs) {
        vchList = vchs;
        return this;
    }

    /**
     * Totals are recomputed before the insert, so vch must already be in the components' item list
     * to be counted in the saved master.
     */
    public int addItem(InvVoucher vch) {
        ivch = vch;
        components.calculateMaster();
        if (master.getId() > 0) {
            createVchNo(); // before the insert, so the first item carries the number too
        }
        return addItem();
    }

    public int updateItem(InvVoucher vch, InvVoucher old) {
        ivch = vch;
        link(vch);
        components.calculateMaster();
        return updateItem();
    }

    /**
     * Deletes the row by the old item's id. Totals and the ledger are rewritten only when a row
     * was removed, so a failed delete leaves the stored master unchanged.
     */
    public int deleteItem(InvVoucher old) {
        int rows = new VchItem_Save().delete(old.getId());
        if (rows > 0) {
            components.calculateMaster();
            saveMasterNLedger();
        }
        return rows;
    }

    public void addItems(ArrayList<InvVoucher> vchs) {
        vchList = vchs;
        components.calculateMaster();
        if (master.getId() > 0) {
            createVchNo();
        }
        addItems();
    }

    // the master's date, number and type move onto its items too
    public synchronized void updateAllItems() {
        if (master.getSlNo() == 0) {
            return; // not saved yet: the first item saves it
        }
        for (InvVoucher v : components.getPosItems().getItemList()) {
            link(v);
            new DbUpdater().update(v);
        }
        components.calculateMaster();
        saveMasterNLedger();
    }

    public void updateMasterNLedger() {
        updateAllItems();
    }

    public void deleteAllItems() {
        new VchItem_Save().deleteByMaster(master.getId());
    }

    private void link(InvVoucher v) {
        v.setMasterId(master.getId());
        v.setLongDate(master.getLongDate());
        v.setVchNo(master.getVchNo());
        v.setVchType(master.getVchType());
        v.setInventoryIO(master.getInventoryIO());
        v.setTaxIO(master.getTaxIO());
    }

    /**
     * Returns the inserted row count, or 0 without touching the database while the master has no
     * id. Each call draws a fresh id from AutoIncrement, so inserting the same item twice writes
     * two rows.
     */
    public synchronized int addItem() {

        if (master.getId() == 0) {
            return 0;
        }

        ivch.setId(AutoIncrement.get().getId());
        ivch.setMasterId(master.getId());

        ivch.setLongDate(master.getLongDate());
        ivch.setVchNo(master.getVchNo());
        ivch.setVchType(master.getVchType());

        ivch.setInventoryIO(master.getInventoryIO());
        ivch.setTaxIO(master.getTaxIO());

        int rows = new DbUpdater().insert(ivch);
        if (rows > 0) {
            System.out.println("Serial no is: " + master.getSlNo());
            // Numbers the voucher only if the earlier call did not, then saves the master with the
            // new totals and rewrites its ledger.
            createVchNo();
            saveMasterNLedger();
            System.out.println("Item added.");
        }
        return rows;
    }

    public synchronized void addItems() {

        if (master.getId() == 0) {
            return;
        }

        int rows = 0;
        // Row counts are summed, so the master and ledger are saved if at least one of the items
        // was inserted.
        for (InvVoucher v : vchList) {

            v.setId(AutoIncrement.get().getId());
            v.setMasterId(master.getId());

            v.setLongDate(master.getLongDate());
            v.setVchNo(master.getVchNo());
            v.setVchType(master.getVchType());

            v.setInventoryIO(master.getInventoryIO());
            v.setTaxIO(master.getTaxIO());

            rows += new DbUpdater().insert(v);
        }

        if (rows > 0) {
            createVchNo();
            saveMasterNLedger();
            System.out.println("Item added.");
        }
    }

    public synchronized int updateItem() {
        int rows = new DbUpdater().update(ivch);
        if (rows > 0) {
            saveMasterNLedger();
        }
        return rows;
    }

    /**
     * The master row is deleted only when at least one item row was removed.
     */
    public int deleteAll() {
        int rows = new VchItem_Save().deleteByMaster(master.getId());
        if (rows > 0) {
            new VchMaster_Save(master).delete();
        }

        return rows;
    }

    public synchronized void updateMaster() {
        new DbUpdater().update(master);
    }

    public synchronized void updateLedger() {
        new POS_Ledger(master).updateLedger(components.getLedgerVchType());
    }

    public synchronized void saveMasterNLedger() {
        new DbUpdater().save(master);
        new POS_Ledger(master).updateLedger(components.getLedgerVchType());
    }

    /**
     * Reads the highest number used for this voucher type, stamps the fiscal year, serial and
     * formatted number on the master and refreshes the screen. It does nothing once the serial is
     * non-zero.
     */
    private void createVchNo() {
        if (master.getSlNo() == 0) {
            VchNoUtils vchNoUtils = new VchNoUtils();
            vchNoUtils.loadMaxNum(master.getVchType());
            master.setfYear(Application.FISCAL_YEAR);
            master.setSlNo(vchNoUtils.getNextNum());
            master.setVchNo(vchNoUtils.getVchNo());
            components.reloadMasterUI();
        }
    }

    POSObserver observer;
    POS_Components components;
    InvVoucherMaster master;
    InvVoucher ivch;
    ArrayList<InvVoucher> vchList;

}
