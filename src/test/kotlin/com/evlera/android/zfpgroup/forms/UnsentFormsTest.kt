/*
 * Checks on Robolectric that forms the user chooses to send "later" on mobile data stay in the
 * Room tables and are uploaded once a new MainActivity starts on Wi-Fi. The stored helper reads
 * row counts straight from the SQLite file, and sendingDialogs picks out the please-wait dialogs.
 * Each test saves forms while on mobile data, then switches the network to Wi-Fi, builds a fresh
 * MainActivity and waits with settle until the stub server and the tables agree.
 */
package com.evlera.android.zfpgroup.forms

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.util.photoPath
import com.evlera.android.zfpgroup.ui.main.LoginToZSFragment
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.main.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.io.File

class UnsentFormsTest : FormScreenTest() {

    /**
     * Opens the database read-only on each call and closes it through use, so each count shows
     * what the app has committed at that moment.
     */
    private fun stored(table: String) =
        SQLiteDatabase.openDatabase(app.getDatabasePath("ZFPGroupDb").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { DatabaseUtils.queryNumEntries(it, table).toInt() }

    /**
     * Only MaterialDialogs whose view tree has a TextView with the please-wait string count; the
     * tests check isShowing on the result, so dismissed dialogs are expected in this list too.
     */
    private fun sendingDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
        .filter { dialog -> dialog.window!!.decorView.views().any { (it as? TextView)?.text == app.getString(R.string.common_please_wait) } }

    /** Send on mobile data -> "later": the form is stored and the screen closes. */
    private fun MainActivity.sendLater(back: Class<*>) {
        sendForm()
        // The negative button of the mobile-data dialog is the "later" choice that stores the form
        // instead of uploading it.
        dialogButton(R.string.form_dialog_data_title, WhichButton.NEGATIVE)
        assertEquals(back, screen.javaClass)
    }

    @Test
    fun formsSavedForLaterAreSentOneByOneWhenTheNewsScreenOpensOnWifi() {
        // Mobile data is set before the screens open, so each send asks about mobile data instead
        // of uploading.
        network(ConnectivityManager.TYPE_MOBILE)
        val main = openMain()
        main.openFromMenu(R.string.menu_fragment_zs)
        // Two cash-payment forms, each with a photo; each send returns to LoginToZSFragment, so
        // the next loop pass can click the cash item again.
        repeat(2) {
            main.click(main.getString(R.string.zs_login_pay_by_cash))
            main.takePhoto(R.string.pay_by_cash_add_photos)
            main.sendLater(LoginToZSFragment::class.java)
        }
        // The compressed copy of the last photo must exist, so delete returns true; removing it
        // leaves one stored cash form whose photo file is gone, which is why the check below
        // expects photo counts 1 and 0.
        assertTrue(File(File(photoPath).parent, "compressed_" + File(photoPath).name).delete())
        main.onBackPressed()
        main.openFromMenu(R.string.menu_fragment_loans).choose(R.string.fragment_loans_recipient, "Hypoteky Praha")
        main.screen.fillTheRest()
        main.sendLater(MenuFragment::class.java)
        main.openFromMenu(R.string.menu_fragment_property).choose(R.string.fragment_property_recipient, "Pojisteni Praha")
        main.screen.fillTheRest()
        main.sendLater(MenuFragment::class.java)
        // Expected: 2 cash rows, 1 loans row, 1 property row and nothing on the server yet;
        // joining them into one list shows all four numbers in one failure.
        assertEquals(listOf(2, 1, 1, 0), listOf("LogToZsEntity", "LoansFormEntity", "PropertyFormEntity").map { stored(it) } + server.forms().size)

        network(ConnectivityManager.TYPE_WIFI)
        // Building a new MainActivity on Wi-Fi is what starts the upload of the stored forms here.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Four forms on the server and three empty tables show that each form leaves storage once
        // it is uploaded.
        settle("unsent forms sent") { server.forms().size == 4 && stored("LogToZsEntity") + stored("LoansFormEntity") + stored("PropertyFormEntity") == 0 }
        // Forms are grouped by their "typ" field with photo counts as values: the two cash forms
        // arrive with 1 and 0 photos, the loans and property forms with none.
        assertEquals(mapOf("prihlaseni_nahlaseni_na_zs_platba_hotove" to listOf(1, 0), "uver" to listOf(0), "majetek" to listOf(0)),
            server.forms().groupBy({ it.fields["typ"] }, { it.photos.size }))
        // The cash forms go to the office address, the loans and property forms to the recipients
        // chosen in the forms.
        assertEquals(setOf("praha@example.com", "hypoteky.praha@example.com", "pojisteni.praha@example.com"), server.forms().map { it.fields["send_to"] }.toSet())
        // Exactly one please-wait dialog is shown for all four uploads, and it is closed at the
        // end.
        assertFalse(sendingDialogs().single().isShowing)
    }

    @Test
    fun anUploadTheServerFailsStaysStoredAndItsDialogCloses() {
        network(ConnectivityManager.TYPE_MOBILE)
        val main = openMain()
        main.openFromMenu(R.string.menu_fragment_loans).choose(R.string.fragment_loans_recipient, "Hypoteky Praha")
        main.screen.fillTheRest()
        main.sendLater(MenuFragment::class.java)

        network(ConnectivityManager.TYPE_WIFI)
        // The stub server's forms property is pointed at an empty file named "full"; with it set,
        // this test expects the upload to fail.
        System.setProperty("stubserver.forms", File(app.filesDir, "full").apply { writeText("") }.path)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The server still records the one attempt, and the please-wait dialog must have been
        // shown and then closed.
        settle("upload failed") { server.forms().size == 1 && sendingDialogs().isNotEmpty() && sendingDialogs().none { it.isShowing } }
        // The failed form keeps its row, so it can be sent again later.
        assertEquals(1, stored("LoansFormEntity"))
    }
}
