/*
 * Shared ViewModel base whose login and logout hooks each log and clear the error state.
 */
package com.evlera.android.zfpgroup.logic.authenticated

import com.evlera.android.zfpgroup.logic.base.BaseViewModel
import com.evlera.android.zfpgroup.logic.base.ErrorIdentification
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase

import timber.log.Timber

abstract class AuthenticatedViewModel(db: ZFPGroupDatabase) : BaseViewModel() {

    fun purgeOnLogout() {
        Timber.d("purgeOnLogout")
        // postValue may be called off the main thread; BaseActivity's observer does nothing for
        // None, so no message appears.
        errorState.postValue(ErrorIdentification.None())
    }

    fun purgeOnLogin() {
        Timber.d("purgeOnLogin")
        errorState.postValue(ErrorIdentification.None())
    }
}
