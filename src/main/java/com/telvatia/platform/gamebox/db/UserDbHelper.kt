/*
 * Opens the SQLite database "user_db" holding a single user_info table. Its schema version is the
 * app's version code, so installing a build with a higher version code triggers onUpgrade.
 */
package com.telvatia.platform.gamebox.db

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.telvatia.platform.gamebox.download.utils.LogUtils

class UserDbHelper(context: Context) : SQLiteOpenHelper(context,"user_db",null,getVersionCode(context)) {

    companion object {
        const val TAG = "UserDbHelper"

        /**
         * Reads versionCode from the app's own package info; if the lookup throws, it logs the
         * error and falls through to return 0.
         */
        private fun getVersionCode(context: Context): Int {
            try {
                val manager: PackageManager = context.packageManager
                val info: PackageInfo = manager.getPackageInfo(context.packageName, 0)
                return info.versionCode
            } catch (e: Exception) {
                LogUtils.e(TAG, "创建数据库失败 ")
                e.printStackTrace()
            }

            return 0;
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // "if not exists" makes this safe to rerun from onUpgrade, because an existing table is
        // left untouched.
        val sql = "create table if not exists user_info(uid varchar(500),uname varchar(100),mobile varchar(100),password varchar(100))"
        LogUtils.i(TAG, "onCreate()" + " -> user_info=" + sql);
        db.execSQL(sql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Upgrading only recreates a missing table: existing rows survive, and no column changes
        // are applied to an older table.
        onCreate(db)
    }
}
