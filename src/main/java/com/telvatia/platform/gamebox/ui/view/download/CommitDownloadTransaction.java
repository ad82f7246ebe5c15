/*
 * Realm transaction that looks up the realm model for the observer's progress and passes it to the
 * realm's b method.
 */
package com.telvatia.platform.gamebox.ui.view.download;

import io.realm.Realm;

final class CommitDownloadTransaction implements Realm.Transaction {

    final DownLoadProgressFileObserver snapshot;

    CommitDownloadTransaction(DownLoadProgressFileObserver snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void execute(Realm realm) {
        realm.b(DownLoadProgress.getRealmModel(snapshot.progress));
    }
}
