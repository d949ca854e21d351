/*
 * Deletes InvVoucher rows, either every line of one master or one line by id, and returns the
 * count that DbUpdater.execute reports.
 */
package px.peasx.db.db.pos.vchitems;

import com.peasx.desktop.db2.query.DbUpdater;

public class VchItem_Save {

    public int deleteByMaster(long masterId) {
        return new DbUpdater().execute("DELETE FROM InvVoucher WHERE masterId = ?", masterId);
    }

    public int delete(long itemId) {
        return new DbUpdater().execute("DELETE FROM InvVoucher WHERE id = ?", itemId);
    }
}
