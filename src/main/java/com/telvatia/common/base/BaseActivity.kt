/*
 * Base screen that inflates a data-binding layout and obtains a view model whose class comes from
 * the subclass's type arguments. onCreate runs doBeforeSetContentView, then sets the bound content
 * view, makes the activity the binding's lifecycle owner and creates the view model, all before
 * super.onCreate.
 */
package com.telvatia.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity() {


    protected abstract fun layoutId(): Int
    protected abstract fun doBeforeSetContentView()
    lateinit var mViewModel: VM
    lateinit var mBinding: DB

    // The view model class is taken from the first type argument of the subclass
    private fun createViewModel() {
        // The subclass must extend BaseActivity directly with concrete type arguments, otherwise
        // these casts throw.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        val vmClass =
            superClass.actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClass)

    }

    private fun doSetContentView() {
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        mBinding.lifecycleOwner = this
        createViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        doBeforeSetContentView()

        doSetContentView()
        super.onCreate(savedInstanceState)
    }

}
