/*
 * On mobile data it opens the ZS login screen from the menu and checks that both card rows open a
 * web page. It then opens the cash form, sends it first without a photo, then once with a failure
 * at the server and once with success, and checks what the server received.
 */
package com.evlera.android.zfpgroup.forms

import android.content.Intent
import android.net.ConnectivityManager
import com.afollestad.materialdialogs.WhichButton
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.ui.main.LoginToZSFragment
import com.evlera.android.zfpgroup.ui.main.PayByCashFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginToZsTest : FormScreenTest() {

    @Test
    fun cardRowsOpenTheirPagesAndTheCashFormIsSentNowOnMobileData() {
        network(ConnectivityManager.TYPE_MOBILE)
        val main = openMain()
        main.openFromMenu(R.string.menu_fragment_zs)
        // Each row is paired with the string resource that holds the URL it should open.
        for ((row, url) in listOf(R.string.zs_login_pay_by_card to R.string.menu_fragment_pay_by_card,
                R.string.zs_login_pay_by_card_2 to R.string.menu_fragment_pay_by_card_2)) {
            main.click(main.getString(row))
            val page = shadowOf(main).nextStartedActivity
            // The rows open a VIEW intent for their URL, not another screen.
            assertEquals(Intent.ACTION_VIEW to main.getString(url), page.action to page.dataString)
        }

        main.click(main.getString(R.string.zs_login_pay_by_cash))
        assertEquals(PayByCashFragment::class.java, main.screen.javaClass)
        // The missing photo is reported before the connection question; a failed send can be sent again.
        main.sendForm()
        assertEquals(main.getString(R.string.form_no_photos_error), ShadowToast.getTextOfLatestToast())
        main.takePhoto(R.string.pay_by_cash_add_photos)
        main.failedSend {
            // On mobile data the send first asks for confirmation, and POSITIVE goes ahead.
            main.sendForm()
            dialogButton(R.string.form_dialog_data_title, WhichButton.POSITIVE)
        }
        // The retry goes through without any dialog being answered.
        main.sendForm()
        // A successful send returns to the ZS login screen.
        settle("form sent") { main.screen is LoginToZSFragment }

        val sent = server.forms().last()
        // The cash form sends only its type and its recipient address.
        assertEquals(mapOf("typ" to "prihlaseni_nahlaseni_na_zs_platba_hotove", "send_to" to "praha@example.com"), sent.fields)
        assertEquals(listOf("fotografie[]"), sent.photos.map { it.name })
        assertEquals(main.getString(R.string.form_sent), ShadowToast.getTextOfLatestToast())
    }
}
