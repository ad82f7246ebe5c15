/*
 * Base for the app's fragments: it inflates a data-binding layout, creates the view model named by
 * the subclass's first type argument, and runs the setup hooks once per created view. onAttach
 * must come first, because it stores the host activity that the loading-dialog calls use.
 * onCreateView then binds the layout and builds the view model. onViewCreated runs initView,
 * setupViews, initObservers and loadData in that order, and only after them attaches the loading
 * and error observers. onDestroyView clears the initialized flag, so the next view runs the hooks
 * again.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Guards onViewCreated so the hooks run once per view; onDestroyView sets it back to false.
     */
    private var initialized: Boolean = false
    private var mView: View? = null

    lateinit var mActivity: DdtActivity<*, *>

    lateinit var mBinding: DB

    private var cache: HashMap<*, *>? = null

    protected abstract fun layoutId(): Int

    lateinit var mViewModel: VM

    val viewModel: VM
        get() = mViewModel

    // The call forms some screens write; the JVM name keeps the second apart from the getter.
    fun viewModel(): VM = mViewModel

    @JvmName("viewModelOf")
    fun getViewModel(): VM = mViewModel

    // Creates the view model from the first type argument of the subclass.
    private fun initViewModel() {
        // For GiftFragment the generic superclass is BaseFragment<BaseViewModel, TabPagerBinding>,
        // so argument 0 is BaseViewModel. The view-model class must therefore come first in the
        // direct superclass's type arguments. If type is null, mViewModel stays unset and the
        // first read of it throws.
        val type = javaClass.genericSuperclass as ParameterizedType?
        if (type != null) {
            val actualTypeArguments = type.actualTypeArguments
            val clazz = actualTypeArguments[0] as Class<VM>
            mViewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[clazz]
        }
    }

    protected abstract fun initView(savedInstanceState: Bundle?, rootView: View)

    // Hooks of the screens that split initView: views, then observers, then the first request.
    protected open fun setupViews() {}

    protected open fun initObservers() {}

    protected open fun loadData() {}

    /**
     * Subclasses may override this; by default the throwable and tag are passed to
     * HttpRequestClient.checkThrowable.
     */
    open fun handleError(errorResult: ErrorResult, requestTag: String?) {
        HttpRequestClient.checkThrowable(errorResult.throwable, requestTag)
    }

    protected fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    protected fun isInitialized(): Boolean {
        return initialized
    }

    fun hideLoading() {
        mActivity.hideLoadingDialog()
    }

    fun showLoading() {
        mActivity.showLoadingDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a DdtActivity, or this cast throws; showLoading and hideLoading depend
        // on this field.
        mActivity = context as DdtActivity<*, *>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(layoutId(), container, false)
        mView?.let {
            // The !! throws if the inflated layout has no data binding. The binding uses this
            // fragment as its lifecycle owner.
            mBinding = DataBindingUtil.bind(it)!!
            mBinding.lifecycleOwner = this
        }
        // Runs after binding so the view model exists before onViewCreated reads it.
        initViewModel()
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialized is reset in onDestroyView, so each new view for this fragment gets initView
        // and the observers again.
        if (!isInitialized()) {
            initialized = true
            initView(savedInstanceState, view)
            setupViews()
            initObservers()
            loadData()
            // The safe calls skip the observer when the LiveData is null; both observers follow
            // the view's lifecycle.
            mViewModel.isShowLoadingData?.observe(viewLifecycleOwner, LoadingStateObserver(this))
            mViewModel.errorData?.observe(viewLifecycleOwner, ErrorResultObserver(this))
        } else {
            view.requestLayout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initialized = false
        clearCache()
    }

    open fun clearCache() {
        cache?.clear()
    }

}
