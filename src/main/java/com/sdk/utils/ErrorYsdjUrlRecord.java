/*
 * Holds one row's title and flag for ErrorYsdjUrlDbHelper, which fills both through the setters
 * when loading rows.
 */
package com.sdk.utils;

final class ErrorYsdjUrlRecord
{
	String title;
	String flag;
	private ErrorYsdjUrlDbHelper dbHelper;

	ErrorYsdjUrlRecord(ErrorYsdjUrlDbHelper helper)
	{
	}

	public final String getTitle()
	{
		return this.title;
	}

	public final void setTitle(String title)
	{
		this.title = title;
	}

	public final String getFlag()
	{
		return this.flag;
	}

	public final void setFlag(String flag)
	{
		this.flag = flag;
	}
}
