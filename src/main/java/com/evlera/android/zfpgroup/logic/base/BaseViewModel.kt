/*
 * Base for view models. Subclasses add subscriptions to disposables, which are disposed when the
 * view model is cleared, and report through errorState and progressState.
 */
package com.evlera.android.zfpgroup.logic.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    protected val disposables = CompositeDisposable()

    val errorState = MutableLiveData<ErrorIdentification>()
    val progressState = MutableLiveData<Boolean>()

    init {
        errorState.postValue(ErrorIdentification.None())
        progressState.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
