// Stand-in for the maker's desktop library (outside code): writes table columns to an .xls file.
package com.peasx.desktop.utils.files;

import java.io.*;
import javax.swing.JTable;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.*;

public class Table_To_Excel {

    private String[] columnNames;
    private int[] columns;
    private String fileName;
    private JTable table;

    public Table_To_Excel setColumnNames(String[] v) { columnNames = v; return this; }

    public Table_To_Excel setColumns(int[] v) { columns = v; return this; }

    public Table_To_Excel setFileName(String v) { fileName = v; return this; }

    public Table_To_Excel setTable(JTable v) { table = v; return this; }

    /** The header row, then every row the table shows, in its order; the chosen model columns. */
    public File export() {
        File file = new File(fileName + ".xls");
        try (Workbook wb = new HSSFWorkbook(); OutputStream out = new FileOutputStream(file)) {
            Sheet sheet = wb.createSheet("Sheet1");
            Row head = sheet.createRow(0);
            for (int c = 0; c < columns.length; c++) {
                head.createCell(c).setCellValue(columnNames[c]);
            }
            for (int r = 0; r < table.getRowCount(); r++) {
                Row row = sheet.createRow(r + 1);
                for (int c = 0; c < columns.length; c++) {
                    Object v = table.getModel().getValueAt(table.convertRowIndexToModel(r), columns[c]);
                    String s = v == null ? "" : v.toString().trim();
                    // numbers as numbers; codes with leading zeros stay text
                    if (s.matches("-?(0|[1-9]\\d*)(\\.\\d+)?")) {
                        row.createCell(c).setCellValue(Double.parseDouble(s));
                    } else {
                        row.createCell(c).setCellValue(s);
                    }
                }
            }
            wb.write(out);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot write " + file, e);
        }
        return file;
    }
}
