/*
 * Carries one row of the Accounts table. AcUpdater fills it and saves it, and LedgerBalance reuses
 * it to receive the SUM(debit) and SUM(credit) columns of its query.
 */
package px.accounts.v3.models;

// One ledger posting of a voucher.
public class Accounts {

    /**
     * An id of 0 is what AcUpdater.save treats as unsaved and replaces with an AutoIncrement id.
     */
    long id, voucherId, ledgerId, longDate;
    int vchGroup;
    /**
     * voucherType, voucherNo, particulars and note have setters only.
     */
    String voucherType = "", voucherNo = "", particulars = "", note = "";
    /**
     * Kept as two separate columns. LedgerBalance subtracts credit from debit, so a posting of
     * debit 100 and credit 0 adds 100 toward a Dr balance.
     */
    double debit, credit;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getVchGroup() { return vchGroup; }
    public void setVchGroup(int vchGroup) { this.vchGroup = vchGroup; }
    public long getVoucherId() { return voucherId; }
    public void setVoucherId(long voucherId) { this.voucherId = voucherId; }
    public void setVoucherType(String voucherType) { this.voucherType = voucherType; }
    public void setVoucherNo(String voucherNo) { this.voucherNo = voucherNo; }
    public long getLedgerId() { return ledgerId; }
    public void setLedgerId(long ledgerId) { this.ledgerId = ledgerId; }
    public long getLongDate() { return longDate; }
    public void setLongDate(long longDate) { this.longDate = longDate; }
    public void setParticulars(String particulars) { this.particulars = particulars; }
    public void setNote(String note) { this.note = note; }
    public double getDebit() { return debit; }
    public void setDebit(double debit) { this.debit = debit; }
    public double getCredit() { return credit; }
    public void setCredit(double credit) { this.credit = credit; }
}
