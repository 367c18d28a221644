/*
 * Names two value kinds, NUMBER and TEXT, with no extra data.
 */
package com.evlera.android.zfpgroup.data.enums

enum class ValueType {
    NUMBER, TEXT
}
