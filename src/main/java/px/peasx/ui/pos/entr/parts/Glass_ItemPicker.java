/*
 * Picker that searches inventory through InventoryLoader and shows each item as its name, its code
 * in brackets and its price with tax. Picks are forwarded to the OnItemPicked set by AddAction.
 */
package px.peasx.ui.pos.entr.parts;

import com.peasx.desktop.utils.xtra.Decimals;

import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.models.inv.ViewInventory;

public class Glass_ItemPicker extends Glass_Picker<ViewInventory> {

    OnItemPicked listener;

    public Glass_ItemPicker(JTextField field, JInternalFrame frame) {
        super(field, frame);
    }

    public void AddAction(OnItemPicked listener) {
        this.listener = listener;
    }

    protected List<ViewInventory> search(String text) {
        return new InventoryLoader().search(text);
    }

    protected String text(ViewInventory v) {
        return v.getItemName() + "   [" + v.getItemCode() + "]   " + Decimals.get2(v.getPriceWithTax());
    }

    /**
     * picked and pickedUi forward to process and processUi of the same listener, which must be set
     * through AddAction first.
     */
    protected void picked(ViewInventory v) {
        listener.process(v);
    }

    protected void pickedUi(ViewInventory v) {
        listener.processUi(v);
    }
}
