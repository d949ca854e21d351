/*
 * Binds a voucher-type setup form's Swing widgets to stored voucher settings. The two setupUI
 * calls hand over the widgets, and LoadLedgers fills the party combo. LoadData fills the
 * voucher-name combo for one group and calls setData, which copies the chosen InvVoucherType and
 * its VoucherMaster records into the fields. getVType and getVMaster write the field values and
 * held ledger ids back onto those same objects. Both setupUI calls and LoadLedgers must run before
 * LoadData, because setData reads every field and picks a party by scanning the party combo.
 */
package px.peasx.ui.pos.vchType;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherType;
import px.peasx.db.models.xtra.VoucherMaster;

import styles.ComboBoxItem;

import uiAction.focus.CBox;
import uiAction.focus.OnEnter;
import uiAction.focus.TField;

public class Utils__VchTypeSetup2 {

	/**
	 * Group id, 1 until the constructor or LoadData replaces it; setData also loads it as the id
	 * of the parent VoucherMaster, whose name fills TF_VchGroup.
	 */
	int VCH_GROUP = 1;

	// ledgers
	long partyLedgerId = 0, defaultLedgerId = 0, taxLedger = 0, extraLedger = 0, adjustLedger = 0, roundOffLedger = 0;

	VoucherMaster vMaster, vMasterParent;
	InvVoucherType vType;
	ArrayList<InvVoucherType> vTypeList;

	JInternalFrame frame;
	JTextField TF_VchGroup, TF_Description, TF_AutoNumber, TF_StartNum, TF_VchPrefix, TF_PrintName;
	JComboBox CBox_VchName, CBox_Party;
	JLabel L_Message;
	JButton BtnSave;

	public Utils__VchTypeSetup2(JInternalFrame frame, int VchGroup) {
		this.frame = frame;
		this.VCH_GROUP = VchGroup;
		frame.setBackground(Application.FRAME_TRANSPARENT);
	}

	public void setupUI(JTextField TF_VchGroup, JTextField TF_Description, JTextField TF_AutoNumber,
			JTextField TF_StartNum, JTextField TF_VchPrefix, JTextField TF_PrintName) {
		this.TF_VchGroup = TF_VchGroup;
		this.TF_Description = TF_Description;
		this.TF_AutoNumber = TF_AutoNumber;
		this.TF_StartNum = TF_StartNum;
		this.TF_VchPrefix = TF_VchPrefix;
		this.TF_PrintName = TF_PrintName;
	}

	public void setupUI(JComboBox CBox_VchName, JComboBox CBox_Party, JLabel L_Message, JButton BtnSave) {
		this.CBox_VchName = CBox_VchName;
		this.CBox_Party = CBox_Party;
		this.L_Message = L_Message;
		this.BtnSave = BtnSave;
	}

	public void LoadLedgers() {
		// load party Ledgers

		LedgerList ll = new LedgerList();
		ArrayList<Ledgers> partyLedgers = ll.getDebtorNCreditor().get();
		// The CASH entry with id 1 goes in first, so it sits at index 0 ahead of the debtor and
		// creditor ledgers.
		CBox_Party.addItem(new ComboBoxItem(1L, "CASH"));
		for (Ledgers l : partyLedgers) {
			CBox_Party.addItem(new ComboBoxItem(l.getId(), l.getLedgerName()));
		}
	}

	public void LoadData(int vchGroup) {
		VCH_GROUP = vchGroup;
		vTypeList = VoucherSetup.getList(VCH_GROUP);
		for (InvVoucherType v : vTypeList) {
			CBox_VchName.addItem(v.getVoucherName());
		}
		// If the group has no voucher types the combo is empty, and setSelectedIndex(0) throws
		// IllegalArgumentException.
		CBox_VchName.setSelectedIndex(0);
		setData();
	}

