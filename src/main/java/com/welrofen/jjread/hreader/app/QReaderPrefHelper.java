/*
 * Static wrapper over two private SharedPreferences files: general strings, booleans and ints go
 * to one, and reading-style booleans go to the other. init must run before any getter or setter,
 * or the static fields are still null and every call throws NullPointerException.
 */
package com.welrofen.jjread.hreader.app;

import android.content.Context;
import android.content.SharedPreferences;

public class QReaderPrefHelper {

	private static SharedPreferences sPref;
	private static SharedPreferences sReadStylePref;

	public static void init(Context context){
		sPref = context.getSharedPreferences("qreader_pref", Context.MODE_PRIVATE);
		sReadStylePref = context.getSharedPreferences("qreader_read_style", Context.MODE_PRIVATE);
	}

	public static String getString(String key, String defValue){
		return sPref.getString(key, defValue);
	}

	public static void setString(String key, String value){
		// apply writes to disk asynchronously, but a getter called right after already sees the
		// new value from memory.
		sPref.edit().putString(key, value).apply();
	}

	public static boolean getBoolean(String key, boolean defValue){
		return sPref.getBoolean(key, defValue);
	}

	public static void setBoolean(String key, boolean value){
		sPref.edit().putBoolean(key, value).apply();
	}

	public static int getInt(String key, int defValue){
		return sPref.getInt(key, defValue);
	}

	public static void setInt(String key, int value){
		sPref.edit().putInt(key, value).apply();
	}

	public static boolean getReadStyleBoolean(String key, boolean defValue){
		return sReadStylePref.getBoolean(key, defValue);
	}

	public static void setReadStyleBoolean(String key, boolean value){
		sReadStylePref.edit().putBoolean(key, value).apply();
	}
}
