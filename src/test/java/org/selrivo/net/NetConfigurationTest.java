/*
 * Plain JUnit tests, run without Robolectric, of NetConfiguration's address builders: image and
 * media paths under the resources base, clientAPI addresses, the _raw name for full-size photos
 * and portraits, the jpg thumbnail beside a video, and the optional daily ts stamp on portraits.
 */
package org.selrivo.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.selrivo.MyUtil;

public class NetConfigurationTest {

    private static final String RES = "https://app.mall.example/YAChatManage/resources/";

    @Test
    public void buildsTheServersAddresses() {
        assertEquals(RES + "a/b.png", NetConfiguration.getImageURL("a/b.png"));
        assertEquals(RES + "a/b.mp3", NetConfiguration.getMediaURL("a/b.mp3"));
        assertEquals("https://app.mall.example/YAChatManage/clientAPI/getAboutUs", NetConfiguration.getAbsoluteUrl(1, "getAboutUs"));
        // A first argument of 2 gives an empty string instead of a clientAPI address.
        assertEquals("", NetConfiguration.getAbsoluteUrl(2, "getAboutUs"));
    }

    @Test
    public void photoIsRawWithoutASize() {
        // Zero width and height select the _raw file; a 100 by 100 size keeps the plain name.
        assertEquals(RES + "a/b_raw.png", NetConfiguration.getPhotoURL("a/b.png", 0, 0));
        assertEquals(RES + "a/b.png", NetConfiguration.getPhotoURL("a/b.png", 100, 100));
        // _raw goes before the last dot, so the dot in the folder name is untouched; no extension
        // or blank input gives an empty string.
        assertEquals("a.b/c_raw.jpg", NetConfiguration.getRawImagePath("a.b/c.jpg"));
        assertEquals("", NetConfiguration.getRawImagePath("noext"));
        assertEquals("", NetConfiguration.getRawImagePath(" "));
    }

    @Test
    public void videoThumbnailIsTheJpgBesideTheVideo() {
        assertEquals(RES + "v/clip.jpg", NetConfiguration.getVideoThumbnailURL("v/clip.mp4", 0, 0));
        assertEquals("/sd/v/clip.jpg", NetConfiguration.getLocalVideoThumbnail("/sd/v/clip.mp4"));
        // An empty path, or one that is only an extension, gives an empty string.
        assertEquals("", NetConfiguration.getVideoThumbnailURL("", 0, 0));
        assertEquals("", NetConfiguration.getLocalVideoThumbnail(".mp4"));
    }

    @Test
    public void portraitsOfUsersAndGroupsWithTheDailyStamp() {
        long today = MyUtil.getTodayTimestamp();
        // Midnight is a whole number of minutes.
        assertEquals(0, today % 60000);
        // Without the stamp the address still ends in ?ts= with nothing after it.
        assertEquals(RES + "uploads/user/3/photo.png?ts=", NetConfiguration.getPortraitURL(3, 0, false, 0, 0));
        assertEquals(RES + "uploads/user/3/photo.png?ts=" + today, NetConfiguration.getPortraitURL(3, 0, true, 0, 0));
        // With a second argument of 1 the id is taken as a group: 2005 is placed in the group5
        // folder as group2005.png.
        assertEquals(RES + "uploads/group5/group2005.png?ts=" + today, NetConfiguration.getPortraitURL(2005, 1, true, 0, 0));
        assertEquals(RES + "uploads/user/3/photo_raw.png?ts=", NetConfiguration.getLargePortraitURL(3, 0, false, 0, 0));
        assertEquals(RES + "uploads/user/3/photo_raw.png?ts=" + today, NetConfiguration.getLargePortraitURL(3, 0, true, 0, 0));
        assertEquals(RES + "uploads/group5/group2005.png?ts=", NetConfiguration.getLargePortraitURL(2005, 1, false, 0, 0));
    }
}
