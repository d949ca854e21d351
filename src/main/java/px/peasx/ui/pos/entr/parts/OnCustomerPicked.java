/*
 * Callback that receives the ledger chosen in Glass_CustomerPikr.
 */
package px.peasx.ui.pos.entr.parts;

import px.accounts.v3.models.Ledgers;

public interface OnCustomerPicked {

    void process(Ledgers customer);

}
