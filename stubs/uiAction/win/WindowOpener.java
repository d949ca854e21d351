// Stand-in for the maker's UI kit (outside code): opens an internal frame in the opener's desktop.
package uiAction.win;

import java.beans.PropertyVetoException;
import javax.swing.*;

public class WindowOpener {

    private static final int STEP = 30;
    private final JInternalFrame frame;

    public WindowOpener(JInternalFrame frame) { this.frame = frame; }

    /** Centred in the desktop. */
    public void Open(JInternalFrame f) { open(f, false); }

    /** Cascaded below the opener. */
    public void OpenDown(JInternalFrame f) { open(f, true); }

    private void open(JInternalFrame f, boolean down) {
        JDesktopPane dp = frame == null ? null : frame.getDesktopPane();
        if (dp == null) { // no desktop (e.g. in tests): just show it
            f.setVisible(true);
            return;
        }
        if (f.getParent() != dp) {
            dp.add(f);
        }
        if (f.getWidth() == 0 || f.getHeight() == 0) {
            f.pack();
        }
        int x = down ? frame.getX() + STEP : (dp.getWidth() - f.getWidth()) / 2;
        int y = down ? frame.getY() + STEP : (dp.getHeight() - f.getHeight()) / 2;
        f.setLocation(Math.max(0, Math.min(x, dp.getWidth() - f.getWidth())),
                Math.max(0, Math.min(y, dp.getHeight() - f.getHeight())));
        f.setVisible(true);
        f.toFront();
        try {
            f.setSelected(true);
        } catch (PropertyVetoException e) {
            // the frame refused the selection; it is shown all the same
        }
    }
}
