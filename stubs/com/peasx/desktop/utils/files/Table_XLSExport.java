// Stand-in for the maker's desktop library (outside code): asks where, then writes table columns to .xls.
package com.peasx.desktop.utils.files;

import java.awt.*;
import java.io.File;
import javax.swing.*;
import uistyle.fileChooser.DirectoryChooser;

public class Table_XLSExport extends JInternalFrame {

    public Table_XLSExport(JTable table, String[] headers, int[] columns) {
        super("Export to Excel", true, true);
        JTextField tfName = new JTextField("export");
        JTextField tfFolder = new JTextField(System.getProperty("user.home"));
        JLabel status = new JLabel(" ");
        JButton browse = new JButton("...");
        browse.addActionListener(e -> {
            DirectoryChooser dc = new DirectoryChooser(new File(tfFolder.getText().trim()));
            if (dc.showDialog(this, "Choose") == DirectoryChooser.APPROVE_OPTION) {
                tfFolder.setText(dc.getSelectedFile().getPath());
            }
        });
        JButton export = new JButton("Export");
        export.addActionListener(e -> {
            String name = tfName.getText().trim().isEmpty() ? "export" : tfName.getText().trim();
            try {
                File f = new Table_To_Excel().setColumnNames(headers).setColumns(columns).setTable(table)
                        .setFileName(new File(tfFolder.getText().trim(), name).getPath()).export();
                status.setText("Written to " + f.getAbsolutePath());
            } catch (RuntimeException ex) {
                status.setText("Not written: " + ex.getMessage());
            }
        });
        JPanel form = new JPanel(new GridLayout(0, 2, 4, 4));
        form.add(new JLabel("File name"));
        form.add(tfName);
        form.add(new JLabel("Folder"));
        JPanel folder = new JPanel(new BorderLayout());
        folder.add(tfFolder);
        folder.add(browse, BorderLayout.EAST);
        form.add(folder);
        form.add(new JLabel());
        form.add(export);
        form.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        add(form);
        add(status, BorderLayout.SOUTH);
        setSize(460, 160);
    }
}
