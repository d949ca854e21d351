package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

// quantity shipped per item, inward or outward, between two dates
public class StkIOSummaryList {

    public ArrayList<InvVoucher> getItemInSummary(long f, long t) {
        return summary("I", f, t);
    }

    public ArrayList<InvVoucher> getItemOutSummary(long f, long t) {
        return summary("O", f, t);
    }

    private ArrayList<InvVoucher> summary(String io, long f, long t) {
        // BETWEEN includes both ends, so passing the same longDate as f and t still matches rows
        // on that value.
        return new DbObjects<>(InvVoucher.class).list("SELECT itemId, SUM(qntyShipped) AS qntyShipped FROM InvVoucher"
                + " WHERE inventoryIO = ? AND longDate BETWEEN ? AND ? GROUP BY itemId", io, f, t);
    }
}
