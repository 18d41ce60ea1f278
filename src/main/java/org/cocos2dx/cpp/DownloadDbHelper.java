/*
 * Opens the app's SQLite database at version 1 and, on first creation, builds one table of path,
 * thread id and downloaded length.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDbHelper extends SQLiteOpenHelper {

    public DownloadDbHelper(Context context) {
        super(context, "tqzhizhuzhipai.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table tqzhizhuzhipai(_id integer primary key autoincrement,path text,threadid integer,downloadlength integer)");
    }

    /**
     * The body is empty, so the schema stays as first created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
