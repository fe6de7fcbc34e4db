/*
 * Persists HairEntity rows in a local SQLite table through SQLiteOpenHelper, which creates the
 * table the first time the database is opened. getCount reports how many rows exist, and
 * inseartList bulk-inserts a list inside one transaction. getHairAll reads back the rows of one
 * category in insertion order.
 */
package com.peldeto.designinfo.greendao.daoUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peldeto.designinfo.entitys.HairEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地发型表
 */
public class HairDaoUtil extends SQLiteOpenHelper {
    private static final String TABLE = "hair";

    public HairDaoUtil(Context context) {
        // Database file hair.db at schema version 1; onCreate runs only when the file does not yet
        // exist.
        super(context, "hair.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The AUTOINCREMENT _id is not stored in HairEntity; it exists so getHairAll can sort rows
        // by insertion order.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, category TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long getCount() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }

    public void inseartList(List<HairEntity> list) {
        SQLiteDatabase db = getWritableDatabase();
        // All rows commit together only if the loop reaches setTransactionSuccessful; if an
        // exception escapes first, endTransaction in finally rolls everything back. insert reports
        // a failed row by returning -1 rather than throwing, so the remaining rows still go in. An
        // empty list commits nothing.
        db.beginTransaction();
        try {
            for (HairEntity hair : list) {
                ContentValues values = new ContentValues();
                values.put("url", hair.getUrl());
                values.put("category", hair.getCategory());
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<HairEntity> getHairAll(String category) {
        List<HairEntity> list = new ArrayList<>();
        // Columns are read by index in projection order: 0 is url and 1 is category. A category
        // with no rows gives an empty list, and try-with-resources closes the cursor.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"url", "category"},
                "category = ?", new String[]{category}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                list.add(new HairEntity(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }
}
