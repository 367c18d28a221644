/*
 * Serves a paged list of motivation items, read from the local database and mapped to list rows,
 * and fetches more pages from the network when the list runs out. The boundary callback, the API
 * fetch and invalidatePagination share lastPage and pageCount. The callback advances lastPage only
 * while it is below pageCount. A successful response updates pageCount, and a failed one moves
 * lastPage back. invalidatePagination resets lastPage, deletes stored motivations on an IO thread
 * and then requests page 1.
 */
package com.evlera.android.zfpgroup.ui.motivations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.evlera.android.zfpgroup.data.NewsRvItem
import com.evlera.android.zfpgroup.data.news.Item
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedViewModel
import com.evlera.android.zfpgroup.logic.base.ErrorStatus
import com.evlera.android.zfpgroup.logic.base.Resource
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.repository.FilterRepository
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository
import com.evlera.android.zfpgroup.logic.repository.MotivationRepository
import com.evlera.android.zfpgroup.logic.util.toDate
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MotivationsViewModel @Inject constructor(
    private val motivationRepository: MotivationRepository,
    private val itemsRepository: ItemsRepository,
    private val filterRepository: FilterRepository,
    db: ZFPGroupDatabase
) : AuthenticatedViewModel(db) {


    /**
     * Used only as a "loading finished" signal: it always carries success(true), even after a
     * failed request.
     */
    var articlesLoaded: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    /**
     * 20 items per page, and 20 on the first load as well.
     */
    private val config: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(MAX_PAGE_SIZE)
        .setInitialLoadSizeHint(MAX_PAGE_SIZE)
        .build()
    /**
     * Total number of server pages, taken from the last successful response; it starts at 1, so
     * only page 1 can be requested before any reply.
     */
    private var pageCount = 1
    /**
     * Highest page requested so far; 0 means none. Example: with pageCount 3 and lastPage 3,
     * boundary events request nothing more.
     */
    private var lastPage = 0

    // maps stored items to list rows; the date is the update time if present, otherwise the creation time
    private val newsDataSourceFactory = itemsRepository
        .getAllPaged("motivation")
        .map { item: Item ->
            NewsRvItem(
                item.id,
                item.author?.fullName ?: "",
                if (item.updatedAt == null) item.createdAt?.toDate() else item.updatedAt?.toDate(),
                item.title.toString(),
                item.image ?: "",
                item.seen ?: false,
                item.likedCounts?.thumbsUp ?: 0,
                item.likedCounts?.heart ?: 0,
                item.likedCounts?.frowning ?: 0
            )
        }

    // create boundary callback
    private val newsBoundaryCallback = NewsBoundaryCallback()
    /**
     * The boundary callback fires when this list has no rows or reaches its last row.
     */
    val pagedListPopular: LiveData<PagedList<NewsRvItem>> = LivePagedListBuilder(newsDataSourceFactory, config)
        .setBoundaryCallback(newsBoundaryCallback)
        .build()

    /**
     * Inner class so it can read and change the view model's paging counters and loading signal.
     */
    private inner class NewsBoundaryCallback : PagedList.BoundaryCallback<NewsRvItem>() {

        // when the local database doesn't contain the database tries to load the data via APIs
        override fun onZeroItemsLoaded() {
            // Posted before the guard so the spinner stops even when there are no pages left to
            // fetch.
            articlesLoaded.postValue(Resource.success(true))
            // After a reset lastPage is 0, so with pageCount 1 the guard passes and page 1 is
            // requested.
            if (lastPage >= pageCount)
                return
            lastPage++
            getMotivationPagedData(lastPage)
        }

        // When all the data in the local database is consumed the APIs need to be hit again
        override fun onItemAtEndLoaded(itemAtEnd: NewsRvItem) {
            articlesLoaded.postValue(Resource.success(true))

            // Example: with pageCount 3 and lastPage 1, reaching the end requests page 2.
            if (lastPage >= pageCount)
                return
            lastPage++
            getMotivationPagedData(lastPage)
        }
    }

    // region Filter management
    fun isFilterActive() = filterRepository.isFilterActive()
    fun setActiveFilter(screenId: Int) { filterRepository.activeFilter = screenId }
    fun loadFilter(type: Int) = filterRepository.loadFilter(type)
    fun filterLoaded() = filterRepository.filterLoaded
    fun filterChanged() = filterRepository.filterChanged
    // endregion

    private fun getMotivationPagedData(pageNumber: Int) {
        // The filter values are read when the call is made, so each page uses the filter that is
        // current then.
        disposables.add(motivationRepository.listMotivations(
            pageNumber.toString(),
            filterRepository.selectedSpecializations,
            filterRepository.timeFrom,
            filterRepository.timeTo
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Posted before the status check, so failed responses also end the loading
                // indicator.
                articlesLoaded.postValue(Resource.success(true))
                // A failed page is shown as an error and counted as not requested, so the
                // boundary callback asks for it again.
                if (it.status is ErrorStatus) {
                    lastPage = pageNumber - 1
                    errorState.postValue(it.errorIdentification)
                    return@subscribe
                }
                // Runs only on success; a response without meta sets pageCount to 1, so no page
                // after 1 is requested.
                pageCount = it.data?.meta?.pageCount ?: 1
            }, { Timber.e(it) }))
    }

    /**
     * pageCount is left as it is; only the requested-page counter is reset.
     */
    fun invalidatePagination() {
        lastPage = 0
        // The deletion runs on an IO thread, and page 1 is requested only after it finishes.
        disposables.add(Single.fromCallable {
            itemsRepository.removeAllMotivations()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                // Page 1 is requested directly, not through the boundary callback, and lastPage is
                // left at 0.
                getMotivationPagedData(1)
            }, { Timber.e(it) }
            ))
    }

    companion object {
        private const val MAX_PAGE_SIZE = 20
    }
}
