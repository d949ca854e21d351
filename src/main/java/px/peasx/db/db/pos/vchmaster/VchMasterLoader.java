/*
 * Loads InvVoucherMaster rows. byId and byParent keep one master for get, while list returns the
 * active vouchers of a group under a condition supplied by the caller.
 */
package px.peasx.db.db.pos.vchmaster;

import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

public class VchMasterLoader {

    DbObjects<InvVoucherMaster> db = new DbObjects<>(InvVoucherMaster.class);
    /**
     * Starts blank, so calling get before any load returns an empty master, not null.
     */
    InvVoucherMaster master = new InvVoucherMaster();

    public VchMasterLoader byId(long id) {
        master = db.loadById(id);
        return this;
    }

    // a stock journal's inward ("I") or outward ("O") master
    public VchMasterLoader byParent(long parentId, String io) {
        master = db.first("SELECT * FROM InvVoucherMaster WHERE parentId = ? AND inventoryIO = ?", parentId, io);
        return this;
    }

    public InvVoucherMaster get() {
        return master;
    }

    // live vouchers of a group matching a condition, by date
    public ArrayList<InvVoucherMaster> list(int vchGroup, String where, Object... args) {
        // vchGroup is put first because its placeholder comes first in the SQL. For example,
        // list(3, "longDate BETWEEN ? AND ?", f, t) binds 3, f and t in that order, so the where
        // text's own ? marks must match args in count and order.
        Object[] all = new Object[args.length + 1];
        all[0] = vchGroup;
        System.arraycopy(args, 0, all, 1, args.length);
        // Rows whose isActive is NO are left out. Results are ordered by date, then by slNo within
        // a date.
        return db.list("SELECT * FROM InvVoucherMaster WHERE vchGroup = ? AND isActive <> 'NO' AND " + where
                + " ORDER BY longDate, slNo", all);
    }
}
