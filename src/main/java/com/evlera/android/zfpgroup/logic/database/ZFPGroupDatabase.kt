package com.evlera.android.zfpgroup.logic.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.evlera.android.zfpgroup.data.FilterEntity
import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.evlera.android.zfpgroup.data.form.LoansFormEntity
import com.evlera.android.zfpgroup.data.form.LogToZsEntity
import com.evlera.android.zfpgroup.data.form.PropertyFormEntity
import com.evlera.android.zfpgroup.data.news.Item
import com.evlera.android.zfpgroup.data.user.UserEntity

/**
 * Class with specification of database used for local cache.
 */
@Database(
    entities = [
        UserEntity::class,
        Item::class,
        PropertyFormEntity::class,
        LoansFormEntity::class,
        LogToZsEntity::class,
        SpecializationEntity::class,
        FilterEntity::class
    ],
    version = 5
)
/**
 * These converters are available to every entity and DAO in this database.
 */
@TypeConverters(Converters::class)
/**
 * The version must match the newest Migration's end version, here 5 from MIGRATION_4_5. Raising it
 * without a matching migration stops Room from opening an existing file, unless destructive
 * fallback is set up.
 */
abstract class ZFPGroupDatabase : RoomDatabase() {

    /* =========
            DAO
     ========= */
    abstract fun userEntityDao(): UserEntityDao

    abstract fun itemsEntityDao(): ItemsEntityDao

    abstract fun propertyFormDao(): PropertyFormDao

    abstract fun loansFormDao(): LoansFormDao

    abstract fun logToZsDao(): LogToZsDao

    abstract fun specializationEntityDao(): SpecializationEntityDao

    abstract fun filterDao(): FilterDao
}
