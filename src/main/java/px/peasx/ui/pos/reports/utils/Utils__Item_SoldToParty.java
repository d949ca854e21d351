/*
 * Builds a report of the items sold to one ledger over a date range, with per-item quantity,
 * amounts, discount, tax and a grand total. The caller wires the widgets through setupTable and
 * the three setupUI overloads, then calls loadLedger and loadByDate. loadByDate reads the picker
 * range and saves it as the application-wide duration. It then fetches per-item voucher summaries
 * and fills the table and the total labels. print and exportToXL work from whatever the table and
 * labels hold, and shortcuts binds the keys to them, so setup must come before any load, print or
 * export.
 */
package px.peasx.ui.pos.reports.utils;

import com.peasx.desktop.company.db.CompanyData;
import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.files.Table_XLSExport;
import com.peasx.desktop.utils.xtra.DateTimes;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.pos.InvVoucher;

import uiAction.table.TableKeysAction;
import uiAction.table.TableRowFilter;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

public class Utils__Item_SoldToParty {
	
	public Utils__Item_SoldToParty(JInternalFrame frame) {
		this.frame=frame;
	}

	public void setupTable(JTable table) {
		this.table=table;
		// The cast requires the table's model to be a DefaultTableModel; any other model throws
		// ClassCastException here.
		model = (DefaultTableModel) table.getModel();
		ts = new TableStyle(table);
		ts.clearRows();
		// Column 0 carries the item id as text; it stays in the model but is hidden from view.
		ts.HideColumn(0);
		// Columns from index 3 onward (quantity through grand total) are numeric, so they are
		// right-aligned.
		for (int i=3; i<table.getColumnCount(); i++) {
			ts.cellAlign(i, TableStyle.CELL_ALIGN_RIGHT);
		}
	}
	

	public void setupUI(JXDatePicker dateFrom,JXDatePicker dateTo) {
		this.pkrFrom=dateFrom;this.pkrTo=dateTo;
		// times[0] is the start and times[1] the end of the shared duration, so the pickers reopen
		// on the range that loadByDate last stored.
		long[]times=Duration.getAppDuration();	
		pkrFrom.setDateInMillis(times[0]);pkrTo.setDateInMillis(times[1]);
	}
	
	public void setupUI(JLabel L_TotalAmount,JLabel L_TotalItem,JLabel LedgerName) {
		this.L_TotalItem=L_TotalItem;this.L_TotalAmount=L_TotalAmount;this.L_LedgerName=LedgerName;
	}
	
	public void setupUI(JTextField tf_Search) {
		this.tf_Search=tf_Search;
	}
	
	public void loadLedger(long ledgerId) {
		this.ledgerId=ledgerId;
		ledger=new LedgerLoader().getLedger(ledgerId);
		L_LedgerName.setText(ledger.getLedgerName());
	}
	
	public void loadByDate(int VchType,String IOType,long ledgerId) {
		this.ledgerId=ledgerId;this.VchType=VchType;
		// Taking the first millisecond of the from-day and the last of the to-day makes both ends
		// inclusive whole days.
		long f= DatePkrs.getFirstMillis(pkrFrom);
		long t= DatePkrs.getLastMillis(pkrTo);
		Duration.setAppDuration(f, t);
		list=new VchItemLoader().ByPartyByVoucherSummary(VchType, ledgerId, f, t).getList();
		System.out.println("LIST SIZE "+list.size() );
		populateTable();
	}
	
	
	private void populateTable() {
		// The search box is emptied along with the rows, so the new rows are not shown through an
		// old filter text.
		ts.clearRows();tf_Search.setText("");
		BigDecimal totalamount=new BigDecimal("0");
	    for(InvVoucher vch : list) {
	    	
	    	// The total is summed from the two-decimal values shown in each row, so the label
	    	// equals the sum of the Grand Total column; e.g. rows 10.50 and 4.25 give 14.75.
	    	totalamount=totalamount.add(new BigDecimal(Decimals.get2(vch.getItemTotalInclTax())));
	    	// Row layout is id, code, name, quantity, billed, discount, tax, grand total (indexes
	    	// 0 to 7); exportToXL's column indexes and print's column mapping depend on this
	    	// order.
	    	model.addRow(new Object[] {String.valueOf(vch.getItemId()),vch.getItemCode(),vch.getItemName(),
				StockFactory.getBilledQnty(vch),Decimals.get2(vch.getBilledAmount()),Decimals.get2(vch.getDiscAmount()),
				Decimals.get2(vch.getTaxAmount()),Decimals.get2(vch.getItemTotalInclTax())
		      });
	    }
	    model.fireTableDataChanged();
	    L_TotalItem.setText(""+list.size());
	    L_TotalAmount.setText(Decimals.get2(totalamount.doubleValue()));
	}
	
