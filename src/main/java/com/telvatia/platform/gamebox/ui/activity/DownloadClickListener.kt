/*
 * After a delete in manage mode, drops the deleted game's row from the adapter by matching its
 * appid to the button's mAction.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.text.TextUtils
import android.view.View
import app.adapter.BaseGameAdapter
import app.ui.binding.GameDownloadBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.view.download.DownLoadButton

/**
 * 管理模式下删除按钮的回调：DownLoadButton 已删掉任务、记录和文件，这里把该行从列表中移除。
 */
class DownloadClickListener(private val adapter: BaseGameAdapter<GameBean, GameDownloadBinding>) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Clicks from any other kind of view are ignored.
        val button = view as? DownLoadButton ?: return
        adapter.setDataList(adapter.list.filterNot { TextUtils.equals(it.appid, button.mAction) })
        adapter.notifyDataSetChanged()
    }
}
