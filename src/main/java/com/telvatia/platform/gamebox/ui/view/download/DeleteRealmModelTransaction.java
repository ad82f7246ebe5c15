/*
 * Realm transaction that deletes one DownloadRealmModel. The model must be non-null and managed by
 * the realm that runs the transaction.
 */
package com.telvatia.platform.gamebox.ui.view.download;

import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel;

import io.realm.Realm;

final class DeleteRealmModelTransaction implements Realm.Transaction {

    final DownloadRealmModel model;

    DeleteRealmModelTransaction(DownloadRealmModel model) {
        this.model = model;
    }

    @Override
    public final void execute(Realm realm) {
        model.deleteFromRealm();
    }
}
