/*
 * Wraps the app's SQLite database. open() builds the helper and a writable handle, the query and
 * write methods all use that handle, and close() releases it, so open() must run before any other
 * call. The nested helper creates no tables and only migrates an existing database, one version
 * step at a time up to DB_VERSION. The step to version 3 hashes every stored user password with
 * MD5LC and writes each row back. FetchAllData, execQuery and execRawQuery catch every exception,
 * so their callers get null or no effect instead of an error.
 */
package org.selrivo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elvorio.wsy.items.Macro;
import com.elvorio.wsy.items.UserItem;

import java.util.ArrayList;
import java.util.List;

import org.selrivo.MD5Util;
import org.selrivo.MyUtil;

public class DBAdapter 
{	
	private static final String DB_PRIMARY_KEY = "id";
	/**
	 * Raising this makes getWritableDatabase call onUpgrade with the old and new numbers, and each
	 * new step needs a matching case in that loop.
	 */
	private static final int DB_VERSION = 3;
	
	/**
	 * Both handles stay null until open() runs.
	 */
	private DBHelper mDbHelper;
	private SQLiteDatabase mDb;
	private final Context mCtx;
	
	private class DBHelper extends SQLiteOpenHelper 
	{
	    public DBHelper(Context context)
	    {
	        super(context, Macro.DB_NAME, null, DB_VERSION);	        
	    }

	    @Override
	    public void onCreate(SQLiteDatabase db) 
	    {
	    	
	    }

	    @Override
	    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	    {
	    	// Runs each step in order: going from 1 to 3, i is 1 and then 2, so both upgrades run;
	    	// going from 2 to 3, only upgradeToVersion3 runs.
	    	for (int i = oldVersion; i < newVersion; i++) 
	    	{
	       	   switch(i)
	    	   {
		    	   case 1:
		    		   upgradeToVersion2(db);
		    		   break;
		    	   case 2:
		    		   upgradeToVersion3(db);
		    		   break;
	    	   }
	       }
	    }
	    
	    private void upgradeToVersion2(SQLiteDatabase db)
	    {
	    	// Adds the same friendComment column to each of the three message tables.
	    	String alterNews = "ALTER TABLE tb_news ADD COLUMN friendComment VARCHAR";
			db.execSQL(alterNews);
			
			String alterFriend = "ALTER TABLE tb_msg_friend ADD COLUMN friendComment VARCHAR";
			db.execSQL(alterFriend);
			
			String alterGroup = "ALTER TABLE tb_msg_group ADD COLUMN friendComment VARCHAR";
			db.execSQL(alterGroup);
	    }
	    
	    // From version 3 on, stored passwords are kept as MD5 hashes
	    private void upgradeToVersion3(SQLiteDatabase db)
	    {
	    	MyUtil.clearUserPassword(mCtx);
			MyUtil.processFirstLogout(mCtx);
	    	
	    	Cursor cursor = db.rawQuery("select * FROM tb_user", null);
			if (cursor != null && cursor.getCount() > 0) 
			{
				// Hashes are collected first and written only after every row is read, so no row
				// is changed while the cursor is still walking the table.
				List<UserItem> users = new ArrayList<UserItem>();
				while (cursor.moveToNext()) 
				{
					UserItem item = new UserItem(); 
					item.setUserIdx(cursor.getInt(cursor.getColumnIndex("userIdx")));
					item.setUserPassword(MD5Util.MD5LC(cursor.getString(cursor.getColumnIndex("userPassword"))));
					users.add(item);
				}
				int length = users.size();
				for(int i = 0; i < length; i ++)
				{
					UserItem item = users.get(i);
					String updateUser = "UPDATE tb_user set userPassword = '" + item.getUserPassword() + "' WHERE userIdx = " + item.getUserIdx();
					db.execSQL(updateUser);
				}
				// The cursor is closed on both paths: with rows and when the table is empty.
				cursor.close();
			} else if (cursor != null) {
				cursor.close();
			}
	    }    
	}
	
	public DBAdapter(Context ctx) 
	{
		this.mCtx = ctx;
	}
    
    public DBAdapter open() 
    {
        mDbHelper = new DBHelper(mCtx);
        // getWritableDatabase is the point where SQLiteOpenHelper calls onCreate or onUpgrade if
        // needed.
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }
    
    public SQLiteDatabase getDB()
    {
    	return mDb;
    }

    public void close() 
    {
        // After this, open() must run again before the handle can be used.
        mDbHelper.close();
    }

	public Cursor FetchAllData(String tblName)
	{
    	String strQuery = "SELECT * FROM " + tblName;
    	
    	Cursor c = null;
    	
    	try 
    	{
    		// Any error leaves c null, so callers must check for null.
    		c = mDb.rawQuery(strQuery, null);
    	}
    	catch (Exception ex) {}
    	
        return c;
	}
    
    public Cursor FetchRequiredData(String tblName, String[] reqFields)
    {    	
    	String strQuery = "";
    	for (int i = 0; i < reqFields.length; i++)
    		strQuery += reqFields[i] + ",";
    	// Cuts the trailing comma: {"a","b"} gives "a,b," and then "a,b". An empty array gives "",
    	// and substring(0, -1) throws.
    	strQuery = strQuery.substring(0, strQuery.length()-1);
    	
        strQuery = "SELECT " + strQuery + " FROM " + tblName;
        Cursor c = mDb.rawQuery(strQuery, null);
 
        return c;
    }
    
    public long InsertRecord(String tblName, String fieldName, String fieldValue)
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put(fieldName, fieldValue);
        // SQLiteDatabase.insert returns the new row id, or -1 on failure.
        return mDb.insert(tblName, null, initialValues);
    }
    
    public boolean DeleteRecord(String tblName, int rowId) 
    {
        // Matches on the "id" column, and returns true only if at least one row was deleted.
        return mDb.delete(tblName, DB_PRIMARY_KEY + "=" + Integer.toString(rowId), null) > 0;
    }
    
    public Cursor execQuery(String query)
    {
    	Cursor c = null;
    	try 
    	{
    		c = mDb.rawQuery(query, null);
    	}
    	catch (Exception ex) {}
    	
        return c;
    }
    
    public void execRawQuery(String query)
    {
    	try 
    	{
    		mDb.execSQL(query);
    	}
    	catch (Exception ex) {}
    }
}
