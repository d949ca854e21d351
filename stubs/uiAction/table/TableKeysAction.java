// Stand-in for the maker's UI kit (outside code): Enter and Delete on a table's selected row.
package uiAction.table;

import java.awt.event.*;
import javax.swing.*;

public class TableKeysAction {

    private final JTable table;

    public TableKeysAction(JTable table) { this.table = table; }

    public void onENTER(Runnable r) { onRow(KeyEvent.VK_ENTER, "ENTER", r); }

    public void onDELETE(Runnable r) { onRow(KeyEvent.VK_DELETE, "DELETE", r); }

    private void onRow(int keyCode, String name, Runnable r) {
        new TableKeys(table).setKey(keyCode, name).setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (table.getSelectedRow() > -1) {
                    r.run();
                }
            }
        });
    }
}
