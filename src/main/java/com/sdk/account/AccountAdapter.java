/*
 * List adapter behind the saved-accounts dropdown of a LoginDialog, reading its rows live from
 * host.accountRecords, where each entry is an "account|password" record string. Each row shows
 * only the account part. Each bind attaches a touch listener that fills the login fields and a
 * delete listener that removes the record. Rows are inflated from a layout named "popup", which is
 * resolved by name at runtime, and recycled through an AccountViewHolder kept in the view tag. The
 * static getAccountPart is shared with those listeners for splitting records.
 */
package com.sdk.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sdk.utils.ResourceIds;

final class AccountAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Package-private so the row listeners can reach the dialog's records, database helper and
	 * input fields through the adapter.
	 */
	LoginDialog host;
	private String currentName;

	private AccountAdapter(LoginDialog loginDialog) {
		super();
		host = loginDialog;
	}

	/**
	 * The context must be non-null before getView, because it is used for inflation and resource
	 * lookups.
	 */
	public AccountAdapter(LoginDialog loginDialog, Context context) {
		super();
		host = loginDialog;
		this.context = context;
	}

	/** Splits a saved "account|password" record; index 0 gives the account, otherwise the password. */
	public static String getAccountPart(String account, int index) {
		// Example: "bob|secret" gives "bob" for index 0, and "secret" for index 1 or any other
		// index. Without a "|" the whole string comes back for every index. A limit of -1 keeps
		// trailing empties, so "bob|" gives the password "". For "a|b|c" the password is "b" and
		// the rest is dropped.
		if (account.contains("|")) {
			String[] parts = account.split("\\|", -1);
			if (parts.length > 0) {
				if (index == 0) {
					return parts[0];
				}
				account = parts[1];
			}
		}
		return account;
	}

	@Override
	public final int getCount() {
		// The count follows the live list, so the list must change before notifyDataSetChanged is
		// called.
		return host.accountRecords.size();
	}

	@Override
	public final Object getItem(int position) {
		// Rows take their data from accountRecords inside getView, not through this method.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The cast requires accountRecords to hold String records.
		String item = (String) host.accountRecords.get(position);
		currentName = getAccountPart(item, 0);
		AccountViewHolder holder;
		// Inflates only when there is no recycled view, and stores the holder in the tag so that
		// reuse skips findViewById.
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(context.getResources().getIdentifier("popup",
					"layout", context.getPackageName()), null);
			holder = new AccountViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(ResourceIds.getIdId(context, "tv_account"));
			holder.deleteButton = (ImageButton) convertView.findViewById(ResourceIds.getIdId(context, "ibtn_delete"));
			convertView.setTag(holder);
		} else
			holder = (AccountViewHolder) convertView.getTag();
		if (holder != null) {
			// The row, its name view and its delete button all take the position as their id.
			convertView.setId(position);
			holder.setViewId(position);
			holder.nameView.setText(currentName);
			// Every bind creates new listeners that capture this row's full record and current
			// position, replacing those from the view's earlier use.
			holder.nameView.setOnTouchListener(new AccountTouchListener(this, item));
			holder.deleteButton.setOnClickListener(new AccountDeleteListener(this, position, item));
		}
		return convertView;

	}
}
