/*
 * Checks how failures reach the user and how BaseRepository and Resource map them to
 * ErrorIdentification. The screen tests cover an activity screen (page detail) and fragment
 * screens (news, menu). An unresolvable host must show the connection snackbar, an unknown token
 * must reopen login with the authentication extra and finish the screen, and a server error
 * message must appear as a snackbar. snackbars walks a view tree and collects the text of every
 * snackbar in it. The last two tests feed a table of throwables and response statuses through the
 * mapping and compare each result's class and message.
 */
package com.evlera.android.zfpgroup.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evlera.android.zfpgroup.AppTest
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.base.BaseRepository
import com.evlera.android.zfpgroup.logic.base.ErrorIdentification
import com.evlera.android.zfpgroup.logic.base.Resource
import com.evlera.android.zfpgroup.logic.dagger.RestModule
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.rest.BaseResponse
import com.evlera.android.zfpgroup.ui.detail.PageDetailActivity
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.main.MenuFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.net.UnknownHostException

/** Job 17 on an activity screen (page detail, BaseActivity) and fragment screens (news, menu; BaseFragment). */
class ErrorsTest : AppTest() {

    /**
     * Opens the detail screen for the given news id, which is enough to trigger its page request.
     */
    private fun detail(id: Long) = Robolectric.buildActivity(PageDetailActivity::class.java,
        Intent(app, PageDetailActivity::class.java).putExtra("news_id", id).putExtra("news_type", "news")).setup().get()

    /** Opens the menu tab of the main screen and confirms its logout dialog (POST user/logout). */
    private fun logoutFromMenu(): MainActivity {
        // Built without an intent, unlike the other tests that pass MainActivity.getIntent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.main_menu
        waitFor("the menu") { main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment is MenuFragment }
        (main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as MenuFragment).showLogoutDialog()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        return main
    }

    /**
     * A depth-first walk. A snackbar text view yields its text, a group yields its children's
     * texts in child order, and any other view yields nothing.
     */
    private fun snackbars(view: View): List<String> = when {
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbars(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun snackbars(activity: Activity) = snackbars(activity.window.decorView)

    private fun assertOpensLoginWithTheExtra(activity: Activity) {
        var next: Intent? = null
        // nextStartedActivity consumes the recorded intent, so each poll keeps whichever intent it
        // took.
        waitFor("login") { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getBooleanExtra(LoginActivity.AUTHENTICATION_ERROR_EXTRA, false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownHostShowsTheConnectionSnackbar() {
        logIn()
        // The screens built after this point are expected to call this address. Its host does not
        // resolve, so each should show the connection message.
        System.setProperty("zfp.api.url", "http://api.unknown.example/")
        val detail = detail(1)
        // The activity screen is checked against ErrorIdentification's own message, and the
        // fragment screens against the connection_error string.
        waitFor("the detail's snackbar") { ErrorIdentification.Connection().message in snackbars(detail) }
        val news = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the news screen's snackbar") { app.getString(R.string.connection_error) in snackbars(news) }
        val main = logoutFromMenu()
        waitFor("the menu's snackbar") { app.getString(R.string.connection_error) in snackbars(main) }
    }

    @Test
    fun unauthorizedCallOpensLoginWithTheAuthenticationExtra() {
        // A token the server does not know makes the first authorised call fail as
        // unauthenticated.
        app.getSharedPreferences("ZFPGroupPrefs", Context.MODE_PRIVATE).edit().putString("auth_token", "unknown-token").commit()
        assertOpensLoginWithTheExtra(detail(1))
        assertOpensLoginWithTheExtra(logoutFromMenu())
    }

    @Test
    fun errorBodyMessageIsShown() {
        logIn()
        val detail = detail(999)
        waitFor("the not-found snackbar") { "Stránka nenalezena." in snackbars(detail) }
    }

    @Test
    fun failuresMapToTheirErrorIdentification() {
        // An in-memory database keeps the app's database file untouched; it is closed at the end.
        val db = Room.inMemoryDatabaseBuilder(app, ZFPGroupDatabase::class.java).build()
        // The anonymous subclass exists only to reach processRequestResponse, which is called as
        // an extension inside with(repository).
        val repository = object : BaseRepository<Any>(db.userEntityDao() as com.evlera.android.zfpgroup.logic.base.BaseDao<Any>,
            Retrofit.Builder().baseUrl(server.url()).build(), RestModule().provideMoshi()) {}
        // Each throwable is wrapped in Single.error, mapped, and read synchronously as the
        // resulting Resource.
        fun map(error: Throwable) = with(repository) { Single.error<BaseResponse<String>>(error).processRequestResponse().blockingGet() }
        // Builds an HTTP failure whose body is JSON with status, data and error fields.
        fun http(code: Int, status: Int, message: String) = HttpException(Response.error<Any>(code,
            """{"status":$status,"data":"","error":"$message"}""".toResponseBody()))

        // The cases show the precedence. An HTTP 401 means Authentication whatever the body says.
        // Otherwise the body's status decides, so a 500 whose body says 400 gives Validation and a
        // 403 whose body says 401 gives Authentication. A body that is not an object gives Unknown
        // with no message, and so does a plain IOException.
        val cases = listOf(
            UnknownHostException("api.unknown.example") to ErrorIdentification.Connection(),
            http(401, 400, "ignored") to ErrorIdentification.Authentication(),
            http(400, 400, "Neplatné číslo") to ErrorIdentification.Validation("Neplatné číslo"),
            http(404, 404, "Stránka nenalezena.") to ErrorIdentification.NotFound("Stránka nenalezena."),
            http(500, 500, "Chyba serveru") to ErrorIdentification.Unknown("Chyba serveru"),
            http(500, 400, "Tělo rozhoduje") to ErrorIdentification.Validation("Tělo rozhoduje"),
            http(403, 401, "x") to ErrorIdentification.Authentication(),
            IOException("reset") to ErrorIdentification.Unknown(),
            HttpException(Response.error<Any>(502, "<html>Bad Gateway</html>".toResponseBody())) to ErrorIdentification.Unknown(),
            HttpException(Response.error<Any>(500, "null".toResponseBody())) to ErrorIdentification.Unknown()
        )
        for ((error, expected) in cases) {
            val result = map(error)
            assertEquals(null, result.data)
            assertEquals(expected.javaClass, result.errorIdentification.javaClass)
            // Messages are compared too, so Unknown() and Unknown with a message are told apart.
            assertEquals(expected.message, result.errorIdentification.message)
        }
        db.close()
    }

    @Test
    fun responseStatusDecidesTheResource() {
        // Status 200 yields the data.
        assertEquals("data", Resource.parseResult(BaseResponse(200, "data", null)).data)
        // Any status other than 200 drops the data. For example, 301 maps to Unknown carrying the
        // response's error text.
        val cases = mapOf(
            400 to ErrorIdentification.Validation("a"), 401 to ErrorIdentification.Authentication(),
            404 to ErrorIdentification.NotFound("a"), 301 to ErrorIdentification.Unknown("a")
        )
        for ((status, expected) in cases) {
            val result = Resource.parseResult(BaseResponse(status, "data", "a"))
            assertEquals(null, result.data)
            assertEquals(expected.javaClass, result.errorIdentification.javaClass)
            assertEquals(expected.message, result.errorIdentification.message)
        }
    }
}
