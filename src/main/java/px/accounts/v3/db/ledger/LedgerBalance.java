/*
 * The totals are worked out in the database rather than by loading rows. The single SUM row is
 * mapped onto an Accounts, whose debit and credit then hold the two totals.
 */
package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbObjects;

import px.accounts.v3.models.Accounts;

public class LedgerBalance {

    // debit less credit of all the ledger's postings
    public double getBalance(long ledgerId) {
        Accounts sum = new DbObjects<>(Accounts.class)
                .first("SELECT SUM(debit) AS debit, SUM(credit) AS credit FROM Accounts WHERE ledgerId = ?", ledgerId);
        return sum.getDebit() - sum.getCredit();
    }
}
