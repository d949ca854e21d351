// Stand-in for the maker's UI kit (outside code): Enter moves focus on from a combo box (and its editor).
package uiAction.focus;

import java.awt.event.*;
import javax.swing.*;

public class CBox {

    private final JComboBox<?> cb;

    public CBox(JComboBox<?> cb) { this.cb = cb; }

    public void moveTo(JComponent next) { moveTo(next, null); }

    public void moveTo(JComponent next, OnEnter action) {
        // the ancestor map also hears Enter typed in the editor once the box becomes editable
        InputMap im = cb.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        Object old = im.get(enter);
        if (old != null && !"CBox.enter".equals(old)) {
            cb.getActionMap().put("CBox.ui", cb.getActionMap().get(old));
        }
        im.put(enter, "CBox.enter");
        cb.getActionMap().put("CBox.enter", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Action ui = cb.getActionMap().get("CBox.ui");
                if (ui != null && cb.isPopupVisible()) {
                    ui.actionPerformed(e); // take the highlighted entry, close the list
                }
                if (action != null) {
                    action.run();
                }
                next.requestFocusInWindow();
            }
        });
    }
}
