/*
 * Central network settings. It derives the server, API and resource base URLs from ConfigInfo and
 * turns server-relative paths into full URLs. The path helpers rewrite a name at its last dot, to
 * a .jpg thumbnail or a _raw variant, and return an empty string for null, blank or dot-less
 * input. The portrait helpers build avatar URLs for users (type 0) or groups (any other type), and
 * add a timestamp to the ts parameter only when asked. The int constants carry no logic within
 * this class.
 */
package org.selrivo.net;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class NetConfiguration {

	/**
	 * A mutable static that starts at 0.
	 */
	public static int VERSION_VALUE = 0;

	public static final String VERSION_NAME = "version";
	public static final String YA_SIGN = "ya_sign";
	public static final String YA_LOCK_KEY = "ya_lock_key";

	

	// -------------------------------------------------------
	public static final long TIMEOUT = 20 * 1000;
	public static final int UploadChatVideo = 14;
	// -------------------------------------------------------

	// -------------------------------------------------------
	public static final int PasteRefresh = 500;
	public static final int ShowActionMenu = 501;
	public static final int CloseChatWindow = 502;
	
	// -------------------------------------------------------
	public static final int UploadChatVideoStart = 600;
	public static final int UploadChatVideoProgress = 601;
	public static final int UploadChatVideoCancel = 602;

	
	// -------------------------------------------------------

	public static final String server_url = ConfigInfo.SERVER_ADDR;
	/**
	 * Each base URL builds on the one before it: server_url, then YAChatManage/, then clientAPI/
	 * or resources/.
	 */
	public static final String server_base_url = server_url + "YAChatManage/";

	public static final String server_api_baseurl = server_base_url + "clientAPI/";
	public static final String server_api_url = server_api_baseurl;

	public static final String server_resource = server_base_url + "resources/";

	public static final String server_resource_url = server_resource;
	
	
	public static final String redirect_url = ConfigInfo.redirect_url;
	
	public static final String link_url = ConfigInfo.link_url;

	
	public static boolean DEBUGLOG = true;
	public static final String EMOJI_PATH = "images/large/";

	/**
	 * Plain concatenation with no check, so a null path gives a URL ending in "null".
	 */
	public static String getImageURL(String localPath) {
		String url = server_resource_url + localPath;
		return url;
	}

	// 顺便写一个获取完整图片地址的类,在外部可以对应的imageview直接使用,这个类中自定义的说明是显示尺寸
	public static String getPhotoURL(String localPath, int height, int width) {

		// Sizes only choose between two forms: with (0, 0), "a.png" gives resources/a_raw.png, and
		// any other size gives resources/a.png. A blank path makes getRawImagePath return "",
		// which leaves only the base URL.
		String url;
		// 普通显示尺寸
		if(height == 0 && width == 0)
			 url = server_resource_url + getRawImagePath(localPath);
		else
		{
			 url = server_resource_url + localPath;
			
		}
		return url;
	}

	public static String getVideoThumbnailURL(String localVideoPath, int height, int width)
	{
		if(localVideoPath == null || localVideoPath.trim().length() == 0) return "";
		
		String thumbPath = "";

		int last = localVideoPath.lastIndexOf(".");

		// last < 1 covers both a missing dot (-1) and a leading dot as in ".mp4" (0). Either case
		// returns "" and not the base URL.
		if(last < 1) return thumbPath;
		
		// For example, "v/clip.mp4" becomes "v/clip.jpg".
		thumbPath = localVideoPath.substring(0, last) + ".jpg";
		
		
		String url = server_resource_url + thumbPath;
				
		return url;
	}
	

	/**
	 * Follows the same rule as getVideoThumbnailURL, but returns the bare path with no server
	 * prefix.
	 */
	public static String getLocalVideoThumbnail(String localVideoPath)
	{
		if(localVideoPath == null || localVideoPath.trim().length() == 0) return "";
		
		String thumbPath = "";

		int last = localVideoPath.lastIndexOf(".");

		if(last < 1) return thumbPath;
		
		thumbPath = localVideoPath.substring(0, last) + ".jpg";
		
		return thumbPath;
	}
	
	public static String getRawImagePath(String localPath)
	{
		if(localPath == null || localPath.trim().length() == 0) return "";
		
		String thumbPath = "";

		int last = localPath.lastIndexOf(".");

		if(last < 1) return thumbPath;
		
		// Keeps the extension after the marker: "a/b.png" gives "a/b_raw.png".
		thumbPath = localPath.substring(0, last) + "_raw" + localPath.substring(last);
		
		return thumbPath;
	}

	public static String getMediaURL(String localVoicePath) {
		String url = server_resource_url + localVoicePath;
		return url;
	}

	public static String getPortraitURL(long targetIdx, int targetType, boolean needRefresh, int height, int width) {
		// user/3/photo.png?ts=1464027941286
		long now = MyUtil.getTodayTimestamp();

		String url = "";
		// Type 0 means a user, and every other value is treated as a group.
		if (targetType == 0) {
			if (!needRefresh) {
				// Without a refresh, ts is left empty.
				url = server_resource + "uploads/user/" + targetIdx + "/photo.png?ts=";
			} else {
				url = server_resource + "uploads/user/" + targetIdx + "/photo.png?ts=" + now;
			}
		} else {
			if (!needRefresh) {
				// The group folder uses the last three digits of the id: 12345 gives
				// uploads/group345/group12345.png.
				url = server_resource + "uploads/group" + targetIdx % 1000 + "/group" + targetIdx + ".png?ts=";
			} else {
				url = server_resource + "uploads/group" + targetIdx % 1000 + "/group" + targetIdx + ".png?ts=" + now;
			}
		}

		return url;
	}

	/**
	 * Like getPortraitURL, except that users get photo_raw.png. The group URL is the same in both
	 * methods.
	 */
	public static String getLargePortraitURL(long targetIdx, int targetType, boolean needRefresh, int height, int width) {
		// user/3/photo_raw.png
		long now = MyUtil.getTodayTimestamp();

		String url = "";
		if (targetType == 0) {
			if (!needRefresh) {
				url = server_resource + "uploads/user/" + targetIdx + "/photo_raw.png?ts=";
			} else {
				url = server_resource + "uploads/user/" + targetIdx + "/photo_raw.png?ts=" + now;
			}
		} else {
			if (!needRefresh) {
				url = server_resource + "uploads/group" + targetIdx % 1000 + "/group" + targetIdx + ".png?ts=";
			} else {
				url = server_resource + "uploads/group" + targetIdx % 1000 + "/group" + targetIdx + ".png?ts=" + now;
			}
		}

		return url;
	}

	// Only type 1 (client API) is known; other types yield an empty URL
	public static String getAbsoluteUrl(int type, String url) {
		// Any type other than 1 returns "", not the input url.
		String full_url = "";
		if (type == 1)
			full_url = server_api_url + url;
		return full_url;
	}


	// ==================================服务器返回数据=============================

	public static final int NET_RESULT_OK = 0;
	public static final int NET_RESULT_ERROR_SERVER = 1;
	public static final int NET_RESULT_ERROR_CONTENT = 2;
	 

	// *****************************************************************

}
