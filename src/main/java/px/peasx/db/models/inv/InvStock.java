/*
 * Stock_Updater_POS reads and rewrites the inward and outward pairs. StockLoader and
 * Stock_ListLoader fill this class from aggregate queries, where one instance may stand for a sum
 * over many rows.
 */
package px.peasx.db.models.inv;

// Stock of one pricing id in one godown; the item's name, units and value are read in for the statement.
public class InvStock {

    /**
     * invId matches ViewInventory.itemId, as both Stock_ListLoader's join and Stock_Updater_POS's
     * lookup show. pricingId and godownId together select the row that Stock_Updater_POS updates.
     */
    long id, invId, pricingId, godownId;
    /**
     * openingStock has a getter only and is filled by the queries shown. The inward and outward
     * values move with their quantities in Stock_Updater_POS.
     */
    double openingStock, inward, inwardValue, outward, outwardValue;
    /**
     * transient keeps these fields out of Java serialization. Stock_Ledger_ListLoader is not
     * involved; Stock_ListLoader fills them through column aliases such as v.unit AS itemUnit.
     */
    transient String itemName = "", itemUnit = "", itemAltUnit = "";
    /**
     * productValue receives ViewInventory's costWithoutTaxSU in Stock_ListLoader.
     */
    transient double itemUnitConversion, productValue;
    transient int itemUnitScale;

    /**
     * Stock_Updater_POS treats an id of 0 as a row not yet stored.
     */
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getInvId() { return invId; }
    public void setInvId(long invId) { this.invId = invId; }
    public long getPricingId() { return pricingId; }
    public void setPricingId(long pricingId) { this.pricingId = pricingId; }
    public long getGodownId() { return godownId; }
    public void setGodownId(long godownId) { this.godownId = godownId; }
    public double getOpeningStock() { return openingStock; }
    public double getInward() { return inward; }
    public void setInward(double inward) { this.inward = inward; }
    public double getInwardValue() { return inwardValue; }
    public void setInwardValue(double inwardValue) { this.inwardValue = inwardValue; }
    public double getOutward() { return outward; }
    public void setOutward(double outward) { this.outward = outward; }
    public double getOutwardValue() { return outwardValue; }
    public void setOutwardValue(double outwardValue) { this.outwardValue = outwardValue; }
    public String getItemName() { return itemName; }
    public String getItemUnit() { return itemUnit; }
    public String getItemAltUnit() { return itemAltUnit; }
    public double getItemUnitConversion() { return itemUnitConversion; }
    public int getItemUnitScale() { return itemUnitScale; }
    public double getProductValue() { return productValue; }
}
