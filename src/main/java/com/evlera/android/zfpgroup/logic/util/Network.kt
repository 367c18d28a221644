package com.evlera.android.zfpgroup.logic.util

import android.content.Context
import android.net.ConnectivityManager

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Media type of the text parts of a form upload.
 */
val TEXT: MediaType = "text/plain".toMediaType()

/**
 * Media type of the photo parts; getCompressedImageFile stores photos as JPEG.
 */
val IMAGE: MediaType = "image/jpeg".toMediaType()

/**
 * Every photo of a form goes under this one part name, which the API reads as an array.
 */
private const val PHOTO_PART_NAME = "fotografie[]"

/**
 * One multipart photo part per stored photo path, named by the file's name.
 */
fun List<String>.getImages(): List<MultipartBody.Part> = map { path ->
    val file = File(path)
    MultipartBody.Part.createFormData(PHOTO_PART_NAME, file.name, file.asRequestBody(IMAGE))
}

/**
 * Type of the connected active network, ConnectivityManager.TYPE_WIFI or TYPE_MOBILE (0) and so
 * on, or -1 when there is none.
 */
@Suppress("DEPRECATION")
fun Context.getConnectionType(): Int {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return if (activeNetwork != null && activeNetwork.isConnected) activeNetwork.type else -1
}
