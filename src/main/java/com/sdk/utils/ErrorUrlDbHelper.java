package com.sdk.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * SQLite store of error_url_pwd rows (title, flag). Reads return the newest first. Raising
 * DB_VERSION drops the table, and every stored row is lost.
 */
public final class ErrorUrlDbHelper extends SQLiteOpenHelper
{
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
	 * The cursor must sit on a row that has both columns. A missing column gives index -1, and
	 * getString then throws.
	 */
	private PayRecord toRecord(Cursor cursor)
	{
		PayRecord payRecord = new PayRecord(this);
		payRecord.flag = cursor.getString(cursor.getColumnIndex(FLAG_COLUMN));
		payRecord.title = cursor.getString(cursor.getColumnIndex(TITLE_COLUMN));
		return payRecord;
	}

	private void deleteById(int paramInt)
	{
		getWritableDatabase().delete(TABLE_NAME, "_id=?", new String[] { Integer.toString(paramInt) });
	}

	private void updateTitle(int paramInt, String paramString)
	{
		SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
		String[] arrayOfString = new String[1];
		arrayOfString[0] = Integer.toString(paramInt);
		ContentValues localContentValues = new ContentValues();
		// This literal must match TITLE_COLUMN and the name created in onCreate.
		localContentValues.put("error_url_Title", paramString);
		localSQLiteDatabase.update(TABLE_NAME, localContentValues, "_id=?", arrayOfString);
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
	 * Returns the new row id, or -1 if SQLite rejects the row. Returns 0 when an exception is
	 * caught; 0 is never a real id, since autoincrement starts at 1.
	 */
	public final long insertRecord(String paramString1, String paramString2)
	{
		long ret = 0;
		try{
			SQLiteDatabase sqlitedatabase = getWritableDatabase();
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("error_url_Title", paramString1);
			contentvalues.put("error_url_flag", paramString2);
			ret = sqlitedatabase.insert("error_url_pwd", null, contentvalues);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Returns PayRecords in descending _id order. The list is empty when there are no rows or a
	 * query error is caught. The cursor is closed on every path.
	 */
	public final ArrayList loadAll()
	{
		ArrayList localArrayList = new ArrayList();
		// Opening the database sits outside the try, so a failure here propagates to the caller.
		SQLiteDatabase localSQLiteDatabase = getReadableDatabase();
		Cursor localCursor = null;
		Object localObject = localSQLiteDatabase;
		try{
			localCursor = ((SQLiteDatabase) localObject).query(
					TABLE_NAME, null, null, null, null, null, " _id" + " desc");
			if ((localCursor != null) && (localCursor.getCount() > 0))
			{
				localCursor.moveToFirst();
				while (!localCursor.isAfterLast()){
					PayRecord localRecord = new PayRecord(this);
					localRecord.flag = localCursor.getString(localCursor.getColumnIndex(FLAG_COLUMN));
					localRecord.title = localCursor.getString(localCursor.getColumnIndex(TITLE_COLUMN));
					localArrayList.add(localRecord);
					localCursor.moveToNext();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if (localCursor != null)
				localCursor.close();
		}
		return localArrayList;
	}

	/**
	 * Removes every row whose title matches exactly, not just one. Errors are printed and
	 * swallowed.
	 */
	public final void deleteByTitle(String paramString)
	{
		try{
			SQLiteDatabase db = getWritableDatabase();
			String where = "error_url_Title=?";
			String[] args = {paramString};
			db.delete(TABLE_NAME,where,args);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * These column names must match the literals used by insert, update and the queries.
	 */
	public final void onCreate(SQLiteDatabase paramSQLiteDatabase)
	{
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append("Create table ");
		localStringBuilder.append(TABLE_NAME);
		localStringBuilder.append("(");
		localStringBuilder.append("_id");
		localStringBuilder.append(" integer primary key autoincrement,");
		localStringBuilder.append("error_url_Title");
		localStringBuilder.append(" text,");
		localStringBuilder.append("error_url_flag");
		localStringBuilder.append(" text);");
		paramSQLiteDatabase.execSQL(localStringBuilder.toString());
	}

	/**
	 * Any version change drops and recreates the table without migrating rows.
	 */
	public final void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2)
	{
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append(" DROP TABLE IF EXISTS ");
		localStringBuilder.append(TABLE_NAME);
		paramSQLiteDatabase.execSQL(localStringBuilder.toString());
		onCreate(paramSQLiteDatabase);
	}
}
