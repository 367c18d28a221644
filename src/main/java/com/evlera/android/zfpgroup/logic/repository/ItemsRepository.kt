/*
 * Gives thin access to stored items, each method passing straight to the items DAO: a paged
 * listing by type, a lookup by id and type, and two bulk deletes, one for news and one for
 * motivations.
 */
package com.evlera.android.zfpgroup.logic.repository

import com.evlera.android.zfpgroup.data.news.Item
import com.evlera.android.zfpgroup.logic.base.BaseRepository
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.squareup.moshi.Moshi

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
class ItemsRepository @Inject constructor(
    private val db: ZFPGroupDatabase,
    retrofit: Retrofit,
    moshi: Moshi
) : BaseRepository<Item>(db.itemsEntityDao(), retrofit, moshi) {
    /**
     * The type string selects which kind of item the paged listing returns.
     */
    fun getAllPaged(type: String) = db.itemsEntityDao().getAllPaged(type)

    fun getItemById(id: Long?, type: String?) = db.itemsEntityDao().getItemById(id, type)

    fun removeAllNews() {
        db.itemsEntityDao().removeAllNews()
    }

    fun removeAllMotivations() {
        db.itemsEntityDao().removeAllMotivations()
    }
}
