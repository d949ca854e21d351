/*
 * Pushes stock changes for one POS item line to the stock record of its pricing id and godown.
 * Each method picks inward or outward from the line's inventory direction and runs
 * Stock_Updater_POS on a new thread, so it returns before the update finishes. synchronized covers
 * only starting that thread. onDelete passes the reverse flag of onAdd for the same direction.
 */
package px.peasx.ui.pos.entr.utils;

import px.peasx.db.db.inv.stock.Stock_Updater_POS;
import px.peasx.db.models.pos.InvVoucher;

public class POS_Stock {

    public POS_Stock(InvVoucher voucher) {
        this.voucher = voucher;
    }

    public synchronized void onAdd() {

        Runnable r = () -> {
            // A direction other than "I" or "O" leads to no update.
            if (voucher.getInventoryIO().equals(INWARD)) {
                new Stock_Updater_POS(voucher.getPricingId(), voucher.getGodownId())
                        .updateInward(voucher.getQntyShipped(), voucher.getTotalAmount(), true);
            }

            if (voucher.getInventoryIO().equals(OUTWARD)) {
                new Stock_Updater_POS(voucher.getPricingId(), voucher.getGodownId())
                        .updateOutward(voucher.getQntyShipped(), voucher.getTotalAmount(), false);
            }
        };

        new Thread(r).start();
    }

    /**
     * voucher holds the new state and eVch the stored one, and only the difference is posted.
     * Inward example: old 10 qty worth 100, new 15 worth 120 gives q = -5, qnty 5, d = -20, value
     * 20; q < 0 so the flag matches onAdd and +20 is sent. Had the new worth been 90, d = 10 has
     * the other sign and -10 is sent.
     */
    public synchronized void onUpdate(InvVoucher eVch) {
        double nStock = voucher.getQntyShipped();
        double nValue = voucher.getTotalAmount();

        double oStock = eVch.getQntyShipped();
        double oValue = eVch.getTotalAmount();

        double q = oStock - nStock;
        double qnty = (q < 0 ? q * -1 : q);

        double d = oValue - nValue;
        double value = (d < 0 ? d * -1 : d);
        // the flag follows the quantity; the value keeps its own direction

        Runnable r = () -> {
            if (voucher.getInventoryIO().equals(INWARD)) {
                new Stock_Updater_POS(voucher.getPricingId(), voucher.getGodownId())
                        .updateInward(qnty, (q < 0) == (d < 0) ? value : -value, q < 0);
            }

            // For outward the flag is q > 0: shipping fewer than before (old 10, new 6, q = 4)
            // sends 4 with the flag onDelete uses for outward.
            if (voucher.getInventoryIO().equals(OUTWARD)) {
                new Stock_Updater_POS(voucher.getPricingId(), voucher.getGodownId())
                        .updateOutward(qnty, (q > 0) == (d > 0) ? value : -value, q > 0);
            }
        };

        new Thread(r).start();
    }

    public synchronized void onDelete() {

        Runnable r = () -> {
            if (voucher.getInventoryIO().equals(INWARD)) {
                new Stock_Updater_POS(voucher.getPricingId(), voucher.getGodownId())
                        .updateInward(voucher.getQntyShipped(), voucher.getTotalAmount(), false);
            }

            if (voucher.getInventoryIO().equals(OUTWARD)) {
                new Stock_Updater_POS(voucher.getPricingId(), voucher.getGodownId())
                        .updateOutward(voucher.getQntyShipped(), voucher.getTotalAmount(), true);
            }
        };

        new Thread(r).start();
    }

    /**
     * The line whose stock is updated; each thread reads it when it runs, not when the method is
     * called.
     */
    InvVoucher voucher;
    InvVoucher oldVoucher;

    private static final String INWARD = "I";
    private static final String OUTWARD = "O";
    private static final String ADJUSTMENT = "A";
    private static final String NOT_APPLICABLE = "N/A";

}
