/*
 * Shows one game's detail screen: a header bound to the game detail, a horizontal strip of
 * screenshots that open a full-size preview, and a four-page pager of events, strategies, gift
 * codes and recommended games switched by radio-button tabs. initView reads the game id and
 * starting tab from the intent, fires one request per section at page 1, and builds the screenshot
 * strip and the four pages. initListener then attaches LiveData observers that append each
 * response to the list shared with that section's adapter. The first three pages carry a load-more
 * footer that raises that section's page counter and requests the next page, and their observers
 * drop the footer once the accumulated count reaches the server total.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityGameDetailsBinding
import app.ui.binding.GameSimpleBaseBinding
import app.ui.binding.GiftBaseBinding
import app.ui.binding.InfoBaseBinding
import app.ui.binding.ScreenshotBinding
import app.adapter.BaseGameAdapter
import app.adapter.ViewPagerAdapter
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean.Jietu
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.ui.dialog.ShareDialog
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView
import com.telvatia.platform.gamebox.ui.viewmodel.GameDetailViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class GameDetailActivity: DdtActivity<GameDetailViewModel,ActivityGameDetailsBinding>() {
    /**
     * Screenshot adapter. Its own binder reads its itemCount to find the last item, so it must be
     * assigned before the first bind.
     */
    var mAdapter: BaseGameAdapter<Jietu,ScreenshotBinding>? = null

    /**
     * Latest detail received from gameDetailLiveData; here it is only used for the top bar title.
     */
    private var mGameDetailBean: GameDetailBean? = null

    /**
     * 截图地址列表
     */
    var mImageUrlList = ArrayList<String>()

    companion object{
        private val TAG = GameDetailActivity::class.java.simpleName

        // Opens the detail page with gameId under the extra key "GameDetailActivity"; with no
        // PartIndex extra, initView falls back to tab 2. FLAG_ACTIVITY_NEW_TASK is added when
        // context is not an Activity, because Android requires a new task when an activity is
        // started from such a context.
        fun startThisActivity(context: Context, gameId: String?){
            val intent = Intent(context, GameDetailActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("GameDetailActivity", gameId)
            context.startActivity(intent)
        }

        // Same as the two-argument form but also passes the tab to select; initListener only acts
        // on the values 0, 1 and 2.
        fun startThisActivity(context: Context, gameId: String?, partIndex: Int){
            val intent = Intent(context, GameDetailActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("GameDetailActivity", gameId)
            intent.putExtra("PartIndex", partIndex)
            context.startActivity(intent)
        }
    }

    /**
     * 游戏ID
     */
    private var mGameId: String? = null
    /**
     * 事件推荐
     */
    private var mEventRecyclerView: NoScrollRecyclerView? = null
    /**
     * 详情攻略
     */
    private var mMothodRecyclerView: NoScrollRecyclerView? = null
    /**
     * 礼包兑换码
     */
    private var mGiftRecyclerView: NoScrollRecyclerView? = null
    /**
     * 游戏推荐
     */
    private var mRecommendRecyclerView: NoScrollRecyclerView? = null

    /**
     * 事件推荐 适配器
     */
    private var mEventAdapter: BaseGameAdapter<InfoBean, InfoBaseBinding>? = null

    /**
     * 攻略
     */
    private var mMothodAdapter: BaseGameAdapter<InfoBean, InfoBaseBinding>? = null

    /**
     * 礼包兑换码
     */
    private var mGiftAdapter: BaseGameAdapter<GiftBean, GiftBaseBinding>? = null

    /**
     * 相似游戏 适配器
     */
    private var mRecommendAdapter: BaseGameAdapter<GameBean, GameSimpleBaseBinding>? = null

    /**
     * Page numbers per section, starting at 1. The first three are raised by footer clicks before
     * each further request, while mRecommendPage is only used for the first request.
     */
    private var mEventPage = 1

    private var mStrategyPage = 1

    private var mGiftsPage = 1

    private var mRecommendPage = 1

    /**
     * These lists are shared by reference with the section adapters in setFourRecyclerView. The
     * shown code only appends to them and then notifies, so they must not be replaced.
     */
    private var mEventList = ArrayList<InfoBean>()
    private var mMothodList = ArrayList<InfoBean>()
    private var mGiftList = ArrayList<GiftBean>()
    private var mRecommendList = ArrayList<GameBean>()

    /**
     * Tab位置
     */
    private var mPartIndex: Int? = null
    /**
     * Pager pages in insertion order: 0 events, 1 strategies, 2 gifts, 3 recommendations. Tab
     * tags, the footer click dispatch and mPartIndex all use these indices.
     */
    private val mRecyclerViewList: MutableList<NoScrollRecyclerView> = ArrayList()

    /**
     * TabListener
     */
    private val mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
        object : CompoundButton.OnCheckedChangeListener {
            // Each tab RadioButton's tag must be a numeric string equal to its page index. A
            // missing tag becomes the string "null", and toInt then throws NumberFormatException.
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                when (isChecked) {
                    true -> {
                        buttonView?.textSize = 16f
                        buttonView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        mBinding.viewPager.currentItem = buttonView?.tag.toString().toInt()
                    }
                    false -> {
                        buttonView?.textSize = 12f
                        buttonView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        }

    override fun layoutId(): Int {
        return R.layout.activity_game_details
    }

    override fun initView() {
        val intent = intent
        mGameId = intent.getStringExtra("GameDetailActivity")
        // A missing PartIndex defaults to 2, so the gift tab is selected unless the caller chose
        // another.
        mPartIndex = intent.getIntExtra("PartIndex", 2)
        // With no game id nothing is requested and every section stays empty. Otherwise all five
        // requests start at page 1, and their results arrive through the observers set in
        // initListener.
        mGameId?.let {
            mViewModel.getGameDetail(it)
            mViewModel.getActivityByGame(it, mEventPage)
            mViewModel.getStrategyByGame(it, mStrategyPage)
            mViewModel.getGiftsByGame(it, mGiftsPage)
            mViewModel.getRecommendGame(it, mRecommendPage)
        }

        // Tab栏左右边距按屏幕宽度设置
        if ((mBinding.gameDetailRg.layoutParams as ViewGroup.MarginLayoutParams).let {
                // Negative margins widen the tab group past its parent by 7.2% of the screen width
                // on each side. On a 1080-pixel screen, 1080 × 0.072 = 77.76, which is truncated
                // to -77.
                it.rightMargin = (-ScreenUtils.getScreenWidth(this) * 0.072).toInt()
                it.leftMargin = (-ScreenUtils.getScreenWidth(this) * 0.072).toInt()
                true
            }) {}


        mAdapter = object : BaseGameAdapter<Jietu,ScreenshotBinding>(this, R.layout.item_game_pic) {
            override fun onSimpleBindItem(
                binding: ScreenshotBinding,
                item: Jietu,
                holder: RecyclerView.ViewHolder
            ) {
                binding.setJietu(item)

                // Sets the item width from the image's aspect ratio at the layout's fixed height.
                // A 300-pixel height with a 1080 × 1920 image gives 300 × 1080 / 1920 = 168.75,
                // truncated to 168.
                if((binding.imageView.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                        //宽高都有时按图片比例设置宽度
                        Utils.whenAllNotNull(item.width?.toFloat(), item.height?.toFloat()) { sizes ->
                            params.width = (params.height * sizes[0] / sizes[1]).toInt()
                        }
                        //最后一条设置右边距
                        if(holder.layoutPosition == (mAdapter?.itemCount ?: 0) - 1){
                            // Only the item at the last position gets the dp_12 right margin,
                            // leaving space after the strip's final screenshot.
                            params.rightMargin = resources.getDimension(R.dimen.dp_12).toInt()
                        }
                        true
                     }){ }

                //点击查看大图
                binding.imageView.setOnClickListener {
                    // The preview gets the whole URL list plus the clicked position as its
                    // starting index. layoutPosition is read at click time, not at bind time.
                    ImagePreviewActivity.startThisActivity(this@GameDetailActivity, mImageUrlList, holder.layoutPosition)
                }
            }
        }

        mBinding.recyclerView.adapter = mAdapter
        val manager = LinearLayoutManager(this)
        // Horizontal orientation makes the screenshots a single side-scrolling row.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.recyclerView.layoutManager = manager

        initRecyclerViews()
    }

    override fun initData() {
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerViews() {
        // The views are created in code, and the order in which they are added below fixes each
        // one's pager index.
        mEventRecyclerView = NoScrollRecyclerView(this)
        mMothodRecyclerView = NoScrollRecyclerView(this)
        mGiftRecyclerView = NoScrollRecyclerView(this)
        mRecommendRecyclerView = NoScrollRecyclerView(this)
        mEventRecyclerView?.let {
            mRecyclerViewList.add(it)
        }
        mMothodRecyclerView?.let {
            mRecyclerViewList.add(it)
        }
        mGiftRecyclerView?.let {
            mRecyclerViewList.add(it)
        }
        mRecommendRecyclerView?.let {
            mRecyclerViewList.add(it)
        }
        // The three list pages get a dp_5 top gap. The recommendation grid instead gets negative
        // horizontal padding of 3.5% of the screen width per side, for example -37 on a 1080-pixel
        // screen.
        mEventRecyclerView?.setPadding(
            0,
            resources.getDimension(R.dimen.dp_5).toInt(),
            0,
            0
        )
        mMothodRecyclerView?.setPadding(
            0,
            resources.getDimension(R.dimen.dp_5).toInt(),
            0,
            0
        )
        mGiftRecyclerView?.setPadding(
            0,
            resources.getDimension(R.dimen.dp_5).toInt(),
            0,
            0
        )
        mRecommendRecyclerView?.apply {
            mRecommendRecyclerView?.setPadding(
                (-ScreenUtils.getScreenWidth(this@GameDetailActivity) * 0.035).toInt(), 0,
                (-ScreenUtils.getScreenWidth(this@GameDetailActivity) * 0.035).toInt(), 0
            )
        }
        // The pager adapter is given the four views in the order they were added above.
        val adapter = ViewPagerAdapter(mRecyclerViewList)

        mBinding.viewPager.adapter = adapter

        setFourRecyclerView()
    }

    /**
     * 设置 RecyclerViews
     */
    private fun setFourRecyclerView() {
        // Events and strategies use the same item layout and binding; only their backing lists
        // differ.
        mEventAdapter = object : BaseGameAdapter<InfoBean,InfoBaseBinding>(this, R.layout.item_gamedetail_info){
            override fun onSimpleBindItem(
                binding: InfoBaseBinding,
                item: InfoBean,
                holder: RecyclerView.ViewHolder
            ) {
                binding.setInfo(item)
            }
        }
        // The adapter holds the same list object that the event observer appends to, so
        // notifyDataSetChanged there is enough to show new items.
        mEventAdapter?.list = mEventList
        mEventRecyclerView?.adapter = mEventAdapter
        mEventRecyclerView?.layoutManager = LinearLayoutManager(this)

        mMothodAdapter = object : BaseGameAdapter<InfoBean,InfoBaseBinding>(this, R.layout.item_gamedetail_info){
            override fun onSimpleBindItem(
                binding: InfoBaseBinding,
                item: InfoBean,
                holder: RecyclerView.ViewHolder
            ) {
                binding.setInfo(item)
            }

        }
        mMothodAdapter?.list = mMothodList
        mMothodRecyclerView?.adapter = mMothodAdapter
        mMothodRecyclerView?.layoutManager = LinearLayoutManager(this)

        mGiftAdapter = object : BaseGameAdapter<GiftBean,GiftBaseBinding>(this, R.layout.item_gamedetail_gift){
            override fun onSimpleBindItem(
                binding: GiftBaseBinding,
                item: GiftBean,
                holder: RecyclerView.ViewHolder
            ) {
              binding.setGift(item)
            }
        }
        mGiftAdapter?.list = mGiftList
        mGiftRecyclerView?.adapter = mGiftAdapter
        mGiftRecyclerView?.layoutManager = LinearLayoutManager(this)

        mRecommendAdapter = object : BaseGameAdapter<GameBean,GameSimpleBaseBinding>(this, R.layout.item_gamedetail_recommend){
            override fun onSimpleBindItem(
                binding: GameSimpleBaseBinding,
                item: GameBean,
                holder: RecyclerView.ViewHolder
            ) {
                binding.setGameBean(item)
            }
        }
        mRecommendAdapter?.list = mRecommendList
        mRecommendRecyclerView?.adapter = mRecommendAdapter
        // Recommended games are laid out four per row.
        mRecommendRecyclerView?.layoutManager = GridLayoutManager(this, 4)

        // Every page except the last (recommendations) gets its own inflated load-more button.
        // Recommendations have no footer and so no paging.
        for ((index,_) in mRecyclerViewList.withIndex()) {
            if (index != mRecyclerViewList.size - 1) {
                val view = LayoutInflater.from(this).inflate(R.layout.layout_load_more_button, null, false)

                mRecyclerViewList[index].setFootView(view)
                // The handler switches on the pager's current page, not on the index of the view
                // that owns the footer. The two agree because a footer is only reachable on its
                // own page. There is no branch for page 3, since that page has no footer.
                mRecyclerViewList[index].footView.setOnClickListener {
                    when (mBinding.viewPager.currentItem) {
                        0 -> mGameId?.apply {
                            // The counter is raised before the request, so the next response comes
                            // from the following page. For example, the first click asks for
                            // events page 2.
                            mEventPage++
                            mViewModel.getActivityByGame(this, mEventPage)
                        }
                        1 -> mGameId?.apply {
                            mStrategyPage++
                            mViewModel.getStrategyByGame(this, mStrategyPage)
                        }
                        2 -> mGameId?.apply {
                            mGiftsPage++
                            mViewModel.getGiftsByGame(this, mGiftsPage)
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        // All observers are bound to this activity's lifecycle. mPartIndex, read at the end, is
        // set by initView; if it were still null, no tab would be checked here.
        mViewModel.gameDetailLiveData.observe(this, Observer {
            mGameDetailBean = it
            // Screenshot URLs are collected in list order for the preview, skipping null ones, and
            // the adapter receives the full screenshot list.
            it.jietu?.let { jietu ->
                jietu.forEach { shot ->
                    shot.img_url?.let { imgUrl ->
                        mImageUrlList.add(imgUrl)
                    }
                }
                mAdapter?.setDataList(jietu)
            }
            // The adapter is notified even when jietu is null. The header binding and the title
            // are then updated from the same bean.
            mAdapter?.notifyDataSetChanged()
            mBinding.gameDetail = it
            mBinding.topBarView.setTitle(mGameDetailBean?.name)
        })

        mViewModel.infoLiveData.observe(this, Observer {
            it.list?.let { list ->
                mEventList.addAll(list)
                // Each page is appended. When the total all is present and has been reached, the
                // footer is removed so no further pages can be requested. With all = 25 and 10
                // items per page, the third response brings the size to 25 and hides the button.
                // Without all, the footer stays.
                it.all?.let { all ->
                    if (mEventList.size >= all) {
                        mEventRecyclerView?.setFootView(null)
                    }
                }
            }
            mEventAdapter?.notifyDataSetChanged()
        })

        // Applies the same append-and-hide-footer rule as events, here for strategies; the gift
        // observer below does the same for gift codes.
        mViewModel.strategyLiveData.observe(this, Observer {
            it.list?.let { list ->
                mMothodList.addAll(list)
                it.all?.let { all ->
                    if (mMothodList.size >= all) {
                        mMothodRecyclerView?.setFootView(null)
                    }
                }
            }
            mMothodAdapter?.notifyDataSetChanged()
        })

        mViewModel.giftLiveData.observe(this, Observer {
            it.list?.let { list ->
                mGiftList.addAll(list)
                it.all?.let { all ->
                    if (mGiftList.size >= all) {
                        mGiftRecyclerView?.setFootView(null)
                    }
                }
            }
            mGiftAdapter?.notifyDataSetChanged()
        })


        // Recommendations are appended without a total. A null value is ignored, and an empty one
        // clears the footer slot and appends nothing.
        mViewModel.recommendLiveData.observe(this, Observer {
            it?.let {
                if (it.isEmpty()) {
                    mRecommendRecyclerView?.setFootView(null)
                }
                mRecommendList.addAll(it)
                mRecommendAdapter?.notifyDataSetChanged()
            }
        })

        /**
         * 服务按钮
         */
        mBinding.serviceView.setOnClickListener {
            ServiceActivity.startThisActivity(this@GameDetailActivity)
        }

        /**
         * 分享按钮
         */
        mBinding.shareView.setOnClickListener {
            // A new share dialog is created on each click and shown with an empty tag.
            val shareDialog: ShareDialog = ShareDialog.Factory.create()
            shareDialog.show(supportFragmentManager, "")
        }

        /**
         * 四个RadioButton
         */
        mBinding.eventRb.setOnCheckedChangeListener(mOnCheckedChangeListener)
        mBinding.methodRb.setOnCheckedChangeListener(mOnCheckedChangeListener)
        mBinding.giftRb.setOnCheckedChangeListener(mOnCheckedChangeListener)
        mBinding.recommendRb.setOnCheckedChangeListener(mOnCheckedChangeListener)

        // This runs after the listeners are attached, so checking a button also styles it and
        // moves the pager to that page. Only 0, 1 and 2 are handled; 3 or any other value leaves
        // no tab checked by this code.
        mPartIndex?.apply {
            when (this) {
                0 -> mBinding.eventRb.isChecked = true
                1 -> mBinding.methodRb.isChecked = true
                2 -> mBinding.giftRb.isChecked = true
            }
        }
    }

}
