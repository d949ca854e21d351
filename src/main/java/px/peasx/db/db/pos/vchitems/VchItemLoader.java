/*
 * Loads voucher item lines (InvVoucher rows) into a list held on the loader. Each query method
 * replaces that list and returns the loader, so a call chains straight into getList(). The report
 * queries join each line to its master and keep only lines whose master's isActive is not 'NO'.
 * byMasterId reads all lines of one master, whatever that master's state.
 */
package px.peasx.db.db.pos.vchitems;

import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

public class VchItemLoader {

    DbObjects<InvVoucher> db = new DbObjects<>(InvVoucher.class);
    ArrayList<InvVoucher> list = new ArrayList<>();

    /**
     * This is appended right after "FROM InvVoucher v", so any query using it must alias the line
     * table as v and the master as m.
     */
    static final String LIVE = " JOIN InvVoucherMaster m ON m.id = v.masterId AND m.isActive <> 'NO'";

    public VchItemLoader byMasterId(long masterId) {
        list = db.list("SELECT * FROM InvVoucher WHERE masterId = ? ORDER BY id", masterId);
        return this;
    }

    // the item lines of a group's vouchers between two dates
    public VchItemLoader vchItemDiscount(long f, long t, int vchGroup) {
        list = db.list("SELECT v.* FROM InvVoucher v" + LIVE + " WHERE m.vchGroup = ? AND v.longDate BETWEEN ? AND ?"
                + " ORDER BY v.itemName", vchGroup, f, t);
        return this;
    }

    // per item: what a group's vouchers of one party held between two dates
    public VchItemLoader ByPartyByVoucherSummary(int vchGroup, long ledgerId, long f, long t) {
        // The summed columns are aliased to the line's own column names, so each grouped row reads
        // back through the usual InvVoucher getters. There is one row per distinct item and unit
        // setup.
        list = db.list("SELECT v.itemId, v.itemCode, v.itemName, v.unit, v.altUnit, v.unitConversion,"
                + " SUM(v.qntyBilledd) AS qntyBilledd, SUM(v.billedAmount) AS billedAmount, SUM(v.discAmount) AS discAmount,"
                + " SUM(v.taxAmount) AS taxAmount, SUM(v.itemTotalInclTax) AS itemTotalInclTax FROM InvVoucher v" + LIVE
                + " WHERE m.vchGroup = ? AND m.ledgerId = ? AND v.longDate BETWEEN ? AND ?"
                + " GROUP BY v.itemId, v.itemCode, v.itemName, v.unit, v.altUnit, v.unitConversion ORDER BY v.itemName",
                vchGroup, ledgerId, f, t);
        return this;
    }

    public ArrayList<InvVoucher> getList() {
        return list;
    }
}
