/*
 * Applies a new module list to HomeFragment by hiding the reload view, replacing the fragment's
 * module list contents with the received list and rebuilding the pages.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.view.View

import androidx.lifecycle.Observer

import app.gamebox.common.ui.binding.HomeFragmentBinding

import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean

/**
 * 数据更新
 */
internal class ModularListObserver(private val homeFragment: HomeFragment) :
    Observer<List<ModularBean>> {
    override fun onChanged(t: List<ModularBean>) {
        val binding = homeFragment.mBinding as HomeFragmentBinding
        binding.reloadIc.root.visibility = View.GONE
        homeFragment.modularList().clear()
        homeFragment.modularList().addAll(t)
        // This runs after the list has been refilled, so the rebuild works from the new entries.
        homeFragment.updateModularPages()
    }
}
