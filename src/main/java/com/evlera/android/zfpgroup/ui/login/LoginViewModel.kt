/*
 * Logs a user in through UserRepository on an IO thread, stores the returned user and
 * specializations, and reports the outcome through the `user` LiveData that LoginActivity
 * observes. clearUser removes the access token and every locally held set of news, motivations,
 * user, forms and specializations. The login subscription is added to the inherited disposables.
 */
package com.evlera.android.zfpgroup.ui.login

import androidx.lifecycle.MutableLiveData

import com.evlera.android.zfpgroup.data.user.UserEntity
import com.evlera.android.zfpgroup.logic.base.BaseViewModel
import com.evlera.android.zfpgroup.logic.database.PersistenceInterface
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository
import com.evlera.android.zfpgroup.logic.repository.LoansFormRepository
import com.evlera.android.zfpgroup.logic.repository.LogToZsFormRepository
import com.evlera.android.zfpgroup.logic.repository.PropertyFormRepository
import com.evlera.android.zfpgroup.logic.repository.SpecializationRepository
import com.evlera.android.zfpgroup.logic.repository.UserRepository

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class LoginViewModel @Inject constructor(
        private val userRepository: UserRepository,
        private val itemsRepository: ItemsRepository,
        private val propertyFormRepository: PropertyFormRepository,
        private val loansFormRepository: LoansFormRepository,
        private val logToZsFormRepository: LogToZsFormRepository,
        private val specializationRepository: SpecializationRepository,
        private val persistenceInterface: PersistenceInterface
) : BaseViewModel() {
    /**
     * Set to null when the response carries no data or the stream fails, or to the user on
     * success.
     */
    var user: MutableLiveData<UserEntity> = MutableLiveData()

    /**
     * The user and specializations are stored before the value is posted, so they are already
     * saved when the observer opens the main screen. postValue is needed because, with no
     * observeOn, the callbacks run on the IO thread.
     */
    fun loginUser(username: String, password: String) {
        disposables.add(userRepository.loginUser(username, password)
                .subscribeOn(Schedulers.io())
                .subscribe({ userResponse ->
                    if (userResponse.data != null) {
                        Timber.d(userResponse.data.toString())
                        userRepository.replace(userResponse.data)
                        // When the response has no specializations, the stored ones are left
                        // unchanged.
                        userResponse.data.specializations?.let { specializationRepository.replaceAll(it) }
                        user.postValue(userResponse.data)
                    } else {
                        user.postValue(null)
                    }
                }, {
                    // A failed stream is only logged and reported as null, so the screen cannot
                    // tell it apart from wrong credentials.
                    Timber.e(it)
                    user.postValue(null)
                }
                ))
    }

    /**
     * LoginActivity calls this when it is started with the authentication-error extra. It removes
     * the access token first and then each stored collection in the order shown, without going
     * through Rx.
     */
    fun clearUser() {
        persistenceInterface.removeAccessToken()
        itemsRepository.removeAllNews()
        itemsRepository.removeAllMotivations()
        userRepository.removeAll()
        propertyFormRepository.removeAllPropertyForms()
        loansFormRepository.removeAllLoansForms()
        logToZsFormRepository.removeAllLogToZsForms()
        specializationRepository.removeAll()
    }
}
