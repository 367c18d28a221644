/*
 * Serves the news screen: a paged list of locally stored "news" items is mapped into NewsRvItem
 * rows, and more pages are fetched from the server whenever Paging reports that the stored data
 * has run out. lastPage and pageCount are shared by the boundary callback and getNewsPagedData;
 * together they decide which remote page to request next and when to stop. The same model passes
 * filter settings through to FilterRepository. It also loads, uploads and removes three kinds of
 * forms, reporting each upload's outcome through a Boolean LiveData. All network subscriptions go
 * into the inherited disposables.
 */
package com.evlera.android.zfpgroup.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.evlera.android.zfpgroup.data.FilterEntity
import com.evlera.android.zfpgroup.data.NewsRvItem
import com.evlera.android.zfpgroup.data.form.LoansFormEntity
import com.evlera.android.zfpgroup.data.form.LogToZsEntity
import com.evlera.android.zfpgroup.data.form.PropertyFormEntity
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedViewModel
import com.evlera.android.zfpgroup.logic.base.ErrorStatus
import com.evlera.android.zfpgroup.logic.base.Resource
import com.evlera.android.zfpgroup.logic.base.SuccessStatus
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.repository.FilterRepository
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository
import com.evlera.android.zfpgroup.logic.repository.LoansFormRepository
import com.evlera.android.zfpgroup.logic.repository.LogToZsFormRepository
import com.evlera.android.zfpgroup.logic.repository.NewsRepository
import com.evlera.android.zfpgroup.logic.repository.PropertyFormRepository
import com.evlera.android.zfpgroup.logic.util.toDate

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class NewsViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val itemsRepository: ItemsRepository,
    private val filterRepository: FilterRepository,
    private val propertyFormRepository: PropertyFormRepository,
    private val loansFormRepository: LoansFormRepository,
    private val logToZsFormRepository: LogToZsFormRepository,
    db: ZFPGroupDatabase
) : AuthenticatedViewModel(db) {


    /**
     * Turns each stored item into a list row. Missing author, image, seen flag or reaction counts
     * become an empty string, false or 0.
     */
    private val newsDataSourceFactory: DataSource.Factory<Int, NewsRvItem> =
        itemsRepository.getAllPaged("news").map {
            // Prefers updatedAt and falls back to createdAt. For example, if updatedAt is null and
            // createdAt is set, the row shows createdAt's converted date; if both are null, date
            // is null.
            var date = if (it.updatedAt == null) {
                it.createdAt?.toDate()
            } else
                it.updatedAt?.toDate()
            NewsRvItem(
                id = it.id,
                office = it.author?.fullName ?: "",
                date = date,
                title = it.title.toString(),
                imageUrl = it.image ?: "",
                seen = it.seen ?: false,
                likeCount = it.likedCounts?.thumbsUp ?: 0,
                heartCount = it.likedCounts?.heart ?: 0,
                sadCount = it.likedCounts?.frowning ?: 0
            )
        }
    // for paging
    private val config = PagedList.Config.Builder()
        .setPageSize(MAX_PAGE_SIZE)
        .setInitialLoadSizeHint(MAX_PAGE_SIZE)
        .build()
    /**
     * Fires when the locally paged list is empty or scrolled to its last stored item, and triggers
     * the next network page.
     */
    private val newsBoundaryCallback = NewsBoundaryCallback()
    private lateinit var pagedListPopular: LiveData<PagedList<NewsRvItem>>
    /**
     * Posts success whenever a boundary is reached or a page response arrives, including error
     * responses, so observers can treat it as "loading finished".
     */
    var newsLoaded = MutableLiveData<Resource<Boolean>>()

    /**
     * Starts at 1 so the first boundary event may request page 1 before the server has reported
     * the real page count.
     */
    private var pageCount: Int = 1
    /**
     * The last remote page requested; 0 means none has been requested yet.
     */
    private var lastPage: Int = 0

    /**
     * These three flags are true on SuccessStatus and false on any other status. If the stream
     * itself fails, nothing is posted and the error is only logged.
     */
    var propertyFormSent = MutableLiveData<Boolean>()
    var loansFormSent = MutableLiveData<Boolean>()
    var logToZsFormSent = MutableLiveData<Boolean>()

    /**
     * Unset until the matching list…Forms call runs, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var propertyForms: LiveData<List<PropertyFormEntity>>
    lateinit var loansForms: LiveData<List<LoansFormEntity>>
    lateinit var logToZsForms: LiveData<List<LogToZsEntity>>

    /**
     * Built once from the mapped factory and config, with the boundary callback attached.
     */
    init {
        pagedListPopular =
            LivePagedListBuilder(newsDataSourceFactory, config)
                .setBoundaryCallback(newsBoundaryCallback)
                .build()
    }

    fun setActiveFilter(screenId: Int) {
        filterRepository.activeFilter = screenId
    }

    fun loadFilter(type: Int) {
        filterRepository.loadFilter(type)
    }

    fun filterLoaded(): MutableLiveData<FilterEntity> {
        return filterRepository.filterLoaded
    }

    fun filterChanged(): MutableLiveData<Boolean> {
        return filterRepository.filterChanged
    }

    fun isFilterActive(): Boolean {
        return filterRepository.isFilterActive()
    }

    fun listPropertyForms() {
        propertyForms = propertyFormRepository.loadPropertyForms()
    }

    fun listLoansForms() {
        loansForms = loansFormRepository.loadLoansForms()
    }

    fun listLogToZsForms() {
        logToZsForms = logToZsFormRepository.loadLogToZsForms()
    }

    fun removeSentPropertyForm(propertyFormEntity: PropertyFormEntity) {
        propertyFormRepository.removePropertyForm(propertyFormEntity)
    }

    fun removeSentLoansForm(loansFormEntity: LoansFormEntity) {
        loansFormRepository.removeLoansForm(loansFormEntity)
    }

    fun removeSentLogToZsForm(logToZsEntity: LogToZsEntity) {
        logToZsFormRepository.removeLoginToZsForm(logToZsEntity)
    }

    /**
     * The upload runs on the io scheduler and its result is delivered on the main thread.
     */
    fun sendPropertyForm(propertyFormEntity: PropertyFormEntity) {
        disposables.add(
            propertyFormRepository.uploadPropertyForm(propertyFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status is SuccessStatus) {
                        propertyFormSent.postValue(true)
                    } else propertyFormSent.postValue(false)
                }, { Timber.e(it) })
        )
    }

    fun sendLoansForm(loansFormEntity: LoansFormEntity) {
        disposables.add(
            loansFormRepository.uploadLoanForm(loansFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status is SuccessStatus) {
                        loansFormSent.postValue(true)
                    } else loansFormSent.postValue(false)
                }, { Timber.e(it) })
        )
    }

    fun sendLogToZsForm(logToZsEntity: LogToZsEntity) {
        disposables.add(
            logToZsFormRepository.uploadLogToZsForm(logToZsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status is SuccessStatus) {
                        logToZsFormSent.postValue(true)
                    } else logToZsFormSent.postValue(false)
                }, { Timber.e(it) })
        )
    }

    fun getPagedListPopular(): LiveData<PagedList<NewsRvItem>> {
        return pagedListPopular
    }

    /**
     * Sends the page number as a string, along with the filter's specializations and time range as
     * they are at request time. There is no observeOn, so the result arrives on an io thread,
     * which is why postValue is used.
     */
    private fun getNewsPagedData(page: Int) {
        disposables.add(
            newsRepository.listNews(
                page.toString(),
                filterRepository.selectedSpecializations,
                filterRepository.timeFrom,
                filterRepository.timeTo
            )
                .subscribeOn(Schedulers.io())
                .subscribe({
                    newsLoaded.postValue(Resource.success(true))
                    // A failed page is shown as an error and counted as not requested, so the
                    // boundary callback asks for it again.
                    if (it.status is ErrorStatus) {
                        // Example: if page 3 fails, lastPage becomes 2, and the next end-of-list
                        // event requests page 3 again.
                        lastPage = page - 1
                        errorState.postValue(it.errorIdentification)
                        return@subscribe
                    }
                    // Takes the total from the response's meta. If meta is missing, pageCount
                    // becomes 1, which stops further requests once lastPage is at least 1.
                    pageCount = it.data?.meta?.pageCount ?: 1
                }, { Timber.e(it) })
        )
    }

    /**
     * Resets the request counter, deletes all stored news on an io thread, and only then requests
     * page 1 directly. pageCount keeps its previous value.
     */
    fun invalidatePagination() {
        lastPage = 0
        disposables.add(
            Single.fromCallable {
                itemsRepository.removeAllNews()
            }.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        getNewsPagedData(1)
                    },
                        { Timber.e(it) }
                )
        )
    }

    /**
     * Both callbacks apply one rule: stop when lastPage has reached pageCount, otherwise increment
     * lastPage and fetch that page. For example, with pageCount 3 and lastPage 2, page 3 is
     * fetched; with lastPage 3, nothing is fetched.
     */
    private inner class NewsBoundaryCallback : PagedList.BoundaryCallback<NewsRvItem>() {
        override fun onItemAtEndLoaded(itemAtEnd: NewsRvItem) {
            newsLoaded.postValue(Resource.success(true))
            if (lastPage >= pageCount)
                return
            lastPage += 1
            getNewsPagedData(lastPage)
        }

        override fun onZeroItemsLoaded() {
            newsLoaded.postValue(Resource.success(true))
            if (lastPage >= pageCount)
                return
            lastPage += 1
            getNewsPagedData(lastPage)
        }
    }

    companion object {
        /**
         * Sets both the page size and the initial load hint for reading stored rows; it does not
         * control the server's page size.
         */
        private const val MAX_PAGE_SIZE = 20
    }

}
