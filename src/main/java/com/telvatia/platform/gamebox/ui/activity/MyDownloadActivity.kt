/*
 * Lists the user's download games. initData asks MyDownloadViewModel for the list, and
 * initListener pushes each LiveData update into the adapter built in initView. A top bar button
 * flips isManagerMode, switches its label between 管理 and 取消, and rebinds every row, so each row's
 * download button receives the current mode through setDownloadInfo.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.adapter.BaseGameAdapter
import app.ui.binding.GameDownloadBinding
import app.ui.binding.RefreshTopBarBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.viewmodel.MyDownloadViewModel
import com.ttsdk.qchy.qcw.R
import kotlin.jvm.JvmStatic

class MyDownloadActivity : DdtActivity<MyDownloadViewModel, RefreshTopBarBinding>() {

    /**
     * Read on every row bind; a change takes effect only after notifyDataSetChanged rebinds the
     * rows.
     */
    var isManagerMode = false

    override fun layoutId() = R.layout.activity_my_download

    override fun initData() {
        mViewModel.gameList()
    }

    companion object {
        @JvmStatic
        fun startThisActivity(context: Context) {
            val intent = Intent(context, MyDownloadActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Null until initView runs. The observer uses safe calls, so a list delivered before then is
     * dropped.
     */
    private var mAdapter: BaseGameAdapter<GameBean, GameDownloadBinding>? = null

    override fun initListener() {
        mViewModel.gameListLiveData.observe(this, object : Observer<List<GameBean>> {
            override fun onChanged(t: List<GameBean>) {
                // Replaces the adapter's data with the whole list and redraws all rows.
                mAdapter?.setDataList(t)
                mAdapter?.notifyDataSetChanged()
            }
        })
        mBinding.topBar.setOnRightCallBack(object : TopBarView.OnRightClickListener {
            override fun onRightIvClick() {
                // The label itself holds the mode: the text 管理 switches into manager mode and
                // shows 取消, and any other text switches back.
                if (TextUtils.equals(mBinding.topBar.findViewById<TextView>(ViewIds.right_tv)!!.text,"管理")){
                    mBinding.topBar.findViewById<TextView>(ViewIds.right_tv)!!.text="取消"
                    isManagerMode = true
                } else {
                    mBinding.topBar.findViewById<TextView>(ViewIds.right_tv)!!.text="管理"
                    isManagerMode = false
                }
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        mAdapter = object :
            BaseGameAdapter<GameBean, GameDownloadBinding>(this, R.layout.item_my_download) {
            override fun onSimpleBindItem(
                binding: GameDownloadBinding,
                item: GameBean,
                holder: RecyclerView.ViewHolder
            ) {
                binding.setGame(item)
                // The progress view is bound from appid alone, so it is set even when name or
                // downurl is null.
                binding.downloadLongPg.setDownloadInfo(item.appid)
                // setDownloadInfo on the button runs only when name, downurl and appid are all
                // non-null. Otherwise the button is disabled so it cannot act on another row's game.
                binding.downloadBtn.isEnabled = item.name != null && item.downurl != null && item.appid != null
                Utils.whenAllNotNull(
                    item.name,
                    item.downurl,
                    item.appid
                ) { binding.downloadBtn.setDownloadInfo(it[0], it[1], it[2],item.gamePackName ,this@MyDownloadActivity.isManagerMode) }
                // Inside the anonymous adapter, this refers to the adapter, not the activity, so
                // the click listener receives the adapter instance.
                binding.downloadBtn.setOnClickListener(DownloadClickListener(this))
            }
        }
        mBinding.refreshRecyclerView.adapter = mAdapter
        mBinding.refreshRecyclerView.layoutManager = LinearLayoutManager(this)
    }
}
