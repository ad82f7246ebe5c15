/*
 * Shows the games the logged-in user has played as a single unpaged list, fetched by getMyPlayGame
 * on start and on each pull-to-refresh. The gameListLiveData observer replaces the rows in
 * mGameBeans and notifies the adapter. The start helper opens the login guide instead when the
 * user is not logged in.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.RefreshTopBarBinding
import app.ui.binding.GameDetailBinding
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.viewmodel.GamePlayRecordViewModel
import com.ttsdk.qchy.qcw.R

class GamePlayRecordActivity : DdtActivity<GamePlayRecordViewModel, RefreshTopBarBinding>() {

    private val mGameBeans = arrayListOf<GameBean>()
    private var mAdapter: BaseGameAdapter<GameBean, GameDetailBinding>? = null

    override fun initData() {
        mViewModel.getMyPlayGame()
    }

    override fun initListener() {

        mBinding.refreshRecyclerView.setRefreshListener {
            mViewModel.getMyPlayGame()
        }

        mViewModel.gameListLiveData
            .observe(
                this,
                Observer {
                    // Old rows are cleared unless the recycler view reports a load in progress, in
                    // which case the result is appended; a null result after clearing leaves the
                    // list empty.
                    if (!mBinding.refreshRecyclerView.isLoading) {
                        mGameBeans.clear()
                    }
                    it?.let {
                        mGameBeans.addAll(it)
                    }
                    mAdapter?.notifyDataSetChanged()
                })
    }

    override fun initView() {
        mAdapter = object : BaseGameAdapter<GameBean, GameDetailBinding>(this, R.layout.item_search_game) {
            override fun onSimpleBindItem(binding: GameDetailBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
                binding.setGame(item)
            }
        }

        // The adapter is given mGameBeans, the list that the observer clears and fills before
        // notifying it.
        mAdapter?.list = mGameBeans
        mBinding.refreshRecyclerView.let {
            it.setAdapter(mAdapter)
            it.setLayoutManager(LinearLayoutManager(this))
        }
    }

    override fun layoutId(): Int = R.layout.activity_game_play_record

    companion object {
        fun startThisActivity(context: Context) {
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                val intent = Intent(context, GamePlayRecordActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
