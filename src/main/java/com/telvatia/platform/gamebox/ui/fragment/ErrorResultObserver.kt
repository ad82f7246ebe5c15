/*
 * Forwards each emitted error result to the fragment's handleError, always passing an empty string
 * as its second argument.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.data.ErrorResult

//错误状态变化监听
class ErrorResultObserver(val fragment: BaseFragment<*, *>) : Observer<ErrorResult> {
    override fun onChanged(errorResult: ErrorResult) {
        fragment.handleError(errorResult, "")
    }
}
