// Stand-in for the maker's UI kit (outside code): key shortcuts on a text field.
package uiAction.tfield;

import java.awt.event.*;
import javax.swing.*;

public class TFieldKeys {

    private final JTextField tf;

    public TFieldKeys(JTextField tf) { this.tf = tf; }

    public void setCtrlN(Runnable r) {
        tf.getInputMap(JComponent.WHEN_FOCUSED)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_DOWN_MASK), "TFieldKeys.ctrlN");
        tf.getActionMap().put("TFieldKeys.ctrlN", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) { r.run(); }
        });
    }
}
