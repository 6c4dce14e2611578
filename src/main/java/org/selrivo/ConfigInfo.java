/*
 * App-wide string constants: the app name, a platform id and the base addresses that
 * NetConfiguration reads to build its server, redirect and link URLs.
 */
package org.selrivo;

/**
 * 配置信息类
 */
public final class ConfigInfo 
{
	
		// yingyonghui
		public static final String YYB_CHANNELID = "";
	public static final String APP_NAME = "商城F2C";
	public static final String platformId = "41";
	
	public static final String redirect_url="https://admin.mall.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	
	public static final String link_url="https://admin.mall.example/weixinpl/mshop/";
	
	//我们服务器的IP
	public static final String SERVER_ADDR = "https://app.mall.example/";

}
