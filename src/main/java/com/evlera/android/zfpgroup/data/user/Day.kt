/*
 * Three text fields (from, to and other), each an empty string by default.
 */
package com.evlera.android.zfpgroup.data.user

data class Day(var from: String? = "",
                    var to: String? = "",
                    var other: String? = "")
