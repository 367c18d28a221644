/*
 * Shows one news or motivation page in full. Its id, type and title arrive as intent extras.
 * bindViewModel asks PageDetailViewModel to mark the page read and fetch it, and loadNew renders
 * each non-null page from newItem into header views, a reaction bar, an optional calendar link and
 * a WebView. Reaction taps change the three counter labels and icons at once, then send or remove
 * the reaction through the view model. selectedReaction is the shared state:
 * setReactionTextAfterClick must read it before setSmileIcon toggles it. While resumed, a
 * subscription copies the on-screen counts back into pages passed to updateItem.
 */
package com.evlera.android.zfpgroup.ui.detail

import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.detail.PageEntity
import com.evlera.android.zfpgroup.data.enums.Reaction
import com.evlera.android.zfpgroup.data.news.CalendarEvent
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedActivity
import com.evlera.android.zfpgroup.logic.base.ErrorIdentification
import com.evlera.android.zfpgroup.logic.util.openWebUrl
import com.evlera.android.zfpgroup.logic.util.setBackButtonConstraint
import com.evlera.android.zfpgroup.logic.util.setVisible
import com.evlera.android.zfpgroup.logic.util.toDate
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.news.NewsFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_news_detail.*
import timber.log.Timber

@Suppress("DEPRECATION")
class PageDetailActivity : AuthenticatedActivity<PageDetailViewModel>() {

    /**
     * The reaction the icons currently show as chosen, or null when none is; both the counter
     * arithmetic and the send-or-remove choice depend on it.
     */
    private var selectedReaction: Reaction? = null
    /**
     * Held only between onResume and onPause, so reaction updates are handled only while the
     * screen is in the foreground.
     */
    private var reactionDisposable: Disposable? = null

    override val layoutId = R.layout.activity_news_detail
    override val vmClassToken = PageDetailViewModel::class.java


    override fun injectComponent() {
    }

    override fun initView() {
        // letterSpacing exists only from API 21, so older devices keep the default spacing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            newsDetailOffice.letterSpacing = 0.1F
        }

