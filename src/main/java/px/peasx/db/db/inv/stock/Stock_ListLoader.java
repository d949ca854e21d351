/*
 * Builds the stock statement list, joining each ViewInventory item to its InvStock rows.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvStock;

public class Stock_ListLoader {

    // every item with its opening stock over all godowns (withNoStock: items that have no stock row too)
    public ArrayList<InvStock> loadSummary(boolean withNoStock) {
        // The ViewInventory columns are aliased to InvStock's transient fields, so one query fills
        // both the item details and the stock. With withNoStock, the LEFT JOIN keeps items that
        // have no stock rows and COALESCE turns their null sum into 0. Without it, the plain join
        // drops those items.
        return new DbObjects<>(InvStock.class).list("SELECT v.itemId AS invId, v.itemName, v.unit AS itemUnit,"
                + " v.altUnit AS itemAltUnit, v.unitConversion AS itemUnitConversion, v.unitDecimalScale AS itemUnitScale,"
                + " v.costWithoutTaxSU AS productValue, COALESCE(SUM(s.openingStock), 0) AS openingStock"
                + " FROM ViewInventory v " + (withNoStock ? "LEFT " : "") + "JOIN InvStock s ON s.invId = v.itemId"
                + " GROUP BY v.itemId, v.itemName, v.unit, v.altUnit, v.unitConversion, v.unitDecimalScale, v.costWithoutTaxSU"
                + " ORDER BY v.itemName");
    }
}
