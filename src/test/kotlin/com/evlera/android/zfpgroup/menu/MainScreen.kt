package com.evlera.android.zfpgroup.menu

import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlera.android.zfpgroup.AppTest
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Logs in and starts the app as the launcher does: splash, user/status, then the main screen. */
fun AppTest.mainScreen(): MainActivity {
    logIn()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    var next: Intent? = null
    waitFor("main screen") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/** Selects [item] in the bottom navigation and returns the view of the fragment it shows. */
fun MainActivity.open(item: Int): View {
    findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = item
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()
}

/** Lays out every row of the list; for each row the text of the first of [ids] it holds, else "". */
fun RecyclerView.rowTexts(vararg ids: Int): List<String> {
    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
    layout(0, 0, measuredWidth, measuredHeight)
    return (0 until childCount).map { row ->
        ids.asSequence().mapNotNull { getChildAt(row).findViewById<TextView>(it) }.firstOrNull()?.text?.toString() ?: ""
    }
}

/** Rows in a table of the app's Room database. */
fun AppTest.count(table: String): Long =
    SQLiteDatabase.openDatabase(app.getDatabasePath("ZFPGroupDb").path, null, SQLiteDatabase.OPEN_READONLY)
        .use { DatabaseUtils.queryNumEntries(it, table) }
