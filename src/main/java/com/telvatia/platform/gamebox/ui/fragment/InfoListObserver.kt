/*
 * Replaces the info screen's module list with each new value, then hides the reload view and
 * rebuilds the tabs; a null list throws at the !!.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean

class InfoListObserver(private val infoFragment: InfoFragment) : Observer<List<ModularBean>?> {

    override fun onChanged(list: List<ModularBean>?) {
        infoFragment.mBinding.reloadLayout.root.visibility = View.GONE
        infoFragment.modularList.clear()
        infoFragment.modularList.addAll(list!!)
        infoFragment.setupTabs()
    }
    
}
