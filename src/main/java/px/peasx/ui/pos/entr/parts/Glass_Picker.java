/*
 * Shows a list of matches in a scroll pane on the internal frame's popup layer, just below a text
 * field, and hands the chosen entry to a subclass. Every document change calls refresh(), which
 * asks search() for matches and then shows or hides the list. Keys on the field or the list move
 * into the list, pick with Enter (Ctrl+Enter goes through pickedUi), or close with Escape; a mouse
 * click also picks. A pick reaches picked() only once the field owns the focus, and the picking
 * flag keeps text written by picked() from reopening the list.
 */
package px.peasx.ui.pos.entr.parts;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.*;
import java.util.List;

import javax.swing.*;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Matches listed under a text field, on the frame's layered pane, as the user types; Enter picks.
public abstract class Glass_Picker<T> {

    final JTextField field;
    final JInternalFrame frame;
    final DefaultListModel<T> model = new DefaultListModel<>();
    final JList<T> list = new JList<>(model);
    final JScrollPane scroll = new JScrollPane(list);
    boolean picking = false;

    protected Glass_Picker(JTextField field, JInternalFrame frame) {
        this.field = field;
        this.frame = frame;
        scroll.setVisible(false);
        list.setFixedCellHeight(22);
        list.setRequestFocusEnabled(false); // a click picks with the focus still in the field
        list.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> l, Object v, int i, boolean s, boolean f) {
                // The model holds T values, so the renderer shows text(t) for each row rather than
                // the value's toString().
                return super.getListCellRendererComponent(l, text(model.get(i)), i, s, f);
            }
        });
        field.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { refresh(); }
            public void removeUpdate(DocumentEvent e) { refresh(); }
            public void changedUpdate(DocumentEvent e) { refresh(); }
        });
        KeyAdapter keys = new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                int k = e.getKeyCode();
                // While no list is shown, every key passes through to the field. A Down key on the
                // list itself is left to JList, so it moves the selection as usual.
                if (!scroll.isVisible() || (k == KeyEvent.VK_DOWN && e.getSource() != field)) {
                    return;
                }
                if (k == KeyEvent.VK_DOWN) {
                    list.requestFocusInWindow();
                    // This selects the first row when nothing is selected yet and otherwise keeps
                    // the current selection.
                    list.setSelectedIndex(Math.max(0, list.getSelectedIndex()));
                } else if (k == KeyEvent.VK_ENTER) {
                    pick(e.isControlDown());
                } else if (k == KeyEvent.VK_ESCAPE) {
                    hide();
                } else {
                    return;
                }
                // Only the handled keys are consumed. This stops Enter and Escape from also
                // reaching the field's own key bindings.
                e.consume();
            }
        };
        field.addKeyListener(keys);
        list.addKeyListener(keys);
        list.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) { pick(false); }
        });
        FocusAdapter lost = new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Moving the focus between the field and the list keeps the list open; focus going
                // anywhere else closes it.
                if (e.getOppositeComponent() != field && e.getOppositeComponent() != list) {
                    hide();
                }
            }
        };
        field.addFocusListener(lost);
        list.addFocusListener(lost);
    }

    protected abstract List<T> search(String text);

    protected abstract String text(T t);

    protected abstract void picked(T t);

    // Ctrl+Enter
    protected void pickedUi(T t) {
        picked(t);
    }

    void refresh() {
        String text = field.getText().trim();
        // Empty text, a field without focus, or a pick in progress all count as no matches, so the
        // list hides.
        List<T> found = picking || text.isEmpty() || !field.isFocusOwner() ? List.of() : search(text);
        if (found.isEmpty()) {
            hide();
            return;
        }
        model.clear();
        model.addAll(found);
        JLayeredPane lp = frame.getLayeredPane();
        // The scroll pane is added to the layered pane only once, on the first refresh that finds
        // matches.
        if (scroll.getParent() != lp) {
            lp.add(scroll, JLayeredPane.POPUP_LAYER);
        }
        Point p = SwingUtilities.convertPoint(field, 0, field.getHeight(), lp);
        // The width is at least 460 px or the field's width, whichever is larger, but is cut off
        // at the layered pane's right edge. The height fits up to 10 rows of 22 px plus 4, so 3
        // matches give 70 px.
        int w = Math.min(Math.max(field.getWidth(), 460), lp.getWidth() - p.x);
        scroll.setBounds(p.x, p.y, w, Math.min(found.size(), 10) * 22 + 4);
        scroll.setVisible(true);
        lp.repaint();
    }

    void pick(boolean ui) {
        // The entry is read before hide(), because hide() clears the selection. With no selection,
        // as when Enter is pressed in the field, the first match is taken.
        T t = model.get(Math.max(0, list.getSelectedIndex()));
        hide();
        if (!field.isFocusOwner()) {
            // hand the pick on once the field has the focus back, after its own focus listeners
            field.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    // The listener removes itself first, so the pick is handed on exactly once.
                    field.removeFocusListener(this);
                    pick(t, ui);
                }
            });
            field.requestFocusInWindow();
            return;
        }
        pick(t, ui);
    }

    void pick(T t, boolean ui) {
        // The finally block resets the flag even if picked() throws, so later typing still
        // searches.
        picking = true;
        try {
            if (ui) {
                pickedUi(t);
            } else {
                picked(t);
            }
        } finally {
            picking = false;
        }
    }

    void hide() {
        // The guard means repeated calls on a hidden list do no work and no repaint.
        if (scroll.isVisible()) {
            scroll.setVisible(false);
            list.clearSelection();
            frame.getLayeredPane().repaint();
        }
    }
}
