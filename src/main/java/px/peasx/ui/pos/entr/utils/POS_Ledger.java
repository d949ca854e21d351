/*
 * Posts a voucher master to the accounts as six rows, one for each ledger role. Each row's id is
 * kept on the master, so a later save rewrites the same rows. updateLedger works out the round off
 * from the master's totals and calls post for each role in turn. When any role got a fresh id, the
 * master is saved so those ids persist.
 */
package px.peasx.ui.pos.entr.utils;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.math.BigDecimal;
import java.math.RoundingMode;

import px.accounts.v3.db.account.AcUpdater;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POS_Ledger {

    InvVoucherMaster master;
    int ledgerVchType;
    /**
     * Becomes true once any role had no account row yet.
     */
    boolean newPosting = false;

    public POS_Ledger(InvVoucherMaster master) {
        this.master = master;
    }

    // party Dr grand total, adjustment Dr; sales, tax, extra charge Cr; round off on the side it falls
    public void updateLedger(int ledgerVchType) {
        if (ledgerVchType == 0) {
            return; // a challan carries no accounts
        }
        // Stored before posting, because post reads it for every row.
        this.ledgerVchType = ledgerVchType;
        // The round off is whatever balances the entry, to two places, half up. For example, a
        // grand total of 100, no adjustment, taxable 84.70, tax 15.25 and no extra charge gives
        // 0.05. It is credited below, so the credits 84.70 + 15.25 + 0.05 match the party's debit
        // of 100.
        double roundOff = BigDecimal.valueOf(master.getGrandTotal()).add(BigDecimal.valueOf(master.getAdjustment()))
                .subtract(BigDecimal.valueOf(master.getTaxableValue())).subtract(BigDecimal.valueOf(master.getTaxAmount()))
                .subtract(BigDecimal.valueOf(master.getExtraCharge())).setScale(2, RoundingMode.HALF_UP).doubleValue();

        master.setAcidParty(post(master.getAcidParty(), master.getLedgerId(), master.getGrandTotal(), 0));
        master.setAcidAccount(post(master.getAcidAccount(), master.getAcLedger(), 0, master.getTaxableValue()));
        master.setAcidTax(post(master.getAcidTax(), master.getTaxLedger(), 0, master.getTaxAmount()));
        master.setAcidExtCharge(post(master.getAcidExtCharge(), master.getExtraChargeLedger(), 0, master.getExtraCharge()));
        master.setAcidAdjustment(post(master.getAcidAdjustment(), master.getAdjustmentLedger(), master.getAdjustment(), 0));
        // A positive round off is credited and a negative one is debited by its size: -0.05 debits
        // 0.05, with the other side left at 0.
        master.setAcidRoff(post(master.getAcidRoff(), master.getRoundOffLedger(), Math.max(-roundOff, 0), Math.max(roundOff, 0)));

        if (newPosting) {
            new DbUpdater().update(master); // so the next save updates these postings
        }
    }

    /**
     * A zero id means the role was never posted, so a new id is drawn. The row is saved under that
     * id with the master's voucher, ledger, date and name, and the id is returned for the master
     * to keep.
     */
    private long post(long acId, long ledgerId, double debit, double credit) {
        if (acId == 0) {
            acId = AutoIncrement.get().getId();
            newPosting = true;
        }
        new AcUpdater()
                .setId(acId)
                .setVoucher(ledgerVchType, master.getId(), master.getVchType(), master.getVchNo())
                .setLedger(ledgerId)
                .setDate(master.getLongDate())
                .setParticulars(master.getVchType() + " / NO. " + master.getVchNo())
                .setNote(master.getName())
                .setDebit(debit)
                .setCredit(credit)
                .save();
        return acId;
    }
}
