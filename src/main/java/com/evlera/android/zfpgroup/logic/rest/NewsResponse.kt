/*
 * Paged news item list, with the "_links" and "_meta" JSON objects mapped to links and meta.
 */
package com.evlera.android.zfpgroup.logic.rest

import com.evlera.android.zfpgroup.data.news.Item
import com.evlera.android.zfpgroup.data.news.Link
import com.evlera.android.zfpgroup.data.news.Meta
import com.squareup.moshi.Json

data class NewsResponse (
    var items: List<Item>,
    @Json(name = "_links")
    var links: Link,
    @Json(name = "_meta")
    var meta: Meta
)
