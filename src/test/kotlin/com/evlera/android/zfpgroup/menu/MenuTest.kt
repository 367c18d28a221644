/*
 * Checks the menu tab: the item list built from the user's enabled forms and assemblies flag, the
 * links and navigation its items start, and logout. A successful logout empties the Room tables,
 * the stored token and the server's tokens and opens the login screen; a failed one leaves them
 * all as they were. The tests find rows by title with rowTexts and confirm logout through the
 * latest MaterialDialog.
 */
package com.evlera.android.zfpgroup.menu

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evlera.android.zfpgroup.AppTest
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.form.LoansFormEntity
import com.evlera.android.zfpgroup.data.form.LogToZsEntity
import com.evlera.android.zfpgroup.data.form.PropertyFormEntity
import com.evlera.android.zfpgroup.data.user.EnabledForms
import com.evlera.android.zfpgroup.data.user.UserEntity
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.evlera.android.zfpgroup.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MenuTest : AppTest() {

    /**
     * The fixed end of every menu; "" stands for a row that has no menu_title view, since rowTexts
     * returns "" for such rows.
     */
    private val tail = listOf("Videa", "Extranet", "UPKA", "MangoUp", "Karty Sphere", "", "Odhlásit se")
    private val prefs get() = app.getSharedPreferences("ZFPGroupPrefs", Context.MODE_PRIVATE)

    /**
     * Reopens the tab on each call and waits until the adapter has items, so callers get the list
     * view now on screen.
     */
    private fun MainActivity.menuList(): RecyclerView =
        open(R.id.main_menu).findViewById<RecyclerView>(R.id.menuList).also { list ->
            waitFor("menu items") { (list.adapter?.itemCount ?: 0) > 0 }
        }

    private fun RecyclerView.logOut() {
        // The logout row is found by its title, so the test does not depend on its position; the
        // positive button confirms the dialog.
        getChildAt(rowTexts(R.id.menu_title).indexOf("Odhlásit se")).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    @Test
    fun menuShowsTheUsersItemsOpensLinksAndFormsAndLogsOut() {
        val main = mainScreen()
        var list = main.menuList()
        assertEquals("Jan Novák", main.findViewById<TextView>(R.id.menuTitle).text.toString())
        // The stub user has all three forms and Provizní sestavy, so the full list shows.
        assertEquals(
            listOf("Plán seminářů", "", "Úvěry", "Majetek", "Přihlášení na ZS", "Provizní sestavy", "") + tail,
            list.rowTexts(R.id.menu_title)
        )

        list.getChildAt(0).performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.example.com/planovani-seminaru", web.action to web.dataString)

        // Row 4 is Přihlášení na ZS; idling lets the navigation controller reach its destination.
        list.getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = Navigation.findNavController(main, R.id.main_nav_host_fragment)
        assertEquals(R.id.loginToZSFragment, nav.currentDestination!!.id)
        nav.popBackStack()
        // After popping back, the tab is opened again to get the list view now shown.
        list = main.menuList()

        val tables = listOf("UserEntity", "SpecializationEntity", "Item", "LoansFormEntity", "PropertyFormEntity", "LogToZsEntity")
        // One form of each kind is stored, so every table in the list has rows before logout; the
        // saves are asynchronous, hence the wait.
        main.viewModel.apply {
            saveLoansFormLater(LoansFormEntity())
            savePropertyFormLater(PropertyFormEntity())
            saveLogToZsFormLater(LogToZsEntity())
        }
        waitFor("stored data") { tables.all { count(it) > 0 } }
        list.logOut()
        waitFor("login screen") { shadowOf(main).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        // Logout must empty all six tables, clear the stored token and leave the server holding no
        // token.
        waitFor("data wiped") { tables.all { count(it) == 0L } }
        assertEquals("", prefs.getString("auth_token", ""))
        assertTrue(server.tokens().isEmpty())
    }

    @Test
    fun failedLogoutKeepsTheUserSignedIn() {
        val main = mainScreen()
        val token = prefs.getString("auth_token", "")
        val list = main.menuList()
        // With the server stopped, the logout request fails.
        server.stop()
        list.logOut()
        // A false value in logout marks the failure; the token, the user row and the activity all
        // stay, and no screen is started.
        waitFor("logout result") { main.viewModel.logout.value == false }
        assertEquals(token, prefs.getString("auth_token", ""))
        assertEquals(1L, count("UserEntity"))
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(main.isFinishing)
    }

    @Test
    fun menuItemsFollowEnabledFormsAndAssemblies() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app)).setup().get()
        // Majetek and Provizní sestavy appear only when their flags are true, and Úvěry is hidden
        // when uver is false.
        val user = MutableLiveData(UserEntity().apply { enabledForms = EnabledForms(majetek = true, uver = false); temporaryAssemblies = true })
        main.viewModel.user = user
        val list = main.menuList()
        assertEquals(listOf("Plán seminářů", "", "Majetek", "Provizní sestavy", "") + tail, list.rowTexts(R.id.menu_title))

        // Setting the LiveData rebuilds the list in place; a null flag counts as off, and without
        // temporaryAssemblies Provizní sestavy disappears.
        user.value = UserEntity().apply { enabledForms = EnabledForms(majetek = null, uver = true) }
        assertEquals(listOf("Plán seminářů", "", "Úvěry", "") + tail, list.rowTexts(R.id.menu_title))

        user.value = UserEntity().apply { enabledForms = EnabledForms(prihlaseni_nahlaseni_na_zs_platba_hotove = true) }
        assertEquals(listOf("Plán seminářů", "", "Přihlášení na ZS", "") + tail, list.rowTexts(R.id.menu_title))

        // With no form enabled, the form section and its "" row go away, leaving the seminar link,
        // one "" row and the tail.
        user.value = UserEntity().apply { temporaryAssemblies = false }
        assertEquals(listOf("Plán seminářů", "") + tail, list.rowTexts(R.id.menu_title))
    }
}
