/*
 * Carries one user id in a public field, unvalidated.
 */
package com.welrofen.jjread.hreader.bean;

public class QReaderUserInfo {
	public String mUserId;
}
