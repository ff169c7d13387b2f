/*
 * Application-aware view model base that gives every subclass instance its own BaseLiveData for
 * shared load and refresh signals.
 */
package com.pribelio.common.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    var baseLiveData: BaseLiveData = BaseLiveData()


}
