/*
 * Realm transaction that copies the download URL, package name and icon from the observer's
 * progress, plus the observer's name, onto the progress's realm model. It then passes that model
 * to the realm's b method.
 */
package com.telvatia.platform.gamebox.ui.view.download;

import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel;

import io.realm.Realm;

final class SaveDownloadTransaction implements Realm.Transaction {

    final DownLoadProgressFileObserver snapshot;

    SaveDownloadTransaction(DownLoadProgressFileObserver snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void execute(Realm realm) {

        // 将下载信息写入 realm 实体后保存
        DownloadRealmModel model = DownLoadProgress.getRealmModel(snapshot.progress);
        // The model is fetched again before each field, and each write is skipped when it is null.
        // A missing model therefore leaves every field untouched.
        if (model != null) {
            model.setDownloadUrl(snapshot.progress.getMDownloadUrl());
        }
        model = DownLoadProgress.getRealmModel(snapshot.progress);
        if (model != null) {
            model.setName(snapshot.name);
        }
        model = DownLoadProgress.getRealmModel(snapshot.progress);
        if (model != null) {
            model.setPackName(snapshot.progress.getMPackName());
        }
        model = DownLoadProgress.getRealmModel(snapshot.progress);
        if (model != null) {
            model.setIcon(snapshot.progress.getMIcon());
        }

        realm.b(DownLoadProgress.getRealmModel(snapshot.progress));
    }
}
