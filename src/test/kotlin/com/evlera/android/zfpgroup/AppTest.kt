package com.evlera.android.zfpgroup

import android.content.Context
import android.os.Looper
import com.evlera.android.zfpgroup.logic.database.PersistenceImpl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubserver.ApiServer

/**
 * Base of the app's tests: a fresh stand-in API server for each test, the app pointed at it, and
 * waiting for the app's background work.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: ApiServer
    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("zfp.api.url", server.url())
    }

    @After
    fun stopServer() {
        // A snackbar left on screen would stay the current one of Material's static manager and
        // hold back the next test's snackbar; its own timeout runs out here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        server.stop()
        System.clearProperty("zfp.api.url")
    }

    /** Stores a token for the user as a finished login would. */
    fun logIn(user: String = "jan.novak", password: String = "Heslo123") {
        PersistenceImpl(app.getSharedPreferences("ZFPGroupPrefs", Context.MODE_PRIVATE))
            .putAccessTokenToSharedPreferences(server.login(user, password))
    }

    /** Runs the main looper while the app's io threads work, until [done] holds. */
    fun waitFor(message: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $message", done())
    }
}
