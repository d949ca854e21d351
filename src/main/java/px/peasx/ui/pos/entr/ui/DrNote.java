/*
 * Opens the voucher entry window for group 2, not in counter mode.
 */
package px.peasx.ui.pos.entr.ui;

public class DrNote extends Entr_Voucher {

    public DrNote(long id) {
        super(2, id, false);
    }
}
