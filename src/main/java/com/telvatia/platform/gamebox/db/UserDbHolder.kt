/*
 * Wraps the writable user database in lookup, delete and upsert calls on user_info, keyed by uid.
 * has() is the existence check that deleteUserInfo and saveUser consult before writing.
 */
package com.telvatia.platform.gamebox.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean

class UserDbHolder(context: Context) {
    private val mDb: SQLiteDatabase = UserDbHelper(context).writableDatabase

    /**
     * Returns true when at least one row matches the uid, and closes the cursor before returning.
     */
    private fun has(id: String): Boolean {
        val cursor = mDb.query("user_info", null, " uid = ? ", arrayOf(id), null, null, null)
        val has = cursor.moveToNext()
        cursor.close()
        return has
    }

    /**
     * The delete runs only if a matching row exists; otherwise the call does nothing.
     */
    fun deleteUserInfo(id: String) {
        if (has(id)) {
            mDb.delete("user_info", "uid = ?", arrayOf(id))
        }
    }

    /**
     * Returns null when no row matches; if several rows share the uid, the loop overwrites the
     * bean and the last row wins.
     */
    fun getUserInfo(id: String): LoginBean? {
        val cursor = mDb.query("user_info", null, " uid = ? ", arrayOf(id), null, null, null)
        var loginBean: LoginBean? = null
        while (cursor.moveToNext()) {
            loginBean = LoginBean()
            loginBean.uid = cursor.getString(cursor.getColumnIndex("uid"))
            loginBean.uname = cursor.getString(cursor.getColumnIndex("uname"))
            loginBean.mobile = cursor.getString(cursor.getColumnIndex("mobile"))
            loginBean.pwd = cursor.getString(cursor.getColumnIndex("password"))
        }
        cursor.close()
        return loginBean
    }

    fun saveUser(userBean: LoginBean) {
        // A bean without a uid is silently ignored, because uid is the only lookup key.
        if (userBean.uid == null) return
        val contentValues = ContentValues()
        contentValues.put("uid", userBean.uid)
        contentValues.put("uname", userBean.uname)
        contentValues.put("mobile", userBean.mobile)
        contentValues.put("password", userBean.pwd)
        // Upserts by uid: an existing row is updated in place, otherwise a new row is inserted, so
        // repeated saves keep one row per uid.
        if (has(userBean.uid!!)) {
            mDb.update("user_info", contentValues, "uid = ?", arrayOf(userBean.uid))
        } else {
            mDb.insert("user_info", null, contentValues)
        }
    }
}
