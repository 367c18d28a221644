/*
 * Shows paged news items as rows, filling the same row layout from each NewsRvItem's office,
 * title, date, image, reaction counts and seen flag. The paging library supplies the items, and
 * DIFF_CALLBACK tells it which rows to rebind when a new paged list arrives. Tapping a row opens
 * PageDetailActivity with the item's id and title and the adapter's type string as extras.
 */
package com.evlera.android.zfpgroup.ui.main.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.NewsRvItem
import com.evlera.android.zfpgroup.logic.util.setVisible
import com.evlera.android.zfpgroup.ui.detail.PageDetailActivity
import com.evlera.android.zfpgroup.ui.news.NewsFragment

const val NEWS = 0
const val MOTIVATION = 2

/**
 * Rows are matched by id, and changed contents trigger a rebind.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewsRvItem>() {
    
    override fun areItemsTheSame(oldItem: NewsRvItem, newItem: NewsRvItem): Boolean {
        return oldItem.id == newItem.id
    }
    
    // Compares the fields the row shows, plus the seen flag that drives the unread background. A
    // change in read state alone is therefore enough to rebind a row.
    override fun areContentsTheSame(oldItem: NewsRvItem, newItem: NewsRvItem): Boolean {
        return oldItem.title == newItem.title &&
                oldItem.office == newItem.office &&
                oldItem.imageUrl == newItem.imageUrl &&
                oldItem.date == newItem.date &&
                oldItem.likeCount == newItem.likeCount &&
                oldItem.heartCount == newItem.heartCount &&
                oldItem.sadCount == newItem.sadCount &&
                oldItem.seen == newItem.seen
    }
}

/**
 * The type string is not used for layout choice; it is only forwarded to the detail screen as the
 * NEWS_TYPE extra.
 */
class NewsAdapter(
    private val activity: Activity,
    private val type: String
) : PagedListAdapter<NewsRvItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * viewType is ignored, so every row, whatever its type, is inflated from row_news.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = activity.layoutInflater.inflate(R.layout.row_news, parent, false)
        return NewsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a placeholder position while pages load. The safe calls
        // below then bind a blank row instead of failing.
        val newsAtPosition = getItem(position)
        when (holder) {
            is NewsViewHolder -> {
                holder.officeName.text = newsAtPosition?.office
                holder.officeName.letterSpacing = 0.1f
                holder.title.text = newsAtPosition?.title
                // A missing date shows the news_unknown_date string rather than an empty field.
                holder.date.text = newsAtPosition?.date ?: activity.getString(R.string.news_unknown_date)
                Glide.with(activity).load(newsAtPosition?.imageUrl).centerCrop().into(holder.image)
                // A null seen value counts as unread. A placeholder row therefore shows the unread
                // background.
                holder.backgroundUnread.setVisible(!(newsAtPosition?.seen ?: false))
                // The listener is replaced on each bind and captures the item bound at that
                // moment, so a recycled holder opens the item it currently shows.
                holder.itemView.setOnClickListener {
                    activity.startActivity(
                        Intent(activity, PageDetailActivity::class.java)
                            .putExtra(NewsFragment.NEWS_ID, newsAtPosition?.id)
                            .putExtra(NewsFragment.NEWS_TYPE, type)
                            .putExtra(NewsFragment.NEWS_TITLE, newsAtPosition?.title)
                    )
                }
                // Missing counts show as "0"; for example, a null heartCount with a likeCount of 5
                // renders "5" and "0".
                holder.likeText.text = newsAtPosition?.likeCount?.toString() ?: "0"
                holder.heartText.text = newsAtPosition?.heartCount?.toString() ?: "0"
                holder.sadText.text = newsAtPosition?.sadCount?.toString() ?: "0"
            }
        }
    }
    
    /**
     * Views are looked up once when the holder is created and reused across rebinds.
     */
    private class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var officeName: TextView = itemView.findViewById(R.id.rowNewsOffice)
        internal var title: TextView = itemView.findViewById(R.id.rowNewsTitle)
        internal var date: TextView = itemView.findViewById(R.id.rowNewsDate)
        internal var image: ImageView = itemView.findViewById(R.id.rowNewsImage)
        internal var backgroundUnread: View = itemView.findViewById(R.id.rowNewsBackgroundNotRead)
        internal var likeText: TextView = itemView.findViewById(R.id.rowNewsLikeText)
        internal var heartText: TextView = itemView.findViewById(R.id.rowNewsHeartText)
        internal var sadText: TextView = itemView.findViewById(R.id.rowNewsSadText)
    }
}
