/*
 * Holds the item lines of one voucher in an ArrayList and works out every total by summing one
 * field over the whole list on each call. Lines are addressed by row index. That index matches the
 * rows of the POS_UI table, because that table is drawn from this list in order.
 */
package px.peasx.ui.pos.entr.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.function.ToDoubleFunction;

import px.peasx.db.models.pos.InvVoucher;

public class POS_Items {

    /**
     * setItemList can replace the list whole; a caller holding the reference from getItemList sees
     * later in-place changes to that list.
     */
    ArrayList<InvVoucher> itemList = new ArrayList<>();

    public ArrayList<InvVoucher> getItemList() { return itemList; }
    public void setItemList(ArrayList<InvVoucher> list) { itemList = list; }
    public void addItem(InvVoucher vch) { itemList.add(vch); }
    /**
     * getVoucher, updateItem and removeItem throw IndexOutOfBoundsException for a row outside
     * 0..size-1.
     */
    public InvVoucher getVoucher(int row) { return itemList.get(row); }
    public void updateItem(InvVoucher vch, int row) { itemList.set(row, vch); }
    public void removeItem(int row) { itemList.remove(row); }
    public void removeItems() { itemList.clear(); }
    public int getItemCount() { return itemList.size(); }

    public void addItems(ArrayList<InvVoucher> list) {
        if (list != itemList) { // addAll() hands in this very list
            itemList.addAll(list);
        }
    }

    /**
     * A linear search by item id. It returns the first matching row, or -1 if none matches, so an
     * item added twice reports its earliest row.
     */
    public int alreadyAdded(long itemId) {
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    // the getters sum the list, so the totals are never stale
    public void calculateTotal() {
    }

    /**
     * Quantity goes through the same BigDecimal sum and is turned back into a double.
     */
    public double getQntyBilled() { return sum(InvVoucher::getQntyBilledd).doubleValue(); }
    public BigDecimal getMrpTotal() { return sum(InvVoucher::getMrpTotal); }
    public BigDecimal getBilledAmount() { return sum(InvVoucher::getBilledAmount); }
    public BigDecimal getBilledAmountInclTax() { return sum(InvVoucher::getBilledAmountInclTax); }
    public BigDecimal getTreadDiscA() { return sum(InvVoucher::getTreadDiscAmount); }
    public BigDecimal getCashDiscA() { return sum(InvVoucher::getCashDiscAmount); }
    public BigDecimal getDiscA() { return sum(InvVoucher::getDiscAmount); }
    public BigDecimal getTreadDiscAInTax() { return sum(InvVoucher::getTreadDiscAInTax); }
    public BigDecimal getCashDiscAInTax() { return sum(InvVoucher::getCashDiscAInTax); }
    public BigDecimal getDiscAInTax() { return sum(InvVoucher::getDiscAInTax); }
    public BigDecimal getItemTotal() { return sum(InvVoucher::getItemTotal); }
    public BigDecimal getBillSundryTotal() { return sum(InvVoucher::getBillSundry); }
    public BigDecimal getTaxableAmount() { return sum(InvVoucher::getTaxableValue); }
    public BigDecimal getTaxAmount() { return sum(InvVoucher::getTaxAmount); }
    public BigDecimal getTotalAmountInclTax() { return sum(InvVoucher::getItemTotalInclTax); }

    /**
     * Each value is made a BigDecimal from its double and added, starting from zero, so an empty
     * list gives 0. Because BigDecimal.valueOf uses the double's shortest decimal form, 0.1 plus
     * 0.2 gives exactly 0.3.
     */
    private BigDecimal sum(ToDoubleFunction<InvVoucher> field) {
        return itemList.stream().map(v -> BigDecimal.valueOf(field.applyAsDouble(v)))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }
}
