/*
 * Body of a page reaction request: type carries the reaction id, and idPage serializes as id_page.
 */
package com.evlera.android.zfpgroup.logic.rest

import com.squareup.moshi.Json

data class LikeRequest(
    var type: Int? = null,
    @Json(name = "id_page")
    var idPage: Int? = null
)
