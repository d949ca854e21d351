/*
 * Plain holder of voucher values with no logic; each accessor reads or writes one field.
 */
package px.accounts.v3.models;

public class AcVoucher {

    /**
     * aEid and num have setters only, so code shown here writes them but never reads them back.
     */
    long id, aEid, num, logdate, drLedgerId, crLedgerId, acIdDr, acIdCr;
    /**
     * These strings start empty rather than null, and all four have setters only.
     */
    String voucherType = "", voucherNo = "", particulars = "", mode = "";
    /**
     * amount has only a setter, while totalAmount has both a getter and a setter. Both start at 0.
     */
    double amount, totalAmount;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public void setaEid(long aEid) { this.aEid = aEid; }
    public void setNum(long num) { this.num = num; }
    public void setVoucherType(String voucherType) { this.voucherType = voucherType; }
    public void setVoucherNo(String voucherNo) { this.voucherNo = voucherNo; }
    public long getLogdate() { return logdate; }
    public void setLogdate(long logdate) { this.logdate = logdate; }
    public long getDrLedgerId() { return drLedgerId; }
    public void setDrLedgerId(long drLedgerId) { this.drLedgerId = drLedgerId; }
    public long getCrLedgerId() { return crLedgerId; }
    public void setCrLedgerId(long crLedgerId) { this.crLedgerId = crLedgerId; }
    public long getAcIdDr() { return acIdDr; }
    public void setAcIdDr(long acIdDr) { this.acIdDr = acIdDr; }
    public long getAcIdCr() { return acIdCr; }
    public void setAcIdCr(long acIdCr) { this.acIdCr = acIdCr; }
    public void setAmount(double amount) { this.amount = amount; }
    public double getTotalAmount() { return totalAmount; }
    public void setTotalAmount(double totalAmount) { this.totalAmount = totalAmount; }
    public void setParticulars(String particulars) { this.particulars = particulars; }
    public void setMode(String mode) { this.mode = mode; }
}
