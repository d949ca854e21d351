package px.peasx.db.db.pos.drnotes;

import px.peasx.db.db.pos.challan.ChallanList;

// the live debit notes (group 2)
public class DRNoteList extends ChallanList {

    public DRNoteList() {
        vchGroup = 2;
    }
}
