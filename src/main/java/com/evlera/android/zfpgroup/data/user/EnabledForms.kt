/*
 * Three nullable boolean flags, each false by default when not supplied.
 */
package com.evlera.android.zfpgroup.data.user

data class EnabledForms(var majetek: Boolean?= false,
                       var uver: Boolean?= false,
                       var prihlaseni_nahlaseni_na_zs_platba_hotove: Boolean?= false)
