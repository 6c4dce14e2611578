/*
 * Robolectric tests of myQRActivity: start() runs the local HTTPS server and puts a UserItem into
 * the static myglobal.user before building the screen. The tests then check the shown name, QR
 * views sized from the screen width, and pictures that arrive through the image loader, which
 * waitForPictures polls for. A blank weixin id should hide the weixin block and leave its QR view
 * empty.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.selrivo.MyUtil;

import yachatmanage.YAChatManage;

@RunWith(RobolectricTestRunner.class)
public class MyQRActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        // Every test goes through start(), so server is never null here; destroying the
        // ImageLoader singleton makes the next test begin with it unconfigured.
        server.stop(0);
        ImageLoader.getInstance().destroy();
    }

    private myQRActivity start(String weixin) throws Exception {
        server = YAChatManage.start();
        UserItem user = new UserItem();
        user.setUserIdx(7);
        user.setUserName("小王");
        user.setWeixin(weixin);
        user.setWeixinQR("https://app.chatserver.example/YAChatManage/resources/uploads/user/7/weixinQR.png");
        // Set before building so the screen has this user to show when it is created.
        myglobal.user = user;
        return Robolectric.buildActivity(myQRActivity.class).setup().get();
    }

    // idles the main looper until the loader has shown a picture in each view
    private static void waitForPictures(ImageView... views) throws InterruptedException {
        for (ImageView view : views) {
            // Waits for a BitmapDrawable, that is a decoded picture rather than none or another
            // drawable, for up to 200 rounds of 25 ms per view.
            for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(view.getDrawable() instanceof BitmapDrawable);
        }
    }

    @Test
    public void showsTheUserWithBothQrCodes() throws Exception {
        myQRActivity activity = start("wx_xiaowang");
        ImageView photo = activity.findViewById(R.id.iv_photo);
        ImageView qr1 = activity.findViewById(R.id.ivQR1);
        ImageView qr2 = activity.findViewById(R.id.ivQR2);

        assertEquals("我的二维码", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("小王", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
        // Expected side is half of screen width minus 40 dip: at 720 px and density 2, (720 - 80)
        // / 2 = 320.
        int side = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(activity, 40)) / 2;
        // Guards against an unset screen width, which would make side non-positive.
        assertTrue(side > 0);
        assertEquals(side, qr1.getLayoutParams().width);
        assertEquals(side, qr2.getLayoutParams().height);

        waitForPictures(photo, qr1, qr2);
        // the stand-in's QR code is 200 px square, its pictures 64 px
        assertEquals(200, ((BitmapDrawable) qr2.getDrawable()).getBitmap().getWidth());
        // Different widths show the two QR views were not given each other's picture.
        assertEquals(64, ((BitmapDrawable) qr1.getDrawable()).getBitmap().getWidth());

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hidesTheWeixinQrCodeWithoutAWeixinId() throws Exception {
        // A single space is expected to count as no weixin id, not only an empty string.
        myQRActivity activity = start(" ");
        ImageView qr1 = activity.findViewById(R.id.ivQR1);
        ImageView qr2 = activity.findViewById(R.id.ivQR2);

        assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
        waitForPictures(qr2);
        // Only qr2 is waited for; qr1 should never be given a picture.
        assertNull(qr1.getDrawable());
    }
}
