/*
 * Builds one Accounts posting through chained setters that all write the same held instance, then
 * passes it to DbUpdater in save. If the id is still 0 when save runs, a fresh id is drawn from
 * AutoIncrement first, so changing a stored posting needs setId before save.
 */
package px.accounts.v3.db.account;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import px.accounts.v3.models.Accounts;

// writes one ledger posting, inserting or updating it by id
public class AcUpdater {

    /**
     * Each updater keeps a single instance, and setters only overwrite fields. After a first save
     * the id is no longer 0, so saving the same updater again sends the same id.
     */
    Accounts ac = new Accounts();

    public AcUpdater setId(long id) {
        ac.setId(id);
        return this;
    }

    public AcUpdater setVoucher(int vchGroup, long voucherId, String voucherType, String voucherNo) {
        ac.setVchGroup(vchGroup);
        ac.setVoucherId(voucherId);
        ac.setVoucherType(voucherType);
        ac.setVoucherNo(voucherNo);
        return this;
    }

    public AcUpdater setLedger(long ledgerId) {
        ac.setLedgerId(ledgerId);
        return this;
    }

    public AcUpdater setDate(long longDate) {
        ac.setLongDate(longDate);
        return this;
    }

    public AcUpdater setParticulars(String particulars) {
        ac.setParticulars(particulars);
        return this;
    }

    public AcUpdater setNote(String note) {
        ac.setNote(note);
        return this;
    }

    public AcUpdater setDebit(double debit) {
        ac.setDebit(debit);
        return this;
    }

    public AcUpdater setCredit(double credit) {
        ac.setCredit(credit);
        return this;
    }

    public int save() {
        // 0 is the unset id. Any other value, including one given through setId, is kept as it is.
        if (ac.getId() == 0) {
            ac.setId(AutoIncrement.get().getId());
        }
        return new DbUpdater().save(ac);
    }
}
