/*
 * Describes one form field: its titles, hints, spinner options, photo settings, value type,
 * mandatory flag and captured value, with every property defaulted so items can be built from
 * named arguments.
 */
package com.evlera.android.zfpgroup.data

import com.evlera.android.zfpgroup.data.enums.ValueType

/**
 * The data field is a mutable StringBuilder, so copy() shares the same builder and equals compares
 * it by identity.
 */
data class FormItem(var mainTitle: String = "",
                    var title: String = "",
                    var inputHint:String = "",
                    var switchTitle: String = "",
                    var spinnerHint: String = "",
                    var isItDatePicker: Boolean = false,
                    var spinnerOptions: List<String> = ArrayList(),
                    var addPhotoTitle: String = "",
                    var occurrencePhotoTitle: Int = 1,
                    var isItPhoto: Boolean = false,
                    var valueType: ValueType = ValueType.TEXT,
                    var mandatory: Boolean = false,
                    var data: StringBuilder = StringBuilder())
