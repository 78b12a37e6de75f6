/*
 * Manages a SQLite helper at schema version 1, whose upgrade drops customThemes and reruns
 * onCreate.
 */
package com.obdarel.eazytype.gujarati.free.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ThemeDatabase extends SQLiteOpenHelper {

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(null);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(oldVersion != newVersion){
            // Existing customThemes rows are discarded, so onCreate rebuilds from an empty state.
            db.execSQL("DROP TABLE IF EXISTS customThemes");
            onCreate(db);
        }
    }

    protected ThemeDatabase() {
        super(null, null, 1, new SQLiteDatabase.OpenParams.Builder().build());
    }
}
