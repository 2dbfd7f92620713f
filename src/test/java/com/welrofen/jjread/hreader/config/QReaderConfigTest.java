/*
 * Robolectric tests that start the real QReaderApplication and check the device id kept in
 * preferences and in a pay100 file, the marker-and-storage log switch, reader and purchase flag
 * defaults and setters, user fields, resource ids, and book-store URL building.
 */
package com.welrofen.jjread.hreader.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.provider.Settings;

import com.welrofen.jjread.hreader.app.QReaderApplication;
import com.welrofen.jjread.hreader.app.QReaderPrefHelper;
import com.welrofen.jjread.hreader.bean.QReaderUserInfo;
import com.welrofen.jjread.hreader.utils.HReaderPATH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class QReaderConfigTest {

	/**
	 * Each test gets a freshly created application whose onCreate has already run.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void appStartsWithDeviceId(){
		assertTrue(app instanceof QReaderApplication);
		// The start-up id must be 32 lowercase hex characters.
		assertTrue(QReaderPrefHelper.getString("qr_uuid_key", "").matches("[0-9a-f]{32}"));
	}

	@Test
	public void deviceIdComesBackFromFile() throws Exception {
		String uuid = QReaderConfig.getUUID();
		assertEquals(uuid, Files.readString(new File(HReaderPATH.pay100Dir()+".hpay_device_id").toPath()));
		// Emptying the stored id mimics lost preferences; getUUID and then initUUID are expected
		// to restore it from the file.
		QReaderConfig.setUUID("");
		assertEquals(uuid, QReaderConfig.getUUID());
		QReaderConfig.initUUID();
		assertEquals(uuid, QReaderPrefHelper.getString("qr_uuid_key", ""));
	}

	@Test
	public void logSwitchFollowsMarkerAndStorage() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		QReaderConfig.initLogFile();
		assertFalse(QReaderConstant.getLogFile());
		// The marker file turns logging on; createNewFile would throw if the pay100 folder were
		// missing.
		assertTrue(new File(HReaderPATH.pay100Dir()+".hpaylogtest.debug").createNewFile());
		QReaderConfig.initLogFile();
		assertTrue(QReaderConstant.getLogFile());
		// Unmounted storage turns logging off even with the marker present.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		QReaderConfig.initLogFile();
		assertFalse(QReaderConstant.getLogFile());
	}

	@Test
	public void readerSettings(){
		// Fresh-install defaults: three flags on, night mode off.
		assertTrue(QReaderConfig.getDeleteBookRes());
		assertTrue(QReaderConfig.isFollowSettingLight());
		assertTrue(QReaderConfig.getVolumePage());
		assertFalse(QReaderConfig.getCommonNightMode());
		// With follow-system-light on, the reported light is the system brightness, 80, until
		// setScreenLight(30) overrides it.
		Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 80);
		assertEquals(80, QReaderConfig.getScreenLight(app));
		QReaderConfig.setScreenLight(30);
		assertEquals(30, QReaderConfig.getScreenLight(app));
		QReaderConfig.setDeleteBookRes(false);
		QReaderConfig.setFollowSettingLight(false);
		QReaderConfig.setVolumePage(false);
		QReaderConfig.setCommonNightMode(true);
		assertFalse(QReaderConfig.getDeleteBookRes());
		assertFalse(QReaderConfig.isFollowSettingLight());
		assertFalse(QReaderConfig.getVolumePage());
		assertTrue(QReaderConfig.getCommonNightMode());
		// setVolumePage(false) must not store false under hreader_volume_page in the general
		// store.
		assertTrue(QReaderPrefHelper.getBoolean("hreader_volume_page", true));
	}

	@Test
	public void purchaseAndHelpFlags(){
		assertFalse(QReaderConfig.isAutoBuyChapter());
		assertTrue(QReaderConfig.isFirstAutoBuy());
		assertFalse(QReaderConfig.isShowReadHelp());
		QReaderConfig.setAutoBuyChapter(true);
		QReaderConfig.setFirstAutoBuy(false);
		QReaderConfig.setShowReaderHelp(true);
		assertTrue(QReaderConfig.isAutoBuyChapter());
		assertFalse(QReaderConfig.isFirstAutoBuy());
		assertTrue(QReaderConfig.isShowReadHelp());
	}

	@Test
	public void accountAndLocation(){
		QReaderUserInfo info = new QReaderUserInfo();
		info.mUserId = "u42";
		// After a null info, getUserId is still expected to return u42.
		QReaderConfig.setUserId(info);
		QReaderConfig.setUserId(null);
		QReaderConfig.setUserSex("1");
		QReaderConfig.setLatitude("31.2");
		QReaderConfig.setLongitude("121.5");
		QReaderConfig.setFindBook("{\"tag\":1}");
		assertEquals("u42", QReaderConfig.getUserId());
		assertEquals("1", QReaderConfig.getSexUser());
		assertEquals("31.2", QReaderConfig.getLatitude());
		assertEquals("121.5", QReaderConfig.getLongitude());
		assertEquals("{\"tag\":1}", QReaderConfig.getFindBook());
	}

	@Test
	public void appAndChannelIdsFromResources(){
		assertEquals("10001", QReaderConfig.getAppId(app));
		assertEquals("xxyd01", QReaderConfig.getChannelId(app));
	}

	@Test
	public void bookStoreUrls(){
		// The cover URL appends id/id.jpg, so 7 gives 7/7.jpg.
		assertEquals(QReaderConstant.HREADER_COVER_URL+"7/7.jpg", QReaderConstant.getBookCoverURL("7"));
		// Absolute URLs, even uppercase HTTPS, pass through; a path with a leading slash is
		// appended to the base.
		assertEquals("HTTPS://a.example/x", QReaderConstant.getBookStoreJumpURL("HTTPS://a.example/x"));
		assertEquals(QReaderConstant.HREADER_BASE_URL+"/x.html", QReaderConstant.getBookStoreJumpURL("/x.html"));
		// QReaderURLS instead inserts a missing slash, x.html giving base/x.html, and keeps empty
		// input empty.
		assertEquals("https://a.example/x", QReaderURLS.getBookStoreJumpURL("https://a.example/x"));
		assertEquals(QReaderURLS.QR_BASE_URL+"/x.html", QReaderURLS.getBookStoreJumpURL("x.html"));
		assertEquals("", QReaderURLS.getBookStoreJumpURL(""));
		// Order ids go into the query, 7 and 3 giving ?bookId=7&chapterId=3, over HTTPS.
		assertEquals(QReaderURLS.QR_ORDER_PAGE+"?bookId=7&chapterId=3", QReaderURLS.getBookOrderURL("7", "3"));
		assertTrue(QReaderURLS.getBookOrderURL("7", "3").startsWith("https://"));
	}
}
