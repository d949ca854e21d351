// Stand-in for the maker's UI kit (outside code): binds a key on a table to an action.
package uiAction.table;

import javax.swing.*;

public class TableKeys {

    private final JTable table;
    private KeyStroke key;
    private String name;

    public TableKeys(JTable table) { this.table = table; }

    public TableKeys setKey(int keyCode, String name) {
        this.key = KeyStroke.getKeyStroke(keyCode, 0);
        this.name = name;
        return this;
    }

    /** Replaces the table's own handling of the key (e.g. Enter moving to the next row). */
    public void setAction(Action action) {
        table.getInputMap(JComponent.WHEN_FOCUSED).put(key, name);
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key, name);
        table.getActionMap().put(name, action);
    }
}
