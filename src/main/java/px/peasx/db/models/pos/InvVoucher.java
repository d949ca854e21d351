/*
 * One item line of an inventory voucher and the row type of the InvVoucher table. The aggregate
 * queries in StkIOSummaryList and StockIO_Sum reuse it to receive only summed columns. The class
 * computes nothing, so no setter updates a dependent figure; a caller that changes rate or a
 * quantity must reset billedAmount, taxAmount, itemTotal and totalAmount itself.
 */
package px.peasx.db.models.pos;

public class InvVoucher {

    /**
     * masterId ties the line to its voucher master, and VchItem_Save deletes every line with a
     * given masterId. longDate is the field that date ranges filter on with BETWEEN, which
     * includes both ends.
     */
    long id, masterId, longDate, itemId, pricingId, godownId;
    String vchNo = "", vchType = "", inventoryIO = "", taxIO = "", itemCode = "", itemName = "",
            godownName = "", unit = "", altUnit = "", description = "", qntyStrBilled = "",
            qntyStrUnbilled = "", qntyStrShipped = "", pkgingStrQnty = "";
    /**
     * All amounts and rates are doubles that start at 0. A StkIOSummaryList row is built from just
     * its itemId and qntyShipped columns.
     */
    double unitConversion, qntyBilledd, qntyUnbilled, qntyShipped, pkgingQnty, mrp, mrpTotal, rate,
            billedAmount, billedAmountInclTax, treadDiscP, treadDiscAmount, treadDiscAInTax, cashDiscP,
            cashDiscAmount, cashDiscAInTax, discAmount, discAInTax, billSundry, itemTotal, taxableValue,
            taxP, taxAmount, cessP, cessAmount, actualTaxAmount, itemTotalInclTax, totalAmount;

