package com.evlera.android.zfpgroup.logic.base

import com.evlera.android.zfpgroup.logic.rest.BaseResponse
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

/**
 * Result of a request: its status, its data (null unless it succeeded) and the error it ended with
 * (None on success).
 */
class Resource<out T>(
    val status: Status,
    val data: T,
    val errorIdentification: ErrorIdentification
) {

    companion object {

        fun <T> success(data: T): Resource<T> =
            Resource(SuccessStatus(), data, ErrorIdentification.None())

        /**
         * An error carries no data, so data reads as null whatever T is.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> error(errorIdentification: ErrorIdentification): Resource<T> =
            Resource(ErrorStatus(), null as T, errorIdentification)

        /**
         * A response with status 200 gives its data; any other status gives the error of that
         * status, the same as an error body does: 400 Validation, 401 Authentication, 404
         * NotFound, anything else Unknown, each with the response's error text.
         */
        fun <T> parseResult(response: BaseResponse<T>): Resource<T> {
            if (response.isSuccess) {
                return success(response.data)
            }
            return error(
                when (response.status) {
                    HTTP_BAD_REQUEST -> ErrorIdentification.Validation(response.error)
                    HTTP_UNAUTHORIZED -> ErrorIdentification.Authentication()
                    HTTP_NOT_FOUND -> ErrorIdentification.NotFound(response.error)
                    else -> ErrorIdentification.Unknown(response.error)
                }
            )
        }
    }
}
