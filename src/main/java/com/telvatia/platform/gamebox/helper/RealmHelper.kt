/*
 * Holds one Realm opened on "ddtRealm.realm" at schema version 0 with MyRealmMigration; the
 * synchronized lazy builds it on first access only, and every later read, including realm() from
 * Java, returns that same instance.
 */
package com.telvatia.platform.gamebox.helper

import com.telvatia.platform.gamebox.db.MyRealmMigration
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmHelper {
    companion object {
        private const val DB_VERSION: Long = 0

        val instance: Realm by
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                val config: RealmConfiguration = RealmConfiguration.Builder()
                    .name("ddtRealm.realm")
                    .schemaVersion(DB_VERSION)
                    .migration(MyRealmMigration())
                    .build()
                return@lazy Realm.getInstance(config)
            }

        @JvmName("realm") fun getInstance(): Realm = instance
    }

}
