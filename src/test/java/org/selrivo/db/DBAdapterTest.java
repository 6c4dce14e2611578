/*
 * Robolectric tests of DBAdapter. One creates a table through the adapter and exercises insert,
 * delete by id, full and column fetches and raw queries, including that bad queries give null
 * rather than throwing. The other writes a version 1 or 2 database file by hand, then opens it
 * through the adapter to check the upgrade to version 3 adds friendComment, replaces stored
 * passwords with digests and signs the user out.
 */
package org.selrivo.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvorio.wsy.UtilsMe;
import com.elvorio.wsy.items.Macro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void runsTheCallersQueriesOnItsTables() {
        DBAdapter db = new DBAdapter(context).open();
        db.execRawQuery("CREATE TABLE tb_note (id INTEGER PRIMARY KEY, title VARCHAR, body VARCHAR)");
        // InsertRecord returns the new row id, used below to delete that row.
        long first = db.InsertRecord("tb_note", "title", "one");
        db.InsertRecord("tb_note", "title", "two");
        db.execRawQuery("UPDATE tb_note SET body = 'b' WHERE title = 'two'");

        assertTrue(db.DeleteRecord("tb_note", (int) first));
        // Deleting the same id again returns false because no such row is left.
        assertFalse(db.DeleteRecord("tb_note", (int) first));
        Cursor all = db.FetchAllData("tb_note");
        assertEquals(1, all.getCount());
        all.close();
        // Only the two named columns come back, in the order given, from the remaining updated
        // row.
        Cursor some = db.FetchRequiredData("tb_note", new String[] {"title", "body"});
        assertTrue(some.moveToFirst());
        assertEquals(2, some.getColumnCount());
        assertEquals("two", some.getString(0));
        assertEquals("b", some.getString(1));
        some.close();
        Cursor count = db.execQuery("SELECT count(*) FROM tb_note");
        count.moveToFirst();
        assertEquals(1, count.getInt(0));
        count.close();

        // a bad query gives no cursor and no exception
        assertNull(db.execQuery("SELECT * FROM tb_missing"));
        assertNull(db.FetchAllData("tb_missing"));
        // A statement on a missing table is expected to return without throwing.
        db.execRawQuery("DELETE FROM tb_missing");
        db.close();
    }

    private void upgradeFrom(int version) {
        // Written straight through SQLiteDatabase at the adapter's own path, so opening the
        // adapter later finds an existing file at an older version.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(Macro.DB_NAME), null);
        // Version 2 tables already have friendComment and version 1 tables lack it; both must end
        // up with the column.
        String comment = version == 2 ? ", friendComment VARCHAR" : "";
        old.execSQL("CREATE TABLE tb_news (id INTEGER PRIMARY KEY" + comment + ")");
        old.execSQL("CREATE TABLE tb_msg_friend (id INTEGER PRIMARY KEY" + comment + ")");
        old.execSQL("CREATE TABLE tb_msg_group (id INTEGER PRIMARY KEY" + comment + ")");
        old.execSQL("CREATE TABLE tb_user (userIdx INTEGER, userPassword VARCHAR)");
        old.execSQL("INSERT INTO tb_user VALUES (3, '123456'), (5, 'abc')");
        // setVersion writes the schema version read back when the file is next opened.
        old.setVersion(version);
        old.close();

        SharedPreferences pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // A saved password and the login flag are set first so the upgrade's sign-out can be seen.
        pref.edit().putString("user_password", "123456").commit();
        UtilsMe.setIsLogin(context, true);

        DBAdapter db = new DBAdapter(context).open();
        // Opening through the adapter runs the upgrade; getDB exposes the underlying database for
        // the version check.
        assertEquals(3, db.getDB().getVersion());
        for (String table : new String[] {"tb_news", "tb_msg_friend", "tb_msg_group"}) {
            Cursor c = db.FetchAllData(table);
            assertTrue(c.getColumnIndex("friendComment") >= 0);
            c.close();
        }
        Cursor users = db.execQuery("SELECT userPassword FROM tb_user ORDER BY userIdx");
        users.moveToFirst();
        // Each plain password should be replaced by a 32-character lower-case hex digest; ORDER BY
        // userIdx puts user 3 first.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", users.getString(0));
        users.moveToNext();
        assertEquals("900150983cd24fb0d6963f7d28e17f72", users.getString(0));
        users.close();
        db.close();

        // The upgrade also removes the saved password and clears the login flag.
        assertFalse(pref.contains("user_password"));
        assertFalse(UtilsMe.isLogin(context));
    }

    @Test
    public void upgradeFromVersion1AddsCommentsHashesPasswordsAndSignsOut() {
        upgradeFrom(1);
    }

    @Test
    public void upgradeFromVersion2HashesPasswordsAndSignsOut() {
        upgradeFrom(2);
    }
}
