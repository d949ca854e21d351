/*
 * Callbacks through which POS_Components reports to the screen; the code here calls updateUI,
 * onLedgerBalanceChange, onItemIO, showAdditional and resetVoucher after its own state has
 * changed.
 */
package px.peasx.ui.pos.entr.utils;

import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

public interface POSObserver {
    
    void onMasterUpdate(InvVoucherMaster master);
    
    void onLedgerChange(long id);

    void onDateChange(long newDate);

    void onVchTypeChange(InvVoucherType vchType);

    void onLedgerBalanceChange(double currentBalance, double creditLimit);

    void updateUI(POS_UI posUI);

    void showAdditional(InvVoucher voucher);

    void resetVoucher();

    void onItemIO();

}
