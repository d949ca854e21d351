// Stand-in for the maker's UI kit (outside code): Enter moves focus on from a text field, Up moves back.
package uiAction.focus;

import java.awt.event.*;
import javax.swing.*;

public class TField {

    private final JTextField tf;

    public TField(JTextField tf) { this(tf, null); }

    public TField(JTextField tf, JTextField previous) {
        this.tf = tf;
        if (previous != null) {
            bind(KeyEvent.VK_UP, "TField.up", previous::requestFocusInWindow);
        }
    }

    public void moveTo(JComponent next) { moveTo(next, null); }

    public void moveTo(JComponent next, OnEnter action) {
        bind(KeyEvent.VK_ENTER, "TField.enter", () -> {
            if (action != null) {
                action.run();
            }
            next.requestFocusInWindow();
        });
    }

    private void bind(int key, String name, Runnable r) {
        tf.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(key, 0), name);
        tf.getActionMap().put(name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) { r.run(); }
        });
    }
}
