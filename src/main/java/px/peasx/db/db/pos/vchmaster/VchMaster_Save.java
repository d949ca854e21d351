/*
 * Wraps one voucher master. delete() removes only its InvVoucherMaster row by id and returns what
 * DbUpdater.execute reports.
 */
package px.peasx.db.db.pos.vchmaster;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.pos.InvVoucherMaster;

public class VchMaster_Save {

    InvVoucherMaster master;

    public VchMaster_Save(InvVoucherMaster master) {
        this.master = master;
    }

    public int delete() {
        return new DbUpdater().execute("DELETE FROM InvVoucherMaster WHERE id = ?", master.getId());
    }
}
