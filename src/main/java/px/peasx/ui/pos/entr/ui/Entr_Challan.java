/*
 * Opens the voucher entry window for group 3, not in counter mode.
 */
package px.peasx.ui.pos.entr.ui;

public class Entr_Challan extends Entr_Voucher {

    public Entr_Challan(long id) {
        super(3, id, false);
    }
}
