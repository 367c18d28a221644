/*
 * Drives the main screen under Robolectric and checks three things: the bottom navigation, the
 * news list paging into Room with pull-to-refresh, and the motivations list with its
 * specialization filter. A java.util.logging handler is attached to the JDK HTTP server's logger
 * before each test and removed after it. It gathers the request lines the server logs.
 * pagesRequested turns those lines into the page numbers fetched for one list, so a test can
 * assert which pages the screen asked for and in what order. Seeding goes through the PagesTest
 * helpers: logIn, call and database. These must run before startMain so the screen loads the
 * prepared state.
 */
package com.evlera.android.zfpgroup.news

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.NewsRvItem
import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.evlera.android.zfpgroup.data.news.Author
import com.evlera.android.zfpgroup.data.news.Item
import com.evlera.android.zfpgroup.logic.util.toDate
import com.evlera.android.zfpgroup.ui.main.ContactFragment
import com.evlera.android.zfpgroup.ui.main.MenuFragment
import com.evlera.android.zfpgroup.ui.main.adapter.DIFF_CALLBACK
import com.evlera.android.zfpgroup.ui.main.adapter.NewsAdapter
import com.evlera.android.zfpgroup.ui.motivations.MotivationsFragment
import com.evlera.android.zfpgroup.ui.news.NewsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

class NewsTest : PagesTest() {

    /** Request lines that the stand-in server answered, from the JDK server's own log. */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Logger.getLogger returns one shared instance per name for the whole JVM, so the handler
     * added here sees every request the server logs while it is attached.
     */
    private val serverLog = Logger.getLogger("com.sun.net.httpserver")
    private val logHandler = object : Handler() {
        override fun publish(record: LogRecord) {
            // Only messages containing " HTTP/" are kept, which lets request lines through and
            // drops other server log output. The list is copy-on-write because publish may run on
            // server threads while the test thread filters it.
            if (record.message.contains(" HTTP/")) requests += record.message
        }
        // Records live only in the in-memory list, so there is nothing to flush or release.
        override fun flush() = Unit
        override fun close() = Unit
    }

    @Before
    fun logRequests() {
        // Lowering the logger to FINE lets records below the default INFO threshold reach the
        // handler. Without it the request lines would not arrive and pagesRequested would return
        // an empty list.
        serverLog.level = Level.FINE
        serverLog.addHandler(logHandler)
    }

    @After
    fun stopLogging() = serverLog.removeHandler(logHandler)

    /**
     * Keeps log order and duplicates. For example, "GET /page/news?page=2 HTTP/1.1" yields 2,
     * while a line for another list fails the prefix check because the list name is followed by
     * "?". A matching line without a page parameter throws on the !!.
     */
    private fun pagesRequested(list: String) =
        requests.filter { it.startsWith("GET /page/$list?") }.map { Regex("[?&]page=(\\d+)").find(it)!!.groupValues[1].toInt() }

    @Test
    fun bottomNavigationMovesBetweenTheFourScreensAndHidesOnForms() {
        logIn()
        val main = startMain()
        val bar = main.findViewById<BottomNavigationView>(R.id.mainBottomNavigation)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // linkedMapOf keeps insertion order, so the tabs are selected in this sequence and each
        // switch starts from the previous screen.
        val screens = linkedMapOf(
            R.id.menuArticlesFragment to MotivationsFragment::class.java, R.id.main_menu to MenuFragment::class.java,
            R.id.main_contact to ContactFragment::class.java, R.id.main_news to NewsFragment::class.java
        )
        for ((item, screen) in screens) {
            bar.selectedItemId = item
            // The primary navigation fragment of the nav host's child manager is the destination
            // on screen. The test polls because the switch goes through fragment transactions that
            // finish later.
            waitFor("${screen.simpleName} shown") { screen.isInstance(host.childFragmentManager.primaryNavigationFragment) }
        }
        val nav = Navigation.findNavController(main, R.id.main_nav_host_fragment)
        // Every form destination must hide the bar, and popping back must show it again.
        for (form in listOf(R.id.loans_form_fragment, R.id.property_form_fragment, R.id.loginToZSFragment, R.id.payByCashFragment)) {
            nav.navigate(form)
            // Advances the main looper so the navigation and the visibility change run before the
            // assertion.
            later()
            assertEquals(View.GONE, bar.visibility)
            nav.popBackStack()
            later()
            assertEquals(View.VISIBLE, bar.visibility)
        }
    }

