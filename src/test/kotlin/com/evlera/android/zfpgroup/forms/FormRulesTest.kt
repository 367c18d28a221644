/*
 * Tests the form rules. FormAdapter's row typing and mandatory-field check are tested on bare
 * adapters, along with the recipient name and address helpers and the multipart parts built from
 * photo paths. The discard dialog on back is tested on the real screens, and so is the binding of
 * recycled RecyclerView rows to their own items. Screen steps use FormScreenTest's helpers, and
 * every send goes to AppTest's stub server.
 */
package com.evlera.android.zfpgroup.forms

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import java.util.Calendar

class FormRulesTest : FormScreenTest() {

    @Test
    fun formAdapterTypesRowsByTheirFirstFieldAndChecksOnlyEmptyMandatoryRows() {
        // The activity is only built, not set up, because the adapter only needs a context here.
        val adapter = FormAdapter(Robolectric.buildActivity(Activity::class.java).get(), LoansFormFragment(), null)
        adapter.updateData(listOf(FormItem(mainTitle = "m", inputHint = "i"), FormItem(inputHint = "i", title = "t"),
            FormItem(title = "t", spinnerHint = "s"), FormItem(spinnerHint = "d", isItDatePicker = true), FormItem(spinnerHint = "s"),
            FormItem(switchTitle = "w"), FormItem(addPhotoTitle = "p"), FormItem(isItPhoto = true)))
        // Where an item sets two fields, the expected types show which one wins: mainTitle beats
        // inputHint, inputHint beats title, and title beats spinnerHint. isItDatePicker turns a
        // spinner row into SPINNER_DATE.
        assertEquals(listOf(FormAdapter.MAIN_TITLE, FormAdapter.INPUT, FormAdapter.TITLE, FormAdapter.SPINNER_DATE, FormAdapter.SPINNER,
            FormAdapter.SWITCH, FormAdapter.PHOTO_TITLE, FormAdapter.PHOTO), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        val required = FormItem(inputHint = "a", mandatory = true)
        adapter.updateData(listOf(required, FormItem(inputHint = "b"), FormItem(spinnerHint = "c", mandatory = true, data = StringBuilder("c1"))))
        // While the mandatory input is empty, checkData(false) still returns true but
        // checkData(true) returns false. The optional empty row and the filled mandatory spinner
        // do not count against the check.
        assertEquals(listOf(true, false), listOf(adapter.checkData(false), adapter.checkData(true)))
        // data is the StringBuilder the adapter reads, so appending is enough to change the result
        // without calling updateData.
        required.data.append("x")
        assertEquals(true, adapter.checkData(true))
    }

    @Test
    fun recipientNamesLeadBackToTheirAddressesAndPhotosBecomeFileParts() {
        val emails = listOf(Email("uvery.praha@example.com"), Email("jan_novak-k@example.com"))
        // Names come from the part before '@', with '.', '_' and '-' turned into spaces and each
        // word capitalised: "jan_novak-k" becomes "Jan Novak K".
        assertEquals(listOf("Uvery Praha", "Jan Novak K"), convertEmailsToName(emails))
        assertEquals("jan_novak-k@example.com", getEmailFromName(StringBuilder("Jan Novak K"), emails))
        // An unknown name and a null list both give an empty string, not null.
        assertEquals(listOf("", ""), listOf(getEmailFromName("Nikdo", emails), getEmailFromName("Uvery Praha", null)))

        // Ten zero bytes are enough because only the file name, type and length are checked.
        val photo = File(app.filesDir, "compressed_photo_1.jpg").apply { writeBytes(ByteArray(10)) }
        val part = listOf(photo.path).getImages().single()
        // Each photo becomes a "fotografie[]" form-data part named after its file.
        assertEquals("form-data; name=\"fotografie[]\"; filename=\"compressed_photo_1.jpg\"", part.headers!!["Content-Disposition"])
        assertEquals("image/jpeg" to 10L, part.body.contentType().toString() to part.body.contentLength())
    }

    @Test
    fun backFromAFormAsksBeforeDiscardingIt() {
        val main = openMain()
        main.openFromMenu(R.string.menu_fragment_loans).type(R.string.fragment_loans_email, "jan.novak@example.com")
        // Back on a form with typed data opens the discard dialog instead of leaving.
        main.onBackPressed()
        dialogButton(R.string.common_discard_title, WhichButton.NEGATIVE)
        // NEGATIVE keeps both the static draft and the screen.
        assertEquals("jan.novak@example.com", LoansFormFragment.loansFormEntity!!.obchodni_zastupce_email.toString())
        assertEquals(LoansFormFragment::class.java, main.screen.javaClass)
        main.onBackPressed()
        // POSITIVE clears the draft to null and returns to the menu.
        dialogButton(R.string.common_discard_title, WhichButton.POSITIVE)
        assertNull(LoansFormFragment.loansFormEntity)
        assertEquals(MenuFragment::class.java, main.screen.javaClass)

        // Leaving while a send waits out its delay sends nothing.
        network(ConnectivityManager.TYPE_WIFI)
        main.openFromMenu(R.string.menu_fragment_loans).run { choose(R.string.fragment_loans_recipient, "Hypoteky Praha"); fillTheRest() }
        main.findViewById<View>(R.id.commonFormSendButton).performClick()
        // The send button stops being clickable while a send is pending.
        waitFor("send pending") { !main.findViewById<View>(R.id.commonFormSendButton).isClickable }
        main.onBackPressed()
        dialogButton(R.string.common_discard_title, WhichButton.POSITIVE)
        // settle { true } advances the main looper's clock by a single 100 ms step.
        settle { true }
        // The server received nothing, so leaving cancelled the pending send.
        assertEquals(0, server.forms().size)
    }

    @Test
    fun recycledRowsShowAndWriteOnlyTheirOwnItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = FormAdapter(activity, LoansFormFragment(), null)
        // The 32 items cycle through 4 kinds, so positions 28 to 31 are one input, one spinner,
        // one date and one switch.
        val items = (0 until 32).map {
            when (it % 4) {
                0 -> FormItem(inputHint = "i", data = StringBuilder("text $it"))
                1 -> FormItem(spinnerHint = "s", spinnerOptions = listOf("—", "a", "b"), data = StringBuilder("a"))
                2 -> FormItem(spinnerHint = "d", isItDatePicker = true, data = StringBuilder("Friday, 01. January"))
                else -> FormItem(switchTitle = "w", data = StringBuilder("1"))
            }
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.updateData(items)
        settle { true }
        // Scrolling to the end makes RecyclerView reuse holders that showed earlier rows, so a
        // stale binding would show the wrong value.
        list.scrollToPosition(31)
        settle { true }
        val rows = (28..31).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        val texts = rows.take(3).map { it.views().filterIsInstance<EditText>().single() }
        val switch = rows[3].views().filterIsInstance<Switch>().single()
        // Switch data "1" is shown as checked.
        assertEquals(listOf("text 28", "a", "Friday, 01. January", "true"), texts.map { it.text.toString() } + switch.isChecked.toString())

        val before = items.map { it.data.toString() }
        texts[0].setText("new")
        (texts[1] as AutoCompleteTextView).setText("b", false)
        // The picker opens on the shown day of this year.
        assertEquals(listOf(Calendar.getInstance().get(Calendar.YEAR), 0, 1), pickDate(texts[2] as AutoCompleteTextView))
        switch.performClick()
        // pickDate sets year 2021, month index 5 and day 15; months count from 0, so the row
        // stores "Tuesday, 15. June". The toggled switch writes "0".
        assertEquals(listOf("new", "b", "Tuesday, 15. June", "0"), items.takeLast(4).map { it.data.toString() })
        // The other 28 items keep their data, so no recycled holder wrote into an item it showed
        // earlier.
        assertEquals(before.dropLast(4), items.dropLast(4).map { it.data.toString() })
    }
}
