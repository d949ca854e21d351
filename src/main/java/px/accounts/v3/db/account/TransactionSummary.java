/*
 * Holds one ledger's balance, read by byLedger, and formats it for display. Call byLedger before
 * getStrBalance, or the balance stays 0.
 */
package px.accounts.v3.db.account;

import com.peasx.desktop.utils.xtra.Decimals;

import px.accounts.v3.db.ledger.LedgerBalance;

public class TransactionSummary {

    double balance;

    public TransactionSummary byLedger(long ledgerId) {
        balance = new LedgerBalance().getBalance(ledgerId);
        return this;
    }

    // "1250.00 Dr", "80.00 Cr"
    public String getStrBalance() {
        // Only a negative balance is marked Cr, so zero shows as Dr. For example, -80 gives 80.00
        // Cr.
        return Decimals.get2(Math.abs(balance)) + (balance < 0 ? " Cr" : " Dr");
    }
}
