/*
 * Gives repositories one base for two jobs: background writes to a local store through the dao,
 * and turning Retrofit Singles into Resource values. Each write method starts its own subscription
 * on the io scheduler and logs any failure with Timber instead of passing it on. For network
 * calls, processRequestResponse maps each response with Resource.parseResult and sends errors
 * through parseErrorReturn and, for HTTP errors that carry a body, through parseErrorBody.
 * filterItems and performSuccessAction can then be chained onto that Single. Both act only on
 * SuccessStatus results and pass other statuses through.
 */
package com.evlera.android.zfpgroup.logic.base

import com.evlera.android.zfpgroup.logic.rest.BaseResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.UnknownHostException
import retrofit2.HttpException
import retrofit2.Retrofit
import timber.log.Timber

/**
 * T is the item type the dao stores; the extension methods below declare their own T, which
 * shadows this one inside them.
 */
abstract class BaseRepository<T>(
        private var dao: BaseDao<T>,
        protected val retrofit: Retrofit,
        private var moshi: Moshi
) {

    fun insert(item: T) {
        // Fire-and-forget: subscribes at once on the io scheduler and returns without waiting for
        // the write or giving back its result. Failures are logged, as for the writes below.
        Single.fromCallable { dao.insert(item) }
                .subscribeOn(Schedulers.io())
                .onErrorReturn { e -> Timber.e(e) }
                .subscribe()
    }

    fun insert(items: List<T>) {
        Single.fromCallable { dao.insertAll(items) }
                .subscribeOn(Schedulers.io())
                .onErrorReturn { e -> Timber.e(e) }
                .subscribe()
    }

    fun delete(item: T) {
        Single.fromCallable { dao.delete(item) }
                .subscribeOn(Schedulers.io())
                .onErrorReturn { e -> Timber.e(e) }
                .subscribe()
    }

    fun deleteAll(items: List<T>) {
        Single.fromCallable { dao.deleteAll(items) }
                .subscribeOn(Schedulers.io())
                .onErrorReturn { e -> Timber.e(e) }
                .subscribe()
    }

    fun update(item: T) {
        Single.fromCallable { dao.update(item) }
                .subscribeOn(Schedulers.io())
                .onErrorReturn { e -> Timber.e(e) }
                .subscribe()
    }

    fun updateAll(items: List<T>) {
        Single.fromCallable { dao.updateAll(items) }
                .subscribeOn(Schedulers.io())
                .onErrorReturn { e -> Timber.e(e) }
                .subscribe()
    }

    fun replace(item: T) {
        Single.fromCallable { dao.replace(item) }
                .subscribeOn(Schedulers.io())
                .onErrorReturn { e -> Timber.e(e) }
                .subscribe()
    }

    fun replaceAll(items: List<T>) {
        Single.fromCallable { dao.replaceAll(items) }
                .subscribeOn(Schedulers.io())
                .onErrorReturn { e -> Timber.e(e) }
                .subscribe()
    }

    /**
     * Generic mapping of Retrofit call responses to the Resource Sealed class types.
     */
    fun <T, R : BaseResponse<T>> Single<R>.processRequestResponse(): Single<Resource<T>> {
        // The map comes before onErrorReturn, so an exception thrown by Resource.parseResult also
        // reaches parseErrorReturn and becomes an error Resource. subscribeOn moves the upstream
        // request onto io.
        return this.map { result ->
            Resource.parseResult(result)
        }.onErrorReturn { throwable ->
            parseErrorReturn(throwable)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Filters the list in a successful Resource and passes other statuses through unchanged. For
     * example, success [1, 2, 3] with isInFilter = { it > 1 } gives success [2, 3], and success
     * with null data gives success of an empty list.
     */
    fun <I, T : Resource<List<I>>> Single<T>.filterItems(isInFilter: (I) -> Boolean): Single<Resource<List<I>>> {
        return this.map { result ->
            when (result.status) {
                is LoadingStatus -> {
                    result
                }
                is SuccessStatus -> {
                    val resultList = result.data ?: listOf()
                    val filteredList = resultList.filter(isInFilter)
                    Resource.success(filteredList)
                }
                is ErrorStatus -> {
                    result
                }
                is NotStartedStatus -> {
                    result
                }
            }
        }
    }

    /**
     * Logs the throwable, then picks an ErrorIdentification. UnknownHostException gives
     * Connection, HTTP 401 gives Authentication, another HTTP error with a body is decoded by
     * parseErrorBody, and anything else is Unknown.
     */
    private fun <T> parseErrorReturn(throwable: Throwable): Resource<T> {
        Timber.e(throwable)
        return if (throwable is UnknownHostException) {
            Resource.error(
                    ErrorIdentification.Connection("Connection to host failed")
            )
        } else if (throwable is HttpException) {

            if (throwable.code() == HTTP_UNAUTHORIZED) {
                Resource.error(
                        ErrorIdentification.Authentication()
                )
            } else {
                // Reading the error body as a string consumes it, so it can be read only once.
                val errorBodyJson = throwable.response()?.errorBody()?.string()
                if (errorBodyJson != null) {
                    parseErrorBody(errorBodyJson)
                } else {
                    Resource.error(
                            ErrorIdentification.Unknown()
                    )
                }
            }
        } else {
            Resource.error(
                    ErrorIdentification.Unknown()
            )
        }
    }

    private fun <T> parseErrorBody(errorBodyJson: String): Resource<T> {
        // Error bodies are always read as BaseResponse<String>, whatever data type the original
        // call expected. A body that isn't such JSON, such as a gateway's HTML page, gives Unknown.
        val parameterizedBaseResponse = Types.newParameterizedType(BaseResponse::class.java, String::class.java)
        val errorBaseResponse = try {
            moshi.adapter<BaseResponse<String>>(parameterizedBaseResponse).fromJson(errorBodyJson)
        } catch (e: Exception) {
            null
        } ?: return Resource.error(ErrorIdentification.Unknown())
        // The branch follows the status field inside the body, not the HTTP code of the reply. A
        // 500 reply whose body has status 400 still gives Validation carrying the body's error.
        return when (errorBaseResponse.status) {
            HTTP_BAD_REQUEST -> {
                Resource.error(
                        ErrorIdentification.Validation(errorBaseResponse.error)
                )
            }
            HTTP_UNAUTHORIZED -> {
                Resource.error(
                        ErrorIdentification.Authentication()
                )
            }
            HTTP_NOT_FOUND -> {
                Resource.error(
                        ErrorIdentification.NotFound(errorBaseResponse.error)
                )
            }
            else -> {
                Resource.error(
                        ErrorIdentification.Unknown(errorBaseResponse.error)
                )
            }
        }
    }

    /**
     * Extension function used to execute code for successful responses, passing the result on unchanged.
     */
    protected fun <T> Single<Resource<T>>.performSuccessAction(action: (T) -> Unit): Single<Resource<T>> = flatMap { result ->
        if (result.status is SuccessStatus) {
            // Wrapping the action in fromCallable defers it until subscription, on the thread
            // where upstream emitted. An exception from the action turns the Single into an error
            // instead of a Resource.
            Single.fromCallable {
                action(result.data)
                result
            }
        } else {
            // Loading, error and not-started results skip the action and go on as they are.
            Single.just(result)
        }
    }
}
