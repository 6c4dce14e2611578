/*
 * Holds the shared read-only constants for the app. Local storage paths are built from the
 * external storage root, and server URLs are built by joining a base address, a path segment and
 * endpoint names. It also holds the reply field names and status codes that handlers compare
 * against, the Intent extra keys that screens pass to the web view activities, and the broadcast
 * action strings. AboutUsActivity, for example, reads _STATUS, RESULT_OK and _MSG to judge a reply
 * and uses the WEB_* keys to start a web view.
 */
package com.elvorio.wsy;

import android.os.Environment;

/**
 * <p/>
 * could be safely used to/for:
 * (global) shared/bundle message;
 */
public class GlobalConst {

        /**
         * This is not a constant expression, so it is computed at run time when GlobalConst is
         * initialized and reflects the device's external storage path rather than a fixed string.
         */
        public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath(); //存储卡根目录
        /**
         * The leading dot in the folder name puts the cache in a hidden directory; with a root of
         * "/sdcard" this gives "/sdcard/.wsy".
         */
        public static final String CACHE_DIR = ROOT_DIR + "/.wsy";           //程序缓存路径
        /**
         * The trailing slash lets callers append a file name directly, as in DIR_TEMP + "a.jpg".
         */
        public static final String DIR_TEMP = CACHE_DIR + "/temp/";         //临时目录


    //交流软件“软件用户互联网地址”
    public static final String SERVER_ADDR = "https://server.mall.example/";
    //与本软件服务交流通讯时候用户请求网络数据资源使用
    public static final String YACHATMANAGE_VERSION = "YAChatManage/";

    /**
     * SERVER_ADDR and YACHATMANAGE_VERSION both end in "/", so plain concatenation gives
     * "<server>/YAChatManage/clientAPI/" with no doubled or missing separator.
     */
    public static final String SERVER_API = SERVER_ADDR + YACHATMANAGE_VERSION + "clientAPI/";
    /**
     * Built the same way as SERVER_API, but ending in "resources/", so a resource path is appended
     * directly.
     */
    public static final String SERVER_RESOURCE = SERVER_ADDR + YACHATMANAGE_VERSION + "resources/";

    /**
     * There is no trailing slash, so this is a complete address and not a prefix.
     */
    public static final String URL_APP_DOWNLOAD = SERVER_ADDR + YACHATMANAGE_VERSION + "App/download";

    /**
     * Kept as a String, not an int, so it can be placed into request text without conversion.
     */
    public static final String platformId = "206";              //平台id
    /**
     * The trailing slash makes this a prefix for shop page paths.
     */
    public static final String link_url = "http://demo.vendor.example/weixinpl/mshop/";
    /**
     * This ends with "redirect_url=", so the target address is appended as that query parameter's
     * value.
     */
    public static final String redirect_url = "http://demo.vendor.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";

    //图像处理尺寸
    public final static int IMG_150 = 150;
    /**
     * Image size selectors; IMG_RAW is 0 and IMG_USER_BANNER is 10, so no two of these values
     * collide.
     */
    public final static int IMG_200 = 200;
    public final static int IMG_100 = 100;
    public final static int IMG_80 = 80;
    public final static int IMG_50 = 50;
    public final static int IMG_RAW = 0;
    public final static int IMG_USER_BANNER = 10;

    //文件存储规则
    public static final int MEDIA_TYPE_IMAGE = 0;
    /**
     * Values 0 and 1 keep the two media kinds distinct in a switch or comparison.
     */
    public static final int MEDIA_TYPE_VIDEO = 1;

    //本地共享数据文件名
    public static final String PREFERENCE_NAME = "preference_wsy";

    /**
     * Broadcast action names. A receiver's IntentFilter must use exactly the same string as the
     * sender, so code should refer to these fields and not copy the text.
     */
    public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";
    public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";
    public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";
    public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";
    public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
    public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
    public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";
    public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";
    public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";

    /**
     * Uses the same package-style prefix as the other broadcast actions above.
     */
    public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";

