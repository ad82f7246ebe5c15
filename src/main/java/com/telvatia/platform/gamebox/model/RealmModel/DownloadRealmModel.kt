/*
 * Realm-stored record of a downloadable item: ids, name, icon and download URL, all nullable.
 */
package com.telvatia.platform.gamebox.model.RealmModel

import io.realm.RealmObject

open class DownloadRealmModel  : RealmObject() {

    var id: String? = null
    var packName: String? = null
    var name: String? = null
    var icon : String? = null
    var downloadUrl: String? = null
    companion object {
        /**
         * Equals the id property's name, usable as a Realm field name.
         */
        const val ID = "id"
    }
}
