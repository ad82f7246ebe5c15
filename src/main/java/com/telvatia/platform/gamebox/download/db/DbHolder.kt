/*
 * Keeps one FileInfo row per download id in a SQLite table. DbHolder reads, upserts and deletes
 * rows through one DownloadDbHelper shared across the process, and that helper creates the table
 * on first open. Saving a record with an existing id replaces the whole row, so callers write back
 * the full FileInfo each time.
 */
package com.telvatia.platform.gamebox.download.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.telvatia.platform.gamebox.download.FileInfo

/**
 * 下载记录（FileInfo）的本地存储，按任务 id 保存一条。
 */
class DbHolder(context: Context) {

    /**
     * Every DbHolder instance gets the same helper, so they all work on one database.
     */
    private val helper: DownloadDbHelper = DownloadDbHelper.get(context)

    fun getFileInfo(id: String): FileInfo? {
        val cursor = helper.readableDatabase.query(
            TABLE, null, "$COLUMN_ID = ?", arrayOf(id), null, null, null
        )
        cursor.use {
            // An unknown id yields null rather than an empty FileInfo.
            if (!it.moveToFirst()) return null
            val info = FileInfo()
            // getColumnIndexOrThrow throws when a column is missing instead of returning -1.
            info.id = it.getString(it.getColumnIndexOrThrow(COLUMN_ID))
            info.downloadUrl = it.getString(it.getColumnIndexOrThrow(COLUMN_URL))
            info.filePath = it.getString(it.getColumnIndexOrThrow(COLUMN_PATH))
            info.size = it.getLong(it.getColumnIndexOrThrow(COLUMN_SIZE))
            info.downloadLocation = it.getLong(it.getColumnIndexOrThrow(COLUMN_LOCATION))
            info.downloadStatus = it.getInt(it.getColumnIndexOrThrow(COLUMN_STATUS))
            return info
        }
    }

    fun saveFileInfo(info: FileInfo) {
        val values = ContentValues()
        values.put(COLUMN_ID, info.id)
        values.put(COLUMN_URL, info.downloadUrl)
        values.put(COLUMN_PATH, info.filePath)
        values.put(COLUMN_SIZE, info.size)
        values.put(COLUMN_LOCATION, info.downloadLocation)
        values.put(COLUMN_STATUS, info.downloadStatus)
        // CONFLICT_REPLACE makes this an upsert keyed on the id primary key: saving id "a" twice
        // leaves one row holding the second set of values.
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun deleteFileInfo(id: String) {
        // Deleting an id that has no row changes nothing.
        helper.writableDatabase.delete(TABLE, "$COLUMN_ID = ?", arrayOf(id))
    }

    internal class DownloadDbHelper private constructor(context: Context) :
        SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE ($COLUMN_ID TEXT PRIMARY KEY, $COLUMN_URL TEXT, $COLUMN_PATH TEXT, " +
                        "$COLUMN_SIZE INTEGER, $COLUMN_LOCATION INTEGER, $COLUMN_STATUS INTEGER)"
            )
        }

        /**
         * Any version change drops the table and creates it empty, so stored download records are
         * discarded rather than migrated.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS $TABLE")
            onCreate(db)
        }

        companion object {
            @Volatile
            private var sInstance: DownloadDbHelper? = null

            /**
             * Double-checked locking: the volatile read skips the lock once the helper exists, and
             * the second check inside the lock stops two threads from each creating one. The
             * application context is kept so the singleton holds no Activity.
             */
            fun get(context: Context): DownloadDbHelper {
                return sInstance ?: synchronized(this) {
                    sInstance ?: DownloadDbHelper(context.applicationContext ?: context).also { sInstance = it }
                }
            }
        }
    }

    companion object {
        private const val DB_NAME = "download.db"
        private const val DB_VERSION = 1
        private const val TABLE = "file_info"
        private const val COLUMN_ID = "id"
        private const val COLUMN_URL = "download_url"
        private const val COLUMN_PATH = "file_path"
        private const val COLUMN_SIZE = "size"
        private const val COLUMN_LOCATION = "download_location"
        private const val COLUMN_STATUS = "download_status"
    }
}
