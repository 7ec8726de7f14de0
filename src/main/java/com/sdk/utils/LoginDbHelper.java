/*
 * Keeps saved login accounts in a local SQLite table with an autoincrement id, account text and
 * password text. saveAccount inserts a row, loadAccounts reads every row newest-first into
 * LoginAccount objects, and deleteAccount removes rows by account name. SQLiteOpenHelper creates
 * the table in onCreate on first use. It drops and recreates the table in onUpgrade when
 * databaseVersion rises.
 */
package com.sdk.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class LoginDbHelper extends SQLiteOpenHelper {

	/**
	 * Raising this value makes onUpgrade run, which discards every stored account.
	 */
	private static final int databaseVersion = 1;
	private static final String databaseName = "login_db";
	private static final String tableName = "login_list";
	private static String idColumn = "_id";
	private static String accountColumn = "login_account";
	private static String pwdColumn = "login_pwd";

	public LoginDbHelper(Context context) {
		super(context, databaseName, null, databaseVersion);
	}

	/**
	 * Returns the new row id from insert, -1 if the insert fails, or 0 if opening the database
	 * throws. Saving the same account twice makes two rows, because nothing checks for duplicates.
	 */
	public long saveAccount(String account, String password) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put(accountColumn, account);
			values.put(pwdColumn, password);
			return db.insert(tableName, null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Returns a raw ArrayList of LoginAccount ordered by _id descending, so the most recently
	 * saved account comes first. An empty table or a query exception yields an empty list.
	 * getReadableDatabase sits outside the try, so a failure to open the database reaches the
	 * caller.
	 */
	public ArrayList loadAccounts() {
		ArrayList list = new ArrayList();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.query(tableName, null, null, null, null, null, " _id desc");
			if ((cursor != null) && (cursor.getCount() > 0)) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					LoginAccount nc = readAccount(cursor);
					list.add(nc);
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the cursor even when reading a row throws.
			if (cursor != null) {
				cursor.close();
			}
		}

		return list;
	}

	/**
	 * Looks up both columns by name, so the cursor must include them; loadAccounts passes a null
	 * projection, which returns every column.
	 */
	private LoginAccount readAccount(Cursor cursor) {
		LoginAccount nc = new LoginAccount(this);
		nc.password = cursor.getString(cursor.getColumnIndex(pwdColumn));
		nc.account = cursor.getString(cursor.getColumnIndex(accountColumn));
		return nc;
	}

	private void deleteById(int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(tableName, "_id=?", new String[] { Integer.toString(id) });
	}

	/**
	 * Deletes every row whose account equals name, so duplicates left by saveAccount go together.
	 * Errors are printed and swallowed.
	 */
	public void deleteAccount(String name) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			db.delete(tableName, "login_account=?", new String[] { name });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void updateAccount(int id, String account) {
		SQLiteDatabase db = this.getWritableDatabase();
		String where = "_id=?";
		String[] whereValue = { Integer.toString(id) };

		ContentValues values = new ContentValues();
		values.put(accountColumn, account);
		db.update(tableName, values, where, whereValue);
	}

	private Cursor queryAllRows() {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.query(tableName, null, null, null, null, null, " _id desc");
	}

	private Cursor queryAccountNames() {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.query(tableName, new String[] { accountColumn }, null, null, null, null, " _id desc");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Builds login_list(_id integer primary key autoincrement, login_account text, login_pwd
		// text).
		String sql = "Create table " + tableName + "(" + idColumn
				+ " integer primary key autoincrement," + accountColumn + " text," + pwdColumn + " text" + ");";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The drop removes every row before the table is recreated, so an upgrade keeps no data.
		db.execSQL(" DROP TABLE IF EXISTS "+tableName);
		onCreate(db);
	}
}
