package com.sdk.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Same layout as ErrorUrlDbHelper, but with its own database file, table and column names. Neither
 * helper sees the other's rows.
 */
public final class ErrorYsdjUrlDbHelper extends SQLiteOpenHelper
{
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
	 * Returns the row id, or -1 if SQLite rejects the insert. Returns 0 when an exception is
	 * caught, which no autoincrement id can equal.
	 */
	private long insertRecord(String paramString1, String paramString2)
	{
		try{
			SQLiteDatabase sqlitedatabase = getWritableDatabase();
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("error_ysdj_url_Title", paramString1);
			contentvalues.put("error_ysdj_url_flag", paramString2);
			return sqlitedatabase.insert("error_ysdj_url_pwd", null, contentvalues);
		}catch(Exception e){
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * The cursor must point at a row holding both ysdj columns. Otherwise getColumnIndex is -1 and
	 * getString throws.
	 */
	private ErrorYsdjUrlRecord toRecord(Cursor cursor)
	{
		ErrorYsdjUrlRecord payRecord = new ErrorYsdjUrlRecord(this);
		payRecord.setFlag(cursor.getString(cursor.getColumnIndex(FLAG_COLUMN)));
		payRecord.setTitle(cursor.getString(cursor.getColumnIndex(TITLE_COLUMN)));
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
		// This literal must stay equal to TITLE_COLUMN and the column created in onCreate.
		localContentValues.put("error_ysdj_url_Title", paramString);
		localSQLiteDatabase.update(TABLE_NAME, localContentValues, "_id=?", arrayOfString);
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
	 * Builds ErrorYsdjUrlRecords with the newest first. Returns an empty list on no rows or a
	 * caught query error. The cursor is always closed.
	 */
	public final ArrayList loadAll()
	{
		ArrayList localArrayList = new ArrayList();
		// This call is outside the try, so an error opening the database reaches the caller.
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
					ErrorYsdjUrlRecord localRecord = new ErrorYsdjUrlRecord(this);
					localRecord.setFlag(localCursor.getString(localCursor.getColumnIndex(FLAG_COLUMN)));
					localRecord.setTitle(localCursor.getString(localCursor.getColumnIndex(TITLE_COLUMN)));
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
	 * Deletes all rows with exactly this title. Exceptions are printed and not rethrown.
	 */
	public final void deleteByTitle(String paramString)
	{
		try{
			SQLiteDatabase db = getWritableDatabase();
			String where = "error_ysdj_url_Title=?";
			String[] args = {paramString};
			db.delete(TABLE_NAME,where,args);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Column names here must match every literal used for insert, update and query.
	 */
	public final void onCreate(SQLiteDatabase paramSQLiteDatabase)
	{
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append("Create table ");
		localStringBuilder.append(TABLE_NAME);
		localStringBuilder.append("(");
		localStringBuilder.append("_id");
		localStringBuilder.append(" integer primary key autoincrement,");
		localStringBuilder.append("error_ysdj_url_Title");
		localStringBuilder.append(" text,");
		localStringBuilder.append("error_ysdj_url_flag");
		localStringBuilder.append(" text);");
		paramSQLiteDatabase.execSQL(localStringBuilder.toString());
	}

	/**
	 * Drops the table on any version change, so stored rows are not kept.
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