    @Test
    fun newsPagesIntoRoomAndShowsEachItemAndPullToRefreshReloads() {
        logIn()
        // Server state is set before the app starts: page 12 gets reaction type 2 and page 11 is
        // marked seen. The row checks below depend on both.
        call("POST", "page-like", """{"id_page": 12, "type": 2}""")
        call("POST", "page-seen", """{"id_page": 11}""")
        // A stored item the server does not return. It makes the first load show 13 rows, 12 from
        // the server plus this one, and the refresh later drops it to 12.
        database.itemsEntityDao().replace(Item(id = 99, title = "Stale", type = "news", author = Author()))
        val main = startMain()
        val list = main.findViewById<RecyclerView>(R.id.newsList)
        waitFor("three pages of news") { list.adapter!!.itemCount == 13 }
        later()
        // The sleep between looper runs gives background threads time to finish. That way no page
        // request is still pending when the page list is checked.
        Thread.sleep(300)
        later()
        // Pages must be requested exactly once each and in order; a repeat or a fourth page fails
        // the test.
        assertEquals(listOf(1, 2, 3), pagesRequested("news"))
        assertEquals(13, database.itemsEntityDao().listAllItems("news").blockingFirst().size)

        val newest = list.row(1)
        assertEquals(
            listOf("Letní soutěž poradců", "Eva Dvořáková", 1621414800L.toDate(), "0", "1", "0"),
            listOf(R.id.rowNewsTitle, R.id.rowNewsOffice, R.id.rowNewsDate, R.id.rowNewsLikeText, R.id.rowNewsHeartText, R.id.rowNewsSadText)
                .map { newest.text(it) })
        // The unread marker shows because this item was never marked seen, unlike item 11 in the
        // next row.
        assertEquals(View.VISIBLE, newest.findViewById<View>(R.id.rowNewsBackgroundNotRead).visibility)
        val seen = list.row(2)
        assertEquals(View.GONE, seen.findViewById<View>(R.id.rowNewsBackgroundNotRead).visibility)
        waitFor("image of news 11") { seen.findViewById<ImageView>(R.id.rowNewsImage).drawable != null }
        // A renamed author alone makes the row bind again.
        assertFalse(DIFF_CALLBACK.areContentsTheSame(NewsRvItem(id = 12, office = "Eva Dvořáková"), NewsRvItem(id = 12, office = "Eva Nová")))

        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.newsRefresh)
        refresh.pull()
        // A count of 12 after the pull shows that the reload replaced the stored news instead of
        // adding to it.
        waitFor("news reloaded") { list.adapter!!.itemCount == 12 && !refresh.isRefreshing }
        assertEquals("Letní soutěž poradců", list.row(0).text(R.id.rowNewsTitle))
    }

    @Test
    fun motivationsOpenFromTheNewsScreenPageInFilterAndRefresh() {
        logIn()
        // One specialization with id 4 is seeded, so the filter drawer must list exactly one row.
        database.specializationEntityDao().replaceAll(listOf(SpecializationEntity(4, "Reality")))
        val main = startMain()
        main.findViewById<View>(R.id.newsMotivationOnClick).performClick()
        waitFor("motivations screen") { main.findViewById<RecyclerView?>(R.id.articleList) != null }
        val list = main.findViewById<RecyclerView>(R.id.articleList)
        // Six rows means two pages of motivations were loaded.
        waitFor("two pages of motivations") { list.adapter!!.itemCount == 6 }
        assertEquals(listOf("Setkání nejlepších poradců", "Eva Dvořáková"),
            listOf(R.id.rowNewsTitle, R.id.rowNewsOffice).map { list.row(0).text(it) })

        main.findViewById<View>(R.id.articleFilter).performClick()
        val specializations = main.findViewById<RecyclerView>(R.id.navSpecializationList)
        waitFor("specializations") { specializations.adapter!!.itemCount == 1 }
        specializations.row(0).findViewById<CheckBox>(R.id.specializationCheckbox).performClick()
        main.findViewById<View>(R.id.navShowSpecialization).performClick()
        // Checking the only specialization and confirming narrows the list to the three
        // motivations checked next, in this order.
        waitFor("only the filter's motivations") { list.adapter!!.itemCount == 3 }
        assertEquals(listOf(17L, 16L, 13L), (list.adapter as NewsAdapter).currentList.orEmpty().map { it.id })

        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.articleRefresh)
        refresh.pull()
        // The count stays at 3 after the reload, so the refresh keeps the chosen filter.
        waitFor("motivations reloaded") { list.adapter!!.itemCount == 3 && !refresh.isRefreshing }
        assertEquals("Motivace v týmu", list.row(0).text(R.id.rowNewsTitle))
    }
}
