/*
 * Loads the SUNDRY DEBTORS and SUNDRY CREDITORS ledgers, sorted by name, and keeps them for get.
 * Calling get before getDebtorNCreditor returns the empty starting list.
 */
package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.accounts.v3.models.Ledgers;

public class LedgerList {

    ArrayList<Ledgers> list = new ArrayList<>();

    public LedgerList getDebtorNCreditor() {
        list = new DbObjects<>(Ledgers.class).list("SELECT * FROM Ledgers"
                + " WHERE groupName IN ('SUNDRY DEBTORS', 'SUNDRY CREDITORS') ORDER BY ledgerName");
        return this;
    }

    public ArrayList<Ledgers> get() {
        return list;
    }
}
