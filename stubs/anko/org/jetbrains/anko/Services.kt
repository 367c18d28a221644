// Stand-in for the unserved library Anko (org.jetbrains.anko:anko-commons): the one system-service
// accessor the app calls, with Anko's name and package.
package org.jetbrains.anko

import android.app.NotificationManager
import android.content.Context

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
