/*
 * Picker that searches ledgers for the typed text through LedgerList2 and shows each as its name
 * and phone number. It hands the chosen ledger to the OnCustomerPicked set by AddAction.
 */
package px.peasx.ui.pos.entr.parts;

import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import px.accounts.v3.db.ledger.LedgerList2;
import px.accounts.v3.models.Ledgers;

public class Glass_CustomerPikr extends Glass_Picker<Ledgers> {

    OnCustomerPicked listener;

    public Glass_CustomerPikr(JTextField field, JInternalFrame frame) {
        super(field, frame);
    }

    public void AddAction(OnCustomerPicked listener) {
        this.listener = listener;
    }

    protected List<Ledgers> search(String text) {
        return new LedgerList2().search(text);
    }

    protected String text(Ledgers l) {
        return l.getLedgerName() + "   " + l.getPhoneNo();
    }

    /**
     * AddAction has to be called before a pick reaches this method, because listener starts out
     * null.
     */
    protected void picked(Ledgers l) {
        listener.process(l);
    }
}
