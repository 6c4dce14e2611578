/*
 * Screen showing the signed-in user's name, portrait and QR images, all read from myglobal.user.
 * onCreate runs initView, which binds and sizes the views, before initData, which fills them; the
 * reverse order would use fields not yet assigned. The first QR slot is shown and loaded only when
 * the user's Weixin value is valid.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {

	ImageView ivQR1, ivQR2;
	RoundedImageView iv_photo;
	TextView tvName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_qr);

		initView();
		initData();
	}

	void initView(){
		((TextView)findViewById(R.id.tvTitle)).setText("我的二维码");
		findViewById(R.id.btnBack).setOnClickListener(this);
		
		iv_photo = (RoundedImageView)findViewById(R.id.iv_photo);
		tvName = (TextView)findViewById(R.id.tvName);
		ivQR1 = (ImageView)findViewById(R.id.ivQR1);
		ivQR2 = (ImageView)findViewById(R.id.ivQR2);
		
		// Fits two square QR images side by side: 40dp of margins is subtracted from the screen
		// width and the rest halved. For example, 1080 px at density 3 gives (1080 - 120) / 2 =
		// 480.
		int imgW = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(mContext, 40)) / 2;
		
		LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) ivQR1.getLayoutParams();
		if (lp1 != null) {
			lp1.width = imgW;
			lp1.height = imgW;
			ivQR1.setLayoutParams(lp1);
		}
		
		LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) ivQR2.getLayoutParams();
		if (lp2 != null) {
			lp2.width = imgW;
			lp2.height = imgW;
			ivQR2.setLayoutParams(lp2);
		}
		
		if(MyUtil.isValid(myglobal.user.getWeixin())){
			findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.llWeixin).setVisibility(View.GONE);
		}
	}
	
	void initData(){
		tvName.setText(myglobal.user.getUserName());
		
		showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(), 
				0, true, (int)getResources().getDimension(R.dimen.potraitSize), 
						(int)getResources().getDimension(R.dimen.potraitSize)), iv_photo, optionsPortrait, 0);

		if(MyUtil.isValid(myglobal.user.getWeixin())){
			showImageByLoader(myglobal.user.getWeixinQR(), ivQR1, optionsBanner, 1);
		}		
		
		// Builds the server QR endpoint URL with kind 0 and the user id; it is loaded as an image
		// like any other URL.
		String url = UtilsMe.getQrcodeUrl(0, myglobal.user.getUserIdx());
		
		showImageByLoader(url, ivQR2, optionsBanner, 1);
	}
	
	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		case R.id.btnBack:
			finish();
			break;	
		}		
	}
}
