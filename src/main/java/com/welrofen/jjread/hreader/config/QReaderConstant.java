/*
 * Holds the server endpoint URLs built on HREADER_BASE_URL, the cover image base, the local cache
 * directory, reader SDK version, platform and channel values, and product type codes.
 * getBookCoverURL and getBookStoreJumpURL build URLs from these constants. setLogFile and
 * getLogFile keep the log-file flag in preferences, where QReaderConfig.initLogFile writes it.
 */
package com.welrofen.jjread.hreader.config;

import android.os.Environment;
import android.text.TextUtils;

import com.welrofen.jjread.hreader.app.QReaderPrefHelper;
import com.welrofen.jjread.hreader.utils.HReaderLOG;

import java.io.File;

public class QReaderConstant {
	/**
	 * Every endpoint constant below is this value concatenated with a path.
	 */
	public static final String HREADER_BASE_URL = "https://203.0.113.10";
	//注册接口
	public static final String HREADER_REGISTER_URL = HREADER_BASE_URL+"/user/register";
	//用户信息接口
	public static final String HREADER_CHECK_USER_URL = HREADER_BASE_URL+"/user/user_info";
	//推荐接口
	public static final String HREADER_FIND_URL = HREADER_BASE_URL+"/api/recommend";
	//查询书籍信息接口
	public static final String HREADER_GET_BOOKINFO_URL=HREADER_BASE_URL+"/api/book";
	//热词接口
	public static final String HREADER_GET_SEARCH_HOT_KEY = HREADER_BASE_URL+"/api/searchkeys";
	//搜索补全接口
	public static final String HREADER_GET_SEARCH_AUTO_WORD = HREADER_BASE_URL+"/h5/api/searchInput";
	//章节下载接口
	public static final String HREADER_CHAPTER_ONE_URL = HREADER_BASE_URL+"/api/download";
	//获取章节列表
	public static final String HREADER_CHAPLIST_DOWNLOAD = HREADER_BASE_URL+"/api/chapter";
	//检查章节列表更新
	public static final String HREADER_CHAPLIST_CHECK = HREADER_BASE_URL+"/api/chapter_chk";
	/**
	 * 书籍封面URLBASE
	 */
	public static final String HREADER_COVER_URL = "https://covers.example/pic/";
	/**
	 * 本地缓存目录
	 */
	public static final File CACHE_FILE = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/freexiaoshuo");
	/**
	 * 检测APP版本更新
	 */
	public static final String CHECK_VERSION = "AppVersion.check";
	/**
	 * 阅读器版本号
	 */
	public static final int HREADER_SDK_V = 23100;
	/**
	 * 阅读器平台号
	 */
	public static final int HREADER_SDK_P = 1;
	/**
	 * 阅读器渠道号
	 */
	public static final String HREADER_SDK_C = "xxyd01";
	
	
	/**
	 * Integer codes for the kinds of product that can be bought.
	 */
	public class ProductType{
		/**
		 * 购买单章
		 */
		public static final int BOOK_CHAPTER = 1;
		/**
		 * 书籍全本购买
		 */
		public static final int BOOK_ALL = 2;
		/**
		 * 钱包充值
		 */
		public static final int RECHARGE = 3;
		/**
		 * 包月会员
		 */
		public static final int VP_VIP = 4;
	}
	
	public static String getBookCoverURL(String bookId){
		// For bookId "123" this gives HREADER_COVER_URL + "123/123.jpg", since File.separator is
		// "/" on Android.
		String url	= HREADER_COVER_URL+bookId+File.separator+bookId+".jpg";
		HReaderLOG.E("hreaderTest", "bookcoverURL:"+url);
		return url;
	}
	
	public static String getBookStoreJumpURL(String url){
		if(!TextUtils.isEmpty(url)){
			// The "http" and "HTTP" tests also match URLs starting with "https" and "HTTPS"; those
			// URLs are returned unchanged.
			if(url.startsWith("http") || url.startsWith("https") || url.startsWith("HTTP") || url.startsWith("HTTPS")){
				return url;
			}else{
				// The path is appended with no separator, so "/bookstore/a.html" becomes
				// HREADER_BASE_URL + "/bookstore/a.html". A null or empty url is returned as it
				// is.
				url = HREADER_BASE_URL+url;
			}
		}
		HReaderLOG.E("hreaderTest", "getBookStoreJumpURL:"+url);
		return url;
	}
	
	
	public static void setLogFile(boolean isLogFile){
		HReaderLOG.E("hreaderTest", "setLogFile--:"+isLogFile);
		QReaderPrefHelper.setBoolean("qr_logfile_key", isLogFile);
	}
	public static boolean getLogFile(){
		// Defaults to false when the flag was never stored.
		return QReaderPrefHelper.getBoolean("qr_logfile_key", false);
	}
}
