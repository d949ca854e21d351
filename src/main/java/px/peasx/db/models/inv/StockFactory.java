/*
 * Formats stock quantities as text. A quantity in the main unit becomes whole main units plus its
 * fraction converted into the alternate unit. getBilledQnty applies this to a voucher line's
 * billed quantity at three decimals.
 */
package px.peasx.db.models.inv;

import java.math.BigDecimal;
import java.math.RoundingMode;

import px.peasx.db.models.pos.InvVoucher;

public class StockFactory {

    public static String getBilledQnty(InvVoucher vch) {
        return getStrStock(vch.getQntyBilledd(), vch.getUnitConversion(), 3, vch.getUnit(), vch.getAltUnit());
    }

    // qnty is in the main unit; its fraction is shown in the alternate unit ("2 BOX 3 PCS")
    public static String getStrStock(double qnty, double unitConversion, int scale, String unit, String altUnit) {
        // The BigDecimal is built from the double's string form so that 0.1 stays 0.1. The sign is
        // kept apart so that both the whole part and the fraction are positive.
        BigDecimal q = new BigDecimal(String.valueOf(Math.abs(qnty)));
        String sign = qnty < 0 ? "-" : "";
        if (altUnit.isEmpty() || unitConversion <= 1) {
            return sign + q.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + " " + unit;
        }
        BigDecimal whole = q.setScale(0, RoundingMode.DOWN);
        // Worked example with unit BOX, alternate unit PCS and 12 per box: 2.25 gives whole 2 and
        // 0.25 × 12 = 3, so the text is "2 BOX 3 PCS".
        BigDecimal alt = q.subtract(whole).multiply(new BigDecimal(String.valueOf(unitConversion)))
                .setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        String str = whole.signum() > 0 ? whole.toPlainString() + " " + unit : "";
        if (alt.signum() > 0) {
            str += (str.isEmpty() ? "" : " ") + alt.toPlainString() + " " + altUnit;
        }
        // When both parts come out zero, e.g. -0.0001, the result is "0 " plus the unit, with no
        // sign.
        return str.isEmpty() ? "0 " + unit : sign + str;
    }
}
