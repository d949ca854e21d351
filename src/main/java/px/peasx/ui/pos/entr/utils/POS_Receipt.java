/*
 * Records the money received on a POS voucher as two receipt vouchers, one for cash and one for
 * bank. save builds both vouchers from the master held by the POS components, stores them, and
 * then posts a credit entry and a debit entry for each. Both vouchers and all four entries are
 * written on every call, whatever the amounts, including zero.
 */
package px.peasx.ui.pos.entr.utils;

import com.peasx.desktop.db2.query.DbUpdater;

import px.accounts.v3.db.account.AcUpdater;
import px.accounts.v3.models.AcVoucher;
import px.accounts.v3.models.Accounts;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POS_Receipt {

    public POS_Receipt(POS_Components pos) {
        this.pos = pos;
        // The master is read once here; later changes to the POS components' master are not seen
        // by this object.
        master = pos.getMaster();
    }

    public void save() {
        // Must run first, because the two update methods read ids, ledgers, date and amount from
        // cashRcpt and bankRcpt.
        setAcVch();
        new DbUpdater().save(cashRcpt);
        new DbUpdater().save(bankRcpt);
        updateCash();
        updateBank();
    }

    private void setAcVch() {

        cashRcpt = new AcVoucher();
        // The voucher id and both entry ids are taken from the master rather than generated here.
        cashRcpt.setId(master.getRcptCashVchId());
        cashRcpt.setaEid(master.getId());
        cashRcpt.setNum(master.getSlNo());
        cashRcpt.setVoucherType(VOUCHER_TYPE);
        cashRcpt.setVoucherNo(master.getVchNo());
        cashRcpt.setLogdate(master.getLongDate());
        // Debit goes to the cash ledger and credit to the party ledger; amount and total amount
        // carry the same cash figure.
        cashRcpt.setDrLedgerId(master.getRcptCashLedgerId());
        cashRcpt.setCrLedgerId(master.getLedgerId());
        cashRcpt.setAcIdDr(master.getAcidCashRcpt());
        cashRcpt.setAcIdCr(master.getAcidCashRcptCr());
        cashRcpt.setAmount(master.getRcptCash());
        cashRcpt.setTotalAmount(master.getRcptCash());
        cashRcpt.setParticulars("RECEIVED AGAINST " + master.getVchType() + " / No. " + master.getVchNo());
        cashRcpt.setMode("CASH");

        bankRcpt = new AcVoucher();
        bankRcpt.setId(master.getRcptBankVchId());
        bankRcpt.setaEid(master.getId());
        bankRcpt.setNum(master.getSlNo());
        bankRcpt.setVoucherType(VOUCHER_TYPE);
        bankRcpt.setVoucherNo(master.getVchNo());
        bankRcpt.setLogdate(master.getLongDate());
        bankRcpt.setDrLedgerId(master.getRcptBankLedgerId());
        bankRcpt.setCrLedgerId(master.getLedgerId());
        bankRcpt.setAcIdDr(master.getAcidBankRcpt());
        bankRcpt.setAcIdCr(master.getAcidBankRcptCr());
        bankRcpt.setAmount(master.getRcptBank());
        bankRcpt.setTotalAmount(master.getRcptBank());
        bankRcpt.setParticulars("RECEIVED AGAINST " + master.getVchType() + " / No. " + master.getVchNo());
        bankRcpt.setMode("BANK");

    }

    private void updateCash() {

        // Credit side: the party ledger is credited with the receipt total, so a cash receipt of
        // 500 credits the party with 500.
        new AcUpdater()
                .setId(cashRcpt.getAcIdCr())
                .setVoucher(27, cashRcpt.getId(), VOUCHER_TYPE, master.getVchNo())
                .setLedger(cashRcpt.getCrLedgerId())
                .setDate(cashRcpt.getLogdate())
                .setParticulars("RECEIVED BY CASH AGAINST " + master.getVchType() + " / NO. " + master.getVchNo())
                .setCredit(cashRcpt.getTotalAmount())
                .save();

        // Debit side: the cash ledger is debited with the same 500, so the two entries balance.
        new AcUpdater()
                .setId(cashRcpt.getAcIdDr())
                .setVoucher(27, cashRcpt.getId(), VOUCHER_TYPE, master.getVchNo())
                .setLedger(cashRcpt.getDrLedgerId())
                .setDate(cashRcpt.getLogdate())
                .setParticulars("RECEIVED CASH FROM " + master.getName())
                .setNote("AGAINST " + master.getVchType() + " / NO. " + master.getVchNo())
                .setDebit(cashRcpt.getTotalAmount())
                .save();
    }

    private void updateBank() {

        // The same pair of postings as updateCash, driven by the bank voucher's entry ids, ledgers
        // and amount.
        new AcUpdater()
                .setId(bankRcpt.getAcIdCr())
                .setVoucher(27, bankRcpt.getId(), VOUCHER_TYPE, master.getVchNo())
                .setLedger(bankRcpt.getCrLedgerId())
                .setDate(bankRcpt.getLogdate())
                .setParticulars("RECEIVED BY CASH AGAINST " + master.getVchType() + " / NO. " + master.getVchNo())
                .setCredit(bankRcpt.getTotalAmount())
                .save();

        new AcUpdater()
                .setId(bankRcpt.getAcIdDr())
                .setVoucher(27, bankRcpt.getId(), VOUCHER_TYPE, master.getVchNo())
                .setLedger(bankRcpt.getDrLedgerId())
                .setDate(bankRcpt.getLogdate())
                .setParticulars("RECEIVED CASH FROM " + master.getName())
                .setNote("AGAINST " + master.getVchType() + " / NO. " + master.getVchNo())
                .setDebit(bankRcpt.getTotalAmount())
                .save();
    }

    String VOUCHER_TYPE = "VCH-RECEIPT";

    AcVoucher cashRcpt;
    AcVoucher bankRcpt;
    Accounts acCash;
    Accounts acBank;

    Accounts acCashCr;
    Accounts acBankCr;

    InvVoucherMaster master;

    POS_Components pos;

}
