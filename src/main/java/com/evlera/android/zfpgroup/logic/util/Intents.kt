package com.evlera.android.zfpgroup.logic.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import java.io.File
import java.io.FileOutputStream

/**
 * Photos are scaled down by powers of two until their longer side is at most this many pixels.
 */
private const val MAX_PHOTO_SIDE = 1600

private const val PHOTO_QUALITY = 80

/**
 * Path of the file the camera was last asked to write, read when its result comes back.
 */
var photoPath: String = ""

fun Context.openWebUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens the dialer with the number filled in.
 */
fun Context.openPhoneCall(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

fun Context.openSendEmail(email: String) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
}

/**
 * Asks a camera app for a photo written to a new file of the app, whose path is kept in photoPath.
 * The result goes to the fragment's onActivityResult with requestCode.
 */
fun openCamera(activity: Activity, fragment: Fragment, requestCode: Int) {
    val photoFile = File.createTempFile(
        "photo_", ".jpg",
        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
    )
    photoPath = photoFile.absolutePath
    val photoUri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", photoFile)
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    fragment.startActivityForResult(intent, requestCode)
}

/**
 * Writes a smaller JPEG copy of the photo file at imageUri next to it and returns the copy.
 */
fun Context.getCompressedImageFile(imageUri: Uri): File {
    val original = File(imageUri.path ?: "")
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(original.absolutePath, bounds)
    var sampleSize = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_PHOTO_SIDE) {
        sampleSize *= 2
    }
    val bitmap = BitmapFactory.decodeFile(
        original.absolutePath,
        BitmapFactory.Options().apply { inSampleSize = sampleSize }
    )
    val compressed = File(original.parentFile, "compressed_${original.name}")
    FileOutputStream(compressed).use { bitmap.compress(Bitmap.CompressFormat.JPEG, PHOTO_QUALITY, it) }
    return compressed
}
