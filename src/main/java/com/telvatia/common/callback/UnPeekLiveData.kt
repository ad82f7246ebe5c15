package com.telvatia.common.callback

import androidx.lifecycle.MutableLiveData

/**
 * LiveData the view models post their results to; a plain MutableLiveData is all its callers need.
 */
open class UnPeekLiveData<T> : MutableLiveData<T>()
