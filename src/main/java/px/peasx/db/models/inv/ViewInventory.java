/*
 * A row of the ViewInventory view, holding an item's identity, units, prices and tax rates.
 * InventoryLoader reads it, and Stock_Updater_POS uses it to find the item for a pricing id.
 */
package px.peasx.db.models.inv;

public class ViewInventory {

    /**
     * itemId and pricingId are separate keys. Stock_ListLoader groups on itemId, and
     * Stock_Updater_POS looks rows up by pricingId.
     */
    long itemId, pricingId;
    String itemCode = "", itemName = "", unit = "", altUnit = "";
    /**
     * Price, tax and discount fields have getters only. costWithoutTaxSU is carried into InvStock
     * as productValue by Stock_ListLoader.
     */
    double unitConversion, mrp, priceWithTax, priceWithoutTax, costWithoutTaxSU, taxPercentage,
            cessPercentage, saleDisc;
    /**
     * Carried into InvStock.itemUnitScale by Stock_ListLoader's query.
     */
    int unitDecimalScale;

    public long getItemId() { return itemId; }
    public void setItemId(long itemId) { this.itemId = itemId; }
    public long getPricingId() { return pricingId; }
    public void setPricingId(long pricingId) { this.pricingId = pricingId; }
    public String getItemCode() { return itemCode; }
    public void setItemCode(String itemCode) { this.itemCode = itemCode; }
    public String getItemName() { return itemName; }
    public void setItemName(String itemName) { this.itemName = itemName; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getAltUnit() { return altUnit; }
    public void setAltUnit(String altUnit) { this.altUnit = altUnit; }
    public double getUnitConversion() { return unitConversion; }
    public void setUnitConversion(double unitConversion) { this.unitConversion = unitConversion; }
    public int getUnitDecimalScale() { return unitDecimalScale; }
    public double getMRP() { return mrp; }
    public double getPriceWithTax() { return priceWithTax; }
    public double getPriceWithoutTax() { return priceWithoutTax; }
    public double getCostWithoutTaxSU() { return costWithoutTaxSU; }
    public double getTaxPercentage() { return taxPercentage; }
    public double getCessPercentage() { return cessPercentage; }
    public double getSaleDisc() { return saleDisc; }
}
