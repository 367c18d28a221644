package com.evlera.android.zfpgroup.logic.base

/**
 * Kind of error a request ended with, and the text shown for it. Validation, NotFound and Unknown
 * carry the "error" text of the API's error body when there is one.
 */
abstract class ErrorIdentification(val message: String) {

    /**
     * No error; the base screens show nothing for it.
     */
    class None : ErrorIdentification("")

    class Connection(message: String = "Connection to host failed") : ErrorIdentification(message)

    /**
     * The base screens answer it by opening login, so its text is not shown.
     */
    class Authentication(message: String = "Authentication failed") : ErrorIdentification(message)

    class Validation(message: String? = null) : ErrorIdentification(message ?: "Invalid request")

    class NotFound(message: String? = null) : ErrorIdentification(message ?: "Not found")

    class Unknown(message: String? = null) : ErrorIdentification(message ?: "Unknown error")
}
