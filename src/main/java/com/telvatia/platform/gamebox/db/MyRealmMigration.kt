/*
 * Realm schema migration that only acts when the stored version is 0, creating the
 * DownloadRealmModel table; any other old version passes through unchanged.
 */
package com.telvatia.platform.gamebox.db

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class MyRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        if (oldVersion == 0L) {
            // Builds the download table with id as primary key plus four string columns: icon,
            // name, downloadUrl and packName.
            schema.create("DownloadRealmModel").addField("id", String::class.java, FieldAttribute.PRIMARY_KEY).addField("icon", String::class.java).addField("name", String::class.java).addField("downloadUrl", String::class.java).addField("packName", String::class.java)
        }
    }
}
