/*
 * Robolectric tests of UtilsMe against the application context: preference setters and getters
 * round-trip and start from the defaults shown, the block list matches addresses by contained
 * text, labels map codes to text, the face-free user list is stored as a JSON array without
 * duplicates, and image and QR addresses are built from the resources and clientAPI bases with an
 * optional daily ts stamp. Robolectric gives each test a fresh application, so preferences written
 * in one test are not seen in another.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {

    /**
     * Bases UtilsMe is expected to prepend; each ends so a path or address can follow directly.
     */
    private static final String RES = "https://app.chatserver.example/YAChatManage/resources/";
    private static final String CROP = "https://app.chatserver.example/YAChatManage/clientAPI/getCropImage?url=";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsPreferences() {
        // Defaults before anything is stored.
        assertEquals("zh", UtilsMe.getLanguage(context));
        assertEquals("{}", UtilsMe.getTabInfoJObj(context));
        UtilsMe.setScreenW(context, 720);
        UtilsMe.setScreenH(context, 1280);
        UtilsMe.setIsLogin(context, true);
        UtilsMe.setPinTaiMsgCount(context, 3, 4);
        UtilsMe.setPinTaiMsgContent(context, 3, "hello");
        UtilsMe.setPingtaiAdminIdx(context, 11);
        UtilsMe.setPingtaiOldAdminIdx(context, 12);
        UtilsMe.setTabInfoJObj(context, "{\"a\":1}");
        // A null tab info is expected to leave the earlier value, as checked further down.
        UtilsMe.setTabInfoJObj(context, null);
        UtilsMe.setBlockMenu(context, "x;y");
        UtilsMe.setAppData(context, "data");
        UtilsMe.setXinpengyouBadge(context, 1);
        UtilsMe.setPengyouquanBadge(context, 2);
        UtilsMe.setFaxianBadge(context, 3);
        UtilsMe.setLanguage(context, "en");
        UtilsMe.setSouyePageUrl(context, "http://home");

        assertEquals(720, UtilsMe.getScreenW(context));
        assertEquals(1280, UtilsMe.getScreenH(context));
        assertTrue(UtilsMe.isLogin(context));
        // Message counts are kept per key: key 3 holds 4, and key 4, never set, reads 0.
        assertEquals(4, UtilsMe.getPinTaiMsgCount(context, 3));
        assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 4));
        assertEquals("hello", UtilsMe.getPinTaiMsgContent(context, 3));
        assertEquals(11, UtilsMe.getPingtaiAdminIdx(context));
        assertEquals(12, UtilsMe.getPingtaiOldAdminIdx(context));
        assertEquals("{\"a\":1}", UtilsMe.getTabInfoJObj(context));
        assertEquals("x;y", UtilsMe.getBlockMenu(context));
        assertEquals("data", UtilsMe.getAppData(context));
        assertEquals(1, UtilsMe.getXinpengyouBadge(context));
        assertEquals(2, UtilsMe.getPengyouquanBadge(context));
        assertEquals(3, UtilsMe.getFaxianBadge(context));
        assertEquals("en", UtilsMe.getLanguage(context));
        assertEquals("http://home", UtilsMe.getSouyePageUrl(context));
    }

    @Test
    public void blocksOnlyTheListedAddresses() {
        // With no block list nothing is blocked.
        assertFalse(UtilsMe.isBlockUrl(context, "https://shop/a.php"));
        // Two entries split on the semicolon; the space before pay.php must be ignored for the
        // second address to match.
        UtilsMe.setBlockMenu(context, "mshop/cart; pay.php");
        assertTrue(UtilsMe.isBlockUrl(context, "https://shop/mshop/cart/1"));
        assertTrue(UtilsMe.isBlockUrl(context, "https://shop/pay.php?id=2"));
        // Contains mshop/ but not mshop/cart, so it is not blocked.
        assertFalse(UtilsMe.isBlockUrl(context, "https://shop/mshop/about.php"));
        // An empty list must not block everything, as an empty entry contained in every address
        // would.
        UtilsMe.setBlockMenu(context, "");
        assertFalse(UtilsMe.isBlockUrl(context, "https://shop/a.php"));
    }

    @Test
    public void noticePictureAddressAndFile() {
        // No notice stored gives an empty address.
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/gonggao/1.jpg\"}");
        assertEquals("{\"filePath\":\"uploads/gonggao/1.jpg\"}", UtilsMe.getGonggaoInfoJArr(context));
        // filePath is appended to the resources base.
        assertEquals(RES + "uploads/gonggao/1.jpg", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "not json");
        // Text that is not JSON gives an empty address rather than an exception.
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        // The boolean picks the loading file beside the final one in DIR_TEMP.
        assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));
        assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
    }

    @Test
    public void labels() {
        assertEquals("女", UtilsMe.getSex(context, 0));
        assertEquals("男", UtilsMe.getSex(context, 1));
        // An unknown sex code gives empty text, while an unknown marriage code, 9, falls back to
        // the same text as 0.
        assertEquals("", UtilsMe.getSex(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 0));
        assertEquals("单身", UtilsMe.getMarryState(context, 1));
        assertEquals("已婚", UtilsMe.getMarryState(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 9));
    }

    @Test
    public void faceFreeUserList() {
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 8));
        UtilsMe.setMiantimoshiYonghu(context, 8, true);
        // Adding 8 a second time does not store it twice: the list stays [8,9], in insertion
        // order.
        UtilsMe.setMiantimoshiYonghu(context, 8, true);
        UtilsMe.setMiantimoshiYonghu(context, 9, true);
        assertEquals("[8,9]", context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString("_miantiimoshi_user_list", ""));
        UtilsMe.setMiantimoshiYonghu(context, 8, false);
        // isSetMiantiFalseByUserIdx is true exactly for ids added with true and not removed since.
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 8));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 9));
    }

    @Test
    public void pictureAndQrAddresses() {
        // Read once so every ts value below is compared with the same midnight.
        long today = MyUtil.getTodayTimestamp();
        assertEquals(RES + "a/b.jpg", UtilsMe.getImgUrl("a/b.jpg"));
        // An address that already has a scheme is returned unchanged.
        assertEquals("https://cdn/b.jpg", UtilsMe.getImgUrl("https://cdn/b.jpg"));
        assertEquals(CROP + "u&w=30&h=40", UtilsMe.getImgCrop("u", 30, 40));
        // A zero width turns cropping off and returns the input unchanged.
        assertEquals("u", UtilsMe.getImgCrop("u", 0, 40));
        // Each of these square sizes gives a crop address; 10, checked next, comes back unchanged.
        for (int size : new int[] {50, 80, 100, 150, 200}) {
            assertEquals(CROP + "u&w=" + size + "&h=" + size, UtilsMe.getImgCrop("u", size));
        }
        assertEquals("u", UtilsMe.getImgCrop("u", 10));
        assertEquals(RES + "uploads/user/3/photo.png", UtilsMe.getUserImg(3, false));
        // true appends ?ts= with today's midnight timestamp; false appends nothing.
        assertEquals(RES + "uploads/user/3/photo.png?ts=" + today, UtilsMe.getUserImg(3, true));
        assertEquals(RES + "uploads/user/3/photo_raw.png?ts=" + today, UtilsMe.getUserImgRaw(3, true));
        assertEquals(RES + "uploads/user/3/photo_raw.png", UtilsMe.getUserImgRaw(3, false));
        assertEquals(RES + "uploads/manager/4/portrait.jpg", UtilsMe.getAdminImg(4, false));
        assertEquals(RES + "uploads/manager/4/portrait.jpg?ts=" + today, UtilsMe.getAdminImg(4, true));
        assertEquals(RES + "uploads/user/3/portrait/bg.jpg", UtilsMe.getUserBannerURL(3, "bg.jpg"));
        // A banner with a scheme is used as is; a bare name goes under the user's portrait folder.
        assertEquals("http://cdn/bg.jpg", UtilsMe.getUserBannerURL(3, "http://cdn/bg.jpg"));
        // The banner crop wraps the full banner address with width 750 and height 410.
        assertEquals(CROP + RES + "uploads/user/3/portrait/bg.jpg&w=750&h=410", UtilsMe.getUserBannerCrop(3, "bg.jpg"));
        assertEquals(RES + "uploads/user/3/photo_action.png", UtilsMe.getUserPengyouquanBannerUrl(3, false));
        assertEquals(RES + "uploads/user/3/photo_action.png?ts=" + today, UtilsMe.getUserPengyouquanBannerUrl(3, true));
        // The second argument picks the groupN folder and the first the file number: 6 with 1
        // gives group1/group6.png.
        assertEquals(RES + "uploads/group1/group6.png", UtilsMe.getGroupImg(6, 1, false));
        assertEquals(RES + "uploads/group0/group6.png?ts=" + today, UtilsMe.getGroupImg(6, 0, true));
        // QR addresses carry platformId 41, the kind and the idx as query parameters.
        assertEquals("https://app.chatserver.example/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=2&idx=5",
                UtilsMe.getQrcodeUrl(2, 5));
    }

    @Test
    public void makesTheStorageFolders() {
        // Checks only that both folders exist afterwards.
        UtilsMe.initStorage();
        assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
        assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
    }
}
