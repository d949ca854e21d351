// Stand-in for the maker's UI kit (outside code): binds a key anywhere in an internal frame to an action.
package uiAction.win;

import javax.swing.*;

public class WinKeys {

    private final JInternalFrame frame;
    private KeyStroke key;
    private String name;

    public WinKeys(JInternalFrame frame) { this.frame = frame; }

    public WinKeys setKey(int keyCode, int modifiers, String name) {
        this.key = KeyStroke.getKeyStroke(keyCode, modifiers);
        this.name = name;
        return this;
    }

    public void setAction(Action action) {
        JRootPane root = frame.getRootPane();
        root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, name);
        root.getActionMap().put(name, action);
    }
}
