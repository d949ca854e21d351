/*
 * Maps SUNDRY DEBTORS ledgers onto InvCustomers by aliasing ledgerName to custName and address to
 * custAddrs, so the columns fit that model. Results are sorted by name.
 */
package px.peasx.db.db.pos.customer;

import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvCustomers;

// the customers are the debtor ledgers
public class CustListLoader {

    public ArrayList<InvCustomers> getCustomers() {
        return new DbObjects<>(InvCustomers.class).list("SELECT id, phoneNo, ledgerName AS custName, address AS custAddrs"
                + " FROM Ledgers WHERE groupName = 'SUNDRY DEBTORS' ORDER BY ledgerName");
    }
}
