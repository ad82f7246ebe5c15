/*
 * A CommonAffirmDialog listener whose cancel and OK callbacks both do nothing, for callers that
 * must pass a listener but need no reaction.
 */
package com.telvatia.platform.gamebox.ui.fragment.account;

import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog;

public final class EmptyAffirmDialogListenerA implements CommonAffirmDialog.Listener {
    EmptyAffirmDialogListenerA() {
    }

    @Override // com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog.Listener
    public void onCancelClick() {
    }

    @Override // com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog.Listener
    public void onOkClick() {
    }
}
