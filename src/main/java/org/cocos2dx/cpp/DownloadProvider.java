/*
 * Exposes that download table through a ContentProvider. One URI is registered: its authority and
 * path are both the table name, and it maps to code 10. query, insert, update and delete act on
 * the table only for that code. Any other URI gives null from query and insert, and 0 from update
 * and delete. The helper is created in onCreate, so every operation relies on onCreate having run,
 * and each call opens the database on demand.
 */
package org.cocos2dx.cpp;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class DownloadProvider extends ContentProvider {
    public static String authority ="tqzhizhuzhipai";
    private SQLiteOpenHelper dbHelper;
    /**
     * The matcher is static and shared by all instances; unregistered URIs match as NO_MATCH.
     */
    private static UriMatcher uriMatcher = new UriMatcher(	 UriMatcher.NO_MATCH);
    public static String tableName = "tqzhizhuzhipai";

    static {
        // Registers the single table URI under code 10, the only case that every switch below
        // handles.
        uriMatcher.addURI(authority, tableName, 10);
    }
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        int count = 0;
        switch (uriMatcher.match(uri)) {
            case 10:
                count = db.delete(tableName, selection, selectionArgs);
                break;
        }
        // The number of rows deleted, 0 for a URI that does not match.
        return count;
    }
    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        long rowId = -1;
        switch (uriMatcher.match(uri)) {
            case 10:
                // Naming _id as the null-column hack lets an empty ContentValues still insert a
                // row; db.insert returns -1 on failure, which maps to a null result.
                rowId = db.insert(tableName, "_id", values);
                break;
            default:
                break;
        }
        // The new row's URI, or null when nothing was inserted.
        return rowId == -1 ? null : ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DownloadDbHelper(this.getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor;
        switch (uriMatcher.match(uri)) {
            case 10:
                cursor = db.query(tableName, projection, selection,
                        selectionArgs, null, null, sortOrder);
                break;
            default:
                cursor = null;
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        int count = 0;
        switch (uriMatcher.match(uri)) {
            case 10:
                count = db.update(tableName, values, selection,
                        selectionArgs);
                break;
            default:
                break;
        }
        // The number of rows changed, 0 for a URI that does not match.
        return count;
    }

}
