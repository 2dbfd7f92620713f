/*
 * Reads the app id and channel id from string resources, so each build's resource values decide
 * them.
 */
package com.welrofen.jjread.hreader.utils;

import android.content.Context;

import com.welrofen.jjread.hreader.R;

public class HReaderResUtils {

	public static String getAppId(Context context){
		return context.getString(R.string.hreader_app_id);
	}

	public static String getChannelId(Context context){
		return context.getString(R.string.hreader_channel_id);
	}
}
