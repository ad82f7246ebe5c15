/*
 * Lists the logged-in user's coupons in pages, filtered by one of three status codes chosen with
 * radio buttons. mCurStatus and mPage together form every getCoupon request: a status change or
 * refresh restarts at page 1, and load-more moves to the next page. The voucherLiveModel observer
 * replaces the rows or appends to them, depending on whether the recycler view is loading. The
 * start helpers send users who are not logged in to the login guide instead of opening this
 * screen.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.ActivityVoucherBinding
import app.ui.binding.VoucherItemBinding
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean
import com.telvatia.platform.gamebox.ui.dialog.TipDialog
import com.telvatia.platform.gamebox.ui.viewmodel.CouponViewModel
import com.ttsdk.qchy.qcw.R

class CouponActivity : DdtActivity<CouponViewModel, ActivityVoucherBinding>() {

    private var mAdapter: BaseGameAdapter<VoucherBean, VoucherItemBinding>? = null
    private val mDataList = arrayListOf<VoucherBean>()

    private var mPage = 1
    /**
     * Status code passed to getCoupon with each request; it starts as STATUS_NOT_USED and is
     * changed by the tabs, or by initView from the launch extra.
     */
    private var mCurStatus = STATUS_NOT_USED

    override fun initData() {
        mViewModel.getCoupon(mCurStatus, mPage)
    }

    override fun initListener() {
        mBinding.recyclerView.setOnLoadMoreListener {
            mPage++
            mViewModel.getCoupon(mCurStatus, mPage)
        }

        mBinding.recyclerView.setRefreshListener {
            mPage = 1
            mViewModel.getCoupon(mCurStatus, mPage)
        }

        mViewModel.voucherLiveModel.observe(this, Observer {
            // A first-page response replaces the rows and calls setHasMore(true), so load-more can
            // run again on the new list; load-more responses are appended to the current rows.
            if (!mBinding.recyclerView.isLoading) {
                mDataList.clear()
                mBinding.recyclerView.setHasMore(true)
            }
            it.list?.let {
                mDataList.addAll(it)
            }
            mAdapter?.notifyDataSetChanged()
        })


        /** 未使用 */
        mBinding.firstRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mPage = 1
                mCurStatus = STATUS_NOT_USED
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        }

        /** 已使用 */
        mBinding.secondRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mPage = 1
                mCurStatus = STATUS_USED
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        }

        /** 已过期 */
        mBinding.thirdRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mPage = 1
                mCurStatus = STATUS_OVERDUE
                mViewModel.getCoupon(mCurStatus, mPage)
            }
        }

        mBinding.tipView.setOnClickListener {
            // Each tap shows a new TipDialog instance under an empty fragment tag.
            TipDialog.newInstance().show(supportFragmentManager, "")
        }
    }

    override fun initView() {
        // The extra under TAG selects the tab: "1" → second button, "2" → first, "3" → third,
        // anything else or null → first. The listeners are not set yet, so the status is set here
        // too and initData loads page 1 of it.
        val status = intent.getStringExtra(TAG)
        if (TextUtils.equals(status, "1")) {
            mBinding.secondRb.isChecked = true
            mCurStatus = STATUS_USED
        } else if (TextUtils.equals(status, "2")) {
            // Status "2" matches the default STATUS_NOT_USED, so only the button needs setting.
            mBinding.firstRb.isChecked = true
        } else if (TextUtils.equals(status, "3")) {
            mBinding.thirdRb.isChecked = true
            mCurStatus = STATUS_OVERDUE
        } else {
            mBinding.firstRb.isChecked = true
        }

        mAdapter = object : BaseGameAdapter<VoucherBean, VoucherItemBinding>(this, R.layout.item_voucher) {
            override fun onSimpleBindItem(binding: VoucherItemBinding, item: VoucherBean, holder: RecyclerView.ViewHolder) {
                binding.setVoucher(item)
            }
        }
        mAdapter?.list = mDataList
        mBinding.recyclerView.setAdapter(mAdapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
    }

    override fun layoutId(): Int = R.layout.activity_voucher

    companion object {

        /**
         * Also the intent extra key that carries the initial status into initView.
         */
        private const val TAG = "CouponActivity"

        /**
         * These codes are passed to getCoupon unchanged; the on-screen tab order (not used, used,
         * overdue) differs from their numeric order.
         */
        const val STATUS_NOT_USED = 2
        const val STATUS_USED = 1
        const val STATUS_OVERDUE = 5

        fun startThisActivity(context: Context) {
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                val intent = Intent(context, CouponActivity::class.java)
                // Starting an activity from a context that is not an Activity, such as an
                // application context, requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }

        fun startThisActivity(context: Context, id: String?) {
            Log.i("logout", AccountManager.getInstance().isLogin.toString() + "")
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                val intent = Intent(context, CouponActivity::class.java)
                // A null id reaches initView as no extra, which falls back to the first tab.
                intent.putExtra(TAG, id)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }
}
