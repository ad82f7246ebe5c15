package com.telvatia.platform.gamebox.ui.view.floatview

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity
import com.telvatia.platform.gamebox.ui.view.floatview.menu.FloatMenuItem

/**
 * 最近玩过的游戏，图标按 logo 地址加载
 */
class GameItem(private val controller: FloatBallController, private val gameBean: GameBean, private val logo: String?) : FloatMenuItem(null) {

    override val iconUrl: String?
        get() = logo

    /**
     * Opens the game the same way a game row does: migame 1 starts the H5 game, anything else the
     * detail page.
     */
    override fun onClick() {
        if (gameBean.migame == 1) {
            GameWebViewActivity.startThisActivity(controller.activity, gameBean.float_url)
        } else {
            GameDetailActivity.startThisActivity(controller.activity, gameBean.appid)
        }
        controller.floatBall?.collapse()
    }
}
