/*
 * Keeps search history in a one-table SQLite database. add removes any row with the same name and
 * then inserts, so a repeated word moves to the newest place; list reads rows by descending
 * autoincrement id; clear empties the table. Each call opens the database on the calling thread.
 */
package com.sydenex.shoppingguide.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 搜索历史表：每个搜索词只存一次，最新的在前
 */
public class SearchHistoryDb extends SQLiteOpenHelper {

    private static final String TABLE = "search_history";

    public SearchHistoryDb(Context context) {
        // Version 1 with no cursor factory; onUpgrade is empty, so raising the version leaves the
        // old table unchanged.
        super(context, "search_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, act INTEGER, name TEXT, describe TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Goods_Search_Hot_New> list() {
        List<Goods_Search_Hot_New> words = new ArrayList<>();
        // Columns are read by index below, so this order must stay act, name, describe to match
        // getInt(0), getString(1) and getString(2).
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"act", "name", "describe"},
                null, null, null, null, "_id DESC");
        while (cursor.moveToNext()) {
            Goods_Search_Hot_New word = new Goods_Search_Hot_New();
            word.setAct(cursor.getInt(0));
            word.setName(cursor.getString(1));
            word.setDescribe(cursor.getString(2));
            words.add(word);
        }
        cursor.close();
        return words;
    }

    public void add(Goods_Search_Hot_New word) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting first keeps each name once, and the new row gets a higher _id, so list puts it
        // first: history [b, a] plus add(a) gives [a, b].
        db.delete(TABLE, "name = ?", new String[]{word.getName()});
        ContentValues values = new ContentValues();
        values.put("act", word.getAct());
        values.put("name", word.getName());
        values.put("describe", word.getDescribe());
        db.insert(TABLE, null, values);
    }

    public void clear() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
