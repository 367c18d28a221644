/*
 * Checks the push path end to end. A data message to the messaging service posts a notification
 * whose intent opens MainActivity, which starts PageDetailActivity for the pushed page and
 * finishes. The splash screen forwards a "data" extra the same way once login is known. A reaction
 * on a pushed page that no list has stored must succeed without errors. New tokens must be
 * registered with the device's properties, with the phone or tablet category taken from the
 * shorter screen side. assertOpensPageDetail is the shared check that follows such an intent
 * through to the loaded detail screen.
 */
package com.evlera.android.zfpgroup.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.evlera.android.zfpgroup.AppTest
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.service.ZFPAFirebaseMessagingService
import com.evlera.android.zfpgroup.ui.detail.PageDetailActivity
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

class PushTest : AppTest() {

    /**
     * One payload serves both the notification test and the splash test, so both expect news 4 and
     * this title.
     */
    private val payload = """{"title":"Výsledky za leden","type":"news","id":4}"""
    private val prefs get() = app.getSharedPreferences("ZFPGroupPrefs", Context.MODE_PRIVATE)
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * create() runs the service's onCreate without binding it; the tests then call its callbacks
     * directly.
     */
    private fun service() = Robolectric.buildService(ZFPAFirebaseMessagingService::class.java).create().get()

    /** Starts the main screen with [intent] and follows it to the detail of the given page, news 4 by default. */
    private fun assertOpensPageDetail(intent: Intent, id: Long = 4, type: String = "news", title: String = "Výsledky za leden"): PageDetailActivity {
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The main screen starts the detail during setup, so the start intent is already recorded.
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(PageDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(id to type, detail.getLongExtra("news_id", 0) to detail.getStringExtra("news_type"))
        // After forwarding, the main screen must be finishing.
        assertTrue(main.isFinishing)
        val page = Robolectric.buildActivity(PageDetailActivity::class.java, detail).setup().get()
        // Runs posted work on the main looper before polling for the page title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        waitFor("page $id") { page.findViewById<TextView>(R.id.newsDetailTitle).text.toString() == title }
        return page
    }

    @Test
    fun dataMessageShowsANotificationThatOpensThePageDetail() {
        logIn()
        service().onMessageReceived(RemoteMessage(bundleOf("data" to payload)))
        assertEquals("Novinky", manager.getNotificationChannel(ZFPAFirebaseMessagingService.CHANNEL_ID).name)
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Výsledky za leden", shadowOf(notification).contentTitle)
        // The shadow's saved intent is the intent the notification's PendingIntent wraps.
        assertOpensPageDetail(shadowOf(notification.contentIntent).savedIntent)
    }

    @Test
    fun splashForwardsADataExtraOnceTheLoginIsKnown() {
        logIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("data", payload)).setup().get()
        var next: Intent? = null
        // Polls until the splash starts its next screen, keeping that intent for the check.
        waitFor("main screen") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertOpensPageDetail(next!!)
    }

    @Test
    fun aReactionOnAPushedPageThatNoListHasStoredIsSentWithoutAnError() {
        val errors = CopyOnWriteArrayList<Throwable>()
        // Errors reaching RxJava's global hook are collected, so the test can assert that none
        // occurred. The handler is reset in the finally block so later tests get the default
        // behaviour.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            logIn()
            // Motivation 15 comes only from the push, so no list has stored a row for it.
            service().onMessageReceived(RemoteMessage(bundleOf("data" to """{"title":"Příběh poradce roku","type":"motivation","id":15}""")))
            val intent = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
            val page = assertOpensPageDetail(intent, 15, "motivation", "Příběh poradce roku")
            page.findViewById<View>(R.id.newsDetailReactionHeartClick).performClick()
            waitFor("reaction sent") { page.viewModel.reactionResponse.value == true }
            // The sleep and the idle let any follow-up work after the reaction run and report its
            // errors before the assertions.
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            // The heart count rises to 1 even without a stored list row.
            assertEquals("1", page.findViewById<TextView>(R.id.newsDetailReactionHeartText).text.toString())
            assertEquals(emptyList<Throwable>(), errors)
            assertFalse(page.isFinishing)
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }

    private fun JsonObject.str(key: String) = get(key).asString

    @Test
    fun newTokenIsStoredAndRegisteredWithTheDeviceProperties() {
        logIn()
        service().onNewToken("fcm-1")
        waitFor("device") { server.devices(1).isNotEmpty() }
        val device = server.devices(1).single()
        assertEquals(
            listOf("fcm-1", "android", Build.VERSION.RELEASE, Build.BRAND, Build.MODEL, "phone", "cs"),
            listOf("token", "os", "version", "brand", "model", "category", "language").map { device.str(it) }
        )
        // Location is sent as 0.0 for both coordinates.
        assertEquals(listOf(0.0, 0.0), listOf("lat", "lng").map { device.getAsJsonObject("location")[it].asDouble })
        // The token is stored locally as well as registered.
        assertEquals("fcm-1", prefs.getString("firebase_token", null))
    }

    @Test
    fun mainScreenSendsAStoredTokenAndTheCategoryFollowsTheShorterSideInDp() {
        logIn()
        val withoutToken = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app)).setup().get()
        // With no stored token the main screen still starts. Because the count reaches 1 only
        // after a token is stored, it registers nothing in this case.
        assertFalse(withoutToken.isFinishing)

        prefs.edit().putString("firebase_token", "fcm-2").commit()
        // A 600dp shorter side is categorised as a tablet.
        RuntimeEnvironment.setQualifiers("w600dp-h900dp-xhdpi")
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app)).setup()
        waitFor("device from the main screen") { server.devices(1).size == 1 }
        assertEquals("fcm-2" to "tablet", server.devices(1)[0].let { it.str("token") to it.str("category") })

        // At 599dp the shorter side falls below the tablet threshold, so the category becomes
        // phone.
        RuntimeEnvironment.setQualifiers("w599dp-h900dp-xhdpi")
        service().onNewToken("fcm-3")
        waitFor("second device") { server.devices(1).size == 2 }
        assertEquals("fcm-3" to "phone", server.devices(1)[1].let { it.str("token") to it.str("category") })

        // In landscape at 900 by 400 the shorter side is 400dp, so the category is phone even
        // though the width exceeds 600.
        RuntimeEnvironment.setQualifiers("w900dp-h400dp-land-xhdpi")
        service().onNewToken("fcm-4")
        waitFor("third device") { server.devices(1).size == 3 }
        assertEquals("phone", server.devices(1)[2].str("category"))
    }
}
