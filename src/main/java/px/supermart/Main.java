/*
 * Starts the application: opens the H2 database, creates its tables and seeds a new database, then
 * shows a desktop frame. Its menus open the entry, list and setup windows. Menu windows go through
 * WindowOpener with a shared anchor internal frame, which is never made visible and also parents
 * the stock journal print.
 */
package px.supermart;

import com.peasx.desktop.company.db.CompanyData;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.function.Supplier;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import px.accounts.v3.models.AcVoucher;
import px.accounts.v3.models.Accounts;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.models.inv.InvGodown;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;
import px.peasx.db.models.xtra.VoucherMaster;
import px.peasx.ui.inv.stmts.item.Inv_Stmt_Summary;
import px.peasx.ui.pos.challan.ui.Challan_Datewise;
import px.peasx.ui.pos.customer.ui.CustomerList;
import px.peasx.ui.pos.drnote.ui.DrNote_Datewise;
import px.peasx.ui.pos.entr.ui.DrNote;
import px.peasx.ui.pos.entr.ui.Entr_Challan;
import px.peasx.ui.pos.entr.ui.Entr_Voucher;
import px.peasx.ui.pos.entr.utils.POS_Print_StockIO;
import px.peasx.ui.pos.sale.ui.Sale_DiscountItems;
import px.peasx.ui.pos.sale.ui.Sale_ItemsSoldToParty0;
import px.peasx.ui.pos.vchType.VchTypeSetup2;

import uiAction.win.WindowOpener;

public class Main {

    // the company's table first: when it is new, the database is new and gets the seed
    static final Class<?>[] TABLES = {CompanyData.Company.class, InvGodown.class, Ledgers.class, VoucherMaster.class,
        InvVoucherType.class, ViewInventory.class, InvStock.class, InvVoucherMaster.class, InvVoucher.class,
        AcVoucher.class, Accounts.class};

    public static void openDatabase(String url) throws Exception {
        DbUpdater.connect(url);
        DbUpdater db = new DbUpdater();
        // Only the company table's result decides seeding: createTable reports whether it had to
        // create the table. The loop then goes over every table, the first one again.
        boolean isNew = db.createTable(TABLES[0]);
        for (Class<?> c : TABLES) {
            db.createTable(c);
        }
        if (isNew) {
            // H2 runs the seed script from the classpath, once, for a database that was just
            // created.
            db.execute("RUNSCRIPT FROM 'classpath:/seed.sql'");
        }
    }

    public static void main(String[] args) throws Exception {
        // The supermart.db system property overrides the default H2 file under the user's home
        // directory.
        openDatabase(System.getProperty("supermart.db", "jdbc:h2:~/.supermart/supermart"));
        // The window is built on the event thread only after the database is open, because its
        // title reads the company from it.
        SwingUtilities.invokeLater(Main::showWindow);
    }

    /**
     * Every WindowOpener call and the stock journal print use this frame as their reference.
     */
    static JInternalFrame anchor = new JInternalFrame();

    static void showWindow() {
        JFrame frame = new JFrame("SuperMart - " + CompanyData.getCompany().getCompanyName());
        JDesktopPane desktop = new JDesktopPane();
        desktop.add(anchor);
        frame.setContentPane(desktop);

        JMenuBar bar = new JMenuBar();
        JMenu entry = new JMenu("Entry");
        // Counter sale is group 1 in counter mode; an id of 0 makes each entry window start a new
        // voucher.
        item(entry, "Counter Sale", () -> new Entr_Voucher(1, 0, true));
        item(entry, "Debit Note", () -> new DrNote(0));
        item(entry, "Challan", () -> new Entr_Challan(0));
        JMenu lists = new JMenu("Lists");
        item(lists, "Debit Notes Datewise", DrNote_Datewise::new);
        item(lists, "Challans Datewise", Challan_Datewise::new);
        item(lists, "Customers", CustomerList::new);
        item(lists, "Sale Discount on Items", Sale_DiscountItems::new);
        item(lists, "Items Sold to Party", Sale_ItemsSoldToParty0::new);
        item(lists, "Inventory Statement", Inv_Stmt_Summary::new);
        JMenu setup = new JMenu("Setup");
        item(setup, "Voucher Type Setup", VchTypeSetup2::new);
        JMenuItem journal = setup.add("Stock Journal Print");
        journal.addActionListener(e -> {
            String id = JOptionPane.showInputDialog(frame, "Stock journal id");
            // Cancel gives null; only a string of digits, after trimming, is parsed as an id.
            if (id != null && id.trim().matches("\\d+")) {
                new POS_Print_StockIO(anchor, Long.parseLong(id.trim())).loadData();
            }
        });
        bar.add(entry);
        bar.add(lists);
        bar.add(setup);
        frame.setJMenuBar(bar);

        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(1200, 760);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    static void item(JMenu menu, String name, Supplier<JInternalFrame> window) {
        // window.get() runs on each click, so each click builds a new window.
        menu.add(name).addActionListener(e -> new WindowOpener(anchor).Open(window.get()));
    }
}
