/*
 * Shared runnable that shows a short toast with a fixed saved-to-album message; MediaScanTask
 * posts it after a successful scan broadcast.
 */
package com.telvatia.platform.gamebox.ui.dialog;

import com.telvatia.platform.gamebox.utils.ToastUtils;

final class ShowSavedToastTask implements Runnable {
    public static final ShowSavedToastTask INSTANCE = new ShowSavedToastTask();

    ShowSavedToastTask() {
        super();
    }

    @Override
    public final void run() {
        ToastUtils.Companion.showShort("已保存到系统相册");
    }
}
