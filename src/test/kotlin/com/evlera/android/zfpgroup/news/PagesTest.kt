package com.evlera.android.zfpgroup.news

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evlera.android.zfpgroup.AppTest
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Base of the news, motivations, filter and page detail tests: the screens' shared steps. */
abstract class PagesTest : AppTest() {

    /** The app's Room database file, opened by the test to seed and read it. */
    val database: ZFPGroupDatabase
        get() = opened ?: Room.databaseBuilder(app, ZFPGroupDatabase::class.java, "ZFPGroupDb")
            .allowMainThreadQueries().build().also { opened = it }
    private var opened: ZFPGroupDatabase? = null

    @After
    fun closeDatabase() {
        opened?.close()
    }

    /** The main screen as the launcher opens it after a stored login. */
    fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app)).setup().get()

    /** Calls the stand-in server as the logged-in user and returns the data of its answer. */
    fun call(method: String, path: String, body: String? = null): JsonElement {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer " + server.tokens().keys.first())
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"]
    }

    /** Runs the main looper's clock on, for delayed posts and animations. */
    fun later(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Row [position] of the list as its adapter binds it. */
    fun RecyclerView.row(position: Int): View {
        val holder = adapter!!.createViewHolder(this, adapter!!.getItemViewType(position))
        adapter!!.bindViewHolder(holder, position)
        return holder.itemView
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** A pull on the list, as the swipe gesture ends. */
    fun SwipeRefreshLayout.pull() {
        isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
