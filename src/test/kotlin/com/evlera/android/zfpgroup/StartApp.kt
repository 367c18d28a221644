/*
 * Runs the app from its launcher activity under Robolectric against a stub API server, whose URL
 * is passed through the "zfp.api.url" system property. When "zfp.login" is set, a token for that
 * user is stored first, so the app starts logged in. Each screen is set up, given time for
 * background work, drawn to a PNG and printed as text. The loop then follows the intent that
 * screen started and stops when there is none or after 10 screens. Native graphics mode makes
 * draw() produce real pixels.
 */
package com.evlera.android.zfpgroup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.evlera.android.zfpgroup.logic.database.PersistenceImpl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.ApiServer
import java.io.File

/**
 * The start command, not a test (see README): runs the app as its host does. Starts the stand-in API
 * server, launches the manifest's launcher activity, follows each activity it starts, and writes a
 * PNG of each screen to target/screens/ and its texts to standard output.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = ApiServer.start(0)
        System.setProperty("zfp.api.url", server.url())
        val context = RuntimeEnvironment.getApplication()
        // The property must be "user:password"; limit = 2 keeps a password that contains ':'
        // whole.
        System.getProperty("zfp.login")?.split(":", limit = 2)?.let { (user, password) ->
            PersistenceImpl(context.getSharedPreferences("ZFPGroupPrefs", Context.MODE_PRIVATE))
                .putAccessTokenToSharedPreferences(server.login(user, password))
        }
        // Takes the first activity in the package with MAIN and LAUNCHER and throws if there is
        // none.
        var intent: Intent? = context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName), 0
        ).first().activityInfo.let { Intent().setClassName(it.packageName, it.name) }
        var screen = 0
        // The cap of 10 ends the run even if screens keep starting one another.
        while (intent != null && screen < 10) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            settle()
            screen++
            println("== screen $screen: ${activityClass.simpleName}")
            show(activity, File("target/screens/$screen-${activityClass.simpleName}.png"))
            // Null when the screen started no activity, which ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        server.stop()
    }

    private fun settle() {
        // 20 rounds with a 100 ms sleep give background threads about 2 seconds of wall time to
        // post their results to the main looper.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun show(activity: Activity, file: File) {
        val root = activity.window.decorView
        file.parentFile.mkdirs()
        // createBitmap rejects a zero size, so a view that was never laid out still gets a 1×1
        // image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // isShown is false if this view or any ancestor is hidden, so the whole hidden subtree is
        // skipped.
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank())) {
            // An empty field prints its hint in brackets, for example "[Email]".
            println(if (view.text.isNotBlank()) view.text else "[${view.hint}]")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
