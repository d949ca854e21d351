package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.accounts.v3.models.Ledgers;

public class LedgerList2 {

    // ledgers whose name or phone holds the text, any case
    public ArrayList<Ledgers> search(String text) {
        String like = "%" + text.toUpperCase() + "%";
        return new DbObjects<>(Ledgers.class).list("SELECT * FROM Ledgers WHERE UPPER(ledgerName) LIKE ? OR phoneNo LIKE ?"
                + " ORDER BY ledgerName", like, like);
    }
}
