/*
 * Static helpers built around one private SharedPreferences file named "preference_wsy", plus
 * builders for image and QR-code URLs on a fixed server base. Each setter writes one key and calls
 * commit, which writes synchronously before returning. The matching getter reads the same key with
 * a fixed default, so a value read before any set is 0, "", "{}", "zh" or false, depending on the
 * key. Some entries hold text that other helpers here parse: the announcement JSON feeds
 * getGonggaoImgUrl, and the block-menu string feeds isBlockUrl. URL builders compose: getImgUrl or
 * getUserBannerURL prefixes a bare file name, and getImgCrop may then wrap the result.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {
	/**
	 * Creates the cache and temp directories when absent. mkdir creates only the last path
	 * element, so the parent of each must already exist, and its boolean result is not checked.
	 */
	public static void initStorage(){
		File dirCache = new File(GlobalConst.CACHE_DIR);
		if(!dirCache.exists()){
			dirCache.mkdir();
        }
		
		File dirTemp = new File(GlobalConst.DIR_TEMP);
		if(!dirTemp.exists()){
			dirTemp.mkdir();
        }
	}
	public static void setScreenW(Context context, int nW){
		// Stored with the height below under separate keys; both getters return 0 until set, so a
		// caller can tell an unset dimension from a stored one.
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("my_screen_w_", nW);
		editor.commit();
	}
	public static int getScreenW(Context context){
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_w_", 0);
	}
	
	public static void setScreenH(Context context, int nH){
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("my_screen_h_", nH);
		editor.commit();
	}
	public static int getScreenH(Context context){
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_h_", 0);
	}
	
	/**
	 * Maps 0 and 1 to two localized labels; any other value yields the empty string rather than a
	 * label.
	 */
	public static String getSex(Context mContext, int sex){
		String strLabel = "";
		if(sex == 0){
			strLabel = mContext.getResources().getString(R.string.label_nv);
		}else if(sex == 1){
			strLabel = mContext.getResources().getString(R.string.label_nan);
		}
		return strLabel;
	}
	/**
	 * Values 1 and 2 get their own labels; 0 and every other value, including negatives, share the
	 * label_baomi string.
	 */
	public static String getMarryState(Context mContext, int nMarry){
		String strLabel = "";
		if(nMarry == 0){
			strLabel = mContext.getResources().getString(R.string.label_baomi);
		}else if(nMarry == 1){
			strLabel = mContext.getResources().getString(R.string.label_danshen);
		}else if(nMarry == 2){
			strLabel = mContext.getResources().getString(R.string.label_yihun);
		}else{
			strLabel = mContext.getResources().getString(R.string.label_baomi);
		}
		return strLabel;
	}
	
	/**
	 * Keeps a JSON array of user ids under "_miantiimoshi_user_list" and treats it as a set. With
	 * bAdd true, m_lIdx is appended only when absent; with false, it is deleted. The whole array
	 * is rewritten after either branch.
	 */
	public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd){
		try{
			SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
			// A missing key parses as an empty array, so the first add on a fresh install stores
			// "[id]". For example, adding 7, then 9, then 7 again stores "[7,9]".
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
			if(bAdd){
				boolean bFind = false;
				for(int i=0; i<jArrUser.size(); i++){
					long lIdx = jArrUser.getLongValue(i);
					if(m_lIdx == lIdx){
						bFind = true;
						break;
					}
				}
				// The scan above stops at the first match, so this path never adds a duplicate.
				if(!bFind){
					jArrUser.add(m_lIdx);
				}
			}else{
				// Deletes only the first matching element. Removing an id that is not present
				// leaves the list unchanged but still rewrites it.
				for(int i=0; i<jArrUser.size(); i++){
					long lIdx = jArrUser.getLongValue(i);
					if(m_lIdx == lIdx){
						jArrUser.remove(i);
						break;
					}
				}
			}
			
			SharedPreferences.Editor editor = _pref.edit();
			editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
			editor.commit();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	/**
	 * Reads the list that setMiantimoshiYonghu maintains and returns true only when m_lIdx is in
	 * it; an unreadable list counts as not set.
	 */
	public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx){
		boolean isSet = false;
		try{
			SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
			
			for(int i=0; i<jArrUser.size(); i++){
				long lIdx = jArrUser.getLongValue(i);
				if(m_lIdx == lIdx){
					isSet = true;
					break;
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return isSet;
	}
	
	public static String getImgUrl(String imgFileName){
		String strImgUrl = "";
		// The scheme may occur anywhere, not only as a prefix, so any string containing it is
		// returned untouched. A bare name such as "a/b.png" gets the resource base prepended. A
		// null argument throws NullPointerException here.
		if(imgFileName.indexOf("http://") < 0 && imgFileName.indexOf("https://") < 0){
			strImgUrl = String.format("%s%s", "https://app.chatserver.example/YAChatManage/resources/", imgFileName);	
		}else{
			strImgUrl = imgFileName;
		}
		return strImgUrl;
	}
	
	/**
	 * Places url, as given, into the url query parameter of the crop endpoint. If either dimension
	 * is 0, url is returned unchanged. For example, "x.png" with 750 and 410 gives
	 * "...getCropImage?url=x.png&w=750&h=410".
	 */
	public static String getImgCrop(String url, int nW, int nH){
		if(nW != 0 && nH != 0){
			url = String.format("%s?url=%s&w=%d&h=%d", "https://app.chatserver.example/YAChatManage/clientAPI/getCropImage", url, nW, nH);
		}
		return url;
	}
	
	/**
	 * Turns one of the five IMG_ size constants into a square crop whose width and height both
	 * equal that constant; any other type returns url unchanged.
	 */
	public static String getImgCrop(String url, int type){
		if(type == GlobalConst.IMG_100){
			url = getImgCrop(url, GlobalConst.IMG_100, GlobalConst.IMG_100);
		}else if(type == GlobalConst.IMG_150){
			url = getImgCrop(url, GlobalConst.IMG_150, GlobalConst.IMG_150);
		}else if(type == GlobalConst.IMG_200){
			url = getImgCrop(url, GlobalConst.IMG_200, GlobalConst.IMG_200);
		}else if(type == GlobalConst.IMG_50){
			url = getImgCrop(url, GlobalConst.IMG_50, GlobalConst.IMG_50);
		}else if(type == GlobalConst.IMG_80){
			url = getImgCrop(url, GlobalConst.IMG_80, GlobalConst.IMG_80);
		}
		return url;
	}
	
	/**
	 * Defaults to false, so a fresh install reads as logged out until setIsLogin(true) is called.
	 */
	public static boolean isLogin(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getBoolean("user_is_login", false);
	}
	public static void setIsLogin(Context mContext, boolean bFlag){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putBoolean("user_is_login", bFlag);
		editor.commit();
	}
	
	/**
	 * 平台消息数量
	 * 
	 * @param userId
	 * @return
	 */
	public static int getPinTaiMsgCount(Context context, long userId) {
		// The key is the prefix with userId appended, so each user has a separate counter; for
		// example, user 42 uses "pingtai_msg_count42". An unset counter reads 0.
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("pingtai_msg_count" + userId, 0);
	}

	public static void setPinTaiMsgCount(Context context, long userId, int count) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("pingtai_msg_count" + userId, count);
		editor.commit();
	}
	
	/**
	 * 平台消息的内容
	 * @param context
	 * @param userId
	 * @return
	 */
	public static String getPinTaiMsgContent(Context context, long userId) {
		// Keyed per user like the count above; unset content reads as the empty string.
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getString("pingtai_msg_content" + userId, "");
	}

	public static void setPinTaiMsgContent(Context context, long userId,
			String content) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("pingtai_msg_content" + userId, content);
		editor.commit();
	}
	
	/**
	 * 用户图片
	 * @param lUserIdx 用户主键
	 * @return 图片地址
	 */
	public static String getUserImg(long lUserIdx, boolean bRefresh){
		// Without bRefresh the URL is fixed per user. With it, a ts query parameter from
		// MyUtil.getTodayTimestamp is added, so the URL text changes only when that value does.
		// getAdminImg, getUserImgRaw, getUserPengyouquanBannerUrl and getGroupImg follow the same
		// pattern.
		String strUrl = "";
		if(!bRefresh){
			strUrl =  String.format("%suploads/user/%s/%s", "https://app.chatserver.example/YAChatManage/resources/", lUserIdx+"", "photo.png");
		}else{
			long ts = MyUtil.getTodayTimestamp();
			strUrl =  String.format("%suploads/user/%s/%s?ts=%s", "https://app.chatserver.example/YAChatManage/resources/", lUserIdx+"", "photo.png", ts+"");
		}
		return strUrl;
	}
	
	/**
	 * 管理员图片
	 * @param lAdminIdx 管理员主键
	 * @return 图片地址
	 */
	public static String getAdminImg(long lAdminIdx, boolean bRefresh){
		// Same shape as getUserImg, but under the manager folder with portrait.jpg as the file.
		String strUrl = "";
		if(!bRefresh){
			strUrl = String.format("%suploads/manager/%s/%s", "https://app.chatserver.example/YAChatManage/resources/", lAdminIdx+"", "portrait.jpg");
		}else{
			long ts = MyUtil.getTodayTimestamp();
			strUrl =  String.format("%suploads/manager/%s/%s?ts=%s", "https://app.chatserver.example/YAChatManage/resources/", lAdminIdx+"", "portrait.jpg", ts+"");
		}
		
		return strUrl;
	}

	/**
	 * 用户图片Raw
	 * @param lUserIdx 用户主键
	 * @return 图片地址
	 */
	public static String getUserImgRaw(long lUserIdx, boolean bRefresh){
		// Same user folder and refresh rule as getUserImg, with photo_raw.png as the file.
		String strUrl = "";
		if(!bRefresh){
			strUrl = String.format("%suploads/user/%s/%s", "https://app.chatserver.example/YAChatManage/resources/", lUserIdx+"", "photo_raw.png");
		}else{
			long ts = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/%s?ts=%s", "https://app.chatserver.example/YAChatManage/resources/", lUserIdx+"", "photo_raw.png", ts+"");
		}
		
		return strUrl;
	}
	
	/**
	 * 使用者背景图片的地址
	 * @return
	 */
	public static String getUserBannerURL(long lUserIdx, String strFilename){
		String strURL = "";
		if(strFilename.indexOf("http://") < 0 && strFilename.indexOf("https://") < 0){
			strURL = String.format("%suploads/user/%s/%s/%s", "https://app.chatserver.example/YAChatManage/resources/", lUserIdx+"", "portrait", strFilename);
		}else{
			strURL = strFilename;
		}
		
		return strURL;
	}

	/**
	 * 使用者背景图
	 * @param lUserIdx
	 * @return
	 */
	public static String getUserBannerCrop(long lUserIdx, String strFilename){
		String strURL = getUserBannerURL(lUserIdx, strFilename);
		// Both sizes are non-zero, so getImgCrop always wraps the URL in a 750 by 410 crop request
		// here.
		strURL = getImgCrop(strURL, 750, 410);
		return strURL;
	}
	
	/**
	 * 用户朋友圈背景图
	 * @param lUserIdx 用户主键
	 * @return 图片地址
	 */
	public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh){
		String strUrl = "";
		if(!bRefresh){
			strUrl = String.format("%suploads/user/%s/%s", "https://app.chatserver.example/YAChatManage/resources/", lUserIdx+"", "photo_action.png");
		}else{
			long ts = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/%s?ts=%s", "https://app.chatserver.example/YAChatManage/resources/", lUserIdx+"", "photo_action.png", ts+"");
		}
		
		return strUrl;
	}
	
	/**
	 * 群的图片
	 * @param lGroupIdx 群的主键 
	 * @param nType 群的类型
	 * @return 图片地址
	 */
	public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh){
		// nType picks the folder and, together with the id, the file: type 2 and group 15 give
		// uploads/group2/group15.png under the resource base.
		String strUrl = "";
		if(!bRefresh){
			strUrl = String.format("%suploads/group%d/group%s.png", "https://app.chatserver.example/YAChatManage/resources/", nType, lGroupIdx+"");
		}else{
			long ts = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/group%d/group%s.png?ts=%s", "https://app.chatserver.example/YAChatManage/resources/", nType, lGroupIdx+"", ts+"");
		}
		
		return strUrl;
	}
	
	/**
	 * 获得二维码的地址
	 * @param nKind 种类
	 * @param lIdx 主键
	 * @return
	 */
	public static String getQrcodeUrl(int nKind, long lIdx){
		String strUrl = "";
		// The platform id comes from ConfigInfo.platformId. The result is a server endpoint rather
		// than a stored file, and myQRActivity loads it directly as an image with nKind 0.
		strUrl = String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", "https://app.chatserver.example/YAChatManage/clientAPI/", ConfigInfo.platformId, nKind, lIdx+"");
		return strUrl;
	}
	/**
	 * 保存平台的ADMINIDX
	 * @param lIdx
	 */
	public static void setPingtaiAdminIdx(Context mContext, long lIdx){
		// The current and previous admin ids live under separate keys and both default to 0.
		// Nothing here copies one into the other, so keeping the previous id takes a separate
		// setPingtaiOldAdminIdx call.
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putLong("pingtai_admin_idx", lIdx);
		editor.commit();
	}
	public static long getPingtaiAdminIdx(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getLong("pingtai_admin_idx", 0);
	}
	
	/**
	 * 保存上一个平台的ADMINIDX
	 * @param lIdx
	 */
	public static void setPingtaiOldAdminIdx(Context mContext, long lIdx){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putLong("pingtai_old_admin_idx", lIdx);
		editor.commit();
	}
	public static long getPingtaiOldAdminIdx(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getLong("pingtai_old_admin_idx", 0);
	}
	
	/**
	 * 保存Tab的JSONObj
	 * @param strInfo
	 */
	public static void setTabInfoJObj(Context mContext, String strInfo){
		// A null argument is ignored, so the previously stored value survives; getTabInfoJObj
		// falls back to "{}" when nothing was saved.
		if(strInfo != null){
			SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = _pref.edit();
			editor.putString("tab_info_jsonobj_info", strInfo);
			editor.commit();
		}
	}
	/**
	 * 获得Tab的JsonObj
	 * @return
	 */
	public static String getTabInfoJObj(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getString("tab_info_jsonobj_info", "{}");	
	}
	
	/**
	 * 保存公告页面图片Json
	 * @param strInfo
	 */
	public static void setGonggaoInfoJArr(Context mContext, String strInfo){
		// Unlike setTabInfoJObj, this accepts null. putString with null removes the key, after
		// which the getter returns "{}".
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("gonggao_info_json_info", strInfo);
		editor.commit();
	}
	/**
	 * 获得公告页面的信息
	 * @return
	 */
	public static String getGonggaoInfoJArr(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getString("gonggao_info_json_info", "{}");	
	}
	/**
	 * Reads the stored announcement JSON, takes its filePath field and resolves it through
	 * getImgUrl. An empty or "{}" record ends in the empty string. So does malformed JSON, or a
	 * missing filePath (getString returns null and getImgUrl throws), because the exception is
	 * swallowed.
	 */
	public static String getGonggaoImgUrl(Context mContext){
		String strImgUrl = "";
		try{
			String strJsonInfo = UtilsMe.getGonggaoInfoJArr(mContext);
			if(!strJsonInfo.equals("") && !strJsonInfo.equals("{}")){
				JSONObject jObj = JSONObject.parseObject(strJsonInfo);
				String imgFilePath = jObj.getString("filePath");
				strImgUrl = UtilsMe.getImgUrl(imgFilePath);
			}
		}catch(Exception ex){
			
		}
		
		return strImgUrl;
	}
	/**
	 * Two fixed file names inside DIR_TEMP, chosen by bLoading. The name is appended with no
	 * separator, so DIR_TEMP must end with one.
	 */
	public static String getGonggaoFilePath(boolean bLoading){
		if(bLoading){
			return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg");
		}else{
			return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
		}
	}
	
	/**
	 * 设置那些屏蔽的菜单
	 * @param mContext
	 */
	public static void setBlockMenu(Context mContext, String strInfo){
		// isBlockUrl reads this value as a semicolon-separated list of substrings, not as JSON.
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("block_menu_info_json_info", strInfo);
		editor.commit();
	}
	
	/**
	 * 获得那些屏蔽的菜单
	 * @return
	 */
	public static String getBlockMenu(Context mContext){
		// The default "{}" is not empty, so when nothing was saved, isBlockUrl treats "{}" as one
		// block entry.
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getString("block_menu_info_json_info", "{}");	
	}
	
	public static void setAppData(Context mContext, String strInfo){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("appdata_json_info", strInfo);
		editor.commit();
	}
	/**
	 * Unlike the other JSON-holding keys, this defaults to the empty string.
	 */
	public static String getAppData(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getString("appdata_json_info", "");
	}
	
	/**
	 * 是否是屏蔽的URL
	 * @param mContext
	 * @param url
	 * @return
	 */
	public static boolean isBlockUrl(Context mContext, String url){
		// Splits the stored value on ';', trims each piece, skips empty pieces, and returns true
		// on the first piece found anywhere in url. For example, stored "a.com; /pay ;" gives
		// entries "a.com" and "/pay", so ".../pay/list" is blocked.
		boolean isBlockURL = false;
		try{
			String strBlockMenu = getBlockMenu(mContext);
			String[] lstBlockMenu = strBlockMenu.split(";");
			for(int i=0; i<lstBlockMenu.length; i++){
				String strBlock = lstBlockMenu[i].trim();
				// A null url throws here once a non-empty entry is reached, and the catch below
				// turns that into false.
				if(strBlock.length() > 0 && url.contains(strBlock)){
					isBlockURL = true;
					break;
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return isBlockURL;
	}
	
	/**
	 * 新朋友数
	 */
	public static void setXinpengyouBadge(Context mContext, int nCnt){
		// The three badge counters below each default to 0 and store the given count as is, with
		// no clamping of negative values.
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("xinpengyou_badge_cnt", nCnt);
		editor.commit();
	}
	public static int getXinpengyouBadge(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("xinpengyou_badge_cnt", 0);
	}
	
	/**
	 * 朋友圈数
	 */
	public static void setPengyouquanBadge(Context mContext, int nCnt){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("pengyouquan_badge_cnt", nCnt);
		editor.commit();
	}
	public static int getPengyouquanBadge(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("pengyouquan_badge_cnt", 0);
	}
	

	/**
	 * 发现数
	 */
	public static void setFaxianBadge(Context mContext, int nCnt){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("faxian_badge_cnt", nCnt);
		editor.commit();
	}
	public static int getFaxianBadge(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("faxian_badge_cnt", 0);
	}
	
	/**
	 * 语言
	 */
	public static void setLanguage(Context mContext, String strInfo){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("_app_language", strInfo);
		editor.commit();
	}
	public static String getLanguage(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// Defaults to "zh" when no language was saved.
		return _pref.getString("_app_language", "zh");
	}
	
	/**
	 * 首页的URL
	 */
	public static void setSouyePageUrl(Context mContext, String strInfo){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("souye_page_url", strInfo);
		editor.commit();
	}
	public static String getSouyePageUrl(Context mContext){
		SharedPreferences _pref = mContext.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// Empty when no home page URL was saved.
		return _pref.getString("souye_page_url", "");
	}
}
