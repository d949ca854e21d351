/*
 * Holds one row of the Ledgers table, as returned by LedgerList, LedgerList2 and LedgerLoader and
 * shown by LedgerSelector. groupName is the column LedgerList filters on, and phoneNo is the one
 * LedgerLoader and LedgerList2 match.
 */
package px.accounts.v3.models;

public class Ledgers {

    long id;
    /**
     * Text fields start as empty strings. ledgerAlias, city, zip, email, gstn, panItNo, salesTaxNo
     * and cstNo have getters only, so no code shown here writes them.
     */
    String ledgerName = "", ledgerAlias = "", groupName = "", address = "", state = "", city = "", zip = "",
            phoneNo = "", email = "", gstn = "", panItNo = "", salesTaxNo = "", cstNo = "";

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getLedgerName() { return ledgerName; }
    public void setLedgerName(String ledgerName) { this.ledgerName = ledgerName; }
    public String getLedgerAlias() { return ledgerAlias; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getCity() { return city; }
    public String getZip() { return zip; }
    public String getPhoneNo() { return phoneNo; }
    public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }
    public String getEmail() { return email; }
    public String getGstn() { return gstn; }
    public String getPanItNo() { return panItNo; }
    public String getSalesTaxNo() { return salesTaxNo; }
    public String getCstNo() { return cstNo; }
}
