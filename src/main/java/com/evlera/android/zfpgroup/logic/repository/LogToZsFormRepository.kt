/*
 * Uploads a login form to the server as three multipart parts, and reads and deletes the login
 * forms kept in the local database. The upload goes through processRequestResponse to give a
 * Single of Resource. The DAO methods list all forms as LiveData, remove one by id, or remove them
 * all.
 */
package com.evlera.android.zfpgroup.logic.repository

import androidx.lifecycle.LiveData

import com.evlera.android.zfpgroup.data.form.LogToZsEntity
import com.evlera.android.zfpgroup.logic.base.BaseRepository
import com.evlera.android.zfpgroup.logic.base.Resource
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi
import com.evlera.android.zfpgroup.logic.util.TEXT
import com.evlera.android.zfpgroup.logic.util.getImages
import com.squareup.moshi.Moshi

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.RequestBody

import retrofit2.Retrofit

@Singleton
class LogToZsFormRepository @Inject constructor(
    private val api: ZFPGroupRestApi,
    private val db: ZFPGroupDatabase,
    retrofit: Retrofit,
    moshi: Moshi
) : BaseRepository<LogToZsEntity>(db.logToZsDao(), retrofit, moshi) {

    /**
     * Parts are positional: typ, then the photos from getImages, then send_to, in the order
     * api.uploadLogToZsForm takes them. toString turns a null value into the text null.
     */
    fun uploadLogToZsForm(ltzs: LogToZsEntity): Single<Resource<Any>> {
        return api.uploadLogToZsForm(
            RequestBody.create(TEXT, ltzs.typ.toString()),
            ltzs.fotografie.getImages(),
            RequestBody.create(TEXT, ltzs.send_to.toString())
        ).processRequestResponse()
    }

    fun loadLogToZsForms(): LiveData<List<LogToZsEntity>> {
        return db.logToZsDao().listAllForms()
    }

    fun removeLoginToZsForm(logToZsEntity: LogToZsEntity) {
        db.logToZsDao().remove(logToZsEntity.id)
    }

    fun removeAllLogToZsForms() {
        db.logToZsDao().removeAll()
    }
}
