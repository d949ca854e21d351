/*
 * Computes one voucher line. The setters gather item, quantity, price, discounts and tax rates,
 * then calculate() derives every amount into the InvVoucher held here, which getInvVoucher()
 * returns. Amounts are BigDecimal values rounded half-up to two decimals at each step, and only
 * the results are stored as doubles. calculateCashDisc() rebuilds the inputs from a stored line
 * and recalculates that same line in place. num() is the parser for typed numbers that the windows
 * share.
 */
package px.peasx.ui.pos.entr.utils;

import static java.math.BigDecimal.ZERO;

import java.math.BigDecimal;
import java.math.RoundingMode;

import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;

public class POS_InvVoucher {

    static final BigDecimal HUNDRED = new BigDecimal("100");

    POS_Components pos;
    InvVoucher v = new InvVoucher();
    /**
     * Every figure starts at zero, so calculate() works with whichever setters were called;
     * without setPrice, for example, all amounts come out as zero.
     */
    BigDecimal billed = ZERO, unbilled = ZERO, mrp = ZERO, price = ZERO;
    BigDecimal tradeP = ZERO, tradeA = ZERO, cashP = ZERO, cashA = ZERO, taxP = ZERO, cessP = ZERO;
    /**
     * Both discounts are on by default. When setDiscPolicy turns one off, calculate() zeroes that
     * discount's percentage and amount before using them.
     */
    boolean inclusiveOfTax, tradeDisc = true, cashDisc = true;

    public POS_InvVoucher setPOS(POS_Components pos) {
        this.pos = pos;
        return this;
    }

    public POS_InvVoucher setInv(ViewInventory inv) {
        v.setItemId(inv.getItemId());
        v.setPricingId(inv.getPricingId());
        v.setItemCode(inv.getItemCode());
        v.setItemName(inv.getItemName());
        v.setUnit(inv.getUnit());
        v.setAltUnit(inv.getAltUnit());
        v.setUnitConversion(inv.getUnitConversion());
        v.setMrp(inv.getMRP());
        return this;
    }

    public POS_InvVoucher setQnty(String billed, String unbilled, String unit) {
        this.billed = num(billed);
        this.unbilled = num(unbilled);
        v.setUnit(unit);
        return this;
    }

    public POS_InvVoucher setPrice(BigDecimal mrp, BigDecimal price, boolean inclusiveOfTax) {
        this.mrp = mrp;
        this.price = price;
        this.inclusiveOfTax = inclusiveOfTax;
        return this;
    }

    // false leaves the trade / the cash discount out of the line
    public POS_InvVoucher setDiscPolicy(boolean tradeDisc, boolean cashDisc) {
        this.tradeDisc = tradeDisc;
        this.cashDisc = cashDisc;
        return this;
    }

    public POS_InvVoucher setDiscounts(BigDecimal tradeP, BigDecimal tradeA, BigDecimal cashP, BigDecimal cashA) {
        this.tradeP = tradeP;
        this.tradeA = tradeA;
        this.cashP = cashP;
        this.cashA = cashA;
        return this;
    }

    public POS_InvVoucher setTaxes(BigDecimal taxP, BigDecimal cessP) {
        this.taxP = taxP;
        this.cessP = cessP;
        return this;
    }

