/*
 * Read-only holder for the four columns CustListLoader selects from Ledgers, with custName and
 * custAddrs filled through column aliases.
 */
package px.peasx.db.models.pos;

public class InvCustomers {

    long id;
    String phoneNo = "", custName = "", custAddrs = "";

    public long getId() { return id; }
    public String getPhoneNo() { return phoneNo; }
    public String getCustName() { return custName; }
    public String getCustAddrs() { return custAddrs; }
}
