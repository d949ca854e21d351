/*
 * Lets the user search ledgers by typed text; picking one opens the items-sold-to-party summary
 * for that ledger's id below this window.
 */
package px.peasx.ui.pos.sale.ui;

import px.accounts.v3.db.ledger.LedgerList2;
import px.accounts.v3.models.Ledgers;
import px.accounts.v3ui.account.ledger.ui.LedgerSelector;

import uiAction.win.WindowOpener;

public class Sale_ItemsSoldToParty0 extends LedgerSelector {

	@Override
	public void loadData(String str) {
		setList(new LedgerList2().search(str));

	}

	@Override
	public void onSelect(Ledgers ledger) {
		new WindowOpener(Sale_ItemsSoldToParty0.this).OpenDown(new Item_Summary_ByParty(ledger.getId()));

	}

}
