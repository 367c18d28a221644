/*
 * Backs a page detail screen: it loads a news or motivation page into newItem, marks a page seen
 * on the server and then in the local item store, and sends or removes reactions. It also
 * republishes the stored item through reactionStateObservable. Each call runs its repository work
 * on the io scheduler and reports through LiveData postValue, so observers receive results on the
 * main thread. Failures go to the inherited errorState, carrying either the result's own error
 * identification or Unknown. Every subscription is added to the inherited disposables.
 */
package com.evlera.android.zfpgroup.ui.detail

import androidx.lifecycle.MutableLiveData
import com.evlera.android.zfpgroup.data.detail.PageEntity
import com.evlera.android.zfpgroup.data.news.Item
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedViewModel
import com.evlera.android.zfpgroup.logic.base.ErrorIdentification
import com.evlera.android.zfpgroup.logic.base.ErrorStatus
import com.evlera.android.zfpgroup.logic.base.SuccessStatus
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository
import com.evlera.android.zfpgroup.logic.repository.MotivationRepository
import com.evlera.android.zfpgroup.logic.repository.NewsRepository
import com.evlera.android.zfpgroup.logic.repository.UserRepository
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class PageDetailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val newsRepository: NewsRepository,
    private val motivationRepository: MotivationRepository,
    private val itemsRepository: ItemsRepository,
    db: ZFPGroupDatabase
) : AuthenticatedViewModel(db) {
    /**
     * Both are read by updateItem(); pageType also selects the stored row in setAsReadLocal, which
     * does nothing while it is null.
     */
    var pageId: Long? = null
    var pageType: String? = null

    /**
     * Filled by both getNews and getMotivation, so whichever result posts last is what observers
     * see.
     */
    var newItem = MutableLiveData<PageEntity>()
    var reactionResponse = MutableLiveData<Boolean>()
    var removeReactionResponse = MutableLiveData<Boolean>()
    var seenResponse = MutableLiveData<Boolean>()

    /**
     * A PublishRelay delivers only to subscribers present at accept time, so an item emitted
     * before the screen subscribes is not replayed.
     */
    private val reactionStateRelay: PublishRelay<Item> = PublishRelay.create()
    val reactionStateObservable: Observable<Item> = reactionStateRelay

    fun getNews(id: String) {
        // A success with null data, or a status that is neither SuccessStatus nor ErrorStatus,
        // posts nothing at all.
        disposables.add(
            newsRepository.getNew(id).subscribeOn(Schedulers.io()).subscribe({ result ->
                if (result.status is SuccessStatus && result.data != null) {
                    newItem.postValue(result.data)
                } else if (result.status is ErrorStatus){
                    errorState.postValue(result.errorIdentification)
                }
            }, {
                // This branch handles a failed stream rather than an error result, so it has no
                // identification of its own and falls back to Unknown.
                errorState.postValue(ErrorIdentification.Unknown())
                Timber.e(it)
            })
        )
    }

    fun getMotivation(id: String) {
        disposables.add(
            motivationRepository.getMotivation(id).subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    if (result.status is SuccessStatus && result.data != null) {
                        newItem.postValue(result.data)
                    } else if (result.status is ErrorStatus){
                        errorState.postValue(result.errorIdentification)
                    }
                },
                    {
                        errorState.postValue(ErrorIdentification.Unknown())
                        Timber.e(it)
                    })
        )
    }

    fun setNewsAsRead(pageId: Long) {
        disposables.add(

            userRepository.setPageSeen(pageId).subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    if (result.status is SuccessStatus){
                        // The local flag changes only after the server reports success, and
                        // seenResponse is posted without waiting for that local write to finish.
                        setAsReadLocal(pageId)
                        seenResponse.postValue(true)
                    }else if (result.status is ErrorStatus){
                        errorState.postValue(result.errorIdentification)
                    }
                },
                    {
                        errorState.postValue(ErrorIdentification.Unknown())
                        Timber.e(it)
                    })
        )
    }

    /**
     * Looks up the stored item by id and the current pageType, then marks it seen and writes it
     * back. An empty lookup changes nothing, and errors are only logged.
     */
    private fun setAsReadLocal(pageId: Long) {
        pageType?.let { type ->
            disposables.add(itemsRepository.getItemById(pageId, type).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe({
                // Only the first matching row is updated.
                it.firstOrNull()?.apply {
                    this.seen = true
                    itemsRepository.update(this)
                }
            }, { e -> Timber.e(e) }))
        }
    }

    fun sendReaction(reactionId: Int, pageId: Long) {
        disposables.add(
            userRepository.sendReaction(reactionId, pageId).subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    reactionResponse.postValue(true)
                    // reactionResponse was already posted true for any result, error status
                    // included, so an ErrorStatus additionally posts its identification here.
                    if (result.status is ErrorStatus){
                        errorState.postValue(result.errorIdentification)
                    }
                }, {
                    errorState.postValue(
                        ErrorIdentification.Unknown()
                    )
                    Timber.e(it)
                })
        )
    }

    fun removeReaction(pageId: Long) {
        disposables.add(
            userRepository.removeReaction(pageId).subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    removeReactionResponse.postValue(true)
                    // As in sendReaction, removeReactionResponse is true for every result, and
                    // only errorState tells a server-side error apart.
                    if (result.status is ErrorStatus){
                        errorState.postValue(result.errorIdentification)
                    }
                }, {
                    errorState.postValue(
                        ErrorIdentification.Unknown()
                    )
                    Timber.e(it)
                })
        )
    }

    /**
     * Emits the first stored item that matches pageId and pageType to reactionStateRelay. No match
     * emits nothing, and errors are only logged.
     */
    fun updateItem() {
        disposables.add(
            itemsRepository.getItemById(pageId, pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    it.firstOrNull()?.let { item -> reactionStateRelay.accept(item) }
                },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Writes oldItem back through itemsRepository.update on the io scheduler. The result is
     * ignored and failures are only logged.
     */
    fun updateItem(oldItem: Item?){
        disposables.add(
            Single.fromCallable {
                oldItem?.let { itemsRepository.update(it) }
            }.subscribeOn(Schedulers.io()).subscribe({

            }, {
                Timber.e(it)
            })
        )
    }
}
