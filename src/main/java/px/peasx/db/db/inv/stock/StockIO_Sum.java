package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbObjects;

import px.peasx.db.models.pos.InvVoucher;

public class StockIO_Sum {

    // {quantity, value} of an item's inward ("I") or outward ("O") between two dates
    public double[] getStockIOWithValue(long itemId, String io, long f, long t) {
        InvVoucher sum = new DbObjects<>(InvVoucher.class).first("SELECT SUM(qntyShipped) AS qntyShipped,"
                + " SUM(totalAmount) AS totalAmount FROM InvVoucher WHERE itemId = ? AND inventoryIO = ?"
                + " AND longDate BETWEEN ? AND ?", itemId, io, f, t);
        return new double[]{sum.getQntyShipped(), sum.getTotalAmount()};
    }
}