	public void setData() {
		// Combo index doubles as list index because LoadData adds names in list order.
		vType = vTypeList.get(CBox_VchName.getSelectedIndex());
		partyLedgerId = vType.getPartyLedgerId(); defaultLedgerId = vType.getAcLedgerId(); taxLedger = vType.getTaxLedgerId();
		extraLedger = vType.getExtChargeLedgerId(); adjustLedger = vType.getAdjustmentLedgerId(); roundOffLedger = vType.getRoundOffLedgerId();
		vMasterParent = (VoucherMaster) new DbObjects(VoucherMaster.class).loadById(VCH_GROUP);
		vMaster = (VoucherMaster) new DbObjects(VoucherMaster.class).loadById(vType.getVoucherId());
		TF_VchGroup.setText(vMasterParent.getVoucherName());
		TF_Description.setText(vMaster.getDescription());
		TF_AutoNumber.setText(vType.getAutoNum());
		TF_StartNum.setText(vType.getStartNum() + "");
		TF_VchPrefix.setText(vType.getVchPrefix());
		TF_PrintName.setText(vType.getPrintName());

		// party ledger
		for (int i = 0; i < CBox_Party.getItemCount(); i++) {
			ComboBoxItem itm = (ComboBoxItem) CBox_Party.getItemAt(i);
			// Matches on ledger id; if no entry matches, the party combo keeps its current
			// selection while partyLedgerId still holds the id from vType.
			if (itm.getId() == vType.getPartyLedgerId()) {
				CBox_Party.setSelectedIndex(i);
				System.out.println("party ledger: " + itm.getId());
				break;
			}
		}

	}

	public InvVoucherType getVType() {
		vType.setVoucherName(CBox_VchName.getSelectedItem().toString().toUpperCase());
		vType.setGroupId(VCH_GROUP);
		vType.setPartyLedgerId(partyLedgerId);
		vType.setAcLedgerId(defaultLedgerId);
		vType.setTaxLedgerId(taxLedger);
		vType.setExtChargeLedgerId(extraLedger);
		vType.setAdjustmentLedgerId(adjustLedger);
		vType.setRoundOffLedgerId(roundOffLedger);
		return vType;
	}

	public VoucherMaster getVMaster() {
		vMaster.setDescription(TF_Description.getText());
		vMaster.setAutoNum(TF_AutoNumber.getText().toUpperCase());
		// An empty or non-numeric start number makes parseInt throw NumberFormatException.
		vMaster.setStartNum(Integer.parseInt(TF_StartNum.getText()));
		vMaster.setVchPrefix(TF_VchPrefix.getText());
		// AddFY is set to "YES" whatever the form holds.
		vMaster.setAddFY("YES");
		vMaster.setPrintName(TF_PrintName.getText().toUpperCase());
		return vMaster;
	}

	public void setupActions() {

		new CBox(CBox_VchName).moveTo(TF_Description);

		new TField(TF_Description).moveTo(TF_VchPrefix);
		new TField(TF_VchPrefix, TF_Description).moveTo(TF_PrintName);
		new TField(TF_PrintName, TF_VchPrefix).moveTo(CBox_Party);

		// The callback is the only place outside setData that changes partyLedgerId, so getVType
		// saves the party chosen through this callback.
		new CBox(CBox_Party).moveTo(BtnSave, new OnEnter() {

			@Override
			public void run() {
				ComboBoxItem item = (ComboBoxItem) CBox_Party.getSelectedItem();
				partyLedgerId = item.getId();
			}
		});

		// This second binding on the name combo reloads every field for the newly chosen voucher
		// type through setData.
		new CBox(CBox_VchName).moveTo(TF_Description, new OnEnter() {

			@Override
			public void run() {
				setData();

			}
		});

		// Both combos get type-ahead completion, matching typed text against their items.
		AutoCompleteDecorator.decorate(CBox_VchName);
		AutoCompleteDecorator.decorate(CBox_Party);

	}

}
