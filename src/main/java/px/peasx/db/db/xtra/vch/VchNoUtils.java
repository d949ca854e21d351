/*
 * loadMaxNum must run first. Until then, getNextNum gives 1 and getVchNo gives "1", with no
 * prefix.
 */
package px.peasx.db.db.xtra.vch;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbObjects;

import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.xtra.VoucherMaster;

// the next serial of a voucher type in this fiscal year, and its number with the type's prefix
public class VchNoUtils {

    long nextNum = 1;
    String prefix = "";

    public void loadMaxNum(String vchType) {
        VoucherMaster type = new DbObjects<>(VoucherMaster.class)
                .first("SELECT * FROM VoucherMaster WHERE voucherName = ? AND groupId > 0", vchType);
        long max = new DbObjects<>(InvVoucherMaster.class).first("SELECT MAX(slNo) AS slNo FROM InvVoucherMaster"
                + " WHERE vchType = ? AND fYear = ?", vchType, Application.FISCAL_YEAR).getSlNo();
        prefix = type.getVchPrefix();
        // The next serial is one above the highest used this fiscal year, but never below the
        // type's start number. A max of 41 with start 1 gives 42; a max of 0 with start 100 gives
        // 100.
        nextNum = Math.max(max + 1, type.getStartNum());
    }

    public long getNextNum() {
        return nextNum;
    }

    public String getVchNo() {
        return prefix + nextNum;
    }
}
