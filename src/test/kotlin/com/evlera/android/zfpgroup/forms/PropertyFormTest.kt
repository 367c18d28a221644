/*
 * On Wi-Fi it opens the property form from the menu. It checks that the technical licence photo is
 * limited to one, both before and after another photo is removed. It then checks that a field
 * loses its highlight when focus leaves it. After filling the form and one failed send, a double
 * tap sends it once. The test checks the received fields, switch values and photos, and the
 * cleared draft.
 */
package com.evlera.android.zfpgroup.forms

import android.net.ConnectivityManager
import android.provider.MediaStore.ACTION_IMAGE_CAPTURE
import android.view.View
import android.widget.Switch
import androidx.core.content.ContextCompat
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.ui.main.MenuFragment
import com.evlera.android.zfpgroup.ui.main.PropertyFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class PropertyFormTest : FormScreenTest() {

    @Test
    fun propertyFormTakesOneTechnicalLicencePhotoAndOtherPhotosAndIsSent() {
        network(ConnectivityManager.TYPE_WIFI)
        val main = openMain()
        val form = main.openFromMenu(R.string.menu_fragment_property) as PropertyFormFragment
        val onlyOne = main.getString(R.string.form_photo_only_one)

        main.takePhoto(R.string.fragment_property_add_photo_technical)
        main.click(main.getString(R.string.fragment_property_add_photo_technical))
        // A second tap on the technical licence button does not start the camera.
        assertNotEquals(ACTION_IMAGE_CAPTURE, shadowOf(main).peekNextStartedActivityForResult().intent.action)
        assertEquals(onlyOne, ShadowToast.getTextOfLatestToast())
        main.takePhoto(R.string.fragment_property_add_photo)
        main.takePhoto(R.string.fragment_property_add_photo)
        val photos = PropertyFormFragment.propertyFormEntity!!.fotografie
        // Three photos: the technical licence and two others.
        assertEquals(3, photos.size)
        // Removing one of the other photos leaves the technical licence's limit in force.
        val removeButtons = form.requireView().views().filter { it.id == R.id.form_photo_remove }.toList()
        // The last remove button belongs to the last added photo, which is one of the others.
        removeButtons.last().performClick()
        assertEquals(2, photos.size)
        // Resets the toasts, so the next check only sees the toast from the next tap.
        ShadowToast.reset()
        main.click(main.getString(R.string.fragment_property_add_photo_technical))
        assertNotEquals(ACTION_IMAGE_CAPTURE, shadowOf(main).peekNextStartedActivityForResult().intent.action)
        assertEquals(onlyOne, ShadowToast.getTextOfLatestToast())

        (main.text(main.getString(R.string.fragment_property_podsklepeno))!!.parent as View).views()
            .filterIsInstance<Switch>().single().performClick()
        // A field left for the container loses its highlight.
        val email = form.row(R.string.fragment_property_email)
        // Gives the email field focus first, so that moving focus to the container takes the
        // highlight away.
        email.editText!!.requestFocus()
        main.findViewById<View>(R.id.formPropertyContainer).requestFocus()
        assertEquals(ContextCompat.getDrawable(main, R.drawable.input_layout_background)!!.constantState, email.background.constantState)
        form.type(R.string.fragment_property_email, "jan.novak@example.com")
        form.choose(R.string.fragment_property_recipient, "Pojisteni Praha")
        form.fillTheRest()
        // After a failed send, two quick taps send the form once.
        main.failedSend { main.sendForm() }
        // Two taps in a row on the send button.
        main.findViewById<View>(R.id.commonFormSendButton).run { performClick(); performClick() }
        settle("form sent") { main.screen is MenuFragment }
        // The 300 ms wall-time sleep and the extra settle give a second send time to arrive.
        Thread.sleep(300)
        settle { true }
        // The failed send also reached the server, so two means the double tap sent the form only
        // once.
        assertEquals(2, server.forms().size)

        val sent = server.forms().last()
        assertEquals(("typ poptavka druh_pojisteni obchodni_zastupce_jmeno_a_prijmeni obchodni_zastupce_telefon obchodni_email " +
            "klient_jmeno_a_prijmeni klient_rodne_cislo klient_telefon klient_email kompletni_adresa_nemovitosti patro pocet_pater_domu " +
            "rozloha zastavena_plocha rozloha_domacnosti podsklepeno obyvatelne_podkrovi strecha hodnota_vedlejsich_objektu " +
            "veci_zvlastni_hodnoty odpovednost_z_drzby_nemovitosti obcanska_odpovednost poznamka pravni_ochrana termin_dodani_nabidky " +
            "zpusob_predani_nabidky send_to").split(" "), sent.fields.keys.toList())
        assertEquals("majetek", sent.fields["typ"])
        assertEquals("jan.novak@example.com", sent.fields["obchodni_email"])
        // The clicked switch sends "1" and the untouched ones send "0".
        assertEquals(listOf("1", "0", "0"), listOf("podsklepeno", "obyvatelne_podkrovi", "pravni_ochrana").map { sent.fields[it] })
        assertEquals("pojisteni.praha@example.com", sent.fields["send_to"])
        // Sorted, because the order of the photo parts is not checked.
        assertEquals(photos.map { File(it).name }.sorted(), sent.photos.map { it.filename }.sorted())
        assertNull(PropertyFormFragment.propertyFormEntity)
    }
}
