/*
 * Builds the store's web page addresses on the same base URL as QReaderConstant and holds several
 * host name constants. The two methods build an order page link with book and chapter ids, and
 * make a relative store link absolute.
 */
package com.welrofen.jjread.hreader.config;

import android.text.TextUtils;

import com.welrofen.jjread.hreader.utils.HReaderLOG;

public class QReaderURLS {

	public static final String QR_BASE_URL = QReaderConstant.HREADER_BASE_URL;
	
	public static final String QR_YM2 = "203.0.113.10";
	
	public static final String QR_YM3 = "203.0.113.20";
	
	public static final String QR_YM4 = "baidu.com";

	/**
	 * 书城首页地址
	 */
	public static final String QR_INDEX_PAGE = QR_BASE_URL + "/bookstore/index.html?";
	public static final String QR_SERCH_PAGE = QR_BASE_URL + "/bookstore/search.html";
	
	/**
	 * 用户个人中心地址
	 */
	public static final String QR_USER_URL = QR_BASE_URL+"/bookstore/user.html";
	/**
	 * 充值中心地址
	 */
	public static final String QR_RECHARGETYPE_URL = QR_BASE_URL+"/bookstore/recharge_type.html";
	
	public static final String QR_ORDER_PAGE = QR_BASE_URL+"/bookstore/book_order.html";
	public static String getBookOrderURL(String bookId, String chapterId){
		// For ("b1", "c2") this gives QR_ORDER_PAGE + "?bookId=b1&chapterId=c2"; the ids are
		// inserted without URL encoding.
		return QR_ORDER_PAGE+"?bookId="+bookId+"&chapterId="+chapterId;
	}
	
	
	/**
	 * 特殊的URL地址
	 */
	public static final String QR_YM5= "special-host.example";
	
	
	public static String getBookStoreJumpURL(String url){
		if(!TextUtils.isEmpty(url)){
			if(url.startsWith("http") || url.startsWith("https") || url.startsWith("HTTP") || url.startsWith("HTTPS")){
				return url;
			}else{
				// Unlike QReaderConstant.getBookStoreJumpURL, this inserts "/" itself, so
				// "bookstore/a.html" becomes QR_BASE_URL + "/bookstore/a.html".
				url = QR_BASE_URL+"/"+url;
			}
		}
		HReaderLOG.E("hreaderTest", "getBookStoreJumpURL:"+url);
		return url;
	}
}
