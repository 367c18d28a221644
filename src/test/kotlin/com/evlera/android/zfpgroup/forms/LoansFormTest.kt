/*
 * Follows a loans form from the menu to the server on Wi-Fi. It checks headings, keyboard types
 * and the recipient list, then an empty send that marks mandatory rows. After filling the form it
 * adds, removes and re-adds a photo. One send fails at the server and the retry succeeds. Finally
 * it checks the received fields and photo, the toast and the cleared static draft.
 */
package com.evlera.android.zfpgroup.forms

import android.net.ConnectivityManager
import android.text.InputType
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.ui.main.LoansFormFragment
import com.evlera.android.zfpgroup.ui.main.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.File

class LoansFormTest : FormScreenTest() {

    @Test
    fun loansFormIsFilledWithAPhotoAndSentToTheChosenRecipient() {
        network(ConnectivityManager.TYPE_WIFI)
        val main = openMain()
        val form = main.openFromMenu(R.string.menu_fragment_loans) as LoansFormFragment
        for (text in listOf(R.string.fragment_loans_title, R.string.fragment_loans_client_info, R.string.fragment_loans_add_photos)) {
            assertNotNull(main.text(main.getString(text)))
        }
        // The amount row gets a number keyboard and the email row a text keyboard.
        assertEquals(InputType.TYPE_CLASS_NUMBER, form.row(R.string.fragment_loans_pozadovana_castka).editText!!.inputType)
        assertEquals(InputType.TYPE_CLASS_TEXT, form.row(R.string.fragment_loans_email).editText!!.inputType)
        val recipients = (form.row(R.string.fragment_loans_recipient).editText as AutoCompleteTextView).adapter
        // The recipient names are listed in this order.
        assertEquals(listOf("Uvery Praha", "Hypoteky Praha"), (0 until recipients.count).map { recipients.getItem(it).toString() })

        // Sending it empty marks the mandatory rows and sends nothing.
        main.sendForm()
        // getDrawable returns a new instance each time, so the check compares constant states to
        // see whether the same resource is shown.
        val marked = ContextCompat.getDrawable(main, R.drawable.input_layout_background_error)!!.constantState
        assertEquals(marked, form.row(R.string.fragment_loans_email).background.constantState)
        // The email row is marked; the note row is not marked.
        assertNotEquals(marked, form.row(R.string.fragment_loans_note_obligatory).background.constantState)
        // The empty send reached the server with nothing.
        assertEquals(0, server.forms().size)

        form.choose(R.string.fragment_loans_demand, main.getString(R.string.fragment_loans_hypoteka))
        form.type(R.string.fragment_loans_email, "jan.novak@example.com")
        form.type(R.string.fragment_loans_phone, "602000111")
        form.type(R.string.fragment_loans_pozadovana_castka, "2500000")
        // Two rows share this hint; nth = 1 picks the second one, which is sent as
        // pracovni_smlouva_02.
        form.choose(R.string.fragment_loans_employment_contract, main.getString(R.string.fragment_loans_dohoda), nth = 1)
        form.choose(R.string.fragment_loans_recipient, "Hypoteky Praha")
        form.fillTheRest()
        // Typed values land in the static draft at once.
        assertEquals("2500000", LoansFormFragment.loansFormEntity!!.pozadovana_castka.toString())

        main.takePhoto(R.string.fragment_loans_add_photos)
        // This is the draft's own list, so the later checks on it see removals and additions.
        val photos = LoansFormFragment.loansFormEntity!!.fotografie
        assertEquals(1, photos.size)
        // The stored photo is a non-empty copy whose name starts with "compressed_".
        assertTrue(File(photos[0]).name.startsWith("compressed_") && File(photos[0]).length() > 0)
        main.findViewById<View>(R.id.form_photo_remove).performClick()
        // The remove button empties the same list.
        assertEquals(listOf<String>(), photos)
        main.takePhoto(R.string.fragment_loans_add_photos)
        assertEquals(1, photos.size)

        // failedSend makes the server refuse the form and waits until the button is clickable
        // again before the second send.
        main.failedSend { main.sendForm() }
        main.sendForm()
        // A successful send returns to the menu.
        settle("form sent") { main.screen is MenuFragment }
        val sent = server.forms().last()
        // The server gets these keys in this order.
        assertEquals(("typ poptavka obchodni_zastupce_jmeno_a_prijmeni obchodni_email obchodni_zastupce_telefon klient_jmeno_a_prijmeni " +
            "klient_datum_narozeni ucel_financovani pozadovana_castka vyse_vlastnich_financnich_prostredku pozadovana_splatnost doba_fixace " +
            "nazev_vasi_banky mesicni_cisty_prijem_vasi_rodiny soucasne_splatky soucet_zavazku soucet_mesicnich_splatek pocet_nezaopatrenych_deti " +
            "pracovni_smlouva_01 pracovni_smlouva_02 doba_realizace_zameru mate_jiz_nejakou_nabidku vase_bankovni_a_nebankovni_registry_jsou " +
            "poznamka datum_dodani_nabidky doruceni_nabidky send_to").split(" "), sent.fields.keys.toList())
        // fillTheRest left no field blank.
        assertTrue(sent.fields.values.none { it.isBlank() })
        // "typ" is fixed to "uver", and send_to is the address behind the chosen recipient name.
        val chosen = mapOf("typ" to "uver", "poptavka" to main.getString(R.string.fragment_loans_hypoteka),
            "obchodni_email" to "jan.novak@example.com", "obchodni_zastupce_telefon" to "602000111", "pozadovana_castka" to "2500000",
            "pracovni_smlouva_02" to main.getString(R.string.fragment_loans_dohoda), "send_to" to "hypoteky.praha@example.com")
        assertEquals(chosen, sent.fields.filterKeys { it in chosen })
        assertEquals(listOf("fotografie[]" to File(photos.single()).name), sent.photos.map { it.name to it.filename })
        // The uploaded photo has the same size as the stored file.
        assertEquals(File(photos.single()).length(), sent.photos.single().size)
        assertEquals(main.getString(R.string.form_sent), ShadowToast.getTextOfLatestToast())
        // The draft is cleared only after the successful send.
        assertNull(LoansFormFragment.loansFormEntity)
    }
}
