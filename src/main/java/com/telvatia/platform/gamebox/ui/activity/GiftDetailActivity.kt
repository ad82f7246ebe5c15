/*
 * Shows one game's gift packs along with a grid of recommended games. The gift id arrives in the
 * "id" extra and is sent to giftInfo. The giftListLiveData observer fills the header bindings, the
 * title, the gift list and the initial recommendations, and caches the game. The change button
 * sends the cached game's appid plus the appids of the recommendations on screen to
 * getRecommendGame. gameListLiveData then replaces the recommendation list in place.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.GameDownloadItemBinding
import app.ui.binding.GameDetailBindingBase
import app.ui.binding.GiftItemBinding2
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.ui.viewmodel.GiftDetailViewModel
import com.ttsdk.qchy.qcw.R

class GiftDetailActivity :
    DdtActivity<GiftDetailViewModel, GameDetailBindingBase>() {
    companion object {
        fun startThisActivity(
            context: Context,
            giftId: String?
        ) {
            val intent = Intent(context, GiftDetailActivity::class.java)
            // A NEW_TASK flag is added only when the context is not an Activity, because Android
            // requires that flag to start an activity from a non-Activity context.
            if (context is Activity) else intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            intent.putExtra("id", giftId)
            context.startActivity(intent)
        }
    }

    private var mGiftId: String? = null
    private var mAdapter: BaseGameAdapter<GiftBean, GiftItemBinding2>? = null
    private var mRecommendAdapter: BaseGameAdapter<GameBean, GameDownloadItemBinding>? = null
    /**
     * This list is shared with mRecommendAdapter through setDataList in initView. Both observers
     * mutate it and then notify that adapter.
     */
    private var mGameBeans = ArrayList<GameBean>()
    private var mGameBean: GameBean? = null

    override fun initData() {
        mGiftId = intent.getStringExtra("id")
        // With no id extra, no request is made and the screen stays empty.
        mGiftId?.let {
            mViewModel.giftInfo(it)
        }
    }

    override fun initListener() {
        mViewModel.giftListLiveData.observe(this, Observer {
            mBinding.setGame(it.game)
            mBinding.setAd(it.ad)
            mBinding.topBarView.setTitle("${it.game?.name}礼包")
            // A null gifts list leaves the adapter's current data unchanged.
            it.gifts?.let { it1 ->
                mAdapter?.setDataList(it1)
            }
            mAdapter?.notifyDataSetChanged()

            // Cached for the change button, which needs the current game's appid.
            mGameBean = it.game

            // Recommendations from gift info are appended to mGameBeans. Only gameListLiveData
            // clears the list first.
            it.recommend?.let {
                mGameBeans.addAll(it)
            }
            mRecommendAdapter?.notifyDataSetChanged()
        })

        mBinding.downloadIv.setOnClickListener {
            MyDownloadActivity.startThisActivity(this)
        }

        mBinding.receiveTv.setOnClickListener {
            GiftAlreadyActivity.startThisActivity(this)
        }

        mBinding.changeTv.setOnClickListener {
            val list = ArrayList<String>()
            // For example, shown recommendations with appids A, B and C give the list [A, B, C],
            // and beans whose appid is null are skipped.
            mGameBeans.forEach {
                it.appid?.let { it1 -> list.add(it1) }
            }

            // Nothing is requested while the cached game or its appid is null, for example before
            // gift info has arrived.
            mGameBean?.appid?.let {
                mViewModel.getRecommendGame(it, list)
            }
        }

        mViewModel.gameListLiveData.observe(this, Observer {
            mGameBeans.clear()
            mGameBeans.addAll(it)
            mRecommendAdapter?.notifyDataSetChanged()
        })
    }

    override fun initView() {
        mAdapter =
            object : BaseGameAdapter<GiftBean, GiftItemBinding2>(this, R.layout.item_gift_detail_child) {
                override fun onSimpleBindItem(
                    binding: GiftItemBinding2,
                    item: GiftBean,
                    holder: RecyclerView.ViewHolder
                ) {
                    binding.setGift(item)
                }
            }

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        mRecommendAdapter =
            object : BaseGameAdapter<GameBean, GameDownloadItemBinding>(
                this,
                R.layout.item_gift_recommend
            ) {
                override fun onSimpleBindItem(
                    binding: GameDownloadItemBinding,
                    item: GameBean,
                    holder: RecyclerView.ViewHolder
                ) {
                    binding.setGame(item)
                }
            }

        mRecommendAdapter?.setDataList(mGameBeans)
        mBinding.recommendRecycler.adapter = mRecommendAdapter
        // Recommended games are laid out four per row.
        mBinding.recommendRecycler.layoutManager =
            GridLayoutManager(this, 4)
    }

    override fun layoutId(): Int {
        return R.layout.activity_gift_detail
    }
}
