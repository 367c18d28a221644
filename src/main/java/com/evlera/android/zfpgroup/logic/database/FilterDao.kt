/*
 * Room DAO that reads filter rows by their integer type. Other operations are inherited from
 * BaseDao.
 */
package com.evlera.android.zfpgroup.logic.database

import androidx.room.Dao
import androidx.room.Query

import com.evlera.android.zfpgroup.data.FilterEntity
import com.evlera.android.zfpgroup.logic.base.BaseDao

import io.reactivex.Single

@Dao
interface FilterDao : BaseDao<FilterEntity>{

    /**
     * This returns a list that may be empty when no filter has this type.
     */
    @Query("SELECT * FROM filters WHERE type=:type")
    fun getFilter(type: Int): Single<List<FilterEntity>>
}
