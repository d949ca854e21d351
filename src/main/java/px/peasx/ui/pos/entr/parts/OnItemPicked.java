/*
 * Callback pair that Glass_ItemPicker calls from picked and pickedUi with the chosen inventory
 * row.
 */
package px.peasx.ui.pos.entr.parts;

import px.peasx.db.models.inv.ViewInventory;

public interface OnItemPicked {

    void process(ViewInventory inventory);

    void processUi(ViewInventory inventory);

}
