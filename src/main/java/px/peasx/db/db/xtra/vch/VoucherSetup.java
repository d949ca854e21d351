package px.peasx.db.db.xtra.vch;

import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherType;

public class VoucherSetup {

    // a group's voucher types, with the numbering and print name kept in VoucherMaster
    public static ArrayList<InvVoucherType> getList(int vchGroup) {
        return new DbObjects<>(InvVoucherType.class).list("SELECT t.*, m.vchPrefix, m.printName, m.autoNum, m.startNum"
                + " FROM InvVoucherType t JOIN VoucherMaster m ON m.id = t.voucherId WHERE t.groupId = ? ORDER BY t.id", vchGroup);
    }
}
