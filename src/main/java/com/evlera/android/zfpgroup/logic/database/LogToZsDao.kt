/*
 * Room DAO for saved log_to_zs form entries.
 */
package com.evlera.android.zfpgroup.logic.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.evlera.android.zfpgroup.data.form.LogToZsEntity
import com.evlera.android.zfpgroup.logic.base.BaseDao

@Dao
interface LogToZsDao : BaseDao<LogToZsEntity> {
    @Query("DELETE FROM log_to_zs")
    fun removeAll()

    /**
     * An id with no matching row leaves the table unchanged.
     */
    @Query("DELETE FROM log_to_zs WHERE id=:idForm")
    fun remove(idForm: Long)

    /**
     * Room's LiveData emits again after each change to the table.
     */
    @Query("SELECT * FROM log_to_zs")
    fun listAllForms(): LiveData<List<LogToZsEntity>>
}
