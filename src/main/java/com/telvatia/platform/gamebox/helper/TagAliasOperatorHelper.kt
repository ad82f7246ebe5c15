package com.telvatia.platform.gamebox.helper

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.telvatia.platform.gamebox.model.protocol.bean.TagAliasBean

/**
 * 推送别名操作（JPush）。Callers raise [sequence] before each action and pass it in, so each
 * result in PushMessageReceiver can be matched to its request.
 */
class TagAliasOperatorHelper private constructor() {

    companion object {
        /** 删除别名 */
        const val ACTION_DELETE = 3

        var sequence = 1

        private val helper: TagAliasOperatorHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TagAliasOperatorHelper() }

        @JvmStatic
        fun getInstance(): TagAliasOperatorHelper = helper
    }

    /**
     * Only the alias deletion done on logout is handled; other actions are ignored.
     */
    fun handleAction(context: Context, sequence: Int, tagAliasBean: TagAliasBean) {
        if (tagAliasBean.isAliasAction && tagAliasBean.action == ACTION_DELETE) {
            JPushInterface.deleteAlias(context, sequence)
        }
    }
}
