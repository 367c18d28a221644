/*
 * Holds form data in mutable fields with defaults; typ and send_to are StringBuilders, so they can
 * be edited in place.
 */
package com.evlera.android.zfpgroup.data.form

data class LogToZsEntity (
    var id : Long = 0,
    var typ : StringBuilder = java.lang.StringBuilder("prihlaseni_nahlaseni_na_zs_platba_hotove"),
    var fotografie: MutableList<String> = mutableListOf(),
    var send_to: StringBuilder =  java.lang.StringBuilder(""),
)
