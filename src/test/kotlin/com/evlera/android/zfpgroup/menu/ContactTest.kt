/*
 * Exercises the contact tab: the office name, address and opening hours from the user record, the
 * intents that the web, social, map and navigation buttons start, and the bottom sheets listing
 * phones and emails. The first test uses the data the stub server returns after the launcher flow.
 * The second swaps the view model's user LiveData for an office with empty and partial values, to
 * check the fallback texts and the hidden buttons. Both rotate the expected week so that it starts
 * with today.
 */
package com.evlera.android.zfpgroup.menu

import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evlera.android.zfpgroup.AppTest
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.user.Address
import com.evlera.android.zfpgroup.data.user.Day
import com.evlera.android.zfpgroup.data.user.Office
import com.evlera.android.zfpgroup.data.user.OpenHours
import com.evlera.android.zfpgroup.data.user.UserEntity
import com.evlera.android.zfpgroup.ui.main.BottomSheetFragment
import com.evlera.android.zfpgroup.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class ContactTest : AppTest() {

    /**
     * The hours reach the adapter asynchronously, so the list is returned only once it has rows.
     */
    private fun MainActivity.days(view: View): RecyclerView =
        view.findViewById<RecyclerView>(R.id.daysList).also { list ->
            waitFor("opening hours") { (list.adapter?.itemCount ?: 0) > 0 }
        }

    @Test
    fun contactShowsTheOfficeAndStartsItsIntents() {
        mainScreen()
        // The controller is kept so the activity can be recreated at the end of the test.
        val controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app)).setup()
        val main = controller.get()
        val view = main.open(R.id.main_contact)
        val days = main.days(view)
        assertEquals(
            listOf("ZFP pobočka Praha", "Vodičkova 12", "Praha"),
            listOf(R.id.contactName, R.id.contactAddress, R.id.contactCity).map { view.findViewById<TextView>(it).text.toString() }
        )
        val week = listOf("Pondělí", "8:00–17:00", "Úterý", "8:00–17:00", "Středa", "8:00–17:00", "Čtvrtek", "8:00–17:00",
            "Pátek", "8:00–14:00", "Sobota", "po domluvě", "Neděle", "Zavřeno")
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; adding 5 modulo 7 maps Monday (2) to 0 and
        // Sunday (1) to 6, e.g. Wednesday 4 gives 9 % 7 = 2.
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Title rows and hours rows alternate, so each day takes two entries; on a Wednesday
        // drop(4) puts Středa first and Pondělí and Úterý last.
        assertEquals(week.drop(2 * today) + week.take(2 * today), days.rowTexts(R.id.rowDaysTitleText, R.id.rowDaysSecondaryText))
        // Rows 0 and 2 are the titles of today and tomorrow; only today's title is bold, and a
        // null typeface counts as not bold.
        val bold = listOf(0, 2).map { days.getChildAt(it).findViewById<TextView>(R.id.rowDaysTitleText).typeface?.style == Typeface.BOLD }
        assertEquals(listOf(true, false), bold)

        // Idling the main looper lets the click handler run; nextStartedActivity then returns the
        // intent it started and consumes it.
        fun tap(id: Int): Intent {
            view.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(main).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW to "https://praha.example.com", tap(R.id.contactWeb).let { it.action to it.dataString })
        assertEquals("https://social.example.com/zfp-praha", tap(R.id.contactFacebook).dataString)
        // The map button opens a geo URI with the office coordinates, limited to the Google Maps
        // package.
        assertEquals("geo:50.0803,14.4244" to "com.google.android.apps.maps", tap(R.id.contactShowMap).let { it.dataString to it.`package` })
        assertEquals("google.navigation:q=50.0803,14.4244", tap(R.id.contactNavigate).dataString)

        // Takes the last BottomSheetFragment, the one the click has just opened.
        fun sheet(id: Int): RecyclerView {
            view.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return main.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().last()
                .requireView().findViewById(R.id.contacts_list)
        }
        val phones = sheet(R.id.contactPhone)
        assertEquals(listOf("+420 221 000 111", "+420 602 000 222"), phones.rowTexts(R.id.row_contacts_contact))
        // Tapping the second phone row dials that number, with its spaces kept in the tel URI.
        phones.getChildAt(1).performClick()
        assertEquals(Intent.ACTION_DIAL to "tel:+420 602 000 222", shadowOf(main).nextStartedActivity.let { it.action to it.dataString })

        val emails = sheet(R.id.contactEmail)
        assertEquals(listOf("praha@example.com", "recepce.praha@example.com"), emails.rowTexts(R.id.row_contacts_contact))
        emails.getChildAt(0).performClick()
        assertEquals(Intent.ACTION_SENDTO to "mailto:praha@example.com", shadowOf(main).nextStartedActivity.let { it.action to it.dataString })

        // The system rebuilds open sheets with their rows.
        controller.recreate()
        // After recreate, both sheets come back in the order they were opened, phones then emails,
        // with the same rows.
        assertEquals(listOf(listOf("+420 221 000 111", "+420 602 000 222"), listOf("praha@example.com", "recepce.praha@example.com")),
            controller.get().supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>()
                .map { it.requireView().findViewById<RecyclerView>(R.id.contacts_list).rowTexts(R.id.row_contacts_contact) })
    }

    @Test
    fun openingHoursTextsAndRowsWithoutData() {
        // Only logIn runs here, with no launcher flow, so the test office set below is the one the
        // tab reads.
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app)).setup().get()
        // The office has null emails, an empty phone list, a null url and a blank social link; the
        // days mix null, blank and filled times.
        main.viewModel.user = MutableLiveData(UserEntity().apply {
            office = Office(
                name = "Pobočka", address = Address("Zlín"), emails = null, phoneNumbers = emptyList(), url = null, social = "",
                openHours = OpenHours(
                    mon = null, tue = Day("8:00", "12:00", "odpoledne po domluvě"), wed = Day("8:00", "", ""),
                    thu = Day("", "", "jen online"), fri = Day("", "16:00", "jen online"), sat = Day(), sun = Day(null, null, null)
                )
            )
        })
        val view = main.open(R.id.main_contact)
        // An Address built from one value shows it as the city and leaves the address line empty.
        assertEquals(listOf("", "Zlín"), listOf(R.id.contactAddress, R.id.contactCity).map { view.findViewById<TextView>(it).text.toString() })
        // chunked(2) pairs each title row with its hours row, so the map is keyed by day name.
        val hours = main.days(view).rowTexts(R.id.rowDaysTitleText, R.id.rowDaysSecondaryText).chunked(2).associate { it[0] to it[1] }
        // Without Monday the week still starts with today, or the next day open.
        val week = listOf("Úterý", "Středa", "Čtvrtek", "Pátek", "Sobota", "Neděle")
        // Monday is missing, so today's index is one less, floored at 0: Monday 0 becomes -1 and
        // then 0, so Úterý comes first; Wednesday 2 becomes 1, so Středa comes first; Sunday 6
        // becomes 5, so Neděle comes first.
        val daysBefore = ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 - 1).coerceAtLeast(0)
        assertEquals(week.drop(daysBefore) + week.take(daysBefore), hours.keys.toList())
        // Open and close are joined with an en dash and a note follows after a comma; an opening
        // time without a closing time and without a note gives "", a note alone shows as is, and
        // Day() or all nulls show Zavřeno.
        assertEquals(
            mapOf("Úterý" to "8:00–12:00, odpoledne po domluvě", "Středa" to "", "Čtvrtek" to "jen online",
                "Pátek" to "jen online", "Sobota" to "Zavřeno", "Neděle" to "Zavřeno"),
            hours
        )
        // Phone, email, web and social are hidden for the empty list, the null emails, the null
        // url and the blank link, while map and navigate stay visible.
        assertEquals(
            listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.contactPhone, R.id.contactEmail, R.id.contactWeb, R.id.contactFacebook, R.id.contactShowMap, R.id.contactNavigate)
                .map { view.findViewById<View>(it).visibility }
        )
    }
}
