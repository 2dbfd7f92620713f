/*
 * Checks that external storage is mounted and builds its pay100 folder path, ending in a separator
 * so names append directly.
 */
package com.welrofen.jjread.hreader.utils;

import android.os.Environment;

import java.io.File;

public class HReaderPATH {

	public static boolean isSDCardMounted(){
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String pay100Dir(){
		return Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"pay100"+File.separator;
	}
}
