/*
 * Loads one item's summed stock figures and keeps them for get. Calling get before byId returns a
 * blank InvStock.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbObjects;

import px.peasx.db.models.inv.InvStock;

public class StockLoader {

    InvStock stock = new InvStock();

    // the item's stock over all godowns
    public StockLoader byId(long itemId) {
        // Filtering on invId and grouping by it yields at most one row. The sums merge every
        // pricing id and godown row of that item; for example, opening stocks of 5 and 3 give 8.
        stock = new DbObjects<>(InvStock.class).first("SELECT invId, SUM(openingStock) AS openingStock, SUM(inward) AS inward,"
                + " SUM(inwardValue) AS inwardValue, SUM(outward) AS outward, SUM(outwardValue) AS outwardValue"
                + " FROM InvStock WHERE invId = ? GROUP BY invId", itemId);
        return this;
    }

    public InvStock get() {
        return stock;
    }
}
