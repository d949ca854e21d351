// Stand-in for the maker's UI kit (outside code): a folder chooser.
package uistyle.fileChooser;

import java.io.File;
import javax.swing.JFileChooser;

public class DirectoryChooser extends JFileChooser {

    public DirectoryChooser(File dir) {
        super(dir);
        setFileSelectionMode(DIRECTORIES_ONLY);
        setAcceptAllFileFilterUsed(false);
    }
}
