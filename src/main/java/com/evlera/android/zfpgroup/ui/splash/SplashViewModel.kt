/*
 * Checks the stored session with the server and reports the outcome through status. statusUser
 * subscribes on an io thread; on success with data it replaces the stored user, saves any returned
 * token and replaces the specializations before posting true. An authentication error clears the
 * token and stored users and posts false; any other failure posts false and keeps them. Errors
 * raised by the stream itself are only logged, so status receives nothing in that case.
 */
package com.evlera.android.zfpgroup.ui.splash

import androidx.lifecycle.MutableLiveData

import com.evlera.android.zfpgroup.logic.base.BaseViewModel
import com.evlera.android.zfpgroup.logic.base.ErrorIdentification
import com.evlera.android.zfpgroup.logic.base.SuccessStatus
import com.evlera.android.zfpgroup.logic.database.PersistenceInterface
import com.evlera.android.zfpgroup.logic.repository.SpecializationRepository
import com.evlera.android.zfpgroup.logic.repository.UserRepository

import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val persistenceInterface: PersistenceInterface,
    private val userRepository: UserRepository,
    private val specializationRepository: SpecializationRepository
) :
    BaseViewModel() {

    /**
     * Written with postValue because the subscriber runs on an io thread, not the main thread;
     * SplashActivity observes it.
     */
    var status: MutableLiveData<Boolean> = MutableLiveData()

    fun statusUser() {
        disposables.add(
            userRepository.statusUser().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe({
                    if (it.status is SuccessStatus && it.data != null) {
                        userRepository.replace(it.data)
                        it.data.accessToken?.token?.let { token ->
                            persistenceInterface.putAccessTokenToSharedPreferences(
                                token
                            )
                        }
                        it.data.specializations?.let { specializations ->
                            specializationRepository.replaceAll(
                                specializations
                            )
                        }
                        status.postValue(true)
                    } else {
                        if (it.errorIdentification is ErrorIdentification.Authentication) {
                            persistenceInterface.removeAccessToken()
                            userRepository.removeAll()
                            status.postValue(false)
                        } else
                            status.postValue(false)
                    }
                }, { Timber.e(it) })
        )
    }

    /**
     * True when the user repository returns a non-empty token. The activity calls this before
     * starting the server check and again after a false status.
     */
    fun hasAccessToken(): Boolean {
        return userRepository.getAccessToken().isNotEmpty()
    }
}
