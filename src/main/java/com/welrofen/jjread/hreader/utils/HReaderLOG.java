/*
 * Forwards error messages to Android's Log.e under the given tag.
 */
package com.welrofen.jjread.hreader.utils;

import android.util.Log;

public class HReaderLOG {

	public static void E(String tag, String msg){
		Log.e(tag, msg);
	}
}
