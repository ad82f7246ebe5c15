/*
 * Realm transaction that deletes the realm model tied to a DownLoadProgress. It does nothing when
 * the progress has no model.
 */
package com.telvatia.platform.gamebox.ui.view.download;

import io.realm.Realm;
import io.realm.RealmObject;

final class DeleteProgressTransaction implements Realm.Transaction {

    final DownLoadProgress progress;

    DeleteProgressTransaction(DownLoadProgress progress) {
        this.progress = progress;
    }

    @Override
    public final void execute(Realm realm) {
        RealmObject realmModel = DownLoadProgress.getRealmModel(progress);
        if (realmModel!=null){
            realmModel.deleteFromRealm();
        }
    }
}
