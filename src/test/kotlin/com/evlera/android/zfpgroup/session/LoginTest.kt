/*
 * Drives LoginActivity. A correct login must store the session token and open the main screen with
 * the stored user and specializations. Reopening login with the authentication extra must clear
 * all of it and show the authentication message. Empty or wrong credentials must give their toasts
 * without navigating, and the lost-password link must open its address. submit types and taps like
 * a user, then runs the main looper past the login delay.
 */
package com.evlera.android.zfpgroup.session

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.evlera.android.zfpgroup.AppTest
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.evlera.android.zfpgroup.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginTest : AppTest() {

    private val prefs get() = app.getSharedPreferences("ZFPGroupPrefs", Context.MODE_PRIVATE)

    /**
     * A null intent lets Robolectric supply its default launch intent.
     */
    private fun open(intent: Intent? = null) =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

    /** Types the credentials and taps the button, as the user does; the login starts 200 ms later. */
    private fun submit(login: LoginActivity, user: String, password: String) {
        login.findViewById<TextView>(R.id.loginNameInput).text = user
        login.findViewById<TextView>(R.id.loginPasswordInput).text = password
        login.findViewById<TextView>(R.id.loginButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun loginStoresTheSessionAndOpensTheMainScreen() {
        val login = open()
        // Done pressed twice while the login waits sends one login.
        login.findViewById<TextView>(R.id.loginPasswordInput).onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Done was already pressed above, so this tap is the second trigger while the login waits.
        submit(login, "jan.novak", "Heslo123")
        var next: Intent? = null
        waitFor("the main screen") { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // The stored token must be one the server issued for user 1.
        assertEquals(1L, server.tokens()[prefs.getString("auth_token", "")])

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // An observer keeps the LiveData active, so the stored user is delivered into its value.
        main.viewModel.user.observeForever { }
        waitFor("the stored user") { main.viewModel.user.value?.fullName == "Jan Novák" }
        waitFor("the stored specializations") {
            // Specializations are requested again on every poll until the stored list appears.
            main.viewModel.getSpecializations()
            main.viewModel.specializations().value?.map { it.name } ==
                listOf("Pojištění", "Hypotéky a úvěry", "Investice", "Reality")
        }
        // Exactly one token on the server confirms that the two triggers sent a single login.
        assertEquals(1, server.tokens().size)

        // An authentication error elsewhere reopens login with the extra: message, and nothing kept.
        val again = open(LoginActivity.getStartIntent(app).putExtra(LoginActivity.AUTHENTICATION_ERROR_EXTRA, true))
        // Opening login with the extra clears the stored user, the token and the specializations.
        waitFor("the stored user cleared") { main.viewModel.user.value == null }
        assertEquals("", prefs.getString("auth_token", ""))
        main.viewModel.getSpecializations()
        waitFor("the specializations cleared") { main.viewModel.specializations().value!!.isEmpty() }
        assertEquals(app.getString(R.string.error_authentication),
            again.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    @Test
    fun incompleteOrWrongCredentialsShowTheirToasts() {
        val login = open()
        submit(login, "jan.novak", "")
        // Empty credentials are rejected at once with a toast, without waiting for the server.
        assertEquals(app.getString(R.string.login_empty_credentials), ShadowToast.getTextOfLatestToast())

        submit(login, "jan.novak", "spatne")
        waitFor("the wrong-credentials toast") {
            ShadowToast.getTextOfLatestToast() == app.getString(R.string.login_wrong_credentials)
        }
        // A rejected login stores no token and starts no screen.
        assertEquals("", prefs.getString("auth_token", ""))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun lostPasswordOpensItsAddress() {
        val login = open()
        login.findViewById<TextView>(R.id.loginLostPassword).performClick()
        val view = shadowOf(login).nextStartedActivity
        // The link opens a view intent for LOST_PASSWORD_URL.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse(LoginActivity.LOST_PASSWORD_URL), view.data)
    }
}
