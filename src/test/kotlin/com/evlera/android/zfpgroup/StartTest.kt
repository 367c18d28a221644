/*
 * Checks the first launch without a stored token, since AppTest's logIn is never called. The
 * splash screen must build the app's component and start LoginActivity, whose name, password and
 * button views must all be visible.
 */
package com.evlera.android.zfpgroup

import android.view.View
import com.evlera.android.zfpgroup.logic.base.BaseApplication
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.evlera.android.zfpgroup.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun launcherWithoutStoredLoginOpensTheLoginScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // setup() runs onCreate, which is where the component has to exist.
        assertNotNull((RuntimeEnvironment.getApplication() as BaseApplication).appComponent)

        // Returns and consumes the intent the splash screen started.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        for (id in listOf(R.id.loginNameInput, R.id.loginPasswordInput, R.id.loginButton)) {
            assertEquals(View.VISIBLE, login.findViewById<View>(id).visibility)
        }
    }
}
