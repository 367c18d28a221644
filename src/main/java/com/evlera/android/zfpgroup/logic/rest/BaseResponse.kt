/*
 * Generic envelope for API replies, made of a numeric status, a payload of type T and optional
 * error text, with named status codes.
 */
package com.evlera.android.zfpgroup.logic.rest

open class BaseResponse<T>(
    val status: Int = 0,
    val data: T,
    val error: String?
) {

    companion object {
        const val CODE_SUCCESS = 200
        const val CODE_VALIDATION_ERROR = 400
        const val CODE_UNAUTHORIZED = 401
        const val CODE_NOT_FOUND = 404
        const val CODE_METHOD_NOT_ALLOWED = 405
        const val CODE_PHP_ERROR_500 = 500
        const val CODE_PHP_ERROR_501 = 501
        const val CODE_PHP_ERROR_502 = 502
        const val CODE_WRONG_ACCESS_TOKEN = 300
        const val CODE_LOGIN_ERROR = 301
    }

    /**
     * True only for 200; a status missing from the reply defaults to 0 and so reads as failure.
     */
    val isSuccess: Boolean
        get() = status == CODE_SUCCESS
}
