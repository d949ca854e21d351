// Stand-in for the maker's UI kit (outside code): the usual window shortcuts of an internal frame.
package uiAction.win;

import java.awt.event.*;
import javax.swing.*;
import org.jdesktop.swingx.JXDatePicker;

public class WinKeysAction {

    private static final int CTRL = KeyEvent.CTRL_DOWN_MASK;
    private final JInternalFrame frame;

    public WinKeysAction(JInternalFrame frame) { this.frame = frame; }

    /** F3. */
    public void setFocusOnSearch(JTextField tf) {
        bind(KeyEvent.VK_F3, 0, tf::requestFocusInWindow);
    }

    /** CTRL+T: the table, its first row selected. */
    public void setFocusOnTable(JTable table) {
        bind(KeyEvent.VK_T, CTRL, () -> {
            table.requestFocusInWindow();
            if (table.getRowCount() > 0) {
                table.setRowSelectionInterval(0, 0);
            }
        });
    }

    /** CTRL+D. */
    public void setFocusDuration(JXDatePicker picker) {
        bind(KeyEvent.VK_D, CTRL, () -> picker.getEditor().requestFocusInWindow());
    }

    public void setCTRL_SPACE(Runnable r) { bind(KeyEvent.VK_SPACE, CTRL, r); }

    public void setF4(Runnable r) { bind(KeyEvent.VK_F4, 0, r); }

    public void setF8(Runnable r) { bind(KeyEvent.VK_F8, 0, r); }

    public void setF11(Runnable r) { bind(KeyEvent.VK_F11, 0, r); }

    public void setCTRL_R(Runnable r) { bind(KeyEvent.VK_R, CTRL, r); }

    public void setCTRL_M(Runnable r) { bind(KeyEvent.VK_M, CTRL, r); }

    public void setCTRL_U(Runnable r) { bind(KeyEvent.VK_U, CTRL, r); }

    public void setCTRL_P(Runnable r) { bind(KeyEvent.VK_P, CTRL, r); }

    public void setCTRL_E(Runnable r) { bind(KeyEvent.VK_E, CTRL, r); }

    private void bind(int keyCode, int modifiers, Runnable r) {
        String name = "WinKeysAction " + KeyStroke.getKeyStroke(keyCode, modifiers);
        new WinKeys(frame).setKey(keyCode, modifiers, name).setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) { r.run(); }
        });
    }
}
