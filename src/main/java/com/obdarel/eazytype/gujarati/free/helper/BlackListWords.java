/*
 * Opens the blacklist database at version 1. On first open, onCreate makes a one-column table,
 * which TableLib queries to drop suggestions.
 */
package com.obdarel.eazytype.gujarati.free.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The words that the user removed from the suggestions, one row a word.
 */
public class BlackListWords extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "blacklistedWords.db";
    public static final String TABLE = "blacklistedWordsTable";
    public static final String COLUMN_WORD = "GUJARATIWords";

    public BlackListWords(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraint makes inserting a word that is already stored fail, so each word
        // appears at most once.
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_WORD + " TEXT UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
