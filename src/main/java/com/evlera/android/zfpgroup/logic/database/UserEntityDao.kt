package com.evlera.android.zfpgroup.logic.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.evlera.android.zfpgroup.data.user.UserEntity
import com.evlera.android.zfpgroup.logic.base.BaseDao

/**
 * DAO to control inserts, alters and clean up of database table with UserEntity.
 */
@Dao
interface UserEntityDao : BaseDao<UserEntity> {

    /**
     * Only a row with a token counts as the signed-in user. With no such row the LiveData holds
     * null. With several, it holds the first one returned.
     */
    @Query("SELECT * FROM UserEntity WHERE accessToken IS NOT NULL")
    fun listUser(): LiveData<UserEntity>

    @Query("DELETE FROM UserEntity")
    fun removeAll()
}
