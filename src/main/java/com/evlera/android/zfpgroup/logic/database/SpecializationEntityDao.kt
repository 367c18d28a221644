package com.evlera.android.zfpgroup.logic.database

import androidx.room.Dao
import androidx.room.Query

import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.evlera.android.zfpgroup.logic.base.BaseDao

import io.reactivex.Single

/**
 * getAllSpecializations emits once per subscription and does not follow later table changes. An
 * empty table gives an empty list, not an error.
 */
@Dao
interface SpecializationEntityDao : BaseDao<SpecializationEntity> {
    /**
     * Reads all saved specializations.
     *
     * @return list of all specializations saved in the table.
     */
    @Query("SELECT * FROM SpecializationEntity")
    fun getAllSpecializations(): Single<List<SpecializationEntity>>

    /**
     * Removes all values from the table.
     */
    @Query("DELETE FROM SpecializationEntity")
    fun removeAll()
}
