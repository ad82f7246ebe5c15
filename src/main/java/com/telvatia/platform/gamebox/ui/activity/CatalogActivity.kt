/*
 * Shows games grouped by tag: a list of tags from the view model's modular data, and a paged list
 * of games for the selected tag, sorted newest or hottest by two radio buttons. Every game request
 * is built from the current tag id, the page number and whether the newest button is checked. Tag
 * taps, sort changes and pull-to-refresh restart at page 1, while load-more asks for the next
 * page. With no id passed in, no games load until the tags arrive, because the first tag is then
 * made current.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.GameListBaseBinding
import app.ui.binding.GameProgressBinding
import app.ui.binding.ModularItemBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.ui.viewmodel.CatalogViewModel
import com.ttsdk.qchy.qcw.R

class CatalogActivity : DdtActivity<CatalogViewModel, GameListBaseBinding>() {

    /**
     * Id of the selected tag, taken from the "id" extra or else from the first tag once tags
     * arrive; requests that read it are skipped while it is null.
     */
    private var mCurTagId: String? = null

    private var mGameAdapter: BaseGameAdapter<GameBean, GameProgressBinding>? = null
    private val mGameBeans = arrayListOf<GameBean>()

    /**
     * One-based page shared by both sort orders and all tags, so each switch resets it to 1 before
     * requesting.
     */
    private var mPage = 1
    private var mTagAdapter: BaseGameAdapter<ModularBean, ModularItemBinding>? = null

    override fun initData() {
        mCurTagId = intent.getStringExtra("id")
        mViewModel.getModular()
    }

    override fun initListener() {
        mBinding.gameRecyclerView.setOnLoadMoreListener {
            // Asks for the next page of the same tag and sort, e.g. after pages 1 and 2 it
            // requests 3; the observer appends it because the recycler view reports isLoading.
            mPage++
            val id = mCurTagId
            if (id != null) {
                if (mBinding.newestRb.isChecked) {
                    mViewModel.getNewGameList(id, mPage)
                } else {
                    mViewModel.getHotGameList(id, mPage)
                }
            }
        }

        mBinding.gameRecyclerView.setRefreshListener {
            mPage = 1
            val id = mCurTagId
            if (id != null) {
                if (mBinding.newestRb.isChecked) {
                    mViewModel.getNewGameList(id, mPage)
                } else {
                    mViewModel.getHotGameList(id, mPage)
                }
            }
        }

        // Once tags arrive they are shown, then the newest list loads for the id from the intent,
        // or for the first tag when that id is null or empty. An empty tag list loads nothing, and
        // a first tag with a null id leaves no tag selected.
        mViewModel.modularLiveData.observe(this, Observer {
            mTagAdapter?.setDataList(it)
            mTagAdapter?.notifyDataSetChanged()
            if (it.isNotEmpty()) {
                val curId = mCurTagId
                if (curId.isNullOrEmpty()) {
                    val id = it[0].id
                    if (id != null) {
                        mViewModel.getNewGameList(id, mPage)
                        mCurTagId = id
                    }
                } else {
                    mCurTagId?.let {
                        mViewModel.getNewGameList(it, mPage)
                    }
                }
            }
        })

        mViewModel.gameListLiveData.observe(this, Observer {
            // When not loading, the response is a first page (initial load, refresh, or a tag or
            // sort change), so it replaces the old rows; load-more pages are appended. A null list
            // leaves the rows cleared or unchanged.
            if (!mBinding.gameRecyclerView.isLoading) {
                mGameBeans.clear()
            }

            it.list?.let {
                mGameBeans.addAll(it)
            }
            mGameAdapter?.notifyDataSetChanged()
        })

        // Only the button becoming checked reloads, from page 1 as a new list. The unchecked
        // button's callback does nothing.
        mBinding.newestRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mPage = 1
                mCurTagId?.let {
                    mViewModel.getNewGameList(it, mPage)
                }
            }
        }

        mBinding.hottestRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mPage = 1
                mCurTagId?.let {
                    mViewModel.getHotGameList(it, mPage)
                }
            }
        }
    }

    override fun initView() {
        mTagAdapter =
            object : BaseGameAdapter<ModularBean, ModularItemBinding>(this, R.layout.item_catalog_tab) {
                override fun onSimpleBindItem(
                    binding: ModularItemBinding,
                    item: ModularBean,
                    holder: RecyclerView.ViewHolder
                ) {
                    binding.setModular(item)
                    val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams

                    // The first row gets no top margin and each later row gets dp_50; the margin
                    // is set on every bind because rows are recycled.
                    if (holder.adapterPosition == 0) {
                        layoutParams.topMargin = 0
                    } else {
                        layoutParams.topMargin = resources.getDimension(R.dimen.dp_50).toInt()
                    }
                    // Only the current tag's button is checked; the click handler's
                    // notifyDataSetChanged rebinds every row, which unchecks the previous one.
                    binding.radioButton.isChecked = TextUtils.equals(item.id, mCurTagId)
                    // Select the tapped tag and reload its games
                    binding.root.setOnClickListener {
                        mCurTagId = item.id
                        mPage = 1
                        notifyDataSetChanged()
                        item.id?.let { id ->
                            if (mBinding.newestRb.isChecked) {
                                mViewModel.getNewGameList(id, mPage)
                            } else {
                                mViewModel.getHotGameList(id, mPage)
                            }
                        }
                    }
                }
            }
        mBinding.tabRecyclerView.apply {
            adapter = mTagAdapter
            layoutManager = LinearLayoutManager(this@CatalogActivity)
        }

        mGameAdapter = object : BaseGameAdapter<GameBean, GameProgressBinding>(this, R.layout.item_catalog_game) {
            override fun onSimpleBindItem(binding: GameProgressBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
                binding.setGame(item)
            }
        }
        mGameAdapter?.list = mGameBeans
        mBinding.gameRecyclerView.let {
            it.setAdapter(mGameAdapter)
            it.setLayoutManager(LinearLayoutManager(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all game rows each time the screen resumes, without fetching new data.
        mGameAdapter?.notifyDataSetChanged()
    }

    override fun layoutId(): Int {
        return R.layout.activity_catalog
    }

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, CatalogActivity::class.java))
        }

        /**
         * Preselects a tag through the "id" extra; the other overload omits it, so the first tag
         * returned is used.
         */
        fun startThisActivity(context: Context, id: String) {
            val intent = Intent(context, CatalogActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
