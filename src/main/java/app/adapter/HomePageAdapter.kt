/*
 * Renders a home page made of mixed sections, where each HomePageBean's modular number becomes its
 * RecyclerView view type. onCreateViewHolder maps types 1 to 9 to their own layout and holder and
 * sends every other type to the type-10 list holder. onBindViewHolder reads the type again and
 * asks parseBean for a HomePageBean of the element class that section expects. It then casts the
 * holder to the class created for that type. parseBean rebuilds the generic payload as the right
 * class by round-tripping the item through Gson with an explicit parameterized type.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.model.protocol.bean.BannerBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.telvatia.platform.gamebox.ui.holder.BannerViewHolder
import com.telvatia.platform.gamebox.ui.holder.CarouselViewHolder
import com.telvatia.platform.gamebox.ui.holder.CategoryGridViewHolder
import com.telvatia.platform.gamebox.ui.holder.GameGrid2ViewHolder
import com.telvatia.platform.gamebox.ui.holder.GameGrid4ViewHolder
import com.telvatia.platform.gamebox.ui.holder.GameGridHolder
import com.telvatia.platform.gamebox.ui.holder.GameHorizontalHolder
import com.telvatia.platform.gamebox.ui.holder.GameListHolder
import com.telvatia.platform.gamebox.ui.holder.GameListViewHolder
import com.telvatia.platform.gamebox.ui.holder.HomeBannerHolder
import com.ttsdk.qchy.qcw.R
import java.lang.reflect.Type

/**
 * 首页适配器
 */
class HomePageAdapter(mDataList: List<HomePageBean<*>>, context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller's list is held as the same reference, and positions index straight into it.
     */
    private var homePages : List<HomePageBean<*>>
    private val inflater : LayoutInflater = LayoutInflater.from(context)

    init{
        homePages = mDataList!!
    }

    private fun<DB: ViewDataBinding> inflateBinding(layoutId: Int, parent: ViewGroup): DB {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false)
    }


    override fun getItemCount(): Int {
        return homePages.size
    }

    override fun getItemViewType(position: Int): Int {
        val type = homePages.get(position).modular
        // A null modular becomes 0. Like any value outside 1 to 10, type 0 gets the type-10 holder
        // from onCreateViewHolder but matches no branch in onBindViewHolder, so that row is
        // inflated and left unbound.
        return type ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch must cast to the holder class that onCreateViewHolder creates for the same
        // type, or the cast throws ClassCastException. Types 1 and 5 parse BannerBean payloads,
        // type 6 parses GameCategoryBean, and the rest parse GameBean.
        when(getItemViewType(position)){
            // A null result from parseBean skips this row's bind through ?.let, and the same holds
            // in every branch below.
            1 -> // 1. 轮播图
            {
                (parseBean<BannerBean>(position, BannerBean::class.java) as HomePageBean<BannerBean>?)?.let {
                    (holder as HomeBannerHolder).bind(it)
                }
            }
            2 ->
            {
                (parseBean<GameBean>(position, GameBean::class.java) as HomePageBean<GameBean>?)?.let {
                    (holder as GameGrid4ViewHolder).bindData(it)
                }
            }
            3 ->
            {
                (parseBean<GameBean>(position, GameBean::class.java) as HomePageBean<GameBean>?)?.let {
                    (holder as BannerViewHolder).bindData(it)
                }
            }
            4 ->
            {
                (parseBean<GameBean>(position, GameBean::class.java) as HomePageBean<GameBean>?)?.let {
                    (holder as GameListViewHolder).bindGames(it)
                }
            }
            5 ->
            {
                (parseBean<BannerBean>(position, BannerBean::class.java) as HomePageBean<BannerBean>?)?.let {
                    (holder as CarouselViewHolder).bindCarousel(it)
                }
            }
            6 -> // 6. 游戏分类
            {
                (parseBean<GameCategoryBean>(position, GameCategoryBean::class.java) as HomePageBean<GameCategoryBean>?)?.let {
                    (holder as CategoryGridViewHolder).bindData(it)
                }
            }
            7 ->
            {
                (parseBean<GameBean>(position, GameBean::class.java) as HomePageBean<GameBean>?)?.let {
                    (holder as GameGrid2ViewHolder).bindData(it)
                }
            }

            8 ->
            {
                (parseBean<GameBean>(position, GameBean::class.java) as HomePageBean<GameBean>?)?.let {
                    (holder as GameGridHolder).bind(it)
                }
            }
            9 ->
            {
                (parseBean<GameBean>(position, GameBean::class.java) as HomePageBean<GameBean>?)?.let {
                    (holder as GameHorizontalHolder).bind(it)
                }
            }
            // Only type 10 is bound here, even though onCreateViewHolder also gives GameListHolder
            // to unknown types.
            10 ->
            {
                (parseBean<GameBean>(position, GameBean::class.java) as HomePageBean<GameBean>?)?.let {
                    (holder as GameListHolder).bind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            // Each layout must produce the binding class its holder's constructor takes, because
            // inflateBinding infers its generic type from that constructor argument.
            1 -> HomeBannerHolder(inflateBinding(R.layout.item_home_banner, parent))// 1. 轮播图
            2 -> GameGrid4ViewHolder(inflateBinding(R.layout.item_home_type2, parent))
            3 -> BannerViewHolder(inflateBinding(R.layout.item_home_type3, parent))
            4 -> GameListViewHolder(inflateBinding(R.layout.item_home_type4, parent))
            5 -> CarouselViewHolder(inflateBinding(R.layout.item_home_type5, parent))
            6 -> CategoryGridViewHolder(inflateBinding(R.layout.item_home_type6, parent)) // 6. 游戏分类
            7 -> GameGrid2ViewHolder(inflateBinding(R.layout.item_home_type7, parent))
            8 -> GameGridHolder(inflateBinding(R.layout.item_home_type8, parent))
            9 -> GameHorizontalHolder(inflateBinding(R.layout.item_home_type9, parent))
            else -> GameListHolder(inflateBinding(R.layout.item_home_type10, parent))
        }
    }

    // 经 JSON 序列化再反序列化，把该位置的数据转换为指定数据类型的 HomePageBean
    protected fun <T> parseBean(position: Int, dataType: Type): HomePageBean<T>? {
        val itemBean = homePages.get(position)
        // Builds the type HomePageBean<dataType> so Gson knows which class to create for the
        // generic payload, which it could not tell from the raw HomePageBean class.
        val actualType = ParameterizedTypeImpl(HomePageBean::class.java, arrayOf(dataType),HomePageBean::class.java)
        // The whole item is serialized and parsed again each time a row is bound or rebound.
        val json:String = GsonUtils.getInstance().toJson(itemBean)
        // The cast is unchecked, so the payload's type rests entirely on the dataType the caller
        // passed.
        return GsonUtils.getInstance().fromJson(json,actualType) as HomePageBean<T>?
    }
}
