/*
 * Returns every godown row, ordered by id. It is a static call that keeps no state between calls.
 */
package px.peasx.db.db.inv.godown;

import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvGodown;

public class Godowns {

    public static ArrayList<InvGodown> getList() {
        return new DbObjects<>(InvGodown.class).list("SELECT * FROM InvGodown ORDER BY id");
    }
}