    //请求API地址
    public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";
    /**
     * Each API_* address is SERVER_API plus one endpoint name, so changing SERVER_ADDR or
     * YACHATMANAGE_VERSION moves every endpoint at once.
     */
    public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";
    public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";
    public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";
    public static final String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";
    public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";
    public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";
    public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";
    public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";
    public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";
    public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";
    public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";
    public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";
    public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";
    public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";
    public static final String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";
    public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";
    public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";
    public static final String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";
    public static final String API_USER_INFO = SERVER_API + "setUserInfo";
    public static final String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";
    public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";
    public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";

    /**
     * Built the same way, SERVER_API plus the endpoint name.
     */
    public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";

    public static final String API_IMG_CROP = SERVER_API + "getCropImage";

    public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";
    public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";
    public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";
    public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";
    public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";
    public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";
    public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";
    public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";
    public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";
    public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";
    public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";
    public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";
    public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";
    public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";
    /**
     * Same SERVER_API plus name pattern as the list above.
     */
    public static final String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";

    public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";
    public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";
    public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";
    public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";
    public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";
    public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";
    public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";
    public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";
    public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";
    public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";
    public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";
    public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";
    public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";
    public static final String API_QUN_TUICHU = SERVER_API + "outGroup";
    public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";
    public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";
    /**
     * Same pattern: SERVER_API plus the endpoint name.
     */
    public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";

    public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";
    public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";

    /**
     * Same pattern: SERVER_API plus the endpoint name.
     */
    public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";

    /**
     * Names of the JSON reply fields: the status is read from "result" and, when it is not OK, the
     * message shown to the user is read from "msg".
     */
    public static final String _STATUS = "result";
    public static final String _MSG = "msg";

    //服务器请求返回code
    public static final String RESULT_OK = "1";
    /**
     * The status codes are strings and are compared with equals against the "result" value, as
     * AboutUsActivity does with RESULT_OK.
     */
    public static final String RESULT_ERROR_PARAM = "-1";
    public static final String RESULT_ERROR_BUCUNZAI = "-103";
    public static final String RESULT_ERROR_DONGJIE = "-102";
    public static final String RESULT_ERROR_OTHER = "-104";

    //LogicMsg 与 逻辑判断关键字
    public static final int GROUP_TUANDUI = 0;
    /**
     * Values 0 and 1 tell the two group kinds apart in logic checks.
     */
    public static final int GROUP_HAOYOU = 1;

    /**
     * Intent extra keys for the web view screens. AboutUsActivity sets WEB_LOAD_URL and
     * WEB_IF_HIDE_TOPRIGHT_ALL in both branches, and WEB_IF_NOHOME only for same-host links.
     */
    public static final String WEB_LOAD_URL = "web_load_url";
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";
    public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";
    public static final String WEB_IF_NOHOME = "web_if_nohome";
    public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";
    public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";
    public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";
    /**
     * The key text differs from the field name, so readers and writers must use the field rather
     * than guess the string.
     */
    public static final String WEB_LOGINRETURN_URL = "login_return_url";
    public static final String WEB_FROM_PT = "web_from_pt";
    public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";
    public static final String WEB_LOGINRETURN_DATA = "login_return_data";

    public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";

    /**
     * Each key's value equals its own name, which keeps the extras readable when a Bundle is
     * printed.
     */
    public static final String IT_KEY_1 = "IT_KEY_1";
    public static final String IT_KEY_2 = "IT_KEY_2";
    public static final String IT_KEY_3 = "IT_KEY_3";
    public static final String IT_KEY_4 = "IT_KEY_4";
    public static final String IT_KEY_5 = "IT_KEY_5";

    /**
     * Extra keys shared between screens; sender and receiver must use the same field.
     */
    public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
    public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
    public static final String IT_KEY_NAME = "IT_KEY_NAME";
    public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
    public static final String IT_KEY_IDX = "IT_KEY_IDX";
    public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";

    /**
     * Values 0 to 4 are consecutive and distinct, so they work as switch cases.
     */
    public static final int QRCORD_ANZHUO = 0;         //安卓
    public static final int QRCORD_PINGGUO = 1;        //苹果
    public static final int QRCORD_WODE = 2;           //我的
    public static final int QRCORD_TUANDAI = 3;        //团代
    public static final int QRCORD_LIAOTIANSHI = 4;    //聊天室

    /**
     * An int constant, so any code that reads it picks up a change made here.
     */
    public static final int SLIDE_CYCLE_S = 5000;


}
