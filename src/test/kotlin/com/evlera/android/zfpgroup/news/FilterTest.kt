/*
 * Checks the news filter: choosing a specialization and a date range in the drawer, the filtered
 * list and the active icon, that the filter is stored per screen in Room and restored in a new
 * activity, that the motivation screen keeps its own unfiltered state, and clearing. The second
 * test drives FilterRepository directly against the stub server and checks how a missing date is
 * stored and how each screen's filter is loaded back.
 */
package com.evlera.android.zfpgroup.news

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.evlera.android.zfpgroup.logic.repository.FilterRepository
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.main.adapter.NewsAdapter
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit

class FilterTest : PagesTest() {

    /**
     * The ids of the adapter's current list; a null list counts as empty.
     */
    private fun MainActivity.newsIds(): List<Long> {
        val adapter = findViewById<RecyclerView>(R.id.newsList).adapter as NewsAdapter
        return adapter.currentList.orEmpty().map { it.id }
    }

    /**
     * The resource the drawable was created from tells the active icon from the inactive one.
     */
    private fun MainActivity.filterIcon() = shadowOf(findViewById<ImageView>(R.id.newsFilter).drawable).createdFromResId

    /**
     * The month is zero-based, as DatePickerDialog takes it, so (2021, 1, 3) shows as 03.02.2021.
     */
    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun drawerFilterIsSavedPerScreenSentWithTheListAndCleared() {
        logIn()
        // Four specializations are stored, so the drawer lists them in this order.
        database.specializationEntityDao().replaceAll(listOf(SpecializationEntity(1, "Pojištění"),
            SpecializationEntity(2, "Hypotéky a úvěry"), SpecializationEntity(3, "Investice"), SpecializationEntity(4, "Reality")))
        val first = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app)).setup()
        val main = first.get()
        // Without a filter the stub server returns 12 news items.
        waitFor("all news") { main.newsIds().size == 12 }
        assertEquals(R.drawable.ic_filter_inactive, main.filterIcon())
        main.findViewById<View>(R.id.newsFilter).performClick()
        val specializations = main.findViewById<RecyclerView>(R.id.navSpecializationList)
        waitFor("specializations") { specializations.adapter!!.itemCount == 4 }
        assertEquals("Investice", specializations.row(2).text(R.id.specializationTitle))
        // Row 2 is Investice, id 3, the only box checked.
        specializations.row(2).findViewById<CheckBox>(R.id.specializationCheckbox).performClick()
        pickDate(main.findViewById(R.id.navFromDate), 2021, 1, 3)
        pickDate(main.findViewById(R.id.navToDate), 2021, 4, 1)
        assertEquals(listOf("03.02.2021", "01.05.2021"), listOf(R.id.navFromDate, R.id.navToDate).map { main.window.decorView.text(it) })
        main.findViewById<View>(R.id.navShowSpecialization).performClick()
        // Investice from 3 February to 1 May 2021 leaves ids 9, 8, 7 and 4.
        waitFor("filtered news") { main.newsIds() == listOf(9L, 8L, 7L, 4L) }
        assertEquals(R.drawable.ic_filter_active, main.filterIcon())
        // The news screen's filter is stored under key 0 with only id 3.
        val saved = database.filterDao().getFilter(0).blockingGet().single()
        assertEquals(listOf(3L), saved.specializations)

        // The first activity is destroyed, so the new one must read the filter back from Room.
        first.pause().stop().destroy()
        val reopened = startMain()
        val reopenedSpecializations = reopened.findViewById<RecyclerView>(R.id.navSpecializationList)
        waitFor("specializations again") { reopenedSpecializations.adapter!!.itemCount == 4 }
        later()
        assertEquals("03.02.2021", reopened.window.decorView.text(R.id.navFromDate))
        // Only the third box, Investice, is checked again.
        assertEquals(listOf(false, false, true, false),
            (0 until 4).map { reopenedSpecializations.row(it).findViewById<CheckBox>(R.id.specializationCheckbox).isChecked })
        assertEquals(R.drawable.ic_filter_active, reopened.filterIcon())

        reopened.findViewById<View>(R.id.newsMotivationOnClick).performClick()
        // The motivation list shows all 6 items with the inactive icon, since its filter is kept
        // apart from the news filter.
        waitFor("motivations unfiltered") { reopened.findViewById<RecyclerView?>(R.id.articleList)?.adapter?.itemCount == 6 }
        assertEquals(R.drawable.ic_filter_inactive,
            shadowOf(reopened.findViewById<ImageView>(R.id.articleFilter).drawable).createdFromResId)
        reopened.onBackPressed()
        waitFor("news filter back") { reopened.findViewById<View?>(R.id.newsFilter) != null && reopened.filterIcon() == R.drawable.ic_filter_active }
        reopened.findViewById<View>(R.id.newsFilter).performClick()
        reopened.findViewById<View>(R.id.navClear).performClick()
        // Clearing returns all 12 items and the inactive icon, and the date field goes back to its
        // placeholder.
        waitFor("all news again") { reopened.newsIds().size == 12 && reopened.filterIcon() == R.drawable.ic_filter_inactive }
        assertEquals(reopened.getString(R.string.nav_filter_pick_date), reopened.window.decorView.text(R.id.navFromDate))
    }

    @Test
    fun savedFilterStoresMissingDatesAsNoneAndEachScreenKeepsItsOwn() {
        val repository = FilterRepository(database, Retrofit.Builder().baseUrl(server.url()).build(), Moshi.Builder().build())
        // activeFilter chooses the key that saveFilter writes to, here screen 2.
        repository.activeFilter = 2
        repository.timeTo = 1617000000
        repository.selectedSpecializations.addAll(listOf(1L, 4L))
        repository.saveFilter()
        val saved = database.filterDao().getFilter(2).blockingGet().single()
        // timeFrom was never set, so it is stored as DATE_NOT_SELECTED, and it loads back as null.
        assertEquals(listOf(FilterRepository.DATE_NOT_SELECTED, 1617000000L, listOf(1L, 4L)), listOf(saved.dateFrom, saved.dateTo, saved.specializations))
        // Saving also sets filterChanged to true.
        waitFor("filter changed") { repository.filterChanged.value == true }

        repository.loadFilter(0)
        // Screen 0 has no stored filter, so loading it clears the fields; loading is asynchronous,
        // hence the wait.
        waitFor("screen 0 without a filter") { repository.timeTo == null && repository.selectedSpecializations.isEmpty() }
        assertFalse(repository.isFilterActive())
        repository.loadFilter(2)
        waitFor("screen 2 filter") { repository.timeTo == 1617000000L }
        // The missing start date comes back as null, the specializations as saved.
        assertEquals(listOf(null, listOf(1L, 4L)), listOf(repository.timeFrom, repository.selectedSpecializations))
        assertTrue(repository.isFilterActive())
    }
}
