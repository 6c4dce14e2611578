package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import yachatmanage.YAChatManage;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    /**
     * Set only by the test that starts the server; tearDown stops it so the next test can bind
     * port 443 again.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // toastsEachKindOfFailure never sets the field, so it can be null here.
        if (server != null) server.stop(0);
    }

    /**
     * setup() drives the activity through create, start and resume and returns it; the server's
     * answer is handled later, which is why callers pass the result to waitForAnswer.
     */
    static AboutUsActivity start() {
        return Robolectric.buildActivity(AboutUsActivity.class).setup().get();
    }

    // idles the main looper until the server's answer has been handled (the waiting box is hidden)
    static AboutUsActivity waitForAnswer(AboutUsActivity activity) throws InterruptedException {
        View waitingBox = activity.findViewById(R.id.section_progress);
        // At most 200 rounds of 25 ms, about five seconds; each round idles the main looper so
        // callbacks posted to it get to run.
        for (int i = 0; i < 200 && waitingBox.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the progress section is still visible after the limit.
        assertEquals(View.GONE, waitingBox.getVisibility());
        return activity;
    }

    @Test
    public void listsTheServersEntriesAndOpensEachInItsWebScreen() throws Exception {
        // Kept in the field so tearDown stops it even when an assertion below fails.
        server = YAChatManage.start();
        AboutUsActivity activity = waitForAnswer(start());

        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2.10.2", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
        ListView list = activity.findViewById(R.id.detail_us_lv);
        // populateItems makes the ListView create its child views, so getChildAt works without a
        // layout pass.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        assertEquals("公司简介", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("用户协议", ((TextView) list.getChildAt(1)).getText().toString());

        String[] links = {"https://console.mall.example/weixinpl/mshop/about.php", "https://www.example.org/wsy/agreement.html"};
        // Screens and links are matched by index: the first entry should open in
        // WebviewTabPageActivity, the second in plain webviewActivity.
        Class<?>[] screens = {WebviewTabPageActivity.class, webviewActivity.class};
        for (int i = 0; i < 2; i++) {
            shadowOf(list).performItemClick(i);
            // getNextStartedActivity takes the intent started by the click, so each loop round
            // sees only its own click.
            Intent it = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), it.getComponent().getClassName());
            assertEquals(links[i], it.getStringExtra(GlobalConst.WEB_LOAD_URL));

            // The same intent is passed on so the web screen reads the WEB_LOAD_URL extra;
            // asSubclass lets one variable hold either screen.
            ActivityController<? extends webviewActivity> web = Robolectric.buildActivity(screens[i].asSubclass(webviewActivity.class), it).setup();
            assertEquals(links[i], shadowOf((WebView) web.get().findViewById(R.id.webView)).getLastLoadedUrl());
            web.get().findViewById(R.id.btnBack).performClick();
            assertTrue(web.get().isFinishing());
        }

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastsEachKindOfFailure() throws Exception {
        // No server runs yet, so the connection is refused and the network-failure toast is
        // expected.
        waitForAnswer(start());
        assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());

        MockWebServer mock = new MockWebServer();
        // Three answers are queued, one per start() below, in order: a 500 held back half a second
        // so the progress section can still be seen visible, then a non-JSON page, then an error
        // result whose msg should become the toast.
        mock.enqueue(new MockResponse().setResponseCode(500).setHeadersDelay(500, TimeUnit.MILLISECONDS));
        mock.enqueue(new MockResponse().setBody("<html>not json</html>"));
        mock.enqueue(new MockResponse().setBody("{\"result\":\"-104\",\"msg\":\"平台不存在\"}"));
        // Serves TLS with the same key and certificate as YAChatManage, on the same address and
        // port, so the app reaches this server as it would the other.
        mock.useHttps(YAChatManage.sslContext().getSocketFactory(), false);
        mock.start(java.net.InetAddress.getByName("127.0.0.1"), 443);
        try {
            AboutUsActivity waiting = start();
            assertEquals(View.VISIBLE, waiting.findViewById(R.id.section_progress).getVisibility());
            waitForAnswer(waiting);
            // An HTTP 500 gives the same toast as a refused connection.
            assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());

            String[] toasts = {"服务器返回的数据有误", "平台不存在"};
            for (String toast : toasts) {
                ListView list = waitForAnswer(start()).findViewById(R.id.detail_us_lv);
                assertEquals(toast, ShadowToast.getTextOfLatestToast());
                // After either bad answer the list stays empty.
                assertEquals(0, list.getCount());
            }
            // takeRequest gives the first recorded request, the one answered with 500, to check
            // the path and the platformId the app sends.
            assertEquals("/YAChatManage/clientAPI/getAboutUs?platformId=41", mock.takeRequest().getPath());
        } finally {
            mock.shutdown();
        }
    }
}
