/*
 * Stores configs in one SQLite table keyed by name; getList returns them in rowid order, which is
 * insertion order.
 */
package com.garnetor.broadcastonpalmtv.data.db

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.garnetor.broadcastonpalmtv.data.bean.Config

/** The stored configs, in SQLite, in the order they were added. */
class ConfigDao(context: Context) : SQLiteOpenHelper(context, "config.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // name is the primary key, so a second insert with the same name is rejected;
        // SQLiteDatabase.insert then returns -1 instead of throwing.
        db.execSQL("CREATE TABLE config (name TEXT PRIMARY KEY, url TEXT NOT NULL, suffix TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun insert(config: Config) {
        writableDatabase.insert("config", null, ContentValues().apply {
            put("name", config.name)
            put("url", config.url)
            put("suffix", config.suffix)
        })
    }

    /**
     * With the key on name the result is 0 or 1, which lets callers check before inserting.
     */
    fun countByName(name: String): Int =
        DatabaseUtils.queryNumEntries(readableDatabase, "config", "name = ?", arrayOf(name)).toInt()

    fun getList(): List<Config> =
        readableDatabase.query("config", arrayOf("name", "url", "suffix"), null, null, null, null, "rowid").use {
            // Each element advances the cursor one row, so columns 0 to 2 follow the projection
            // above.
            List(it.count) { _ -> it.moveToNext(); Config(it.getString(0), it.getString(1), it.getString(2)) }
        }
}
