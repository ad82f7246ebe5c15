package com.telvatia.platform.gamebox.ui.dialog;

/**
 * Runs at most one dismissal per pending loading dialog, because it clears the stored reference
 * afterwards.
 */
final class ClearGiftCodeTask implements Runnable {
    final GiftReceiveDialog dialog;

    @Override
    public final void run() {
        LoadingDialog loadingDialog = GiftReceiveDialog.getPendingCallback(this.dialog);
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        // Cleared after dismissing, so running this again finds null and does nothing.
        GiftReceiveDialog.setPendingCallback(this.dialog, null);
    }

    ClearGiftCodeTask(GiftReceiveDialog giftReceiveDialog) {
        super();
        this.dialog = giftReceiveDialog;
    }
}
