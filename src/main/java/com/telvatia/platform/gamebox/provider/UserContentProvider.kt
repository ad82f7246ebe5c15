package com.telvatia.platform.gamebox.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

import com.telvatia.platform.gamebox.db.UserDbHelper

class UserContentProvider : ContentProvider() {
    private var database: SQLiteDatabase? = null

    /**
     * Deletes nothing and always reports zero affected rows.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {

        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // The row id from insert is not returned; the caller gets its own URI back, and observers
        // of that URI are notified.
        database!!.insert(getTableName(uri)!!, null, values)
        context!!.contentResolver.notifyChange(uri, null)
        return uri
    }

    override fun onCreate(): Boolean {
        // Opened once here; insert and query use !! on it, so a null database makes them throw.
        database = context?.let { UserDbHelper(it).writableDatabase }
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return database!!.query(getTableName(uri)!!, projection, selection, selectionArgs, null, null, sortOrder, null)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {

        return 0
    }

    private fun getTableName(uri: Uri): String? {
        // Only the "user" path under the userContentProvider authority maps to user_info; any
        // other URI yields a null table name.
        return when (uriMatcher!!.match(uri)) {
            TABLE_CODE -> "user_info"
            else -> null
        }
    }


    companion object {
        private const val TABLE_CODE = 1
        /**
         * -1 is the code match() returns for any URI not added in init.
         */
        private var uriMatcher: UriMatcher? = UriMatcher(-1)

        init {
            uriMatcher?.addURI("com.telvatia.platform.gamebox.userContentProvider", "user", TABLE_CODE)
        }
    }
}
