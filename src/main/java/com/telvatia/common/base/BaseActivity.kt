package com.telvatia.common.base

import android.os.Bundle
import androidx.appcompat.app.k
import androidx.databinding.ViewDataBinding
import androidx.databinding.e_2
import androidx.lifecycle.D
import androidx.lifecycle.E
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : D, DB : ViewDataBinding> : k() {


    protected abstract fun layoutId(): Int
    protected abstract fun doBeforeSetContentView()
    lateinit var mViewModel: VM
    lateinit var mBinding: DB

    // The view model class is taken from the first type argument of the subclass
    private fun createViewModel() {
        // Throws ClassCastException unless the subclass directly extends BaseActivity with
        // concrete type arguments; an intermediate generic subclass breaks this.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        val vmClass =
            superClass.actualTypeArguments[0] as Class<VM>
        mViewModel = E(this, defaultViewModelProviderFactory).a(vmClass)

    }

    private fun doSetContentView() {
        mBinding = e_2.a(this, layoutId())
        mBinding.a(this)
        createViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The subclass hook runs before any binding or view model exists; super.onCreate runs only
        // after both are set.
        doBeforeSetContentView()

        doSetContentView()
        super.onCreate(savedInstanceState)
    }

}
