/*
 * Takes a new modular list for the home fragment and hides the reload layout. It then replaces the
 * contents of the fragment's modular list in place and rebuilds the tabs, even when the incoming
 * list is empty.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean

class HomeModularObserver(private val homeFragment: HomeFragment) : Observer<List<ModularBean>> {
    override fun onChanged(modularList: List<ModularBean>) {
        homeFragment.mBinding.reloadLayout.root.visibility = View.GONE

        HomeFragment.getModulars(homeFragment).clear()
        HomeFragment.getModulars(homeFragment).addAll(modularList)

        HomeFragment.refreshTabs(homeFragment)
    }
}
