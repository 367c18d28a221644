package com.evlera.android.zfpgroup.logic.rest

/**
 * Describes this device for the API's user/device call. The constants are members, so an
 * implementation reads them without qualification.
 */
interface DeviceTracker {

    @Suppress("PropertyName")
    val OS_TYPE: String
        get() = "android"

    @Suppress("PropertyName")
    val CATEGORY_PHONE: String
        get() = "phone"

    @Suppress("PropertyName")
    val CATEGORY_TABLET: String
        get() = "tablet"

    fun getDeviceProperties(): DeviceProperties

    /**
     * Body of user/device: the push token, the OS and its version, the maker and model, phone or
     * tablet, the last stored location and the device language.
     */
    data class DeviceProperties(
        val token: String,
        val os: String,
        val version: String,
        val brand: String,
        val model: String,
        val category: String,
        val location: DeviceLocation,
        val language: String
    )

    data class DeviceLocation(
        val lat: Double,
        val lng: Double
    )
}
