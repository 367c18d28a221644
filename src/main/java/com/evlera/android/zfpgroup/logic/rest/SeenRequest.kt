/*
 * Body that marks a page as seen; idPage serializes as id_page.
 */
package com.evlera.android.zfpgroup.logic.rest

import com.squareup.moshi.Json

data class SeenRequest (
    @Json(name = "id_page")
    var idPage: Int? = null
)
