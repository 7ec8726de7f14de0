/*
 * Stores title and flag string pairs in a separate SQLite database and table from
 * ErrorUrlDbHelper, with the same lifecycle. onCreate builds the table on first open, and
 * onUpgrade drops and rebuilds it whenever DB_VERSION changes. loadAll returns the rows
 * newest-first as ErrorYsdjUrlRecord objects, and deleteByTitle removes rows by title. Inserting
 * goes through a private method. Errors in these paths are printed, not thrown.
 */
package com.sdk.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class ErrorYsdjUrlDbHelper extends SQLiteOpenHelper
{
	/**
	 * Changing this triggers onUpgrade, which clears the table.
	 */
	private static final int DB_VERSION = 1;
	private static String ID_COLUMN = "_id";
	private static String TITLE_COLUMN = "error_ysdj_url_Title";
	private static String FLAG_COLUMN = "error_ysdj_url_flag";
	private static final String DB_NAME = "error_ysdj_url_db";
	private static final String TABLE_NAME = "error_ysdj_url_pwd";

	public ErrorYsdjUrlDbHelper(Context context)
	{
		super(context, DB_NAME, null, DB_VERSION);
	}


	/**
	 * Returns the new row id, -1 if SQLite rejects the row, or 0 if an exception is thrown before
	 * insert returns.
	 */
	private long insertRecord(String title, String flag)
	{
		try{
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("error_ysdj_url_Title", title);
			values.put("error_ysdj_url_flag", flag);
			return db.insert("error_ysdj_url_pwd", null, values);
		}catch(Exception e){
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Copies the flag and title of the cursor's current row into a new record through its setters;
	 * the cursor must be positioned on a row.
	 */
	private ErrorYsdjUrlRecord toRecord(Cursor cursor)
	{
		ErrorYsdjUrlRecord payRecord = new ErrorYsdjUrlRecord(this);
		payRecord.setFlag(cursor.getString(cursor.getColumnIndex(FLAG_COLUMN)));
		payRecord.setTitle(cursor.getString(cursor.getColumnIndex(TITLE_COLUMN)));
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
		contentValues.put("error_ysdj_url_Title", title);
		db.update(TABLE_NAME, contentValues, "_id=?", whereArgs);
	}

	private Cursor queryAll()
	{
		return getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, " _id" + " desc");
	}

	private Cursor queryTitles()
	{
		return getReadableDatabase().query(TABLE_NAME, new String[] { "error_ysdj_url_Title" }, null, null, null, null, " _id" + " desc");
	}

	/**
	 * Returns every row ordered by descending _id, with the newest first. An empty table, or an
	 * error before the first row, yields an empty list rather than null.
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
				// Positions the cursor on the first row; without this the loop would start before
				// any data.
				cursor.moveToFirst();
				while (!cursor.isAfterLast()){
					ErrorYsdjUrlRecord record = new ErrorYsdjUrlRecord(this);
					record.setFlag(cursor.getString(cursor.getColumnIndex(FLAG_COLUMN)));
					record.setTitle(cursor.getString(cursor.getColumnIndex(TITLE_COLUMN)));
					records.add(record);
					cursor.moveToNext();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// The finally block closes the cursor even if a row fails to read.
			if (cursor != null)
				cursor.close();
		}
		return records;
	}

	/**
	 * Removes all rows carrying exactly this title; duplicates are removed together, and no match
	 * is not an error.
	 */
	public final void deleteByTitle(String title)
	{
		try{
			SQLiteDatabase db = getWritableDatabase();
			String where = "error_ysdj_url_Title=?";
			String[] args = {title};
			db.delete(TABLE_NAME,where,args);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The table layout must keep the _id, title and flag columns that loadAll reads by name.
	 */
	public final void onCreate(SQLiteDatabase db)
	{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Create table ");
		stringBuilder.append(TABLE_NAME);
		stringBuilder.append("(");
		stringBuilder.append("_id");
		stringBuilder.append(" integer primary key autoincrement,");
		stringBuilder.append("error_ysdj_url_Title");
		stringBuilder.append(" text,");
		stringBuilder.append("error_ysdj_url_flag");
		stringBuilder.append(" text);");
		db.execSQL(stringBuilder.toString());
	}

	/**
	 * Discards all rows by dropping the table, then rebuilds it through onCreate.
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
