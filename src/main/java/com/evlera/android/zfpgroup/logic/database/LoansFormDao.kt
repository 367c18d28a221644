/*
 * Room DAO for saved loan forms.
 */
package com.evlera.android.zfpgroup.logic.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.evlera.android.zfpgroup.data.form.LoansFormEntity
import com.evlera.android.zfpgroup.logic.base.BaseDao

@Dao
interface LoansFormDao : BaseDao<LoansFormEntity> {
    /**
     * Room's LiveData emits again after each change to the table.
     */
    @Query("SELECT * FROM loans_form")
    fun listAllForms(): LiveData<List<LoansFormEntity>>

    /**
     * An id with no matching row deletes nothing.
     */
    @Query("DELETE FROM loans_form WHERE id == :idForm")
    fun remove(idForm: Long)

    @Query("DELETE FROM loans_form")
    fun removeAll()
}
