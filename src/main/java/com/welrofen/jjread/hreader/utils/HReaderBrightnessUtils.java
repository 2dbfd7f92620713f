/*
 * Reads the system screen brightness setting, falling back to 255 when the setting is absent.
 */
package com.welrofen.jjread.hreader.utils;

import android.content.Context;
import android.provider.Settings;

public class HReaderBrightnessUtils {

	/**
	 * 系统屏幕亮度(0-255)
	 */
	public static int getSystemBrightness(Context context){
		return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
	}
}
