/*
 * Runnable that saves the share card image, asks the media scanner to index the saved file, and
 * then posts the saved toast through the dialog's handler.
 */
package com.telvatia.platform.gamebox.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

final class MediaScanTask implements Runnable {
    final SystemShareDialog dialog;

    @Override
    public final void run() {
        try {
            String str = SystemShareDialog.saveCardImageOf(this.dialog);
            // A null or empty path skips both the broadcast and the toast.
            if (!TextUtils.isEmpty(str)) {
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(new File(str)));
                SystemShareDialog.getContextOf(this.dialog).sendBroadcast(intent);
                SystemShareDialog.getHandlerOf(this.dialog).post(ShowSavedToastTask.INSTANCE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    MediaScanTask(SystemShareDialog systemShareDialog) {
        super();
        this.dialog = systemShareDialog;
    }
}
