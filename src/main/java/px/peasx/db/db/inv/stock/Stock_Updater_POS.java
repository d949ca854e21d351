/*
 * Keeps one InvStock row per pricing id and godown as a running total. Each call reads the row,
 * adds a signed quantity and value to its inward or outward pair, and saves it back. The row is
 * created on first use.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbObjects;
import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.ViewInventory;

// running inward/outward of one pricing id in one godown; up: the stock goes up (an inward added, an outward removed)
public class Stock_Updater_POS {

    long pricingId, godownId;

    public Stock_Updater_POS(long pricingId, long godownId) {
        this.pricingId = pricingId;
        this.godownId = godownId;
    }

    public void updateInward(double qnty, double value, boolean up) {
        // When up is false the amounts are negated before adding. For example, updateInward(5, 50,
        // false) adds -5 and -50 to inward and inwardValue.
        update(true, up ? qnty : -qnty, up ? value : -value);
    }

    public void updateOutward(double qnty, double value, boolean up) {
        // Outward runs the other way round: up subtracts, so updateOutward(2, 20, true) lowers
        // outward by 2 and outwardValue by 20, while up false adds.
        update(false, up ? -qnty : qnty, up ? -value : value);
    }

    // one at a time: POS_Stock updates from several threads
    private void update(boolean inward, double qnty, double value) {
        // The lock is on the class, so all updaters wait in turn, whatever their pricing id. The
        // read, add and save must stay inside one block, or two updates of the same row could both
        // read the old totals and one change would be lost.
        synchronized (Stock_Updater_POS.class) {
            InvStock s = new DbObjects<>(InvStock.class)
                    .first("SELECT * FROM InvStock WHERE pricingId = ? AND godownId = ?", pricingId, godownId);
            // An id of 0 is taken to mean no stored row. The new row gets a fresh id and its keys
            // before the totals are added, so its first totals equal this call's amounts.
            if (s.getId() == 0) {
                s.setId(AutoIncrement.get().getId());
                s.setPricingId(pricingId);
                s.setGodownId(godownId);
                // The item id comes from the ViewInventory row with the same pricing id, which
                // lets StockLoader and Stock_ListLoader find this row by item.
                s.setInvId(new DbObjects<>(ViewInventory.class)
                        .first("SELECT * FROM ViewInventory WHERE pricingId = ?", pricingId).getItemId());
            }
            if (inward) {
                s.setInward(s.getInward() + qnty);
                s.setInwardValue(s.getInwardValue() + value);
            } else {
                s.setOutward(s.getOutward() + qnty);
                s.setOutwardValue(s.getOutwardValue() + value);
            }
            new DbUpdater().save(s);
        }
    }
}
