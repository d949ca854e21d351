package px.accounts.v3.models;

public class Ledgers {

    long id;
    String ledgerName = "", ledgerAlias = "", groupName = "", address = "", state = "", city = "", zip = "",
            phoneNo = "", email = "", gstn = "", panItNo = "", salesTaxNo = "", cstNo = "";

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getLedgerName() { return ledgerName; }
    public void setLedgerName(String ledgerName) { this.ledgerName = ledgerName; }
    public String getLedgerAlias() { return ledgerAlias; }
    public void setLedgerAlias(String ledgerAlias) { this.ledgerAlias = ledgerAlias; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getZip() { return zip; }
    public void setZip(String zip) { this.zip = zip; }
    public String getPhoneNo() { return phoneNo; }
    public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getGstn() { return gstn; }
    public void setGstn(String gstn) { this.gstn = gstn; }
    public String getPanItNo() { return panItNo; }
    public void setPanItNo(String panItNo) { this.panItNo = panItNo; }
    public String getSalesTaxNo() { return salesTaxNo; }
    public void setSalesTaxNo(String salesTaxNo) { this.salesTaxNo = salesTaxNo; }
    public String getCstNo() { return cstNo; }
    public void setCstNo(String cstNo) { this.cstNo = cstNo; }
}
