/*
 * Routes the app on launch to either the main screen or the login screen. onCreate creates the
 * view model first, then builds the main-screen intent, then checks the session, because
 * checkUserStatus needs both. When launched with a "data" extra, the JSON text in it is read into
 * NotificationData, and its id and type are copied onto the main intent as push-notification
 * extras. Without a stored token the user goes straight to login; otherwise the server check
 * decides.
 */
package com.evlera.android.zfpgroup.ui.splash

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evlera.android.zfpgroup.data.NotificationData
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.android.support.DaggerAppCompatActivity


import javax.inject.Inject

class SplashActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SplashViewModel
    /**
     * Built in isItFromNotification and started by userIsLoggedIn; it carries the notification
     * extras only when the launch intent had a "data" extra.
     */
    private var intentMain: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        isItFromNotification()
        checkUserStatus()
    }

    private fun createViewModel(): SplashViewModel {
        return ViewModelProviders.of(this, viewModelFactory)[SplashViewModel::class.java]
    }

    private fun isItFromNotification() {
        intentMain = MainActivity.getIntent(this)
        if (intent.hasExtra("data")) {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter = moshi.adapter(NotificationData::class.java)
            val string = intent?.extras?.get("data")?.toString()
            val notificationData = jsonAdapter.fromJson(string)!!
            intentMain?.also {
                it.putExtra(MainActivity.EXTRA_OPENED_FROM_PUSH_NOTIFICATION, true)
                it.putExtra(MainActivity.EXTRA_OPENED_FROM_PUSH_NOTIFICATION_ID, notificationData.id?.toLong())
                it.putExtra(MainActivity.EXTRA_OPENED_FROM_PUSH_NOTIFICATION_TYPE, notificationData.type)
            }
        }
    }

    private fun checkUserStatus() {
        if (!viewModel.hasAccessToken()) {
            userNotLoggedIn()
        } else {
            // Registered before statusUser() runs, so the value posted from the background thread
            // reaches this observer. A false result still opens the main screen while a token
            // remains, so only a missing token leads to login here. finish() in both targets keeps
            // the splash screen out of the back stack.
            viewModel.status.observe(this, Observer { status ->
                if (status) userIsLoggedIn() else {
                    if (viewModel.hasAccessToken()) userIsLoggedIn() else userNotLoggedIn()
                }
            })
            viewModel.statusUser()
        }
    }

    private fun userIsLoggedIn() {
        startActivity(intentMain)
        finish()
    }

    private fun userNotLoggedIn() {
        startActivity(LoginActivity.getStartIntent(this))
        finish()
    }
}
