package px.peasx.db.db.pos.challan;

import java.util.ArrayList;

import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.models.pos.InvVoucherMaster;

// the live vouchers of a group (challans: 3), by date or by a text in their number or party
public class ChallanList {

    protected int vchGroup = 3;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    public ChallanList byDate(long f, long t) {
        list = new VchMasterLoader().list(vchGroup, "longDate BETWEEN ? AND ?", f, t);
        return this;
    }

    public ChallanList search(String text) {
        String like = "%" + text.toUpperCase() + "%";
        list = new VchMasterLoader().list(vchGroup, "(UPPER(vchNo) LIKE ? OR UPPER(ledgerName) LIKE ? OR UPPER(name) LIKE ?)",
                like, like, like);
        return this;
    }

    public ArrayList<InvVoucherMaster> get() {
        return list;
    }
}
