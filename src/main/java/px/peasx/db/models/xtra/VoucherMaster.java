/*
 * Holds one row of voucher setup, either a group or a type as the class note says, with its name,
 * description and numbering settings. Of these, autoNum, startNum, vchPrefix and printName have
 * counterparts that InvVoucherType carries as transient fields.
 */
package px.peasx.db.models.xtra;

// Voucher groups (groupId 0) and voucher types (groupId = their group) alike.
public class VoucherMaster {

    /**
     * Strings start empty and numbers at 0, so a new instance counts as a group row (groupId 0)
     * until setGroupId is called.
     */
    long id;
    int groupId, startNum;
    String voucherName = "", description = "", autoNum = "", vchPrefix = "", addFY = "", printName = "";

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getGroupId() { return groupId; }
    public void setGroupId(int groupId) { this.groupId = groupId; }
    public String getVoucherName() { return voucherName; }
    public void setVoucherName(String voucherName) { this.voucherName = voucherName; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAutoNum() { return autoNum; }
    public void setAutoNum(String autoNum) { this.autoNum = autoNum; }
    public int getStartNum() { return startNum; }
    public void setStartNum(int startNum) { this.startNum = startNum; }
    public String getVchPrefix() { return vchPrefix; }
    public void setVchPrefix(String vchPrefix) { this.vchPrefix = vchPrefix; }
    public void setAddFY(String addFY) { this.addFY = addFY; }
    public String getPrintName() { return printName; }
    public void setPrintName(String printName) { this.printName = printName; }
}
