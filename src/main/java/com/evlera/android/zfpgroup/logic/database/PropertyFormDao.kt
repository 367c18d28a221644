package com.evlera.android.zfpgroup.logic.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.evlera.android.zfpgroup.data.form.PropertyFormEntity
import com.evlera.android.zfpgroup.logic.base.BaseDao

/**
 * DAO to control inserts, alters and clean up of database table with FormEntities.
 */
@Dao
interface PropertyFormDao : BaseDao<PropertyFormEntity> {

    /**
     * Emits the whole list again on every change to the table, and emits an empty list when no
     * form is saved.
     */
    @Query("SELECT * FROM PropertyFormEntity")
    fun listAllForms(): LiveData<List<PropertyFormEntity>>

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    @Query("DELETE FROM PropertyFormEntity WHERE id=:idForm")
    fun remove(idForm: Long)

    @Query("DELETE FROM PropertyFormEntity")
    fun removeAll()
}
