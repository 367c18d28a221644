/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. For a push whose data map carries a
 * JSON string under "data", the string is parsed with Moshi into NotificationData and turned into
 * a notification that opens MainActivity with the push id and type as extras; it is posted under
 * that id. A refreshed token is first stored through PersistenceInterface and then sent through
 * RestInterface. Both callbacks inject the two fields from the application's component before they
 * use them.
 */
package com.evlera.android.zfpgroup.logic.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.NotificationData
import com.evlera.android.zfpgroup.logic.base.BaseApplication
import com.evlera.android.zfpgroup.logic.database.PersistenceInterface
import com.evlera.android.zfpgroup.logic.rest.RestInterface
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Inject

import kotlin.random.Random

import org.jetbrains.anko.notificationManager

import timber.log.Timber

class ZFPAFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Filled by appComponent.inject at the start of each callback; it is lateinit, so reading it
     * before injection throws.
     */
    @Inject
    lateinit var persistenceInterface: PersistenceInterface
    @Inject
    lateinit var restInterface: RestInterface

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        (application as BaseApplication).appComponent.inject(this)

        // Only the "data" entry of the message's data map is read, and a message without that key
        // posts nothing.
        val receivedData = message.data["data"]

        receivedData?.let {
            // Logs the raw JSON payload at debug level before parsing it.
            Timber.d(it)
            // Builds a new reflection-based Moshi instance for each message; malformed JSON makes
            // fromJson throw, which ends this callback before anything is shown.
            val notificationData: NotificationData = Moshi
                    .Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(NotificationData::class.java)
                    .fromJson(it)

            Timber.d("Message received %s", notificationData.id.toString())
            val notificationBuilder = createNotificationBuilder(notificationData)
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            // The payload's id is used as the notification id, so a later push with the same id
            // replaces the one already shown; the id must be present because !! throws on null.
            notificationManager.notify(notificationData.id!!, notificationBuilder.build())
        }
    }

    /**
     * Called when Firebase issues a new registration token; injection is needed here too because
     * this callback can run before any message has arrived.
     */
    override fun onNewToken(token: String) {
        (application as BaseApplication).appComponent.inject(this)

        Timber.d("FirebaseZFPA %s", "Refreshed token: $token")
        sendTokenToServer(token)
    }

    private fun createNotificationBuilder(notificationData: NotificationData): NotificationCompat.Builder {

        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context; the extras
        // tell MainActivity it was opened from a push and pass the id, widened to Long, and the
        // type.
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(MainActivity.EXTRA_OPENED_FROM_PUSH_NOTIFICATION, true)
            putExtra(MainActivity.EXTRA_OPENED_FROM_PUSH_NOTIFICATION_ID, notificationData.id?.toLong())
            putExtra(MainActivity.EXTRA_OPENED_FROM_PUSH_NOTIFICATION_TYPE, notificationData.type)
        }

        // PendingIntent matching ignores extras, so a random request code from 0 to 9999 keeps
        // each push's intent separate and stops a newer notification from reusing an older one's
        // extras.
        val requestCode = Random.nextInt(0, 10000)
        // FLAG_ONE_SHOT allows this PendingIntent to be sent only once.
        val pendingIntent = PendingIntent.getActivity(
                this, requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT
        )

        // Channels exist only from API 26; creating a channel that already exists keeps its
        // importance and the user's settings, so registering it on every notification does not
        // reset them.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = applicationContext.getString(R.string.notification_channel_news_title)
            val descriptionText = applicationContext.getString(R.string.notification_channel_news_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            applicationContext.notificationManager.createNotificationChannel(mChannel)
        }


        // CHANNEL_ID ties the builder to the channel above; setPriority matters only below API 26,
        // where there are no channels, and setAutoCancel removes the notification once it is
        // tapped.
        return NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setContentTitle(notificationData.title)
                .setSmallIcon(R.drawable.ic_zfpa_status_bar)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
    }

    /**
     * The token is stored locally before the send is started, so the local copy is kept even if
     * the upload fails.
     */
    private fun sendTokenToServer(token: String?) {
        persistenceInterface.putFirebaseTokenToSharedPreferences(token)
        restInterface.sendFirebaseToken(token)
    }

    companion object {
        /**
         * Shared by the notification channel and every notification built here.
         */
        const val CHANNEL_ID = "CHANNEL_ZFPA"
    }
}
