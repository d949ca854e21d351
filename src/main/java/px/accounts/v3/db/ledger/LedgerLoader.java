/*
 * Fetches one ledger by its key or by exact phone number. When several ledgers share a phone,
 * ORDER BY id makes first take the lowest id.
 */
package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbObjects;

import px.accounts.v3.models.Ledgers;

public class LedgerLoader {

    DbObjects<Ledgers> db = new DbObjects<>(Ledgers.class);

    public Ledgers getLedger(long id) {
        return db.loadById(id);
    }

    public Ledgers getByPhone(String phone) {
        return db.first("SELECT * FROM Ledgers WHERE phoneNo = ? ORDER BY id", phone);
    }
}