    public void calculate() {
        if (!tradeDisc) {
            tradeP = tradeA = ZERO;
        }
        if (!cashDisc) {
            cashP = cashA = ZERO;
        }
        // An inclusive price has tax and cess taken out: 105 at 5% tax and no cess gives 105 × 100
        // / 105 = 100. The rate keeps ten decimals until the amount is rounded.
        BigDecimal rate = inclusiveOfTax
                ? price.multiply(HUNDRED).divide(HUNDRED.add(taxP).add(cessP), 10, RoundingMode.HALF_UP) : price;
        BigDecimal amount = r(billed.multiply(rate));
        // The trade discount is applied first and the cash discount on what remains. For amount
        // 1000 with trade 10% plus 0, trade is 100; cash at 2% of 900 is 18; the taxable value is
        // 882.
        BigDecimal trade = pct(amount, tradeP).add(tradeA);
        BigDecimal cash = pct(amount.subtract(trade), cashP).add(cashA);
        BigDecimal taxable = amount.subtract(trade).subtract(cash);
        // Each discount is also recorded with tax and cess added at the line's own rates.
        BigDecimal tradeIn = trade.add(tax(trade)), cashIn = cash.add(tax(cash));
        // The shipped quantity is the billed quantity plus the unbilled one.
        BigDecimal tax = tax(taxable), total = taxable.add(tax), shipped = billed.add(unbilled);

        v.setQntyBilledd(billed.doubleValue());
        v.setQntyUnbilled(unbilled.doubleValue());
        v.setQntyShipped(shipped.doubleValue());
        v.setQntyStrBilled(str(billed));
        v.setQntyStrUnbilled(str(unbilled));
        v.setQntyStrShipped(str(shipped));
        v.setMrp(mrp.doubleValue());
        v.setMrpTotal(r(billed.multiply(mrp)).doubleValue());
        // The stored rate is the price as entered, not the tax-free rate computed above.
        v.setRate(price.doubleValue());
        v.setBilledAmount(amount.doubleValue());
        // Tax here is on the undiscounted amount, so this figure is above the line total whenever
        // a discount applies.
        v.setBilledAmountInclTax(amount.add(tax(amount)).doubleValue());
        v.setTreadDiscP(tradeP.doubleValue());
        v.setTreadDiscAmount(trade.doubleValue());
        v.setTreadDiscAInTax(tradeIn.doubleValue());
        v.setCashDiscP(cashP.doubleValue());
        v.setCashDiscAmount(cash.doubleValue());
        v.setCashDiscAInTax(cashIn.doubleValue());
        v.setDiscAmount(trade.add(cash).doubleValue());
        v.setDiscAInTax(tradeIn.add(cashIn).doubleValue());
        v.setItemTotal(taxable.doubleValue());
        v.setTaxableValue(taxable.doubleValue());
        v.setTaxP(taxP.doubleValue());
        v.setCessP(cessP.doubleValue());
        // Cess is counted inside the tax amount and is also stored on its own.
        v.setCessAmount(pct(taxable, cessP).doubleValue());
        v.setTaxAmount(tax.doubleValue());
        v.setActualTaxAmount(taxable.doubleValue()); // the amount actually taxed: bill amount less discounts
        v.setItemTotalInclTax(total.doubleValue());
        v.setTotalAmount(total.doubleValue());
    }

    public InvVoucher getInvVoucher() {
        return v;
    }

    // the line again from its stored figures, with a new cash discount % and price policy
    public InvVoucher calculateCashDisc(BigDecimal cashDiscP, boolean inclusiveOfTax, InvVoucher vch) {
        // The stored line becomes v, so calculate() overwrites that object's fields, and the same
        // object is returned.
        v = vch;
        // Example: amount 1000 with a stored trade discount of 110 at 10% gives an entered trade
        // amount of 110 - 100 = 10. calculate() then rebuilds the 110 as 100 + 10.
        BigDecimal amount = d(vch.getBilledAmount()), trade = d(vch.getTreadDiscAmount());
        billed = d(vch.getQntyBilledd());
        unbilled = d(vch.getQntyUnbilled());
        setPrice(d(vch.getMrp()), d(vch.getRate()), inclusiveOfTax);
        // the amounts entered = the stored discounts less their percentage parts
        setDiscounts(d(vch.getTreadDiscP()), trade.subtract(pct(amount, d(vch.getTreadDiscP()))), cashDiscP,
                d(vch.getCashDiscAmount()).subtract(pct(amount.subtract(trade), d(vch.getCashDiscP()))));
        setTaxes(d(vch.getTaxP()), d(vch.getCessP()));
        calculate();
        return vch;
    }

    public static BigDecimal num(String text) {
        try {
            return new BigDecimal(text.trim().replace(",", "")); // grouping commas as typed: "1,000.50"
        } catch (NumberFormatException e) {
            // Empty or non-numeric text gives 0.
            return ZERO;
        }
    }

    private BigDecimal tax(BigDecimal amount) {
        return pct(amount, taxP).add(pct(amount, cessP));
    }

    private static BigDecimal pct(BigDecimal amount, BigDecimal p) {
        // Dividing by 100 is exact, so only setScale rounds: 33.33 at 5% is 1.6665, which rounds
        // to 1.67.
        return r(amount.multiply(p).divide(HUNDRED));
    }

    private static BigDecimal r(BigDecimal x) {
        return x.setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal d(double x) {
        return BigDecimal.valueOf(x);
    }

    private String str(BigDecimal qnty) {
        // The unit and conversion are read from v, so setInv and setQnty need to run before
        // calculate() for the quantity text to show the right units.
        return StockFactory.getStrStock(qnty.doubleValue(), v.getUnitConversion(), 3, v.getUnit(), v.getAltUnit());
    }
}
