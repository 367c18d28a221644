/*
 * Carries paging metadata read through Moshi; each field is nullable and defaults to zero.
 */
package com.evlera.android.zfpgroup.data.news

import com.squareup.moshi.Json

data class Meta (
        @Json( name = "totalCount")
        var totalCount : Int? = 0,
        @Json( name = "pageCount")
        var pageCount : Int? = 0,
        @Json( name = "currentPage")
        var currentPage : Int? = 0,
        @Json( name = "perPage" )
        var perPage : Int? = 0
)
