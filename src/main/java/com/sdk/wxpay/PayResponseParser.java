/*
 * Reads the XML in a server reply into a PayResult with a pull parser. parseResult takes the order
 * reply's error flag, message, token and identifiers; parseBillInfo takes a BillInfo string, which
 * PayResult.setBillInfo then splits. Both build a rough trace of the tags they meet and print it
 * to standard output.
 */
package com.sdk.wxpay;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 充值操作后解析服务器返回数据
 *
 */
public final class PayResponseParser {

	/**
	 * Loops until END_DOCUMENT; only five tag names are read and the others are only traced. For a
	 * repeated tag the last value wins.
	 */
	public static PayResult parseResult(String xml) throws IOException, XmlPullParserException {
		PayResult info = new PayResult();

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(xml));
		int eventType = parser.getEventType();

		StringBuilder content = new StringBuilder();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_TAG: {
				String tagName = parser.getName();
				content.append("<" + tagName + ">");

				if (tagName.equals("HasError")) {
					// nextText leaves the parser on the matching end tag, so next() skips past it
					// and the END_TAG case never traces these elements.
					String s = parser.nextText();
					// Any text other than "false", in any case, counts as an error, so an empty
					// HasError gives true.
					info.setError(!s.equalsIgnoreCase("false"));
					content.append(s);
				} else if (tagName.equals("Message")) {
					String s = parser.nextText();
					info.setMessage(s);
					content.append(s);
				} else if (tagName.equals("token_id")) {
					String s = parser.nextText();
					info.setTokenId(s);
					content.append(s);

				} else if (tagName.equals("AgentID")) {
					String s = parser.nextText();
					info.setAgentId(s);
					content.append(s);

				} else if (tagName.equals("AgentBillID")) {
					String s = parser.nextText();
					info.setBillNo(s);
					content.append(s);
				}
				break;
			}
			case XmlPullParser.END_TAG:
				// Closing tags are traced as "<name/>".
				content.append("<" + parser.getName() + "/>");
				break;
			}
			eventType = parser.next();
		}

		System.out.println(content.toString());

		return info;
	}

	private static PayResult parseBillInfo(String xml) throws IOException, XmlPullParserException {
		PayResult info = new PayResult();

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(xml));
		int eventType = parser.getEventType();

		StringBuilder content = new StringBuilder();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_TAG: {
				String tagName = parser.getName();
				content.append("<" + tagName + ">");
				// Starts empty, so other tags add only their name to the trace.
				String s = "";

				if (tagName.equals("BillInfo")) {
					s = parser.nextText();
					// setBillInfo parses at once and throws NumberFormatException if result is
					// missing or not an integer; it is unchecked and leaves this method.
					info.setBillInfo(s);

				} else if (tagName.equals("Message")) {
					s = parser.nextText();
					info.setMessage(s);
				}

				content.append(s);
				break;
			}
			}
			eventType = parser.next();
		}

		System.out.println(content.toString());

		return info;
	}

}
