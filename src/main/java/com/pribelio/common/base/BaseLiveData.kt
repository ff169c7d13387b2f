/*
 * Holds four lazily created LiveData channels, one for a load-failure message and three integer
 * signals for refresh, load-more and the empty state.
 */
package com.pribelio.common.base

import androidx.lifecycle.MutableLiveData

class BaseLiveData {
    val loadFail: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val refresh: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val loadMore: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val switchToEmpty: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
}
