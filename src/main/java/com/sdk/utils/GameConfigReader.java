/*
 * Gives static access to the game and app identifiers by delegating to PubUtils. Also holds a
 * private helper that reads a text asset into one string.
 */
package com.sdk.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class GameConfigReader {

	public static String getGameId(Context context) {
		String gameid = PubUtils.getGameID(context);
		return gameid;
	}

	/**
	 * Decodes the asset as GBK and joins its lines with the line breaks removed, so "a\nb" becomes
	 * "ab". Returns null if opening or reading fails.
	 */
	private static String readAssetText(Context context, String assetText) {
		InputStream in = null;
		BufferedReader reader = null;
		try {
			in = context.getResources().getAssets().open(assetText);
			// 转换成字符串
			reader = new BufferedReader(new InputStreamReader(in, "gbk"));

			StringBuffer sb = new StringBuffer();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			return sb.toString();
		} catch (IOException e) {
			return null;
		} finally {
			// Closing the reader also closes the stream it wraps, so the stream is closed directly
			// only when the reader was never created.
			try {
				if (reader != null) {
					reader.close();
				} else if (in != null) {
					in.close();
				}
			} catch (IOException e) {
			}
		}
	}

	public static String getAppId(Context context) {
		String appid = PubUtils.getAppID(context);
		return appid;
	}

}
