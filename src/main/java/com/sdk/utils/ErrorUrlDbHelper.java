/*
 * Keeps a local SQLite table of title and flag string pairs, each row keyed by an autoincrementing
 * _id. SQLiteOpenHelper calls onCreate to build the table on first open. When DB_VERSION rises, it
 * calls onUpgrade, which drops the table and rebuilds it empty. Callers add rows with
 * insertRecord, read them newest-first with loadAll, and remove them with deleteByTitle; these
 * public methods print and swallow their own exceptions instead of throwing.
 */
package com.sdk.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class ErrorUrlDbHelper extends SQLiteOpenHelper
{
	/**
	 * Raising this value makes the framework call onUpgrade, which discards every stored row.
	 */
	private static final int DB_VERSION = 1;
	private static String ID_COLUMN = "_id";
	private static String TITLE_COLUMN = "error_url_Title";
	private static String FLAG_COLUMN = "error_url_flag";
	private static final String DB_NAME = "error_url_db";
	private static final String TABLE_NAME = "error_url_pwd";

	public ErrorUrlDbHelper(Context context)
	{
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * Builds one PayRecord from the cursor's current row, looking columns up by name; the cursor
	 * must already sit on a row.
	 */
	private PayRecord toRecord(Cursor cursor)
	{
		PayRecord payRecord = new PayRecord(this);
		payRecord.flag = cursor.getString(cursor.getColumnIndex(FLAG_COLUMN));
		payRecord.title = cursor.getString(cursor.getColumnIndex(TITLE_COLUMN));
		return payRecord;
	}

	private void deleteById(int id)
	{
		getWritableDatabase().delete(TABLE_NAME, "_id=?", new String[] { Integer.toString(id) });
	}

	private void updateTitle(int id, String title)
	{
		SQLiteDatabase db = getWritableDatabase();
		String[] whereArgs = new String[1];
		whereArgs[0] = Integer.toString(id);
		ContentValues contentValues = new ContentValues();
		contentValues.put("error_url_Title", title);
		db.update(TABLE_NAME, contentValues, "_id=?", whereArgs);
	}

	private Cursor queryAll()
	{
		return getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, " _id" + " desc");
	}

	private Cursor queryTitles()
	{
		return getReadableDatabase().query(TABLE_NAME, new String[] { "error_url_Title" }, null, null, null, null, " _id" + " desc");
	}

	/**
	 * Returns the id from SQLiteDatabase.insert, which is -1 when SQLite rejects the row; 0 comes
	 * back only when opening the database or inserting throws. The table has no unique constraint,
	 * so inserting the same title twice stores two rows.
	 */
	public final long insertRecord(String title, String flag)
	{
		long ret = 0;
		try{
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("error_url_Title", title);
			values.put("error_url_flag", flag);
			ret = db.insert("error_url_pwd", null, values);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Reads every row by descending _id, so the latest insert comes first; the raw list holds
	 * PayRecord objects. An empty table gives an empty list, and a failure partway through gives
	 * the rows read so far, never null.
	 */
	public final ArrayList loadAll()
	{
		ArrayList records = new ArrayList();
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = null;
		try{
			cursor = db.query(
					TABLE_NAME, null, null, null, null, null, " _id" + " desc");
			if ((cursor != null) && (cursor.getCount() > 0))
			{
				// A fresh cursor sits before the first row, so it must be moved before the
				// isAfterLast loop can read anything.
				cursor.moveToFirst();
				while (!cursor.isAfterLast()){
					PayRecord record = new PayRecord(this);
					record.flag = cursor.getString(cursor.getColumnIndex(FLAG_COLUMN));
					record.title = cursor.getString(cursor.getColumnIndex(TITLE_COLUMN));
					records.add(record);
					cursor.moveToNext();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// Closing in finally releases the cursor even when reading a row throws.
			if (cursor != null)
				cursor.close();
		}
		return records;
	}

	/**
	 * Deletes every row whose title equals the argument, so all duplicates of one title go at
	 * once; a title that matches nothing deletes nothing.
	 */
	public final void deleteByTitle(String title)
	{
		try{
			SQLiteDatabase db = getWritableDatabase();
			String where = "error_url_Title=?";
			String[] args = {title};
			db.delete(TABLE_NAME,where,args);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The column names written here must match TITLE_COLUMN and FLAG_COLUMN, which the read paths
	 * use to look up values.
	 */
	public final void onCreate(SQLiteDatabase db)
	{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Create table ");
		stringBuilder.append(TABLE_NAME);
		stringBuilder.append("(");
		stringBuilder.append("_id");
		stringBuilder.append(" integer primary key autoincrement,");
		stringBuilder.append("error_url_Title");
		stringBuilder.append(" text,");
		stringBuilder.append("error_url_flag");
		stringBuilder.append(" text);");
		db.execSQL(stringBuilder.toString());
	}

	/**
	 * Drops the table and recreates it empty, whatever oldVersion and newVersion are.
	 */
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(" DROP TABLE IF EXISTS ");
		stringBuilder.append(TABLE_NAME);
		db.execSQL(stringBuilder.toString());
		onCreate(db);
	}
}
