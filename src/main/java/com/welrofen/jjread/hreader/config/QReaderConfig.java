/*
 * Keeps the reader's settings and identity values as static helpers over QReaderPrefHelper
 * preferences, plus a device UUID that is also mirrored to a hidden file under
 * HReaderPATH.pay100Dir(). initUUID fills the UUID preference only when it is empty, preferring
 * the file's contents and otherwise generating a new value and saving it to both places; getUUID
 * reads the preference and falls back to the file. initLogFile records in QReaderConstant whether
 * a marker file exists. The remaining members are getter and setter pairs per preference key, with
 * the getter supplying the default and several logging the value read or written.
 */
package com.welrofen.jjread.hreader.config;

import android.content.Context;
import android.text.TextUtils;

import com.welrofen.jjread.hreader.app.QReaderPrefHelper;
import com.welrofen.jjread.hreader.bean.QReaderUserInfo;
import com.welrofen.jjread.hreader.utils.HReaderBrightnessUtils;
import com.welrofen.jjread.hreader.utils.HReaderFileUtils;
import com.welrofen.jjread.hreader.utils.HReaderLOG;
import com.welrofen.jjread.hreader.utils.HReaderPATH;
import com.welrofen.jjread.hreader.utils.HReaderResUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

public class QReaderConfig {

