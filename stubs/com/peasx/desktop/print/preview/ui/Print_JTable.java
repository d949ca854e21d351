// Stand-in for the maker's print kit (outside code): previews a report (fields and table rows) and prints it.
package com.peasx.desktop.print.preview.ui;

import java.awt.BorderLayout;
import java.awt.print.PrinterException;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.IntStream;
import javax.swing.*;
import javax.swing.table.*;

public class Print_JTable extends JInternalFrame {

    public Print_JTable(String fileName, Map<?, ?> map, JTable table) {
        this("Print Preview", fileName, map, table);
    }

    public Print_JTable(String title, String fileName, Map<?, ?> map, JTable table) {
        super(title, true, true, true, true);
        // the report's fields; "COLUMN_n" values only name the table's columns
        Map<String, String> fields = new TreeMap<>();
        map.forEach((k, v) -> {
            if (!String.valueOf(v).matches("COLUMN_\\d+")) {
                fields.put(String.valueOf(k), v == null ? "" : v.toString());
            }
        });
        StringBuilder sb = new StringBuilder(title);
        fields.forEach((k, v) -> sb.append('\n').append(k).append(": ").append(v));
        JTextArea head = new JTextArea(sb.toString(), 5, 0);
        head.setEditable(false);
        // the table's rows in the columns it shows (hidden columns have width 0)
        TableColumnModel cm = table.getColumnModel();
        int[] cols = IntStream.range(0, table.getColumnCount()).filter(c -> cm.getColumn(c).getWidth() > 0).toArray();
        DefaultTableModel model = new DefaultTableModel(0, cols.length) {
            @Override
            public boolean isCellEditable(int row, int col) { return false; }
        };
        model.setColumnIdentifiers(IntStream.of(cols).mapToObj(table::getColumnName).toArray());
        for (int r = 0; r < table.getRowCount(); r++) {
            int row = r;
            model.addRow(IntStream.of(cols).mapToObj(c -> table.getValueAt(row, c)).toArray());
        }
        JTable copy = new JTable(model);
        copy.setDefaultEditor(Object.class, null); // read-only
        for (int i = 0; i < cols.length; i++) {
            copy.getColumnModel().getColumn(i).setCellRenderer(cm.getColumn(cols[i]).getCellRenderer());
        }
        JButton print = new JButton("Print");
        print.addActionListener(e -> {
            try {
                copy.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(this, "Cannot print: " + ex.getMessage());
            }
        });
        JPanel south = new JPanel(new BorderLayout());
        south.add(new JLabel("Layout: " + fileName), BorderLayout.WEST);
        south.add(print, BorderLayout.EAST);
        add(new JScrollPane(head), BorderLayout.NORTH);
        add(new JScrollPane(copy), BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
        setSize(700, 500);
    }
}
