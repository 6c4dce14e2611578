/*
 * Base activity that stores itself as a context and builds image display options with in-memory
 * caching, so subclasses can show images through the shared image loader.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class MyBaseActivity extends Activity implements View.OnClickListener {

    protected Context mContext;

    protected DisplayImageOptions optionsPortrait;
    protected DisplayImageOptions optionsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        optionsPortrait = new DisplayImageOptions.Builder().cacheInMemory(true).build();
        // Both fields refer to one options object, so banner images are also cached in memory.
        optionsBanner = optionsPortrait;
    }

    // nType: 0 portrait, 1 picture; the loader treats both alike
    protected void showImageByLoader(String url, ImageView imageView, DisplayImageOptions options, int nType) {
        // Uses the process-wide loader singleton, which must be initialized before this runs.
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
