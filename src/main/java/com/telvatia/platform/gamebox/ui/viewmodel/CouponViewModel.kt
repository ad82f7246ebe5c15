/*
 * Fetches one page of vouchers filtered by status, 20 per page, into voucherLiveModel as
 * BaseListBean<VoucherBean>. No loading layer is shown, and errors go to the inherited errorData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean
import com.telvatia.platform.gamebox.model.protocol.params.CouponParams

class CouponViewModel : BaseViewModel() {
    var voucherLiveModel = UnPeekLiveData<BaseListBean<VoucherBean>>()

    fun getCoupon(
            status: Int,
            page: Int
    ) {
        sendPostRequest(
                "ptboxgame/getCoupon", CouponParams(status, page, 20),
                getBaseListType(VoucherBean::class.java), voucherLiveModel, false
        )
    }
}