	public void shortcuts() {
		WinKeysAction wKey = new WinKeysAction(frame);
		wKey.setFocusOnTable(table);
		wKey.setFocusDuration(pkrFrom);
		wKey.setFocusOnSearch(tf_Search);
		wKey.setCTRL_P(()->{print();});
		wKey.setCTRL_E(()->{exportToXL();});
		new TableRowFilter(table).filterOnKeyPress(tf_Search);	
		
		TableKeysAction tKey = new TableKeysAction(table);
		tKey.onENTER(()->{});
	}
	
	public void print() {
		HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("HEADLINE", "SOLD ITEM TO PARTY");
			hm.put("COMPANY_NAME", CompanyData.getCompany().getCompanyName());
			hm.put("ADDRESS", CompanyData.getCompany().getAddress());
			hm.put("DATE_FROM", ""+DatePkrs.getStrDate(pkrFrom));
			hm.put("DATE_TO", ""+DatePkrs.getStrDate(pkrTo));
			
			// The ledger is read again by the id saved by the last loadLedger or loadByDate call,
			// rather than taken from the cached ledger field.
			Ledgers lm=new LedgerLoader().getLedger(ledgerId);
			hm.put("LEDGER_NAME", lm.getLedgerName());
			hm.put("L_ADDRESS", lm.getAddress());
			
			hm.put("PHONE_NO", lm.getPhoneNo());
			hm.put("LEDGER_GROUP", lm.getGroupName());
			hm.put("TOTAL_AMOUNT", ""+this.L_TotalAmount.getText());
			hm.put("ITEM_COUNT", ""+this.L_TotalItem.getText());
			
			// Each of the first seven column headers is mapped to a COLUMN_n placeholder name for
			// the report template.
			for (int count = 0; count < 7; count++) {
				hm.put(table.getColumnName(count), "COLUMN_" + count);
			}
			String fileName = "info/print/001_Sale_Item_ByParty_Summary.jasper";
			Print_JTable PT = new Print_JTable("SALE SUMMARY REPORT", fileName, hm, table);
			new WindowOpener(frame).OpenDown(PT);
	}
	
	public void exportToXL() {
		// Headers pair by position with columns 2 to 7, so the hidden id and the item code are
		// left out of the sheet.
		String[] headers={"ITEM NAME","QUANTITY","BILL AMOUNT","DISCOUNT","TAX AMOUNT","GRAND TOTAL"};
		int[] columns= {2,3,4,5,6,7};
		new WindowOpener(frame).Open(new Table_XLSExport(table,headers,columns));
	}
	
	
	
	
	/**
	 * Until a load call sets them, the ledger id is 0 and the voucher type is 1.
	 */
	long ledgerId=0;int VchType=1;
	JTable table;
	TableStyle ts;DefaultTableModel model;
	JInternalFrame frame;
	JXDatePicker pkrFrom,pkrTo;
	JLabel L_TotalAmount,L_TotalItem,L_LedgerName;
	JTextField tf_Search;
	
	Ledgers ledger;ArrayList<InvVoucher>list;
	DateTimes dTime=new DateTimes();StockFactory sf=new StockFactory();
}
