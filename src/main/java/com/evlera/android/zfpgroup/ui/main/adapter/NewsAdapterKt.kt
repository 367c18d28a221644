@file:JvmName("NewsAdapterKt")

package com.evlera.android.zfpgroup.ui.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evlera.android.zfpgroup.data.NewsRvItem

const val NEWS = 0
const val MOTIVATION = 2

/**
 * Rows are matched by id, and changed contents trigger a rebind.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewsRvItem>() {
    
    override fun areItemsTheSame(oldItem: NewsRvItem, newItem: NewsRvItem): Boolean {
        return oldItem.id == newItem.id
    }
    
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
