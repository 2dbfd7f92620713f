/*
 * Start-up opens the preference stores first, then runs the log-file and UUID setup calls.
 */
package com.welrofen.jjread.hreader.app;

import android.app.Application;

import com.welrofen.jjread.hreader.config.QReaderConfig;

public class QReaderApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		QReaderPrefHelper.init(getApplicationContext());
		QReaderConfig.initLogFile();
		QReaderConfig.initUUID();
	}
}
