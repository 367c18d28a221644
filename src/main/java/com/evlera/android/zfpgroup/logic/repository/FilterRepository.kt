/*
 * Keeps the list filter for one screen type in memory, mirrored from a stored FilterEntity.
 * loadFilter reads the stored row into timeFrom, timeTo and selectedSpecializations and publishes
 * it through filterLoaded. saveFilter writes those fields back under activeFilter, then reloads
 * with the change flag so filterChanged fires. Callers set activeFilter and the fields before
 * saveFilter, since the written row is built only from them.
 */
package com.evlera.android.zfpgroup.logic.repository

import androidx.lifecycle.MutableLiveData

import com.evlera.android.zfpgroup.data.FilterEntity
import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.evlera.android.zfpgroup.logic.base.BaseRepository
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.squareup.moshi.Moshi

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Retrofit

import timber.log.Timber

@Singleton
class FilterRepository @Inject constructor(
    private val db: ZFPGroupDatabase,
    retrofit: Retrofit,
    moshi: Moshi
) : BaseRepository<FilterEntity>(db.filterDao(), retrofit, moshi) {

    companion object {
        /**
         * Stored in dateFrom and dateTo when no date is chosen; getDate turns it back into null,
         * so a stored -1 reads as timeFrom = null.
         */
        const val DATE_NOT_SELECTED = -1L
    }

    /**
     * Holds the current filter query so loadFilter can drop it before starting a new one, leaving
     * at most one live subscription.
     */
    var filterDisposable: Disposable? = null

    var timeFrom: Long? = null
    var timeTo: Long? = null
    var filterLoaded: MutableLiveData<FilterEntity> = MutableLiveData()
    var filterChanged: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Screen type that saveFilter writes under and then reloads; it stays -1 until a caller sets
     * it.
     */
    var activeFilter: Int = -1
    var specializations: MutableLiveData<List<SpecializationEntity>> = MutableLiveData()
    /**
     * Refilled on an io thread while the screens and the list requests read it, so it is a
     * copy-on-write list: a reader goes through a snapshot and never meets a change midway.
     */
    var selectedSpecializations: MutableList<Long> = CopyOnWriteArrayList()

    fun loadFilter(screenType: Int, changedFilter: Boolean = false) {
        // Disposing first stops an older screen type's query from posting over the new one's
        // results.
        filterDisposable?.dispose()
        filterDisposable = db.filterDao().getFilter(screenType)
            .observeOn(Schedulers.io())
            .subscribe({
                // With no stored row for the screen type, state is reset to no dates and no
                // specializations, and an empty FilterEntity is posted so observers still get a
                // value.
                if (it.isNullOrEmpty()) {
                    timeFrom = null
                    timeTo = null
                    selectedSpecializations.clear()
                    filterLoaded.postValue(FilterEntity())
                    // filterChanged is posted only on reloads that saveFilter starts, not on a
                    // plain load.
                    if (changedFilter) {
                        filterChanged.postValue(true)
                    }
                } else {
                    // Only the first row is used; a stored -1 date becomes null.
                    timeFrom = getDate(it.first().dateFrom)
                    timeTo = getDate(it.first().dateTo)
                    selectedSpecializations.run {
                        clear()
                        addAll(it.first().specializations)
                    }
                    filterLoaded.postValue(it.first())
                    if (changedFilter) {
                        filterChanged.postValue(true)
                    }
                }
            }, {
                Timber.e(it)
            })
    }

    fun saveFilter() {
        db.filterDao().replace(FilterEntity().apply {
            type = activeFilter
            dateFrom = timeFrom ?: DATE_NOT_SELECTED
            dateTo = timeTo ?: DATE_NOT_SELECTED
            specializations = selectedSpecializations
        })
        // Re-reads the row just written and passes true so that observers of filterChanged are
        // told.
        loadFilter(activeFilter, true)
    }

    /**
     * True when either date bound or at least one specialization is set; for example, timeTo alone
     * being set makes it true.
     */
    fun isFilterActive() = timeFrom != null || timeTo != null || selectedSpecializations.isNotEmpty()

    private fun getDate(date: Long?): Long? {
        return if (date == null || date == DATE_NOT_SELECTED) {
            null
        } else {
            date
        }
    }

    /**
     * Marks each cached specialization as checked when its id is in selectedSpecializations. This
     * changes the objects held in the specializations LiveData in place, and an unset LiveData
     * yields an empty list.
     */
    fun getSpecializationsForFilter(): List<SpecializationEntity> {
        val value = specializations.value ?: listOf()
        value
            .forEach {
                it.checked = it.id in selectedSpecializations
            }
        return value
    }

}
