/*
 * Holds one voucher type as Change_VchType lists it: its id, group, voucher id, name and six
 * ledger ids, plus numbering fields copied in from VoucherMaster. It has only accessors, and the
 * ledger ids are plain values that are not checked against any ledger here.
 */
package px.peasx.db.models.pos;

// One voucher type of a group; its prefix, print name and numbering live in VoucherMaster (read in, not stored here).
public class InvVoucherType {

    long id, voucherId, partyLedgerId, acLedgerId, taxLedgerId, extChargeLedgerId, adjustmentLedgerId,
            roundOffLedgerId;
    int groupId;
    String voucherName = "";
    /**
     * transient marks these four fields as not persisted with the type; serializers that honour
     * the modifier skip them, so they must be filled again from VoucherMaster.
     */
    transient String vchPrefix = "", printName = "", autoNum = "";
    transient int startNum;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getVoucherId() { return voucherId; }
    public void setVoucherId(long voucherId) { this.voucherId = voucherId; }
    public int getGroupId() { return groupId; }
    public void setGroupId(int groupId) { this.groupId = groupId; }
    /**
     * Change_VchType shows this name in its list and passes it to VchNoUtils.loadMaxNum, so the
     * next voucher number is looked up by this name.
     */
    public String getVoucherName() { return voucherName; }
    public void setVoucherName(String voucherName) { this.voucherName = voucherName; }
    public long getPartyLedgerId() { return partyLedgerId; }
    public void setPartyLedgerId(long partyLedgerId) { this.partyLedgerId = partyLedgerId; }
    public long getAcLedgerId() { return acLedgerId; }
    public void setAcLedgerId(long acLedgerId) { this.acLedgerId = acLedgerId; }
    public long getTaxLedgerId() { return taxLedgerId; }
    public void setTaxLedgerId(long taxLedgerId) { this.taxLedgerId = taxLedgerId; }
    public long getExtChargeLedgerId() { return extChargeLedgerId; }
    public void setExtChargeLedgerId(long extChargeLedgerId) { this.extChargeLedgerId = extChargeLedgerId; }
    public long getAdjustmentLedgerId() { return adjustmentLedgerId; }
    public void setAdjustmentLedgerId(long adjustmentLedgerId) { this.adjustmentLedgerId = adjustmentLedgerId; }
    public long getRoundOffLedgerId() { return roundOffLedgerId; }
    public void setRoundOffLedgerId(long roundOffLedgerId) { this.roundOffLedgerId = roundOffLedgerId; }
    public String getVchPrefix() { return vchPrefix; }
    public void setVchPrefix(String vchPrefix) { this.vchPrefix = vchPrefix; }
    public String getPrintName() { return printName; }
    public void setPrintName(String printName) { this.printName = printName; }
    public String getAutoNum() { return autoNum; }
    public void setAutoNum(String autoNum) { this.autoNum = autoNum; }
    public int getStartNum() { return startNum; }
    public void setStartNum(int startNum) { this.startNum = startNum; }
}
