package com.evlera.android.zfpgroup.forms

import android.app.Activity
import com.afollestad.materialdialogs.WhichButton
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.FormItem
import com.evlera.android.zfpgroup.data.user.Email
import com.evlera.android.zfpgroup.logic.util.convertEmailsToName
import com.evlera.android.zfpgroup.logic.util.getEmailFromName
import com.evlera.android.zfpgroup.logic.util.getImages
import com.evlera.android.zfpgroup.ui.main.LoansFormFragment
import com.evlera.android.zfpgroup.ui.main.MenuFragment
import com.evlera.android.zfpgroup.ui.main.adapter.FormAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class FormRulesTest : FormScreenTest() {

    @Test
    fun formAdapterTypesRowsByTheirFirstFieldAndChecksOnlyEmptyMandatoryRows() {
        val adapter = FormAdapter(Robolectric.buildActivity(Activity::class.java).get(), LoansFormFragment(), null)
        adapter.updateData(listOf(FormItem(mainTitle = "m", inputHint = "i"), FormItem(inputHint = "i", title = "t"),
            FormItem(title = "t", spinnerHint = "s"), FormItem(spinnerHint = "d", isItDatePicker = true), FormItem(spinnerHint = "s"),
            FormItem(switchTitle = "w"), FormItem(addPhotoTitle = "p"), FormItem(isItPhoto = true)))
        assertEquals(listOf(FormAdapter.MAIN_TITLE, FormAdapter.INPUT, FormAdapter.TITLE, FormAdapter.SPINNER_DATE, FormAdapter.SPINNER,
            FormAdapter.SWITCH, FormAdapter.PHOTO_TITLE, FormAdapter.PHOTO), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        val required = FormItem(inputHint = "a", mandatory = true)
        adapter.updateData(listOf(required, FormItem(inputHint = "b"), FormItem(spinnerHint = "c", mandatory = true, data = StringBuilder("c1"))))
        assertEquals(listOf(true, false), listOf(adapter.checkData(false), adapter.checkData(true)))
        required.data.append("x")
        assertEquals(true, adapter.checkData(true))
    }

    @Test
    fun recipientNamesLeadBackToTheirAddressesAndPhotosBecomeFileParts() {
        val emails = listOf(Email("uvery.praha@example.com"), Email("jan_novak-k@example.com"))
        assertEquals(listOf("Uvery Praha", "Jan Novak K"), convertEmailsToName(emails))
        assertEquals("jan_novak-k@example.com", getEmailFromName(StringBuilder("Jan Novak K"), emails))
        assertEquals(listOf("", ""), listOf(getEmailFromName("Nikdo", emails), getEmailFromName("Uvery Praha", null)))

        val photo = File(app.filesDir, "compressed_photo_1.jpg").apply { writeBytes(ByteArray(10)) }
        val part = getImages(listOf(photo.path)).single()
        assertEquals("form-data; name=\"fotografie[]\"; filename=\"compressed_photo_1.jpg\"", part.headers!!["Content-Disposition"])
        assertEquals("image/jpeg" to 10L, part.body.contentType().toString() to part.body.contentLength())
    }

    @Test
    fun backFromAFormAsksBeforeDiscardingIt() {
        val main = openMain()
        main.openFromMenu(R.string.menu_fragment_loans).type(R.string.fragment_loans_email, "jan.novak@example.com")
        main.onBackPressed()
        dialogButton(R.string.common_discard_title, WhichButton.NEGATIVE)
        assertEquals("jan.novak@example.com", LoansFormFragment.loansFormEntity!!.obchodni_zastupce_email.toString())
        assertEquals(LoansFormFragment::class.java, main.screen.javaClass)
        main.onBackPressed()
        dialogButton(R.string.common_discard_title, WhichButton.POSITIVE)
        assertNull(LoansFormFragment.loansFormEntity)
        assertEquals(MenuFragment::class.java, main.screen.javaClass)
    }
}
