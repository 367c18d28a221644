/*
 * Connects the main screen to the repositories and the REST and persistence helpers: it stores and
 * sends the push token, logs the user out and wipes local data, saves forms locally or uploads
 * them, loads specializations, and passes filter state through. Results reach the UI through the
 * MutableLiveData flags below and the inherited errorState, while each Rx subscription is added to
 * the inherited disposables. The form methods read recipients from the loaded user's office, so
 * they depend on user already holding a value. The filter methods read and write fields of
 * filterRepository directly, so that state is shared with anything else holding the repository.
 */
package com.evlera.android.zfpgroup.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.evlera.android.zfpgroup.data.form.LoansFormEntity
import com.evlera.android.zfpgroup.data.form.LogToZsEntity
import com.evlera.android.zfpgroup.data.form.PropertyFormEntity
import com.evlera.android.zfpgroup.data.user.UserEntity
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedViewModel
import com.evlera.android.zfpgroup.logic.base.SuccessStatus
import com.evlera.android.zfpgroup.logic.database.PersistenceInterface
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.repository.FilterRepository
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository
import com.evlera.android.zfpgroup.logic.repository.LoansFormRepository
import com.evlera.android.zfpgroup.logic.repository.LogToZsFormRepository
import com.evlera.android.zfpgroup.logic.repository.PropertyFormRepository
import com.evlera.android.zfpgroup.logic.repository.SpecializationRepository
import com.evlera.android.zfpgroup.logic.repository.UserRepository
import com.evlera.android.zfpgroup.logic.rest.RestInterface
import com.evlera.android.zfpgroup.logic.util.getEmailFromName

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class MainViewModel @Inject constructor(private val filterRepository: FilterRepository,
                                        private val userRepository: UserRepository,
                                        private val itemsRepository: ItemsRepository,
                                        private val propertyFormRepository: PropertyFormRepository,
                                        private val loansFormRepository: LoansFormRepository,
                                        private val logToZsFormRepository: LogToZsFormRepository,
                                        private val specializationRepository: SpecializationRepository,
                                        private val restInterface: RestInterface,
                                        private val persistenceInterface: PersistenceInterface,
                                        db: ZFPGroupDatabase) :
        AuthenticatedViewModel(db) {

    /**
     * The save-for-later methods read user.value directly. While it is null, the office email
     * lists they pass on are null and the LogToZs recipient becomes an empty string.
     */
    var user: LiveData<UserEntity> = userRepository.loadUser()

    /**
     * Set to true only after a successful server logout and the local wipe. Set to false on a
     * failed status or a stream error.
     */
    var logout = MutableLiveData<Boolean>()

    var propertyFormSent = MutableLiveData<Boolean>()

    var loansFormSent = MutableLiveData<Boolean>()

    var logToZsFormSent = MutableLiveData<Boolean>()

    fun putFirebaseToken(token: String) {
        persistenceInterface.putFirebaseTokenToSharedPreferences(token)
    }

    fun getFirebaseToken(): String? {
        return persistenceInterface.getFirebaseTokenFromSharedPreferences()
    }

    /**
     * Sends whatever token is stored at that moment, which after a logout is the empty string
     * written by logoutUser.
     */
    fun sendFirebaseToken() {
        restInterface.sendFirebaseToken(persistenceInterface.getFirebaseTokenFromSharedPreferences())
    }

    fun logoutUser() {
        // Both subscribeOn and observeOn use the io scheduler, so the preference and repository
        // calls in the success branch run off the main thread. This is why results go out with
        // postValue.
        disposables.add(userRepository.logoutUser().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe({ resource ->
                    if (resource.status is SuccessStatus) {
                        // The stored token and access token are cleared and the local rows removed
                        // before true is posted. An observer reacting to logout therefore runs
                        // after these calls have been made.
                        persistenceInterface.putFirebaseTokenToSharedPreferences("")
                        persistenceInterface.removeAccessToken()
                        removeItems()
                        logout.postValue(true)
                    } else {
                        logout.postValue(false)
                        // On a non-success status, the repository's error identification goes to
                        // errorState in addition to the false flag.
                        errorState.postValue(resource.errorIdentification)
                    }
                }, { e ->
                    logout.postValue(false)
                    Timber.e(e)
                }))
    }

    fun savePropertyFormLater(propertyFormEntity: PropertyFormEntity) {
        // send_to arrives holding a name. getEmailFromName resolves it against the office's
        // property email list, and the result replaces the field as a new StringBuilder before the
        // form is stored with replace.
        propertyFormEntity.send_to = StringBuilder(getEmailFromName(propertyFormEntity.send_to, user.value?.office?.emailsMajetek))
        propertyFormRepository.replace(propertyFormEntity)
    }

    fun saveLoansFormLater(loansFormEntity: LoansFormEntity) {
        // Same resolution as the property form, but against the office's loan email list.
        loansFormEntity.send_to = StringBuilder(getEmailFromName(loansFormEntity.send_to, user.value?.office?.emailsUver))
        loansFormRepository.replace(loansFormEntity)
    }

    fun saveLogToZsFormLater(logToZsEntity: LogToZsEntity) {
        // Unlike the two methods above, this ignores the incoming send_to and takes the first
        // office email. It falls back to "" when the user, office or list is missing or empty.
        logToZsEntity.send_to = StringBuilder(user.value?.office?.emails?.firstOrNull()?.email ?: "")
        logToZsFormRepository.replace(logToZsEntity)
    }

    fun sendPropertyForm(propertyFormEntity: PropertyFormEntity) {
        // A failed status posts false, but a stream error is only logged, so propertyFormSent then
        // gets no new value. Each send starts a new LiveData, so an observer attached after the
        // call sees this send's result and not the last one. The same holds for the other two.
        propertyFormSent = MutableLiveData()
        disposables.add(propertyFormRepository.uploadPropertyForm(propertyFormEntity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resource ->
                    if (resource.status is SuccessStatus) {
                        propertyFormSent.postValue(true)
                    } else {
                        propertyFormSent.postValue(false)
                    }
                }, {
                    Timber.e(it)
                }))
    }

    fun sendLoansForm(loansFormEntity: LoansFormEntity) {
        // Replaced on every call, as in sendPropertyForm. An observer still attached to an earlier
        // instance never hears about this send.
        loansFormSent = MutableLiveData()
        disposables.add(loansFormRepository.uploadLoanForm(loansFormEntity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resource ->
                    if (resource.status is SuccessStatus) {
                        loansFormSent.postValue(true)
                    } else {
                        loansFormSent.postValue(false)
                    }
                }, {
                    Timber.e(it)
                }))
    }

    fun sendLogToZsForm(logToZsEntity: LogToZsEntity) {
        logToZsFormSent = MutableLiveData()
        disposables.add(logToZsFormRepository.uploadLogToZsForm(logToZsEntity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe({ resource ->
                    if (resource.status is SuccessStatus) {
                        logToZsFormSent.postValue(true)
                    } else {
                        logToZsFormSent.postValue(false)
                    }
                }, {
                    Timber.e(it)
                }))
    }

    fun getSpecializations() {
        // The list is posted into filterRepository.specializations, the same LiveData that
        // specializations() returns, so the filter UI sees it there. Failures are only logged and
        // leave the previous value in place.
        disposables.add(specializationRepository.getAllSpecializations()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe({ list ->
                    filterRepository.specializations.postValue(list)
                }, { e ->
                    Timber.e(e)
                }))
    }

    /**
     * Called only from the successful logout branch. It deletes news, motivations, the user, every
     * locally stored form (including ones saved to send later) and the specializations.
     */
    private fun removeItems() {
        itemsRepository.removeAllNews()
        itemsRepository.removeAllMotivations()
        userRepository.removeAll()
        propertyFormRepository.removeAllPropertyForms()
        loansFormRepository.removeAllLoansForms()
        logToZsFormRepository.removeAllLogToZsForms()
        specializationRepository.removeAll()
    }
    //*****************************************************************************************
    //*************************FILTER LOGIC****************************************************
    //*****************************************************************************************
    fun filterChanged() {
        // The setters below only assign fields on filterRepository. This is the method that hands
        // the current state to saveFilter.
        filterRepository.saveFilter()
    }

    fun specializations(): MutableLiveData<List<SpecializationEntity>> {
        return filterRepository.specializations
    }

    fun selectedSpecializations(): MutableList<Long> {
        return filterRepository.selectedSpecializations
    }

    fun getSpecializationsForFilter(): List<SpecializationEntity> {
        return filterRepository.getSpecializationsForFilter()
    }

    /**
     * The nullable value is passed through unchanged. Nothing here checks that timeFrom comes
     * before timeTo.
     */
    fun setTimeFrom(timeFrom: Long?) {
        filterRepository.timeFrom = timeFrom
    }

    fun timeFrom(): Long? {
        return filterRepository.timeFrom
    }

    fun setTimeTo(timeTo: Long?) {
        filterRepository.timeTo = timeTo
    }

    fun timeTo(): Long? {
        return filterRepository.timeTo
    }
}
