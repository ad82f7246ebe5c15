/*
 * Runnable that dismisses the gift dialog's pending loading dialog if one is set, then clears that
 * reference.
 */
package com.telvatia.platform.gamebox.ui.dialog;

final class ClearGiftCodeTask implements Runnable {
    final GiftReceiveDialog dialog;

    @Override
    public final void run() {
        LoadingDialog loadingDialog = this.dialog.getPendingCallback();
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        // Cleared even when nothing was pending, so a second run finds null and does nothing.
        this.dialog.setPendingCallback(null);
    }

    ClearGiftCodeTask(GiftReceiveDialog giftReceiveDialog) {
        super();
        this.dialog = giftReceiveDialog;
    }
}
