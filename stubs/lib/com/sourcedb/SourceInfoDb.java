// Stand-in for AndroidVideoCache's database of source infos (the library is not served): the table of
// cached sources (url, length, mime).
package com.sourcedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SourceInfoDb extends SQLiteOpenHelper {
    public SourceInfoDb(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE SourceInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL, mime TEXT, length INTEGER)");
    }

    /**
     * Does nothing here; AndroidVideoCache's onUpgrade throws.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
