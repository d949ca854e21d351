/*
 * End-to-end tests that drive the point-of-sale windows and the data layer against a new in-memory
 * H2 database for each test. up() waits for the previous test's Swing events and "Thread-…"
 * background threads to finish. It then opens a new numbered database and adds a new counter sale
 * window to the desktop. Helpers find components by type, press keys through the components' input
 * and action maps, fill and save dialogs, and flatten tables and total bars into strings compared
 * against expected text. The last tests write rows with SQL and check loaders and updaters
 * directly.
 */
package px.peasx.ui.pos.entr.ui;

import static com.peasx.desktop.conf.Application.FISCAL_YEAR;
import static org.junit.jupiter.api.Assertions.*;

import com.peasx.desktop.db2.query.*;
import com.peasx.desktop.print.preview.ui.*;
import com.peasx.desktop.utils.files.*;
import java.awt.*;
import java.awt.event.*;
import java.io.*;
import java.time.LocalDate;
import java.util.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.stream.*;
import javax.swing.*;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import px.accounts.v3.db.account.*;
import px.accounts.v3.db.ledger.*;
import px.accounts.v3.models.*;
import px.peasx.db.db.inv.master.*;
import px.peasx.db.db.inv.stock.*;
import px.peasx.db.db.pos.challan.*;
import px.peasx.db.db.pos.drnotes.*;
import px.peasx.db.db.pos.vchitems.*;
import px.peasx.db.db.pos.vchmaster.*;
import px.peasx.db.db.xtra.vch.*;
import px.peasx.db.models.pos.*;
import px.peasx.ui.inv.stcokio.items.*;
import px.peasx.ui.inv.stmts.item.*;
import px.peasx.ui.pos.challan.ui.*;
import px.peasx.ui.pos.customer.ui.*;
import px.peasx.ui.pos.drnote.ui.*;
import px.peasx.ui.pos.entr.parts.*;
import px.peasx.ui.pos.entr.utils.*;
import px.peasx.ui.pos.sale.ui.*;
import px.peasx.ui.pos.vchType.*;
import px.supermart.Main;
import px.supermart.pos.entr.parts.*;

// each test on a new seeded database; w: a new counter sale in the desktop d
class SuperMartTest {

    JDesktopPane d = new JDesktopPane();
    Entr_Voucher w;

    /**
     * The counter gives each test its own database name. DB_CLOSE_DELAY=-1 keeps that in-memory
     * database alive between connections.
     */
    static int n;

