/*
 * Room DAO for the items table, where news and motivation rows share one table and differ only by
 * their type text.
 */
package com.evlera.android.zfpgroup.logic.database

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import com.evlera.android.zfpgroup.data.news.Item
import com.evlera.android.zfpgroup.logic.base.BaseDao

import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface ItemsEntityDao: BaseDao<Item> {
    /**
     * This clears one kind of item and leaves rows of the other type in place.
     */
    @Query("DELETE FROM items WHERE type = 'motivations'")
    fun removeAllMotivations()

    @Query("DELETE FROM items WHERE type = 'news'")
    fun removeAllNews()

    /**
     * A Single list is returned, so a missing id gives an empty list rather than an error.
     */
    @Query("SELECT * FROM items WHERE id=:id AND type=:type")
    fun getItemById(
        id: Long?,
        type: String?
    ): Single<List<Item>>

    @Query("SELECT * FROM items WHERE type=:type")
    fun listAllItems(type: String): Observable<List<Item>>

    /**
     * Pages are built newest id first for the paging library.
     */
    @Query("SELECT * FROM items WHERE type=:type ORDER BY id DESC")
    fun getAllPaged(type: String): DataSource.Factory<Int, Item>
}
