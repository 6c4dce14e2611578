/*
 * When the application is created, records the screen width and initializes the image loader
 * singleton that activities later use, and keeps the logged-in user in a static field.
 */
package com.elvorio.wsy;

import android.app.Application;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class myglobal extends Application {

    public static int SCR_WIDTH;        //屏幕宽度(px)

    /**
     * Null until something assigns it.
     */
    public static UserItem user;        //登录的用户

    @Override
    public void onCreate() {
        super.onCreate();
        SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
