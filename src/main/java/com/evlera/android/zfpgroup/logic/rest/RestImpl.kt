/*
 * Saves each Firebase token locally and, once an access token is stored, sends the device
 * properties to the API on the IO scheduler. Only the latest registration is kept, and failures
 * are only logged.
 */
package com.evlera.android.zfpgroup.logic.rest

import com.evlera.android.zfpgroup.logic.database.PersistenceInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class RestImpl @Inject constructor(
    private val persist: PersistenceInterface,
    private val api: ZFPGroupRestApi,
    private val deviceTracker: DeviceTracker
) : RestInterface {
    private var userDeviceDisposable: Disposable? = null

    override fun sendFirebaseToken(token: String?) {
        persist.putFirebaseTokenToSharedPreferences(token)
        // Without a stored access token the Firebase token is saved but not sent.
        if (persist.getAccessTokenFromSharedPreferences().isNotEmpty()) {
            // Disposing the previous subscription stops rapid token updates from leaving
            // overlapping registration requests running.
            userDeviceDisposable?.dispose()
            userDeviceDisposable = api.userDevice(deviceTracker.getDeviceProperties())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    Timber.e(it)
                })
        }
    }
}
