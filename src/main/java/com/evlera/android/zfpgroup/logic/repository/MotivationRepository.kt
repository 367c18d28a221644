/*
 * Fetches motivation pages from the REST API, either as a paged list that can be filtered by
 * specializations and a date range, or as a single page by id. Both requests go through the
 * inherited processRequestResponse, which gives back a Single of Resource. The list call also
 * passes the received items to the inherited replaceAll. The base of this class is built over the
 * same items DAO that NewsRepository uses.
 */
package com.evlera.android.zfpgroup.logic.repository

import com.evlera.android.zfpgroup.data.detail.PageEntity
import com.evlera.android.zfpgroup.data.news.Item
import com.evlera.android.zfpgroup.logic.base.BaseRepository
import com.evlera.android.zfpgroup.logic.base.Resource
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.rest.MotivationResponse
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class MotivationRepository @Inject constructor(
    private val api: ZFPGroupRestApi,
    db: ZFPGroupDatabase,
    retrofit: Retrofit, moshi: Moshi
) : BaseRepository<Item>(db.itemsEntityDao(), retrofit, moshi) {

    companion object {

        /**
         * Expand keys are joined with a comma and a space, so the list request sends "author,
         * likes_counts, seen" as its expand value.
         */
        const val EXPAND_AUTHOR: String = "author"
        const val EXPAND_LIKED_COUNTS: String = "likes_counts"
        const val EXPAND_SEEN: String = "seen"

        const val EXPAND_CONTENT: String = "content"
        const val EXPAND_CALENDAR_EVENTS: String = "calendar_events"
        const val EXPAND_MY_LIKED_TYPE: String = "my_liked_type"
    }

    fun listMotivations(page: String, specializations: List<Long>? = null, dateFrom: Long? = null, dateTo: Long? = null)
            : Single<Resource<MotivationResponse>> {
        // doOnSuccess runs only when the Single succeeds, and replaceAll is called only when that
        // Resource carries data, so a response with null data stores nothing.
        return api.listMotivation(
            "$EXPAND_AUTHOR, $EXPAND_LIKED_COUNTS, $EXPAND_SEEN", page, specializations,
            dateFrom, dateTo
        ).processRequestResponse().doOnSuccess { data: Resource<MotivationResponse> ->
            data.data?.let { replaceAll(it.items) }
        }
    }

    /**
     * The detail request asks for six expansions, adding content, calendar_events and
     * my_liked_type to the three used for the list, and it hands nothing to replaceAll.
     */
    fun getMotivation(id: String): Single<Resource<PageEntity>> {
        return api.getPageById(
            id,
            "$EXPAND_CONTENT, $EXPAND_AUTHOR, $EXPAND_CALENDAR_EVENTS, $EXPAND_LIKED_COUNTS, $EXPAND_MY_LIKED_TYPE, $EXPAND_SEEN"
        ).processRequestResponse()
    }
}