    @BeforeEach
    void up() throws Exception {
        // the last test's events and stock threads are done first
        SwingUtilities.invokeAndWait(() -> {});
        // Unnamed Java threads are called "Thread-N". Waiting for them keeps one test's stock
        // updates from running into the next test.
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("Thread-")));
        Main.openDatabase("jdbc:h2:mem:t" + ++n + ";DB_CLOSE_DELAY=-1");
        d.add(w = new Entr_Voucher(1, 0, true));
    }

    static void await(BooleanSupplier c) {
        boolean done = false;
        // Polls up to 100 times at 50 ms, about 5 s in all, and fails the test if the condition
        // never holds.
        for (int i = 0; i < 100 && !(done = c.getAsBoolean()); i++) {
            LockSupport.parkNanos(50_000_000);
        }
        assertTrue(done);
    }

    static void pick(Entr_Voucher e, long item) {
        // The item's inventory row goes to the window's action handler, the same entry point the
        // window itself uses when an item is chosen.
        e.actions.process(new InventoryLoader().getInventory(item));
    }

    static void layer(Entr_Voucher e, long item, String qnty) {
        pick(e, item);
        e.entryUI.getTF_Qnty().setText(qnty);
        // The item is picked, the quantity typed into the entry form, and Save clicked.
        e.entryUI.getSaveButton().doClick();
    }

    void phone(String p) {
        w.TF_PhoneNo.setText(p);
        // Runs the action bound to Enter on the phone field.
        key(w.TF_PhoneNo, "ENTER");
    }

    // ANIL KUMAR buys 1 sugar, 2 rice
    void sale() {
        phone("9876543210");
        // Item 2 is picked once and item 1 twice, and the assertions expect one line of 2 for item
        // 1.
        for (long i : new long[]{2, 1, 1}) {
            pick(w, i);
        }
    }

    static InvVoucherMaster saved(Entr_Voucher e) {
        // The master is read back from the database, so the assertions check what was stored
        // rather than the window's copy.
        return new VchMasterLoader().byId(e.pos.getMaster().getId()).get();
    }

    static List<InvVoucher> items(Entr_Voucher e) {
        return new VchItemLoader().byMasterId(e.pos.getMaster().getId()).getList();
    }

    static double out(long item) {
        return new StockLoader().byId(item).get().getOutward();
    }

    static String bal(long... l) {
        return Arrays.toString(LongStream.of(l).mapToObj(x -> new TransactionSummary().byLedger(x).getStrBalance()).toArray());
    }

    static void key(JComponent c, String k) {
        Object a = c.getInputMap(0).get(KeyStroke.getKeyStroke(k));
        // Looks in the WHEN_FOCUSED map (0) first, then in WHEN_IN_FOCUSED_WINDOW (2), and runs
        // the bound action with a null event.
        c.getActionMap().get(a != null ? a : c.getInputMap(2).get(KeyStroke.getKeyStroke(k))).actionPerformed(null);
    }

    static <T> List<T> find(Container c, Class<T> k) {
        // A depth-first search in which each component comes before its own descendants. Every
        // child is cast to Container, as every Swing JComponent is.
        return Stream.of(c.getComponents()).flatMap(x -> Stream.concat(Stream.of(x).filter(k::isInstance).map(k::cast),
                find((Container) x, k).stream())).toList();
    }

    <T extends Container> T win(Class<T> c) {
        // Takes the first match inside the desktop, so a test expects only one open window of that
        // type.
        return find(d, c).get(0);
    }

    static void click(Container c, String text) {
        find(c, JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get().doClick();
    }

    void fill(Class<? extends Container> c, int first, String... v) {
        for (int i = 0; i < v.length; i++) {
            // Text fields are counted in find order, starting at index first.
            find(win(c), JTextField.class).get(first + i).setText(v[i]);
        }
        click(win(c), "Save");
    }

    static String row(JTable t, int r, int from) {
        // Joins the cells from column from to the end with '|', writing nulls as empty text.
        return IntStream.range(from, t.getColumnCount()).mapToObj(i -> Objects.toString(t.getValueAt(r, i), "")).collect(Collectors.joining("|"));
    }

    static String rows(Container c, int from) {
        JTable t = find(c, JTable.class).get(0);
        return IntStream.range(0, t.getRowCount()).mapToObj(r -> row(t, r, from)).collect(Collectors.joining(" "));
    }

    static String totals(Container c) {
        List<JLabel> l = find(c, JLabel.class);
        // The total bar is the parent of the last label found. Its children are joined in order,
        // so each child that is not a label must be a JTextField.
        return Stream.of(l.get(l.size() - 1).getParent().getComponents())
                .map(x -> x instanceof JLabel t ? t.getText() : ((JTextField) x).getText()).collect(Collectors.joining(" "));
    }

    static void search(Container c, String text) {
        // The search box is the first field whose class is exactly JTextField; subclasses are
        // passed over.
        JTextField f = find(c, JTextField.class).stream().filter(x -> x.getClass() == JTextField.class).findFirst().get();
        f.setText(text);
        // postActionEvent fires the field's action listeners, just as pressing Enter would.
        f.postActionEvent();
    }

    @Test
    void counterSale() {
        phone("987654321");
        // A number one digit short of the party's phone number leaves the bill on ledger 1.
        assertEquals(1, w.pos.getMaster().getLedgerId());
        sale();
        assertEquals("1|SUGAR 1KG|1 PKT|43.81|0.88|5.00|45.08 2|RICE 5KG|2 BAG|314.29|0.00|5.00|660.01", rows(w, 0));
        InvVoucherMaster m = saved(w);
        // The line totals are 45.08 + 660.01 = 705.09, which gives a grand total of 705.0 and a
        // round-off of 0.09.
        assertEquals("S-1 ANIL KUMAR 705.0 0.09 2", m.getVchNo() + " " + m.getLedgerName() + " " + m.getGrandTotal() + " " + m.getRoundOff()
                + " " + items(w).size());
        // The debit matches the credits less the round-off: 671.51 + 33.58 - 0.09 = 705.00.
        assertEquals("[705.00 Dr, 671.51 Cr, 33.58 Cr, 0.09 Dr]", bal(6, 3, 4, 5));
        // Stock is updated on another thread, so the test polls until the figures change.
        await(() -> out(1) == 2 && out(2) == 1);
        w.pos.deleteInvoice();
        // Deleting the invoice brings every one of these balances back to zero.
        assertEquals("[0.00 Dr, 0.00 Dr, 0.00 Dr, 0.00 Dr]", bal(6, 3, 4, 5));
    }

    @Test
    void editRowThenDeleteRow() {
        pick(w, 1);
        pick(w, 2);
        w.table.setRowSelectionInterval(0, 0);
        key(w.table, "ENTER");
        w.entryUI.getTF_Qnty().setText("3");
        w.entryUI.getUpdateButton().doClick();
        // Row index 1 is item 2's line, so what remains is item 1 at the updated quantity of 3.
        // Its total of 990.01 shows as 990.00 in the totals.
        w.pos.deleteItem(1);
        assertEquals("1|RICE 5KG|3 BAG|314.29|0.00|5.00|990.01 990.00", rows(w, 0) + " " + w.L_Totals[5].getText());
        assertEquals(990.01, items(w).stream().mapToDouble(InvVoucher::getTotalAmount).sum());
        await(() -> out(1) == 3 && out(2) == 0);
    }

    @Test
    void inclusiveBoxAndF4() {
        pick(w, 1);
        pick(w, 2);
        w.CB_Inclusive.setSelected(true);
        assertEquals("314.29", w.table.getValueAt(0, 6));
        key(w.getRootPane(), "ctrl M");
        // Field 9 of the extra-details window is Cash Disc %, and F4 then applies 5% to each line.
        fill(XtraWin__Sale2.class, 9, "5");
        key(w.getRootPane(), "F4");
        assertEquals("1|RICE 5KG|1 BAG|314.29|14.97|5.00|298.57 2|SUGAR 1KG|1 PKT|43.81|2.87|5.00|40.79", rows(w, 0));
        // The grand total is 298.57 + 40.79 = 339.36, which the assertion expects as 339.
        assertEquals(339, saved(w).getGrandTotal());
    }

    @Test
    void keysF11CtrlUCtrlMF8() {
        phone("9876543210");
        pick(w, 1);
        key(w.getRootPane(), "F11");
        find(win(Change_VchType.class), JList.class).get(0).setSelectedIndex(1);
        click(win(Change_VchType.class), "OK");
        assertEquals("SB-1", saved(w).getVchNo());
        key(w.getRootPane(), "ctrl U");
        fill(Change_InvoiceNumber.class, 0, "SB-9");
        // The new number is also written to the item lines.
        assertEquals("SB-9", items(w).get(0).getVchNo());
        key(w.getRootPane(), "ctrl M");
        // Fields 7 and 8 are Extra Charge and Adjustment, and "1,020" is read as 1020.
        fill(XtraWin__Sale2.class, 7, "1,020", "5.25");
        assertEquals("1345.0 [1345.00 Dr, 1329.04 Cr, 0.25 Cr]", saved(w).getGrandTotal() + " " + bal(6, 3, 5));
        key(w.getRootPane(), "F8");
        fill(Sale_Receipt2.class, 0, "1,300", "45");
        // A split receipt makes two account vouchers tied to the bill's id.
        assertEquals(2, new DbObjects<>(AcVoucher.class).list("SELECT * FROM AcVoucher WHERE aEid = ?", saved(w).getId()).size());
        assertEquals("[0.00 Dr, 1300.00 Dr, 45.00 Dr]", bal(6, 1, 2));
    }

    @Test
    void ctrlNAddsACustomer() {
        key(w.TF_LedgerName, "ctrl N");
        fill(Add_Customer.class, 0, "CHARLIE", "9000000001");
        // search() upper-cases its text, so a lower-case search finds the new customer.
        Ledgers l = new LedgerList2().search("charlie").get(0);
        phone("9000000001");
        assertEquals("SUNDRY DEBTORS " + l.getId() + " CHARLIE", l.getGroupName() + " " + w.pos.getMaster().getLedgerId() + " "
                + w.pos.getMaster().getName());
    }

    @Test
    void newDateMovesTheBillThenNewBill() {
        pick(w, 1);
        // Sets the date three days back and sends the commit event by hand to each of the picker's
        // listeners.
        w.datePicker.setDateInMillis(now - 3 * 86400000);
        long day = w.datePicker.getDateInMillis();
        for (ActionListener l : w.datePicker.getListeners(ActionListener.class)) {
            l.actionPerformed(new ActionEvent(w, 0, "datePickerCommit"));
        }
        // Both the master and its item line take the new date.
        assertEquals(List.of(day, day), List.of(saved(w).getLongDate(), items(w).get(0).getLongDate()));
        click(w, "New Bill");
        assertEquals("0 S-2", w.table.getRowCount() + " " + w.L_VchNo.getText());
    }

    @Test
    void debitNoteAndChallan() {
        DrNote n = new DrNote(0);
        layer(n, 3, "2");
        await(() -> out(3) == 2);
        DrNote r = new DrNote(n.pos.getMaster().getId());
        assertEquals("DN-1 1|SOAP|2 BOX|406.78|40.68|18.00|912.00", r.L_VchNo.getText() + " " + rows(r, 0));
        InvVoucherMaster m = saved(r);
        new Delete(m.getId()).delete(m);
        // After the delete, reading the master back gives id 0, no lines and a zero balance.
        assertEquals("0 0 [0.00 Dr]", saved(r).getId() + " " + items(r).size() + " " + bal(3));
        await(() -> out(3) == 0);
        Entr_Challan c = new Entr_Challan(0);
        layer(c, 2, "1");
        // A challan gets a CH- number and posts nothing to ledger 3.
        assertEquals("CH-1 [0.00 Dr]", saved(c).getVchNo() + " " + bal(3));
    }

    void datewise(JInternalFrame r, String row, String totals) {
        d.add(r);
        // Compares the rows from column 2 onward, then the total bar.
        assertEquals(row + " " + totals, rows(r, 2) + " " + totals(r));
        search(r, "zzz");
        assertEquals("", rows(r, 2));
        // Searching the row's first two letters in lower case brings the row back before printing.
        // The preview shows it from column 1.
        search(r, row.substring(0, 2).toLowerCase());
        click(r, "PRINT");
        assertEquals(row, rows(win(Print_JTable.class), 1));
    }

    @Test
    void debitNotesDatewise() {
        layer(new DrNote(0), 3, "2");
        // The grand total is 772.88 + 139.12 tax = 912.00.
        datewise(new DrNote_Datewise(), "DN-1|CASH|||912.00", "GRAND TOTAL 912.00 VOUCHERS 1 ITEM TOTAL 772.88 TAX 139.12");
    }

    @Test
    void challansDatewise() {
        layer(new Entr_Challan(0), 2, "3");
        datewise(new Challan_Datewise(), "CH-1|CASH|1 ITEM|128.80|6.44|135.00", "CHALLANS 1 ITEM TOTAL 128.80 TAX 6.44 GRAND TOTAL 135.00");
    }

    @Test
    void customerList() {
        CustomerList c = new CustomerList();
        // The customer list fills asynchronously, so the test waits for its count.
        await(() -> totals(c).equals("CUSTOMERS 2"));
        assertEquals("9876543210|ANIL KUMAR|MG ROAD, KOCHI| 9123456780|BEENA STORES|BROADWAY, KOCHI|", rows(c, 1));
    }

    @Test
    void saleDiscountOnItems() {
        sale();
        Sale_DiscountItems s = new Sale_DiscountItems();
        // For sugar, 2.01% of 43.81 is 0.8806, which rounds to 0.88.
        assertEquals("RICE 5KG|2 BAG|628.58|0.00|0.00 SUGAR 1KG|1 PKT|43.81|2.01|0.88", rows(s, 2));
        assertEquals("ITEMS 2 BILLED 672.39 DISCOUNT 0.88", totals(s));
    }

    @Test
    void itemsSoldToParty(@TempDir File dir) throws Exception {
        sale();
        Sale_ItemsSoldToParty0 s = new Sale_ItemsSoldToParty0();
        d.add(s);
        // Lets the queued Swing events run before searching.
        SwingUtilities.invokeAndWait(() -> {});
        search(s, "anil");
        assertEquals("ANIL KUMAR|SUNDRY DEBTORS|9876543210", rows(s, 0));
        Item_Summary_ByParty p = win(Item_Summary_ByParty.class);
        assertEquals("R5|RICE 5KG|2 BAG|628.58|0.00|31.43|660.01 S1|SUGAR 1KG|1 PKT|43.81|0.88|2.15|45.08", rows(p, 1));
        // 705.09 is the unrounded sum of the two line totals, 660.01 + 45.08.
        assertEquals("LEDGER ANIL KUMAR ITEMS 2 TOTAL AMOUNT 705.09", totals(p));
        click(p, "EXPORT");
        find(win(Table_XLSExport.class), JTextField.class).get(1).setText(dir.getPath());
        click(win(Table_XLSExport.class), "Export");
        // The export writes export.xls into the chosen folder. Its first two rows are the header
        // and the rice line, with 0.00 read back as 0.0.
        try (Workbook b = new HSSFWorkbook(new FileInputStream(new File(dir, "export.xls")))) {
            assertEquals("ITEM NAME|QUANTITY|BILL AMOUNT|DISCOUNT|TAX AMOUNT|GRAND TOTAL RICE 5KG|2 BAG|628.58|0.0|31.43|660.01",
                    IntStream.range(0, 2).mapToObj(r -> StreamSupport.stream(b.getSheetAt(0).getRow(r).spliterator(), false)
                    .map(Object::toString).collect(Collectors.joining("|"))).collect(Collectors.joining(" ")));
        }
    }

    @Test
    void inventoryStatementAndMonthly() throws Exception {
        sale();
        Inv_Stmt_Summary s = new Inv_Stmt_Summary();
        d.add(s);
        click(s, "LOAD");
        String once = rows(s, 6);
        click(s, "LOAD");
        // A second load gives the same rows, so reloading does not add to the earlier figures.
        assertEquals(once, rows(s, 6));
        // For rice, 50 in stock less 2 sold leaves 48, valued at 48 × 280 = 13440.00.
        assertEquals("50 BAG|14000.00||2 BAG|48 BAG|13440.00|0 20 BOX|7000.00|||20 BOX|7000.00|0 100 PKT|3800.00||1 PKT|99 PKT|3762.00|0", once);
        JTable t = find(s, JTable.class).get(0);
        t.setRowSelectionInterval(0, 0);
        List<Boolean> edt = new CopyOnWriteArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            // This runs on the event thread, and the listener records whether each later model
            // update also arrives there.
            key(t, "ENTER");
            win(ItemIO_Monthly.class).getTable().getModel().addTableModelListener(e -> edt.add(SwingUtilities.isEventDispatchThread()));
        });
        JTable m = win(ItemIO_Monthly.class).getTable();
        // The monthly figures load in the background, so the test waits for 13440.00 to appear in
        // row 12.
        await(() -> "13440.00".equals(m.getValueAt(12, 9)));
        assertFalse(edt.contains(false));
        String io = "50 BAG|14000.00|0 BAG||2 BAG|660.01|48 BAG|13440.00";
        // (month + 8) % 12 puts April at row 0 and March at row 11. The current month's row must
        // match row 12.
        assertEquals(io + " " + io, row(m, 12, 2) + " " + row(m, (LocalDate.now().getMonthValue() + 8) % 12, 2));
        // a key typed into the search: pressed, the text takes it, released
        JTextField f = find(s, JTextField.class).get(2);
        KeyEvent o = new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_O, 'o');
        for (KeyListener l : f.getKeyListeners()) {
            l.keyPressed(o);
            f.setText("o");
            l.keyReleased(o);
        }
        // Typing "o" filters the table to one row, SOAP.
        assertEquals("1 SOAP", t.getRowCount() + " " + t.getValueAt(0, 1));
    }

    @Test
    void voucherTypePrefix() {
        VchTypeSetup2 v = new VchTypeSetup2();
        find(v, JTextField.class).stream().filter(f -> "S-".equals(f.getText())).findFirst().get().setText("INV/");
        click(v, "SAVE");
        InvVoucherType t = VoucherSetup.getList(1).get(0);
        // Saving the prefix keeps the type's other settings: party ledger 1 and round-off ledger
        // 5.
        assertEquals("INV/ 1 5", t.getVchPrefix() + " " + t.getPartyLedgerId() + " " + t.getRoundOffLedgerId());
        // A new sale window takes its number from the new prefix.
        assertEquals("INV/1", new Entr_Voucher(1, 0, true).L_VchNo.getText());
    }

    @Test
    void stockJournalPreview() {
        // Two masters under parent 500, one outward and one inward, appear in the preview as a
        // single row from MAIN STORE to BACK STORE.
        sql("INSERT INTO InvVoucherMaster (id, parentId, inventoryIO) VALUES (1, 500, 'O'), (2, 500, 'I')");
        sql("INSERT INTO InvVoucher (id, masterId, itemId, itemName, godownName, qntyStrShipped, unit, mrp, mrpTotal) VALUES"
                + " (1, 1, 1, 'RICE 5KG', 'MAIN STORE', '5', 'BAG', 350, 1750), (2, 2, 1, 'RICE 5KG', 'BACK STORE', '5', 'BAG', 350, 1750)");
        new POS_Print_StockIO(w, 500).loadData();
        assertEquals("1||RICE 5KG|MAIN STORE|5 BAG|BACK STORE|5 BAG|350.00|1750.00|1750.00", rows(win(Print_JTable.class), 0));
    }

    // the data layer's rules the windows miss

    static final long now = System.currentTimeMillis();

    static void sql(String sql, Object... v) {
        new DbUpdater().execute(sql, v);
    }

    @Test
    void voucherNumberCountsThisYearOnly() {
        // The 7 is stored under another year, so only this year's 1 counts and the next number is
        // S-2.
        sql("INSERT INTO InvVoucherMaster (id, vchType, slNo, fYear) VALUES (1, 'SALE', 1, ?), (2, 'SALE', 7, '2000-2001')", FISCAL_YEAR);
        VchNoUtils u = new VchNoUtils();
        u.loadMaxNum("SALE");
        assertEquals("S-2", u.getVchNo());
    }

    static InvVoucher line(String io, double q, double value) {
        InvVoucher v = new InvVoucher();
        v.setTotalAmount(value);
        v.setPricingId(2);
        v.setGodownId(1);
        v.setInventoryIO(io);
        v.setQntyShipped(q);
        return v;
    }

    @Test
    void stockOfLinesUpdatedDownAndInwardAdded() {
        // the value moves its own way: up while the quantity goes down, or alone
        new POS_Stock(line("O", 6, 90)).onUpdate(line("O", 8, 80));
        new POS_Stock(line("I", 6, 70)).onUpdate(line("I", 8, 80));
        new POS_Stock(line("I", 4, 40)).onAdd();
        new POS_Stock(line("I", 0, 15)).onUpdate(line("I", 0, 10));
        // Each update adds the built line less the argument line. Inward is (6 - 8) + 4 + 0 = 2
        // with value (70 - 80) + 40 + (15 - 10) = 35. Outward is 6 - 8 = -2 with value 90 - 80 =
        // 10.
        await(() -> {
            var k = new StockLoader().byId(2).get();
            return k.getOutward() == -2 && k.getOutwardValue() == 10 && k.getInward() == 2 && k.getInwardValue() == 35;
        });
    }

    @Test
    void postingsWithoutAnIdGetNewOnes() {
        new AcUpdater().setLedger(7).setDebit(50).save();
        new AcUpdater().setLedger(7).setCredit(80).save();
        // A debit of 50 and a credit of 80 on ledger 7 net to 30 Cr, so both postings were stored
        // as separate rows.
        assertEquals("30.00 Cr", new TransactionSummary().byLedger(7).getStrBalance());
    }

    @Test
    void inwardSummaryLeavesOutOtherDates() {
        sql("INSERT INTO InvVoucher (id, itemId, inventoryIO, qntyShipped, longDate) VALUES (1, 2, 'I', 4, ?), (2, 2, 'I', 7, 0),"
                + " (3, 2, 'O', 2, ?)", now, now);
        assertEquals(4, new StkIOSummaryList().getItemInSummary(1, now).get(0).getQntyShipped());
    }

    static String ids(List<InvVoucherMaster> l) {
        return l.stream().map(m -> m.getId()).toList().toString();
    }

    @Test
    void listsLeaveOutInactiveAndOtherGroups() {
        sql("INSERT INTO InvVoucherMaster (id, vchGroup, isActive, longDate, vchNo) VALUES (1, 2, 'YES', ?, 'X'), (2, 2, 'NO', ?, 'X'),"
                + " (3, 3, 'YES', ?, 'X'), (4, 3, 'NO', ?, 'X')", now, now, now, now);
        // Only active masters of each group count: debit notes (group 2) give id 1, and challans
        // (group 3) searched for "x" give id 3.
        assertEquals("[1] [3]", ids(new DRNoteList().byDate(0, now).get()) + " " + ids(new ChallanList().search("x").get()));
    }
}
