/*
 * Holds the header of one inventory voucher: numbering, party and customer details, ledger and
 * posting ids, links to related vouchers, cash and bank receipts, and the bill's quantities and
 * totals. It has no logic, only getters and, for most fields, setters, so nothing here keeps the
 * amounts consistent with each other. Every field starts at 0 or an empty string, so a new
 * instance reads as a voucher with id 0. The voucher-entry parts change vchNo, slNo and ledgerId
 * on the master that POS_Components holds. Delete reads the ids kept here to remove the voucher
 * together with its Accounts and AcVoucher rows.
 */
package px.peasx.db.models.pos;

/**
 * Fields are package-private, so classes in px.peasx.db.models.pos can assign them directly. Apart
 * from reflection, that is the only way to set fields that have a getter alone, such as
 * creditTerm, dueDate, billNo, the parent, child and return links, cashFromCustomer, payableAmount
 * and the create, modify and ref fields.
 */
public class InvVoucherMaster {

    /**
     * Ids, serial numbers and dates are longs, each 0 until assigned. Delete passes acidParty,
     * acidAccount, acidTax, acidExtCharge, acidAdjustment, acidRoff and the four acid...Rcpt
     * fields as ids of Accounts rows, and rcptCashVchId and rcptBankVchId as ids of AcVoucher
     * rows. These fields must therefore hold the ids of the postings made for this bill, or
     * deleting the bill removes other rows.
     */
    long id, slNo, dueDate, ewayBillDate, longDate, ledgerId, customerId, acLedger, taxLedger,
            extraChargeLedger, adjustmentLedger, roundOffLedger, acidParty, acidAccount, acidTax,
            acidExtCharge, acidAdjustment, acidRoff, parentId, childId, returnVchId, returnAdjustedOn,
            rcptCashLedgerId, rcptBankLedgerId, rcptCashVchId, rcptBankVchId, acidCashRcpt, acidCashRcptCr,
            acidBankRcpt, acidBankRcptCr, billDate, createOn, modifyOn, refId, refDate;
    /**
     * vchGroup is the key Change_VchType passes to VoucherSetup.getList to list the types the user
     * may switch to. A group with no types gives an empty list, and the switch then does nothing.
     */
    int vchGroup, creditTerm, itemCount, pktCount;
    /**
     * Every String starts as an empty string instead of null, so Delete can concatenate vchType
     * and vchNo or show name without a null check; passing null to a setter removes that
     * guarantee. The is-prefixed flags are Strings, not booleans, and orderDate is a String while
     * billDate, dueDate and the other dates are longs.
     */
    String vchType = "", fYear = "", prefix = "", vchNo = "", printName = "", inventoryIO = "", taxIO = "",
            isInterstate = "", isInclusiveOfTax = "", isDiscountInPercentage = "", isGSTRegistered = "",
            ewayBillNo = "", ledgerName = "", parentType = "", parentVchNo = "", childType = "",
            childVchNo = "", returnVchType = "", returnVchNo = "", returnAdjustedBy = "", billNo = "",
            orderNo = "", orderDate = "", name = "", phoneNo = "", address = "", buyerGSTN = "",
            deliveryMode = "", deliveryAddr = "", deliveryNote = "", otherNote = "", extraChargeHead = "",
            createBy = "", modifyBy = "", isActive = "", refNo = "";
    /**
     * Quantities and money amounts are doubles, 0 by default, and each is stored exactly as its
     * setter received it. grandTotal, rcptTotal and taxableValue are not derived from the other
     * amounts here, so code that changes one part of a bill must also set the totals that depend
     * on it.
     */
    double returnVchAmount, rcptCash, rcptBank, rcptTotal, cashFromCustomer, cashToCustomer, totalQnty,
            totalWeight, sumMRP, sumBilledAmount, sumBilledAmountInclTax, sumTreadDiscount,
            sumTreadDiscountInclTax, sumItemTotal, sumBillSundry, cashDiscPercentage, cashDiscAmount,
            cashDiscAmountInclTax, totalDiscAmount, totalDiscAmountInclTax, taxableValue, taxAmount,
            totalAmount, extraCharge, adjustment, roundOff, grandTotal, payableAmount;

