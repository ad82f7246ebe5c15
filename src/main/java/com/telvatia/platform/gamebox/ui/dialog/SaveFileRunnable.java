package com.telvatia.platform.gamebox.ui.dialog;

/**
 * Runs on the main thread after SaveShareImageTask: shares the saved image through the system
 * chooser. When saving failed the path is null and shareImage returns without sharing.
 */
final class SaveFileRunnable implements Runnable {
    final SaveShareImageTask task;

    SaveFileRunnable(SaveShareImageTask saveShareImageTask) {
        super();
        this.task = saveShareImageTask;
    }

    @Override
    public final void run() {
        SystemShareDialog dialog = this.task.dialog;
        dialog.shareImage(SystemShareDialog.getContextOf(dialog), dialog.getImagePath());
    }
}
