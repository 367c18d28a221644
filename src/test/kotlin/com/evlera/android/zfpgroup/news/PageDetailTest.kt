/*
 * Checks the page detail screen in two ways: opened from a tapped news row and opened directly by
 * intent. It covers the rendered content, the seen flag, reactions sent to the server and mirrored
 * into the list, the calendar action, a page with a single date, and an unknown page. Robolectric
 * records started activities instead of launching them, so each test builds PageDetailActivity
 * itself from the recorded or hand-made intent. reactions() reads page 8's counts, own reaction
 * and seen flag back from the server to confirm what the screen sent.
 */
package com.evlera.android.zfpgroup.news

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.util.toDate
import com.evlera.android.zfpgroup.ui.detail.PageDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PageDetailTest : PagesTest() {

    /**
     * Bound to page 8, the page opened by the first test.
     */
    private fun reactions() = call("GET", "page/8?expand=likes_counts,my_liked_type,seen").asJsonObject

    @Test
    fun tappedNewsShowsItsPageMarksItSeenAndSendsReactions() {
        logIn()
        val main = startMain()
        val list = main.findViewById<RecyclerView>(R.id.newsList)
        waitFor("news list") { list.adapter!!.itemCount == 12 }
        // The tap only records a start intent; its extras are what the detail screen will read.
        list.row(4).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(listOf(8L, "news", "Konference poradců v Brně"),
            listOf(intent.getLongExtra("news_id", 0), intent.getStringExtra("news_type"), intent.getStringExtra("news_title")))

        val detail = Robolectric.buildActivity(PageDetailActivity::class.java, intent).setup().get()
        val screen = detail.window.decorView
        later()
        // The page loads asynchronously, so the test polls until the author line is filled.
        waitFor("page 8 shown") { screen.text(R.id.newsDetailOffice) == "Martin Procházka" }
        // The date line is the updated-date template filled with two formatted timestamps, because
        // this page has both dates.
        assertEquals(listOf("Konference poradců v Brně", detail.getString(R.string.news_detail_date_placeholder_updated,
            1617094800L.toDate(), 1617181200L.toDate())), listOf(screen.text(R.id.newsDetailTitle), screen.text(R.id.newsDetailDate)))
        // Robolectric's WebView renders nothing, so the HTML handed to loadDataWithBaseURL is read
        // from its shadow.
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.newsDetailArticleContent)).lastLoadDataWithBaseURL.data
            .contains("přinášíme vám aktuální informace k tématu <strong>konference poradců v brně</strong>"))
        waitFor("image") { detail.findViewById<ImageView>(R.id.newsDetailMainImg).drawable != null }
        // Both conditions must hold: the server has the page as seen, and the list row, bound
        // again, has dropped its unread marker.
        waitFor("seen on the server and in the list") {
            reactions()["seen"].asBoolean && list.row(4).findViewById<View>(R.id.rowNewsBackgroundNotRead).visibility == View.GONE
        }

        detail.findViewById<View>(R.id.newsDetailReactionLikeClick).performClick()
        waitFor("like sent") { reactions()["my_liked_type"]?.asInt == 1 }
        // A heart replaces the earlier like, so the server holds a single reaction of type 2 and
        // the counts read 0, 1 and 0.
        detail.findViewById<View>(R.id.newsDetailReactionHeartClick).performClick()
        waitFor("heart sent") { reactions()["my_liked_type"]?.asInt == 2 }
        assertEquals(listOf("0", "1", "0"), listOf(R.id.newsDetailReactionLikeText, R.id.newsDetailReactionHeartText,
            R.id.newsDetailReactionSadText).map { screen.text(it) })
        waitFor("counts in the list") { list.row(4).text(R.id.rowNewsHeartText) == "1" && list.row(4).text(R.id.rowNewsLikeText) == "0" }
        // Tapping the active heart again withdraws it. The server then has no own reaction and a
        // heart count of 0.
        detail.findViewById<View>(R.id.newsDetailReactionHeartClick).performClick()
        waitFor("heart removed") { !reactions().has("my_liked_type") && reactions()["likes_counts"].asJsonObject["heart"].asInt == 0 }
        assertEquals("0", screen.text(R.id.newsDetailReactionHeartText))

        // The calendar action starts a view intent whose data is the page's calendar address.
        detail.findViewById<View>(R.id.newsDetailAddCalendarBackground).performClick()
        assertEquals("https://calendar.example.com/event?eid=news-8", shadowOf(detail).nextStartedActivity.dataString)
    }

    @Test
    fun pageWithOneDateHasNoCalendarAndAnUnknownPageClosesWithAToast() {
        logIn()
        // Page 15 is liked with type 1 before the screen opens, so the like icon must show its
        // active state.
        call("POST", "page-like", """{"id_page": 15, "type": 1}""")
        val motivation = Intent(app, PageDetailActivity::class.java).putExtra("news_id", 15L).putExtra("news_type", "motivation")
        val detail = Robolectric.buildActivity(PageDetailActivity::class.java, motivation).setup().get()
        val screen = detail.window.decorView
        later()
        waitFor("motivation 15 shown") { screen.text(R.id.newsDetailDate) == 1615366800L.toDate() }
        // The user's reaction stays chosen when the page is delivered again.
        detail.viewModel.newItem.value = detail.viewModel.newItem.value
        // Drawables inflated from the same resource are distinct objects, but they share a
        // constant state, so comparing constant states checks the icon resource.
        assertEquals(detail.getDrawable(R.drawable.ic_thumb_up_active)!!.constantState,
            detail.findViewById<ImageView>(R.id.newsDetailReactionLike).drawable.constantState)
        assertEquals("Příběh poradce roku", screen.text(R.id.newsDetailTitle))
        // A page with only one date gets no calendar action.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.newsDetailAddCalendarBackground).visibility)

        val unknown = Intent(app, PageDetailActivity::class.java).putExtra("news_id", 999L).putExtra("news_type", "news")
        val missing = Robolectric.buildActivity(PageDetailActivity::class.java, unknown).setup().get()
        // An unknown id 999 makes the screen finish and show the not-found toast.
        waitFor("screen closed") { missing.isFinishing }
        assertEquals(detail.getString(R.string.news_detail_not_found_error), ShadowToast.getTextOfLatestToast())
    }
}