        // post defers the call to a later turn of the main message loop, after the view has been
        // attached.
        newsDetailBack.post {
            setBackButtonConstraint(this, newsDetailBack)
        }

    }

    override fun onUnauthorizedError() {
    }

    override fun bindViewModel() {
        // Counts and icons were already changed on tap, so a reaction or removal response only has
        // to hide the progress dialog.
        viewModel.reactionResponse.observe(this, Observer {
            showProgressDialog(false)
        })

        viewModel.removeReactionResponse.observe(this, Observer {
            showProgressDialog(false)
        })

        // Only NotFound is handled here; it shows a toast and closes the screen, and other error
        // states are not handled by this observer.
        viewModel.errorState.observe(this, Observer {
            when (it) {
                is ErrorIdentification.NotFound -> {
                    Toast.makeText(
                        this,
                        getString(R.string.news_detail_not_found_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }
        })

        viewModel.apply {
            // Bundle.getLong returns 0 when the key is absent, so pageId is null only when the
            // intent or its extras are null, and the block below then does nothing.
            pageId = intent?.extras?.getLong(NewsFragment.NEWS_ID)
            pageType = intent?.extras?.getString(NewsFragment.NEWS_TYPE)
        }

        newsDetailTitle.text = intent?.extras?.getString(NewsFragment.NEWS_TITLE)

        // With no page id, nothing is marked read, fetched or observed, and the screen keeps only
        // the title from the extras.
        viewModel.pageId?.let {


            viewModel.setNewsAsRead(it)

            // The observer is registered 250 ms later through the title view's queue, so the first
            // loadNew cannot run before then, even if newItem already holds a page.
            newsDetailTitle?.postDelayed({
                viewModel.newItem.observe(this@PageDetailActivity, Observer {
                    if (it != null) {
                        loadNew(it)
                    }
                })
            }, 250)

            // A type matching neither constant fetches nothing, although the page is still marked
            // read.
            when (viewModel.pageType) {
                MOTIVATION_DETAIL -> viewModel.getMotivation(it.toString())
                NEWS_DETAIL -> viewModel.getNews(it.toString())
            }
        }
    }

    override fun onDestroy() {
        // Posting null drops the held page; the observer in bindViewModel ignores null values.
        viewModel.newItem.postValue(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When this activity was the only one in its task, going back would otherwise leave the
        // app, so the main screen is started instead.
        if (isTaskRoot) {
            startActivity(MainActivity.getIntent(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Before each update, the page's likedCounts takes the values now shown in the labels, so
        // the stored item keeps the counts changed by taps; errors from the stream are only
        // logged.
        reactionDisposable = viewModel.reactionStateObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page ->
                page.likedCounts?.thumbsUp =
                    newsDetailReactionLikeText.text.toString().toInt()
                page.likedCounts?.heart =
                    newsDetailReactionHeartText.text.toString().toInt()
                page.likedCounts?.frowning =
                    newsDetailReactionSadText.text.toString().toInt()
                viewModel.updateItem(page)
            }, { Timber.e(it) })
    }

    override fun onPause() {
        super.onPause()
        reactionDisposable?.dispose()
    }

    /**
     * The three listeners differ only in their reaction and label. Each one adjusts the counts
     * first, then picks remove or send from the selection before the tap, and only then toggles
     * the icon, because setSmileIcon changes selectedReaction.
     */
    private fun setUpReactionLayout(page: PageEntity) {
        newsDetailReactionLikeClick.setOnClickListener {
            setReactionTextAfterClick(newsDetailReactionLikeText, Reaction.LIKE)
            if (selectedReaction == Reaction.LIKE) {
                // Reaction already selected, remove it
                viewModel.removeReaction(page.id)
            } else {
                // Send the reaction
                viewModel.sendReaction(Reaction.LIKE.id, page.id)
            }
            setSmileIcon(Reaction.LIKE)

            viewModel.updateItem()
        }

        newsDetailReactionHeartClick.setOnClickListener {
            setReactionTextAfterClick(newsDetailReactionHeartText, Reaction.HEART)
            if (selectedReaction == Reaction.HEART) {
                // Reaction already selected, remove it
                viewModel.removeReaction(page.id)
            } else {
                // Send the reaction
                viewModel.sendReaction(Reaction.HEART.id, page.id)
            }
            setSmileIcon(Reaction.HEART)

            viewModel.updateItem()
        }

        newsDetailReactionSadClick.setOnClickListener {
            setReactionTextAfterClick(newsDetailReactionSadText, Reaction.SAD)
            if (selectedReaction == Reaction.SAD) {
                // Reaction already selected, remove it
                viewModel.removeReaction(page.id)
            } else {
                // Send the reaction
                viewModel.sendReaction(Reaction.SAD.id, page.id)
            }
            setSmileIcon(Reaction.SAD)

            viewModel.updateItem()
        }

        // setSmileIcon toggles, so the selection is cleared first and a reload shows the page's
        // reaction instead of turning it off.
        selectedReaction = null
        // A myLikedType matching none of the three ids leaves no reaction selected and all icons
        // unchanged.
        when (page.myLikedType) {
            Reaction.LIKE.id -> {
                setSmileIcon(Reaction.LIKE)
            }
            Reaction.HEART.id -> {
                setSmileIcon(Reaction.HEART)
            }
            Reaction.SAD.id -> {
                setSmileIcon(Reaction.SAD)
            }
        }
    }

    /**
     * Example: LIKE is selected with like 5 and heart 2. Tapping heart gives heart 3 and like 4.
     * Tapping heart again gives heart 2, because the clicked reaction now equals the selection.
     */
    private fun setReactionTextAfterClick(textLabel: TextView, clickedType: Reaction) {
        showProgressDialog(true)
        // toInt throws on text that is not a whole number; setLikedCounts writes "0" for missing
        // counts, so the labels always parse after loadNew.
        val value = textLabel.text.toString().toInt()
        if (selectedReaction == clickedType) {
            textLabel.text = (value - 1).toString()
        } else {
            textLabel.text = (value + 1).toString()
            // The previous reaction's count drops by one so the user is counted under only one
            // reaction; with no previous selection, nothing else changes.
            when (selectedReaction) {
                Reaction.LIKE -> {
                    newsDetailReactionLikeText.text =
                        (newsDetailReactionLikeText.text.toString().toInt() - 1).toString()
                }

                Reaction.HEART -> {
                    newsDetailReactionHeartText.text =
                        (newsDetailReactionHeartText.text.toString().toInt() - 1).toString()
                }

                Reaction.SAD -> {
                    newsDetailReactionSadText.text =
                        (newsDetailReactionSadText.text.toString().toInt() - 1).toString()
                }
            }
        }
    }

    /**
     * Acts as a toggle: passing the selected reaction clears it and makes every icon inactive, and
     * any other reaction becomes the only active icon.
     */
    private fun setSmileIcon(reaction: Reaction) {
        // Update the status of thr selected response
        when {
            selectedReaction == reaction -> {
                selectedReaction = null
                newsDetailReactionLike.setImageResource(R.drawable.ic_thumb_up_inactive)
                newsDetailReactionHeart.setImageResource(R.drawable.ic_heart_inactive)
                newsDetailReactionSad.setImageResource(R.drawable.ic_sad_smile_inactive)
            }

            reaction == Reaction.LIKE -> {
                selectedReaction = Reaction.LIKE
                newsDetailReactionLike.setImageResource(R.drawable.ic_thumb_up_active)
                newsDetailReactionHeart.setImageResource(R.drawable.ic_heart_inactive)
                newsDetailReactionSad.setImageResource(R.drawable.ic_sad_smile_inactive)
            }

            reaction == Reaction.HEART -> {
                selectedReaction = Reaction.HEART
                newsDetailReactionLike.setImageResource(R.drawable.ic_thumb_up_inactive)
                newsDetailReactionHeart.setImageResource(R.drawable.ic_heart_active)
                newsDetailReactionSad.setImageResource(R.drawable.ic_sad_smile_inactive)
            }

            reaction == Reaction.SAD -> {
                selectedReaction = Reaction.SAD
                newsDetailReactionLike.setImageResource(R.drawable.ic_thumb_up_inactive)
                newsDetailReactionHeart.setImageResource(R.drawable.ic_heart_inactive)
                newsDetailReactionSad.setImageResource(R.drawable.ic_sad_smile_active)
            }
        }
    }

    /**
     * Each missing count shows as "0" so the later integer parsing of the labels succeeds.
     */
    private fun setLikedCounts(page: PageEntity) {
        newsDetailReactionLikeText.text = page.likesCounts?.thumbsUp?.toString() ?: "0"
        newsDetailReactionHeartText.text = page.likesCounts?.heart?.toString() ?: "0"
        newsDetailReactionSadText.text = page.likesCounts?.frowning?.toString() ?: "0"
    }

    /**
     * The divider, title, icon and tappable background are shown only when the page has an event;
     * the click listener is attached only in that case.
     */
    private fun setUpCalendarLayout(calendarEvent: CalendarEvent?) {
        val setUpCalendar = calendarEvent != null
        newsDetailDivider.setVisible(setUpCalendar)
        newsDetailAddCalendarTitle.setVisible(setUpCalendar)
        newsDetailAddCalendarIcon.setVisible(setUpCalendar)
        newsDetailAddCalendarBackground.setVisible(setUpCalendar)

        if (setUpCalendar) {
            newsDetailAddCalendarBackground.setOnClickListener {
                // Opens the event's calendar URL, with an empty string when it is null.
                openWebUrl(calendarEvent?.googleCalendarUrl ?: "")
            }
        }
    }

    /**
     * Called for every non-null page emitted by newItem, so a reload overwrites counts, listeners,
     * selection, date and content.
     */
    fun loadNew(page: PageEntity) {
        // Set likes counts
        setLikedCounts(page)

        // Set up click of reactions
        setUpReactionLayout(page)

        // Get user selected reaction
        when (page.myLikedType) {
            Reaction.LIKE.id -> {
                selectedReaction = Reaction.LIKE
            }

            Reaction.HEART.id -> {
                selectedReaction = Reaction.HEART
            }

            Reaction.SAD.id -> {
                selectedReaction = Reaction.SAD
            }

            else -> {
                selectedReaction = null
            }
        }

        // Set up the calendar widget in case of event
        setUpCalendarLayout(page.calendarEvent)

        // Load the thumbnail
        Glide.with(this).load(page.image).centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(newsDetailMainImg)

        newsDetailOffice.text = getString(R.string.news_author_placeholder, page.author?.fullName ?: "")
        // Example: with createdAt and updatedAt both set and different, both dates fill the
        // updated placeholder; when they are equal or either is null, only createdAt is shown.
        if (page.createdAt != null && page.updatedAt != null && page.createdAt != page.updatedAt) {
            newsDetailDate.text =
                getString(R.string.news_detail_date_placeholder_updated, page.createdAt?.toDate(), page.updatedAt?.toDate())

        } else {
            newsDetailDate.text = page.createdAt?.toDate()
        }

        // The title from the intent extras takes priority, so the page's own title is used only
        // when none was passed.
        if (newsDetailTitle.text.isEmpty()) {
            newsDetailTitle.text = page.title
        }
        newsDetailArticleContent.settings.setSupportZoom(true)
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        newsDetailArticleContent.settings.builtInZoomControls = true
        newsDetailArticleContent.settings.displayZoomControls = false
        newsDetailArticleContent.settings.javaScriptEnabled = true
        // The HTML is loaded with an empty base URL, and null for both the encoding and the
        // history URL.
        newsDetailArticleContent.loadDataWithBaseURL(
            "",
            getHtmlTemplate(page.content),
            "text/html",
            null,
            null
        )
    }

    /**
     * Wraps the page body in a document with a device-width viewport and CSS that scales images to
     * the screen width and colours links and headings. A null content is inserted by the string
     * template as the text null.
     */
    private fun getHtmlTemplate(content: String?): String {
        return "<html>" +
                "         <head>" +
                "         <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=yes, minimum-scale=1.0\">" +
                "         <style>" +
                "         body {" +
                "         font-family: 'Cairo', Helvetica !important;" +
                "         font-size: 16px;" +
                "         color: #6A7170;" +
                "         margin: 0;" +
                "         padding: 0;" +
                "         }" +
                "         a:link, a:visited, a:active {" +
                "         color: #DC6B2F;" +
                "         }" +
                "         img {" +
                "         max-width: 100%;" +
                "         height: auto;" +
                "         }" +
                "         iframe { width: 100%; border-style: none; }" +
                "         h1, h2, h3, h4, h5, h6 {" +
                "         font-family: 'Cairo SemiBold', Helvetica !important;" +
                "         color: #1F2B28;" +
                "         }" +
                "         table {" +
                "         width: 100%;" +
                "         }" +
                "         </style>" +
                "         </head>" +
                "         <body>" +
                "         $content" +
                "         </body>" +
                "         </html>"
    }

    /**
     * Values compared against the type extra to choose which fetch bindViewModel starts.
     */
    companion object {
        const val MOTIVATION_DETAIL = "motivation"
        const val NEWS_DETAIL = "news"
    }
}
