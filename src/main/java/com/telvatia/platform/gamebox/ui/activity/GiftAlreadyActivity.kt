/*
 * Shows the user's claimed gifts in a paged list with pull-to-refresh, where each row holds a
 * nested list of gift codes and a download or H5 button. initData asks the view model for page 1.
 * The load-more and refresh listeners change mPage and request again. The giftListLiveData
 * observer merges each result into mGiftAlreadyBeans, which backs the outer adapter. Each outer
 * row builds its child adapter once in onCreate, and every bind gives that adapter the row's
 * codes.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.RefreshTopBarBinding
import app.ui.binding.GiftAlreadyBaseBinding
import app.ui.binding.GiftCodeBaseBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.viewmodel.GiftAlreadyViewModel
import com.ttsdk.qchy.qcw.R

class GiftAlreadyActivity :
    DdtActivity<GiftAlreadyViewModel, RefreshTopBarBinding>() {
    companion object {
        fun startThisActivity(context: Context) {
            // Users who are not logged in are sent to the login guide instead, and the gift list
            // is not opened.
            if (!AccountManager.getInstance().isLogin()) {
                LoginGuideActivity.startThisActivity(context)
                return
            }
            val intent = Intent(context, GiftAlreadyActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * This is the one list the outer adapter displays (set in initView). The observer mutates it
     * in place and then notifies, rather than handing the adapter a new list.
     */
    private val mGiftAlreadyBeans = ArrayList<GiftAlreadyBean>()
    private var mAdapter: BaseGameAdapter<GiftAlreadyBean, GiftAlreadyBaseBinding>? = null
    /**
     * Pages are 1-based: refresh resets mPage to 1, and load-more increments it before requesting.
     */
    private var mPage = 1

    override fun initData() {
        mViewModel.acquireGifts(mPage)
    }

    override fun initListener() {
        mBinding.topBar.setOnRightCallBack(object : TopBarView.OnRightClickListener {
            override fun onRightIvClick() {
                MyDownloadActivity.startThisActivity(this@GiftAlreadyActivity)
            }
        })

        mBinding.refreshRecyclerView.setOnLoadMoreListener {
            mPage++
            mViewModel.acquireGifts(mPage)
        }

        mBinding.refreshRecyclerView.setRefreshListener {
            mPage = 1
            mViewModel.acquireGifts(mPage)
        }

        mViewModel.giftListLiveData.observe(this, Observer {
            // A refresh or the first load replaces the list, while a load-more appends to it. For
            // example, page 1 gives 10 items and page 2 adds 10 more, making 20; a pull-refresh
            // then clears back to page 1's 10.
            if (!mBinding.refreshRecyclerView.isLoadingMore()) {
                mGiftAlreadyBeans.clear()
            }
            // A null page list adds nothing, so after a refresh clear the list stays empty.
            it.list?.let { it1 -> mGiftAlreadyBeans.addAll(it1) }
            mAdapter?.notifyDataSetChanged()
        })
    }

    override fun initView() {
        mAdapter =
            object : BaseGameAdapter<GiftAlreadyBean, GiftAlreadyBaseBinding>(
                this,
                R.layout.item_gift_already
            ) {
                // Holds only the child adapter created most recently. Binding reads each row's own
                // adapter back from its view, not from this field.
                private var mChildAdapter:
                        BaseGameAdapter<GiftCodeBean, GiftCodeBaseBinding>? = null

                override fun onCreate(binding: GiftAlreadyBaseBinding) {
                    // One child adapter is created per row view, so recycled rows reuse theirs
                    // instead of building a new one on each bind.
                    mChildAdapter =
                        object :
                            BaseGameAdapter<GiftCodeBean, GiftCodeBaseBinding>(
                                this@GiftAlreadyActivity,
                                R.layout.item_gift_already_child
                            ) {
                            override fun onSimpleBindItem(
                                binding: GiftCodeBaseBinding,
                                item: GiftCodeBean,
                                holder: RecyclerView.ViewHolder
                            ) {
                                binding.setGiftCode(item)
                            }
                        }
                    binding.giftRecyclerView.adapter = mChildAdapter
                }

                override fun onSimpleBindItem(
                    binding: GiftAlreadyBaseBinding,
                    item: GiftAlreadyBean,
                    holder: RecyclerView.ViewHolder
                ) {
                    binding.setGiftAlreadyBean(item)
                    // The safe cast gives null if the nested view's adapter is not this type, and
                    // in that case the codes are not set.
                    @Suppress("UNCHECKED_CAST")
                    val childAdapter = binding.giftRecyclerView.innerAdapter as? BaseGameAdapter<GiftCodeBean, GiftCodeBaseBinding>
                    // A null code list is swapped for an empty one, so a recycled row does not
                    // keep showing the previous item's codes.
                    childAdapter?.setDataList(item.list ?: ArrayList())
                    binding.giftRecyclerView.adapter = childAdapter
                    binding.giftRecyclerView.layoutManager = LinearLayoutManager(this@GiftAlreadyActivity)

                    // gtype_id 4 selects the H5 button, built from appid and float_url, with a
                    // null direction sent as 0. Any other value selects the regular download
                    // button.
                    if (item.gtype_id != null && item.gtype_id == 4) {
                        // Values reach the block in argument order: appid is it[0] and float_url
                        // is it[1].
                        Utils.whenAllNotNull(item.appid, item.float_url) {
                            binding.downloadProgress.setH5ButtonInfo(it[0], it[1], item.direction ?: 0)
                        }
                    } else {
                        // Here it[0] to it[3] are name, downurl, appid and logo, in that order.
                        // gamePackName is passed directly and may be null.
                        Utils.whenAllNotNull(
                            item.name,
                            item.downurl,
                            item.appid,
                            item.logo
                        ) {
                            binding.downloadProgress.setDownloadInfo(it[0], it[1], it[2], it[3], item.gamePackName)
                        }
                    }
                }
            }

        mAdapter?.list = mGiftAlreadyBeans
        mBinding.refreshRecyclerView.setAdapter(mAdapter)
        mBinding.refreshRecyclerView.setLayoutManager(LinearLayoutManager(this))
    }

    override fun layoutId(): Int {
        return R.layout.activity_gift_already
    }
}
