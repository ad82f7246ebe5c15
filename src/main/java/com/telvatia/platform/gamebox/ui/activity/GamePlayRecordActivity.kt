package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gamebox.core.ui.adapter.binding.ItemBindingAdapter
import app.gamebox.core.ui.databinding.ActivityGamePlayRecordBinding
import app.ui.binding.GameDetailBinding
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.viewmodel.GamePlayRecordViewModel
import com.ttsdk.qchy.qcw.R

class GamePlayRecordActivity : DdtActivity<GamePlayRecordViewModel, ActivityGamePlayRecordBinding>() {

    private val mGameBeans = arrayListOf<GameBean>()
    private var mAdapter: ItemBindingAdapter<GameBean, GameDetailBinding>? = null

    override fun initData() {
        mViewModel.getMyPlayGame()
    }

    override fun initListener() {

        // Refresh reloads the whole record list; this screen has no paging.
        mBinding.recyclerView.setRefreshListener {
            mViewModel.getMyPlayGame()
        }

        mViewModel.gameListLiveData
            .observe(
                this,
                Observer {
                    // Results replace the list unless a load is in progress. A null result leaves
                    // the list cleared and empty.
                    if (!mBinding.recyclerView.isLoading) {
                        mGameBeans.clear()
                    }
                    it?.let {
                        mGameBeans.addAll(it)
                    }
                    mAdapter?.notifyDataSetChanged()
                })
    }

    override fun initView() {
        mAdapter = object : ItemBindingAdapter<GameBean, GameDetailBinding>(this, R.layout.item_search_game) {
            override fun onSimpleBindItem(binding: GameDetailBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
                binding.setGame(item)
            }
        }

        // The adapter shares mGameBeans, so the observer only mutates it and notifies.
        mAdapter?.list = mGameBeans
        mBinding.recyclerView.let {
            it.setAdapter(mAdapter)
            it.setLayoutManager(LinearLayoutManager(this))
        }
    }

    override fun layoutId(): Int = R.layout.activity_game_play_record

    companion object {
        fun startThisActivity(context: Context) {
            // Logged-out users are sent to the login guide instead of this screen.
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                val intent = Intent(context, GamePlayRecordActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
