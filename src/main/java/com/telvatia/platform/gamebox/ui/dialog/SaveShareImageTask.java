/*
 * Runnable that saves the card image, stores the returned path on the share dialog, and then posts
 * a SaveFileRunnable that wraps this task to the dialog's handler.
 */
package com.telvatia.platform.gamebox.ui.dialog;

import java.io.IOException;

final class SaveShareImageTask implements Runnable {
    final SystemShareDialog dialog;

    @Override
    public final void run() {
        try {
            this.dialog.setImagePath(SystemShareDialog.saveCardImageOf(this.dialog));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Posted even when saving throws; in that case the stored path keeps its earlier value.
        SystemShareDialog.getHandlerOf(this.dialog).post(new SaveFileRunnable(this));
    }

    SaveShareImageTask(SystemShareDialog systemShareDialog) {
        super();
        this.dialog = systemShareDialog;
    }
}
