/*
 * Shows paged game search results for the name passed in arguments under "gameName". initView
 * inflates a separate first-item binding, creates the adapter, and then registers the load-more,
 * refresh and list observers. SearchGameListObserver reaches the adapter, the first-item binding
 * and gameList through the companion accessors. The first item's three text views open
 * GameDetailActivity for gameList[0].
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.BaseGameAdapter
import app.ui.binding.GameDetailBinding
import app.ui.binding.GameFullBinding
import app.ui.binding.RefreshRecyclerBinding

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.viewmodel.SearchListViewModel
import com.ttsdk.qchy.qcw.R

class SearchGameFragment : BaseFragment<SearchListViewModel, RefreshRecyclerBinding>() {

    /**
     * Stays "" when the fragment has no arguments, so searchGames still sends a request with an
     * empty name. It becomes null only when the bundle lacks a String under "gameName".
     */
    internal var gameName: String? = ""
    /**
     * Passed as the page argument of every searchGameList call made by searchGames. It starts at
     * 1.
     */
    internal var page = 1

    /**
     * Inflated with attachToRoot false, so the recycler view supplies its layout params but the
     * view is not added to it here.
     */
    private var firstItemBinding: GameFullBinding? = null
    private var adapter: BaseGameAdapter<GameBean, GameDetailBinding>? = null
    /**
     * Set only through setGameList. While it is null, the first-item clicks pass a null appid.
     */
    private var gameList: List<GameBean>? = null


    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // This must run before bindListeners, because the listeners there are attached through
        // firstItemBinding?. and would be skipped silently if it were still null.
        firstItemBinding = DataBindingUtil.inflate<GameFullBinding>(
                LayoutInflater.from(mActivity), R.layout.item_search_game_first,
                mBinding.refreshRecyclerView, false
        )
        mBinding.refreshRecyclerView.setIsShowEmpty(true)

        adapter = SearchGameAdapter(this, mActivity, R.layout.item_search_game)

        mBinding.refreshRecyclerView.setAdapter(adapter)
        mBinding.refreshRecyclerView.setLayoutManager(LinearLayoutManager(context))
    }

    /**
     * 按钮监听器
     */
    private fun bindListeners() {
        mBinding.refreshRecyclerView.setOnLoadMoreListener(SearchLoadMoreListener(this))
        mBinding.refreshRecyclerView.setRefreshListener(SearchGameRefreshListener(this))
        viewModel.gameListLiveData.observe(viewLifecycleOwner, SearchGameListObserver(this))
        // The three handlers differ only in the int passed to GameDetailActivity: 0, 2 and 1.
        firstItemBinding?.messageText?.setOnClickListener {
            val gameBean = gameList?.get(0)
            GameDetailActivity.startThisActivity(this.mActivity, gameBean?.appid, 0)
        }
        firstItemBinding?.gtypeText?.setOnClickListener {
            val gameBean = gameList?.get(0)
            GameDetailActivity.startThisActivity(this.mActivity, gameBean?.appid, 2)
        }
        firstItemBinding?.methodText?.setOnClickListener {
            val gameBean = gameList?.get(0)
            GameDetailActivity.startThisActivity(this.mActivity, gameBean?.appid, 1)
        }
    }

    /**
     * 开始请求数据
     */
    fun searchGames() {

        // A null gameName skips the request, while an empty name still sends one.
        gameName?.apply {
            viewModel.searchGameList(this, page)
        }

    }

    override fun initView(savedInstanceState: Bundle?, view: View) {


        val intent = arguments
        if (intent != null) {
            // The cast yields null for a missing key, which later makes searchGames do nothing.
            gameName = intent["gameName"] as String?
        }

        initAdapter()

        bindListeners()

        searchGames()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_search_detail
    }

    /**
     * Static accessors for SearchGameListObserver, which reads and sets this fragment's private
     * state.
     */
    companion object {
        @JvmStatic
        fun getAdapter(fragment: SearchGameFragment): BaseGameAdapter<GameBean, GameDetailBinding>? = fragment.adapter

        @JvmStatic
        fun getFirstItemBinding(fragment: SearchGameFragment): GameFullBinding? = fragment.firstItemBinding

        @JvmStatic
        fun setGameList(fragment: SearchGameFragment, gameList: List<GameBean>?) {
            fragment.gameList = gameList
        }
    }
}
