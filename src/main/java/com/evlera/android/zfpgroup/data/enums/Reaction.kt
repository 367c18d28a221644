/*
 * Enumerates three reaction kinds, each carrying a fixed integer id.
 */
package com.evlera.android.zfpgroup.data.enums

enum class Reaction(val id: Int) {
    LIKE(1), HEART(2), SAD(3)
}
