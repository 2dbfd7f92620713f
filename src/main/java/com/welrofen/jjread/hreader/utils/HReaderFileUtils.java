/*
 * Deletes one file or empty directory by path and reports success.
 */
package com.welrofen.jjread.hreader.utils;

import java.io.File;

public class HReaderFileUtils {

	public static boolean delete(String path){
		return new File(path).delete();
	}
}