    /**
     * The same id that VchItem_Save.delete removes.
     */
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    /**
     * masterId has a setter but no getter, so code shown here reads it only through the SQL in
     * VchItem_Save.
     */
    public void setMasterId(long masterId) { this.masterId = masterId; }
    public long getLongDate() { return longDate; }
    public void setLongDate(long longDate) { this.longDate = longDate; }
    public String getVchNo() { return vchNo; }
    public void setVchNo(String vchNo) { this.vchNo = vchNo; }
    public String getVchType() { return vchType; }
    public void setVchType(String vchType) { this.vchType = vchType; }
    public String getInventoryIO() { return inventoryIO; }
    public void setInventoryIO(String inventoryIO) { this.inventoryIO = inventoryIO; }
    public String getTaxIO() { return taxIO; }
    public void setTaxIO(String taxIO) { this.taxIO = taxIO; }
    /**
     * The key that StkIOSummaryList groups its per-item sums on.
     */
    public long getItemId() { return itemId; }
    public void setItemId(long itemId) { this.itemId = itemId; }
    public long getPricingId() { return pricingId; }
    public void setPricingId(long pricingId) { this.pricingId = pricingId; }
    public String getItemCode() { return itemCode; }
    public void setItemCode(String itemCode) { this.itemCode = itemCode; }
    public String getItemName() { return itemName; }
    public void setItemName(String itemName) { this.itemName = itemName; }
    public long getGodownId() { return godownId; }
    public void setGodownId(long godownId) { this.godownId = godownId; }
    public String getGodownName() { return godownName; }
    public void setGodownName(String godownName) { this.godownName = godownName; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getAltUnit() { return altUnit; }
    public void setAltUnit(String altUnit) { this.altUnit = altUnit; }
    public double getUnitConversion() { return unitConversion; }
    public void setUnitConversion(double unitConversion) { this.unitConversion = unitConversion; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    /**
     * qntyBilledd, qntyUnbilled and qntyShipped are separate figures, and only qntyShipped is
     * summed by the stock queries shown. For example, lines with 4 and 6 shipped give 10 in the
     * per-item summary.
     */
    public double getQntyBilledd() { return qntyBilledd; }
    public void setQntyBilledd(double qntyBilledd) { this.qntyBilledd = qntyBilledd; }
    public double getQntyUnbilled() { return qntyUnbilled; }
    public void setQntyUnbilled(double qntyUnbilled) { this.qntyUnbilled = qntyUnbilled; }
    public double getQntyShipped() { return qntyShipped; }
    public void setQntyShipped(double qntyShipped) { this.qntyShipped = qntyShipped; }
    /**
     * These two setters, like setPkgingStrQnty, have no getters, so the values are write-only from
     * the code shown.
     */
    public void setQntyStrBilled(String qntyStrBilled) { this.qntyStrBilled = qntyStrBilled; }
    public void setQntyStrUnbilled(String qntyStrUnbilled) { this.qntyStrUnbilled = qntyStrUnbilled; }
    public String getQntyStrShipped() { return qntyStrShipped; }
    public void setQntyStrShipped(String qntyStrShipped) { this.qntyStrShipped = qntyStrShipped; }
    /**
     * pkgingQnty likewise has a setter and no getter.
     */
    public void setPkgingQnty(double pkgingQnty) { this.pkgingQnty = pkgingQnty; }
    public void setPkgingStrQnty(String pkgingStrQnty) { this.pkgingStrQnty = pkgingStrQnty; }
    public double getMrp() { return mrp; }
    public void setMrp(double mrp) { this.mrp = mrp; }
    public double getMrpTotal() { return mrpTotal; }
    public void setMrpTotal(double mrpTotal) { this.mrpTotal = mrpTotal; }
    public double getRate() { return rate; }
    public void setRate(double rate) { this.rate = rate; }
    public double getBilledAmount() { return billedAmount; }
    public void setBilledAmount(double billedAmount) { this.billedAmount = billedAmount; }
    public double getBilledAmountInclTax() { return billedAmountInclTax; }
    public void setBilledAmountInclTax(double billedAmountInclTax) { this.billedAmountInclTax = billedAmountInclTax; }
    public double getTreadDiscP() { return treadDiscP; }
    public void setTreadDiscP(double treadDiscP) { this.treadDiscP = treadDiscP; }
    public double getTreadDiscAmount() { return treadDiscAmount; }
    public void setTreadDiscAmount(double treadDiscAmount) { this.treadDiscAmount = treadDiscAmount; }
    public double getTreadDiscAInTax() { return treadDiscAInTax; }
    public void setTreadDiscAInTax(double treadDiscAInTax) { this.treadDiscAInTax = treadDiscAInTax; }
    public double getCashDiscP() { return cashDiscP; }
    public void setCashDiscP(double cashDiscP) { this.cashDiscP = cashDiscP; }
    public double getCashDiscAmount() { return cashDiscAmount; }
    public void setCashDiscAmount(double cashDiscAmount) { this.cashDiscAmount = cashDiscAmount; }
    public double getCashDiscAInTax() { return cashDiscAInTax; }
    public void setCashDiscAInTax(double cashDiscAInTax) { this.cashDiscAInTax = cashDiscAInTax; }
    public double getDiscAmount() { return discAmount; }
    public void setDiscAmount(double discAmount) { this.discAmount = discAmount; }
    public double getDiscAInTax() { return discAInTax; }
    public void setDiscAInTax(double discAInTax) { this.discAInTax = discAInTax; }
    /**
     * billSundry has a getter and no setter, so no code shown here changes it from its starting 0.
     */
    public double getBillSundry() { return billSundry; }
    public double getItemTotal() { return itemTotal; }
    public void setItemTotal(double itemTotal) { this.itemTotal = itemTotal; }
    public double getTaxableValue() { return taxableValue; }
    public void setTaxableValue(double taxableValue) { this.taxableValue = taxableValue; }
    public double getTaxP() { return taxP; }
    public void setTaxP(double taxP) { this.taxP = taxP; }
    public double getTaxAmount() { return taxAmount; }
    public void setTaxAmount(double taxAmount) { this.taxAmount = taxAmount; }
    public double getCessP() { return cessP; }
    public void setCessP(double cessP) { this.cessP = cessP; }
    /**
     * cessAmount has a setter but no getter, while cessP and actualTaxAmount have both.
     */
    public void setCessAmount(double cessAmount) { this.cessAmount = cessAmount; }
    public double getActualTaxAmount() { return actualTaxAmount; }
    public void setActualTaxAmount(double actualTaxAmount) { this.actualTaxAmount = actualTaxAmount; }
    public double getItemTotalInclTax() { return itemTotalInclTax; }
    public void setItemTotalInclTax(double itemTotalInclTax) { this.itemTotalInclTax = itemTotalInclTax; }
    /**
     * StockIO_Sum reads this from its SUM row as the second element of its result, beside the
     * summed qntyShipped.
     */
    public double getTotalAmount() { return totalAmount; }
    public void setTotalAmount(double totalAmount) { this.totalAmount = totalAmount; }
}