	public static void initUUID(){
		try{
			// Runs only while the preference is empty, so a stored UUID is never replaced; any
			// exception is printed and swallowed, leaving the preference unchanged.
			if(TextUtils.isEmpty(QReaderPrefHelper.getString("qr_uuid_key", ""))){
				//如果uuid为空
				String uuid = getUUIDBySDCARD();
				HReaderLOG.E("hreaderTest", "sdcard uuid:"+uuid);
				if(TextUtils.isEmpty(uuid)){
					// randomUUID().toString() gives 36 characters with four hyphens; removing them
					// leaves 32 hex digits. Only a newly generated value is written to the file,
					// while a value read from the file is copied into preferences alone.
					uuid = UUID.randomUUID().toString().replaceAll("-", "");
					HReaderLOG.E("hreaderTest", "random uuid:"+uuid);
					if(!TextUtils.isEmpty(uuid)){
						setUUID(uuid);
						saveUUIDToSDCARD(uuid);
					}
				}else{
					setUUID(uuid);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns "" when the file is missing; otherwise all lines are joined with no separator. On a
	 * read error it returns whatever was read before the failure.
	 */
	private static String getUUIDBySDCARD(){
		String uuid = "";
		String device_id_path = HReaderPATH.pay100Dir()+".hpay_device_id";
		File deviceIdFile = new File(device_id_path);
		if (deviceIdFile.exists()) {
			FileReader fr = null;
			BufferedReader reader = null;
			try {
				fr = new FileReader(deviceIdFile);
				reader = new BufferedReader(fr);
				String line = null;
				while ((line = reader.readLine()) != null) {
					uuid += line;
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if(fr != null){
						fr.close();
					}
					if(reader != null){
						reader.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return uuid;
	}
	
	/**
	 * Creates the directory if needed and replaces any existing file with the UUID, written with
	 * no trailing newline so getUUIDBySDCARD reads it back unchanged. Write errors are printed and
	 * not rethrown.
	 */
	private static void saveUUIDToSDCARD(String uuid){
		//创建路径
		File pay100Dir = new File(HReaderPATH.pay100Dir());
		if(!pay100Dir.exists()){
			pay100Dir.mkdirs();
		}
		
		String device_id_path = HReaderPATH.pay100Dir()+".hpay_device_id";
		File file = new File(device_id_path);
		if(file.exists()){
			HReaderFileUtils.delete(device_id_path);
		}
		BufferedWriter fw = null;
		try {
			fw = new BufferedWriter(new FileWriter(file));
			fw.write(uuid);
			fw.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(fw != null){
					fw.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Sets the flag to false when the SD card is not mounted or any check throws; otherwise the
	 * flag follows the presence of the marker file alone, not its contents.
	 */
	public static void initLogFile(){
		try{
			if(!HReaderPATH.isSDCardMounted()){
				QReaderConstant.setLogFile(false);
				return;
			}
			
			String path = HReaderPATH.pay100Dir()+".hpaylogtest.debug";
			File file = new File(path);
			QReaderConstant.setLogFile(file.exists());
		}catch(Exception e){
			e.printStackTrace();
			QReaderConstant.setLogFile(false);
		}
	}
	
	public static boolean getDeleteBookRes(){
		// Defaults to true, so book resources count as deletable until the user turns this off.
		boolean res = QReaderPrefHelper.getBoolean("pre_key_delete_book_resource", true);
		HReaderLOG.E("hreaderTest", "getDeleteBookRes:"+res);
		return res;
	}
	
	public static void setDeleteBookRes(boolean delete){
		HReaderLOG.E("hreaderTest", "setDeleteBookRes:"+delete);
		QReaderPrefHelper.setBoolean("pre_key_delete_book_resource", delete);
	}
	
	
	public static int getScreenLight(Context context){
		// With no stored value, the current system brightness read from the context is returned
		// instead.
		return QReaderPrefHelper.getInt("pre_key_screen_light", HReaderBrightnessUtils.getSystemBrightness(context));
	}
	public static void setScreenLight(int light){
		QReaderPrefHelper.setInt("pre_key_screen_light", light);
	}
	
	/**
	 * 是否跟随系统亮度
	 * @return
	 */
	public static boolean isFollowSettingLight(){
		// Defaults to true until setFollowSettingLight stores a value.
		return QReaderPrefHelper.getBoolean("pre_key_follow_setting_light", true);
	}
	public static void setFollowSettingLight(boolean follow){
		QReaderPrefHelper.setBoolean("pre_key_follow_setting_light", follow);
	}
	
	
	public static void setAutoBuyChapter(boolean isAutoBuy) {
		QReaderPrefHelper.setBoolean("pre_key_auto_buy", isAutoBuy);
	}
	
	public static boolean isAutoBuyChapter(){
		// Defaults to false, so chapters are not bought automatically until enabled.
		boolean isAutoBuy = QReaderPrefHelper.getBoolean("pre_key_auto_buy", false);
		HReaderLOG.E("hreaderTest", "isAutoBuy:"+isAutoBuy);
		return isAutoBuy;
	}
	
	public static void setFirstAutoBuy(boolean isFirst){
		QReaderPrefHelper.setBoolean("pre_key_first_auto_buy", isFirst);
	}
	
	public static boolean isFirstAutoBuy(){
		// Defaults to true until setFirstAutoBuy(false) is stored.
		boolean isFirst = QReaderPrefHelper.getBoolean("pre_key_first_auto_buy", true);
		HReaderLOG.E("hreaderTest", "isFistAutoBuy:"+isFirst);
		return isFirst;
	}

	public static boolean isShowReadHelp(){
		// Shares its key with setShowReaderHelp; defaults to false.
		boolean isFirst = QReaderPrefHelper.getBoolean("pre_key_first_show_read_help", false);
		HReaderLOG.E("hreaderTest", "isFistShowHelp:"+isFirst);
		return isFirst;
	}
	
	public static void setShowReaderHelp(boolean isFirst){
		QReaderPrefHelper.setBoolean("pre_key_first_show_read_help", isFirst);
	}
	
	public static String getLatitude(){
		String latitude = QReaderPrefHelper.getString("qr_latitude_key", "");
		HReaderLOG.E("hreaderTest", "get Latitude--:"+latitude);
		return latitude;
	}
	
	public static void setLatitude(String latitude){
		HReaderLOG.E("hreaderTest", "set latitude--:"+latitude);
		QReaderPrefHelper.setString("qr_latitude_key", latitude);
	}
	
	public static String getLongitude(){
		String longitude = QReaderPrefHelper.getString("qr_longitude_key", "");
		HReaderLOG.E("hreaderTest", "get longitude--:"+longitude);
		return longitude;
	}
	
	public static void setLongitude(String longitude){
		HReaderLOG.E("hreaderTest", "set longitude--:"+longitude);
		QReaderPrefHelper.setString("qr_longitude_key", longitude);
	}
	
	public static void setUserId(QReaderUserInfo info){
		// A null info is ignored, leaving the previous user id in place.
		if(info != null){
			QReaderPrefHelper.setString("qr_userid_key", info.mUserId);
		}
	}
	
	public static String getUserId(){
		String res = QReaderPrefHelper.getString("qr_userid_key", "");
		HReaderLOG.E("hreaderTest", "getUserId--:"+res);
		return res;
	}
	
	public static String getSexUser(){
		String res = QReaderPrefHelper.getString("qr_user_sex_key", "");
		HReaderLOG.E("hreaderTest", "get userSex--:"+res);
		return res;
	}
	
	public static void setUserSex(String sex){
		HReaderLOG.E("hreaderTest", "set userSex--:"+sex);
		QReaderPrefHelper.setString("qr_user_sex_key", sex);
	}

	public static String getFindBook(){
		String info = QReaderPrefHelper.getString("qr_find_book_key", "");
		HReaderLOG.E("hreaderTest", "getFindBook--:"+info);
		return info;
	}
	
	public static void setFindBook(String info){
		HReaderLOG.E("hreaderTest", "set findbook--:"+info);
		QReaderPrefHelper.setString("qr_find_book_key", info);
	}

	public static boolean getCommonNightMode(){
		// Uses the read-style boolean accessors rather than getBoolean, as does the volume-page
		// setting below.
		return QReaderPrefHelper.getReadStyleBoolean("hreader_common_night_mode",false);
	}
	
	public static void setCommonNightMode(boolean isNightMode){
		QReaderPrefHelper.setReadStyleBoolean("hreader_common_night_mode", isNightMode);
	}
	
	public static String getUUID(){
		String uuid = QReaderPrefHelper.getString("qr_uuid_key", "");
		HReaderLOG.E("hreaderTest","getUUID--1--:"+uuid);
		// Falls back to the file when the preference is empty, without copying the result into
		// preferences.
		if(TextUtils.isEmpty(uuid)){
			uuid = getUUIDBySDCARD();
			HReaderLOG.E("hreaderTest","getUUID--2--:"+uuid);
		}
		return uuid;
	}
	
	public static void setUUID(String uuid){
		HReaderLOG.E("hreaderTest", "setUUID--:"+uuid);
		QReaderPrefHelper.setString("qr_uuid_key", uuid);
	}
	
	public static   String getAppId(Context context){
		// Passes the application context rather than the caller's context.
		return HReaderResUtils.getAppId(context.getApplicationContext());
	}
	public static String getChannelId(Context context){
		return HReaderResUtils.getChannelId(context.getApplicationContext());
	}
	
	public static void setVolumePage(boolean isVolume){
		HReaderLOG.E("hreaderTest", "isVolumePage:"+isVolume);
		QReaderPrefHelper.setReadStyleBoolean("hreader_volume_page", isVolume);
	}
	public static boolean getVolumePage(){
		// Defaults to true until setVolumePage stores a value.
		boolean isVolume = QReaderPrefHelper.getReadStyleBoolean("hreader_volume_page", true);
		HReaderLOG.E("hreaderTest", "isVolumePage:"+isVolume);
		return isVolume;
	}
}
