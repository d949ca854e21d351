// Stand-in for the maker's UI kit (outside code): a panel shown as a layer over an internal frame.
package uiAction.win;

import java.awt.*;
import java.awt.event.*;
import javax.swing.*;
import javax.swing.text.JTextComponent;

public class LayerManager {

    private final JInternalFrame frame;
    private JPanel panel;

    public LayerManager(JInternalFrame frame) { this.frame = frame; }

    public LayerManager build(JPanel panel, boolean visible) {
        this.panel = panel;
        frame.getLayeredPane().add(panel, JLayeredPane.PALETTE_LAYER);
        panel.setVisible(visible);
        center();
        frame.getLayeredPane().addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) { center(); }
        });
        return this;
    }

    public boolean isVisible() { return panel.isVisible(); }

    public void showLayer(Runnable before) {
        before.run();
        center();
        panel.setVisible(true);
        Component first = firstField(panel);
        if (first != null) {
            SwingUtilities.invokeLater(first::requestFocusInWindow);
        }
    }

    public void hideLayer(Runnable after) {
        panel.setVisible(false);
        frame.getLayeredPane().repaint();
        after.run();
    }

    private void center() {
        JLayeredPane lp = frame.getLayeredPane();
        Dimension d = panel.getPreferredSize();
        panel.setBounds(Math.max(0, (lp.getWidth() - d.width) / 2),
                Math.max(0, (lp.getHeight() - d.height) / 2), d.width, d.height);
        panel.revalidate();
    }

    private static Component firstField(Container c) {
        for (Component k : c.getComponents()) {
            if (!k.isVisible() || !k.isEnabled()) {
                continue;
            }
            if (k.isFocusable() && (k instanceof JTextComponent ? ((JTextComponent) k).isEditable()
                    : k instanceof AbstractButton || k instanceof JComboBox)) {
                return k;
            }
            Component inner = k instanceof Container ? firstField((Container) k) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
