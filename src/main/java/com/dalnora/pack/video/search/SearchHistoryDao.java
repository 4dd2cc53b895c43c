/*
 * Keeps recent search queries in one SQLite table keyed by the query text, with the time it was
 * last added. Each write runs under the object's lock and then calls the registered listener on
 * the caller's thread, after the lock is released. The database is opened on the first query or
 * write, which also creates the table. After close() the helper is shut; release() only drops the
 * listener.
 */
package com.dalnora.pack.video.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, kept in a small SQLite database: one row per query, newest first; searching
 * a query again moves it to the top. The listener hears of every change.
 */
public class SearchHistoryDao {
    private static final String TABLE = "records";
    /**
     * Opens the database lazily; onCreate runs on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    private final SQLiteOpenHelper helper;
    private DataChangeListener listener;

    public interface DataChangeListener {
        void notifyDataChanged();
    }

    public SearchHistoryDao(Context context, String dbName) {
        helper = new SQLiteOpenHelper(context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Making name the primary key allows only one row per query, so adding the same
                // query again replaces its row.
                db.execSQL("CREATE TABLE " + TABLE + " (name TEXT PRIMARY KEY, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void registerListener(DataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Gives at most limit names, newest time first; an empty table gives an empty list, never
     * null.
     */
    public synchronized List<String> getRecentRecords(int limit) {
        List<String> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"name"}, null, null, null, null,
                "time DESC", String.valueOf(limit))) {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        }
        return list;
    }

    public void addRecord(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("time", System.currentTimeMillis());
        synchronized (this) {
            // CONFLICT_REPLACE swaps the old row for one with the new time, which moves a repeated
            // query to the top.
            helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        // The listener runs outside the lock, after the write has finished.
        notifyChanged();
    }

    public void removeRecord(String name) {
        synchronized (this) {
            helper.getWritableDatabase().delete(TABLE, "name = ?", new String[]{name});
        }
        notifyChanged();
    }

    public void clearRecords() {
        synchronized (this) {
            // A null where-clause deletes every row.
            helper.getWritableDatabase().delete(TABLE, null, null);
        }
        notifyChanged();
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.notifyDataChanged();
        }
    }

    public synchronized void close() {
        helper.close();
    }

    /**
     * Leaves the database open; only close() shuts it.
     */
    public void release() {
        listener = null;
    }
}
