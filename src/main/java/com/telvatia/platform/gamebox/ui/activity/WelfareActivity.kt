/*
 * Hosts a GiftFragment in the fl_welfare container of its layout and offers a static way to open
 * itself from any Context.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentTransaction
import app.ui.binding.FrameBinding
import com.telvatia.platform.gamebox.ui.fragment.GiftFragment
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.ttsdk.qchy.qcw.R

class WelfareActivity : DdtActivity<BaseViewModel, FrameBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_welfare
    }

    override fun initData() {
        val beginTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        // The fragment supplies all of the content, which is why initView is left empty.
        beginTransaction.add(R.id.fl_welfare, GiftFragment()).commit()
    }

    override fun initView() {

    }

    companion object {
         fun startThisActivity(context: Context) {
            val intent = Intent(context, WelfareActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
             Log.e("1545efgd","dggdg")
            context.startActivity(intent)
        }
    }

}