    /**
     * An id of 0 means the voucher has no stored row: Delete builds an empty master for id 0 and
     * shows a notice instead of a Delete button.
     */
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getVchGroup() { return vchGroup; }
    public void setVchGroup(int vchGroup) { this.vchGroup = vchGroup; }
    /**
     * Delete prints vchType, a space and vchNo in both its panel and its confirmation question, so
     * an empty type shows the number after a leading space.
     */
    public String getVchType() { return vchType; }
    public void setVchType(String vchType) { this.vchType = vchType; }
    public String getfYear() { return fYear; }
    public void setfYear(String fYear) { this.fYear = fYear; }
    /**
     * Change_VchType renumbers a bill only when slNo is above 0, replacing slNo and vchNo together
     * with the next number VchNoUtils gives for the new type. With slNo 0 it only reloads the
     * master UI and leaves both fields as they are.
     */
    public long getSlNo() { return slNo; }
    public void setSlNo(long slNo) { this.slNo = slNo; }
    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
    /**
     * Change_InvoiceNumber writes the user's trimmed text here without touching slNo, so after a
     * manual edit vchNo and slNo need not agree.
     */
    public String getVchNo() { return vchNo; }
    public void setVchNo(String vchNo) { this.vchNo = vchNo; }
    public String getPrintName() { return printName; }
    public void setPrintName(String printName) { this.printName = printName; }
    public String getInventoryIO() { return inventoryIO; }
    public void setInventoryIO(String inventoryIO) { this.inventoryIO = inventoryIO; }
    public String getTaxIO() { return taxIO; }
    public void setTaxIO(String taxIO) { this.taxIO = taxIO; }
    public String getIsInterstate() { return isInterstate; }
    public void setIsInterstate(String isInterstate) { this.isInterstate = isInterstate; }
    public int getCreditTerm() { return creditTerm; }
    public long getDueDate() { return dueDate; }
    public String getIsInclusiveOfTax() { return isInclusiveOfTax; }
    public void setIsInclusiveOfTax(String isInclusiveOfTax) { this.isInclusiveOfTax = isInclusiveOfTax; }
    public String getIsDiscountInPercentage() { return isDiscountInPercentage; }
    public String getIsGSTRegistered() { return isGSTRegistered; }
    public void setIsGSTRegistered(String isGSTRegistered) { this.isGSTRegistered = isGSTRegistered; }
    public String getEwayBillNo() { return ewayBillNo; }
    public long getEwayBillDate() { return ewayBillDate; }
    public long getLongDate() { return longDate; }
    public void setLongDate(long longDate) { this.longDate = longDate; }
    /**
     * Change_VchType saves ledgerId before calling pos.setInvVoucherType and writes it back
     * afterwards, so the bill keeps its party whatever the type change assigns.
     */
    public long getLedgerId() { return ledgerId; }
    public void setLedgerId(long ledgerId) { this.ledgerId = ledgerId; }
    public String getLedgerName() { return ledgerName; }
    public void setLedgerName(String ledgerName) { this.ledgerName = ledgerName; }
    public long getCustomerId() { return customerId; }
    public void setCustomerId(long customerId) { this.customerId = customerId; }
    public long getAcLedger() { return acLedger; }
    public void setAcLedger(long acLedger) { this.acLedger = acLedger; }
    public long getTaxLedger() { return taxLedger; }
    public void setTaxLedger(long taxLedger) { this.taxLedger = taxLedger; }
    public long getExtraChargeLedger() { return extraChargeLedger; }
    public void setExtraChargeLedger(long extraChargeLedger) { this.extraChargeLedger = extraChargeLedger; }
    public long getAdjustmentLedger() { return adjustmentLedger; }
    public void setAdjustmentLedger(long adjustmentLedger) { this.adjustmentLedger = adjustmentLedger; }
    public long getRoundOffLedger() { return roundOffLedger; }
    public void setRoundOffLedger(long roundOffLedger) { this.roundOffLedger = roundOffLedger; }
    /**
     * Delete removes Accounts rows by these ids with no other condition, so an acid field that
     * holds an id belonging to another bill makes that row go as well.
     */
    public long getAcidParty() { return acidParty; }
    public void setAcidParty(long acidParty) { this.acidParty = acidParty; }
    public long getAcidAccount() { return acidAccount; }
    public void setAcidAccount(long acidAccount) { this.acidAccount = acidAccount; }
    public long getAcidTax() { return acidTax; }
    public void setAcidTax(long acidTax) { this.acidTax = acidTax; }
    public long getAcidExtCharge() { return acidExtCharge; }
    public void setAcidExtCharge(long acidExtCharge) { this.acidExtCharge = acidExtCharge; }
    public long getAcidAdjustment() { return acidAdjustment; }
    public void setAcidAdjustment(long acidAdjustment) { this.acidAdjustment = acidAdjustment; }
    public long getAcidRoff() { return acidRoff; }
    public void setAcidRoff(long acidRoff) { this.acidRoff = acidRoff; }
    public long getParentId() { return parentId; }
    public String getParentType() { return parentType; }
    public String getParentVchNo() { return parentVchNo; }
    public long getChildId() { return childId; }
    public String getChildType() { return childType; }
    public String getChildVchNo() { return childVchNo; }
    public long getReturnVchId() { return returnVchId; }
    public String getReturnVchType() { return returnVchType; }
    public String getReturnVchNo() { return returnVchNo; }
    public double getReturnVchAmount() { return returnVchAmount; }
    public String getReturnAdjustedBy() { return returnAdjustedBy; }
    public long getReturnAdjustedOn() { return returnAdjustedOn; }
    /**
     * rcptTotal is a field of its own and is not computed from rcptCash and rcptBank. For example,
     * setting rcptCash to 500 and rcptBank to 300 leaves rcptTotal at its old value until
     * setRcptTotal(800) is called.
     */
    public long getRcptCashLedgerId() { return rcptCashLedgerId; }
    public void setRcptCashLedgerId(long rcptCashLedgerId) { this.rcptCashLedgerId = rcptCashLedgerId; }
    public long getRcptBankLedgerId() { return rcptBankLedgerId; }
    public void setRcptBankLedgerId(long rcptBankLedgerId) { this.rcptBankLedgerId = rcptBankLedgerId; }
    public double getRcptCash() { return rcptCash; }
    public void setRcptCash(double rcptCash) { this.rcptCash = rcptCash; }
    public double getRcptBank() { return rcptBank; }
    public void setRcptBank(double rcptBank) { this.rcptBank = rcptBank; }
    public double getRcptTotal() { return rcptTotal; }
    public void setRcptTotal(double rcptTotal) { this.rcptTotal = rcptTotal; }
    public long getRcptCashVchId() { return rcptCashVchId; }
    public void setRcptCashVchId(long rcptCashVchId) { this.rcptCashVchId = rcptCashVchId; }
    public long getRcptBankVchId() { return rcptBankVchId; }
    public void setRcptBankVchId(long rcptBankVchId) { this.rcptBankVchId = rcptBankVchId; }
    public long getAcidCashRcpt() { return acidCashRcpt; }
    public void setAcidCashRcpt(long acidCashRcpt) { this.acidCashRcpt = acidCashRcpt; }
    public long getAcidCashRcptCr() { return acidCashRcptCr; }
    public void setAcidCashRcptCr(long acidCashRcptCr) { this.acidCashRcptCr = acidCashRcptCr; }
    public long getAcidBankRcpt() { return acidBankRcpt; }
    public void setAcidBankRcpt(long acidBankRcpt) { this.acidBankRcpt = acidBankRcpt; }
    public long getAcidBankRcptCr() { return acidBankRcptCr; }
    public void setAcidBankRcptCr(long acidBankRcptCr) { this.acidBankRcptCr = acidBankRcptCr; }
    public double getCashFromCustomer() { return cashFromCustomer; }
    public double getCashToCustomer() { return cashToCustomer; }
    public String getBillNo() { return billNo; }
    public long getBillDate() { return billDate; }
    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public String getOrderDate() { return orderDate; }
    public void setOrderDate(String orderDate) { this.orderDate = orderDate; }
    /**
     * Delete shows name as the party in its panel; it is kept separately from ledgerName and
     * ledgerId.
     */
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhoneNo() { return phoneNo; }
    public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getBuyerGSTN() { return buyerGSTN; }
    public void setBuyerGSTN(String buyerGSTN) { this.buyerGSTN = buyerGSTN; }
    public String getDeliveryMode() { return deliveryMode; }
    public void setDeliveryMode(String deliveryMode) { this.deliveryMode = deliveryMode; }
    public String getDeliveryAddr() { return deliveryAddr; }
    public void setDeliveryAddr(String deliveryAddr) { this.deliveryAddr = deliveryAddr; }
    public String getDeliveryNote() { return deliveryNote; }
    public void setDeliveryNote(String deliveryNote) { this.deliveryNote = deliveryNote; }
    public String getOtherNote() { return otherNote; }
    public void setOtherNote(String otherNote) { this.otherNote = otherNote; }
    public String getExtraChargeHead() { return extraChargeHead; }
    public void setExtraChargeHead(String extraChargeHead) { this.extraChargeHead = extraChargeHead; }
    public int getItemCount() { return itemCount; }
    public void setItemCount(int itemCount) { this.itemCount = itemCount; }
    public int getPktCount() { return pktCount; }
    public double getTotalQnty() { return totalQnty; }
    public void setTotalQnty(double totalQnty) { this.totalQnty = totalQnty; }
    public double getTotalWeight() { return totalWeight; }
    public double getSumMRP() { return sumMRP; }
    public void setSumMRP(double sumMRP) { this.sumMRP = sumMRP; }
    public double getSumBilledAmount() { return sumBilledAmount; }
    public void setSumBilledAmount(double sumBilledAmount) { this.sumBilledAmount = sumBilledAmount; }
    public double getSumBilledAmountInclTax() { return sumBilledAmountInclTax; }
    public void setSumBilledAmountInclTax(double sumBilledAmountInclTax) { this.sumBilledAmountInclTax = sumBilledAmountInclTax; }
    public double getSumTreadDiscount() { return sumTreadDiscount; }
    public void setSumTreadDiscount(double sumTreadDiscount) { this.sumTreadDiscount = sumTreadDiscount; }
    public double getSumTreadDiscountInclTax() { return sumTreadDiscountInclTax; }
    public void setSumTreadDiscountInclTax(double sumTreadDiscountInclTax) { this.sumTreadDiscountInclTax = sumTreadDiscountInclTax; }
    public double getSumItemTotal() { return sumItemTotal; }
    public void setSumItemTotal(double sumItemTotal) { this.sumItemTotal = sumItemTotal; }
    public void setSumBillSundry(double sumBillSundry) { this.sumBillSundry = sumBillSundry; }
    public double getCashDiscPercentage() { return cashDiscPercentage; }
    public void setCashDiscPercentage(double cashDiscPercentage) { this.cashDiscPercentage = cashDiscPercentage; }
    public double getCashDiscAmount() { return cashDiscAmount; }
    public void setCashDiscAmount(double cashDiscAmount) { this.cashDiscAmount = cashDiscAmount; }
    public double getCashDiscAmountInclTax() { return cashDiscAmountInclTax; }
    public void setCashDiscAmountInclTax(double cashDiscAmountInclTax) { this.cashDiscAmountInclTax = cashDiscAmountInclTax; }
    public double getTotalDiscAmount() { return totalDiscAmount; }
    public void setTotalDiscAmount(double totalDiscAmount) { this.totalDiscAmount = totalDiscAmount; }
    public double getTotalDiscAmountInclTax() { return totalDiscAmountInclTax; }
    public void setTotalDiscAmountInclTax(double totalDiscAmountInclTax) { this.totalDiscAmountInclTax = totalDiscAmountInclTax; }
    public double getTaxableValue() { return taxableValue; }
    public void setTaxableValue(double taxableValue) { this.taxableValue = taxableValue; }
    public double getTaxAmount() { return taxAmount; }
    public void setTaxAmount(double taxAmount) { this.taxAmount = taxAmount; }
    public double getTotalAmount() { return totalAmount; }
    public void setTotalAmount(double totalAmount) { this.totalAmount = totalAmount; }
    public double getExtraCharge() { return extraCharge; }
    public void setExtraCharge(double extraCharge) { this.extraCharge = extraCharge; }
    public double getAdjustment() { return adjustment; }
    public void setAdjustment(double adjustment) { this.adjustment = adjustment; }
    public double getRoundOff() { return roundOff; }
    public void setRoundOff(double roundOff) { this.roundOff = roundOff; }
    /**
     * Delete shows grandTotal, formatted by Decimals.get2, so the user can see which bill is about
     * to be deleted.
     */
    public double getGrandTotal() { return grandTotal; }
    public void setGrandTotal(double grandTotal) { this.grandTotal = grandTotal; }
    public double getPayableAmount() { return payableAmount; }
    public long getCreateOn() { return createOn; }
    public String getCreateBy() { return createBy; }
    public long getModifyOn() { return modifyOn; }
    public String getModifyBy() { return modifyBy; }
    public String getIsActive() { return isActive; }
    public void setIsActive(String isActive) { this.isActive = isActive; }
    public long getRefId() { return refId; }
    public String getRefNo() { return refNo; }
    public long getRefDate() { return refDate; }
}
