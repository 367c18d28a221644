/*
 * Reads and clears specializations held in the local database through the specialization DAO,
 * which also backs the base repository; this class has no API dependency, so neither method calls
 * the network.
 */
package com.evlera.android.zfpgroup.logic.repository

import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.evlera.android.zfpgroup.logic.base.BaseRepository
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class SpecializationRepository @Inject constructor(
    private val db: ZFPGroupDatabase,
    retrofit: Retrofit, moshi: Moshi
) : BaseRepository<SpecializationEntity>(db.specializationEntityDao(), retrofit, moshi) {

    /**
     * The Single comes straight from the DAO, so its list reflects only rows already saved
     * locally.
     */
    fun getAllSpecializations(): Single<List<SpecializationEntity>> {
        return db.specializationEntityDao().getAllSpecializations()
    }

    fun removeAll() {
        db.specializationEntityDao().removeAll()
    }
}
