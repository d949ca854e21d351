/*
 * Reads items from the ViewInventory view, either one by itemId or every item whose name or code
 * contains a given text.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

public class InventoryLoader {

    DbObjects<ViewInventory> db = new DbObjects<>(ViewInventory.class);

    public ViewInventory getInventory(long itemId) {
        return db.first("SELECT * FROM ViewInventory WHERE itemId = ?", itemId);
    }

    // name or code holding the text, any case
    public ArrayList<ViewInventory> search(String text) {
        // Upper-casing both the pattern and the columns makes the match ignore case. For example,
        // "ab" becomes %AB% and matches an item named Cable. A null text throws here.
        String like = "%" + text.toUpperCase() + "%";
        return db.list("SELECT * FROM ViewInventory WHERE UPPER(itemName) LIKE ? OR UPPER(itemCode) LIKE ? ORDER BY itemName",
                like, like);
    }
}
