/*
 * Runs SplashActivity under Robolectric against the test server to check where a stored session
 * leads: a token the server accepts opens MainActivity and loads the user, a rejected token opens
 * LoginActivity and clears the session, and an unreachable server keeps the session.
 */
package com.evlera.android.zfpgroup.session

import android.content.Context
import android.content.Intent
import com.evlera.android.zfpgroup.AppTest
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashTest : AppTest() {

    private val prefs get() = app.getSharedPreferences("ZFPGroupPrefs", Context.MODE_PRIVATE)

    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Polls because the splash starts the next screen only after asynchronous work, not during
        // setup().
        waitFor("the next screen") { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun storedTokenIsCheckedWithTheServer() {
        logIn()
        val toMain = launch()
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // An empty observer keeps the LiveData active, so its value can update while the test
        // polls it.
        main.viewModel.user.observeForever { }
        waitFor("the user from user/status") { main.viewModel.user.value?.fullName == "Jan Novák" }

        // The server never issued this token, so user/status answers 401.
        prefs.edit().putString("auth_token", "revoked-token").commit()
        assertEquals(LoginActivity::class.java.name, launch().component!!.className)
        assertEquals("", prefs.getString("auth_token", ""))
        waitFor("the stored user cleared") { main.viewModel.user.value == null }
    }

    @Test
    fun otherFailureKeepsTheStoredSession() {
        logIn()
        System.setProperty("zfp.api.url", "http://api.unknown.example/")
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
        // single() also asserts that logIn left exactly one token on the server.
        assertEquals(server.tokens().keys.single(), prefs.getString("auth_token", ""))
    }
}
