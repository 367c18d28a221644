/*
 * Checks that the Room type converters turn lists and objects into column strings and back,
 * including the empty and null cases.
 */
package com.evlera.android.zfpgroup.news

import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.evlera.android.zfpgroup.data.news.Author
import com.evlera.android.zfpgroup.data.news.LikeCounts
import com.evlera.android.zfpgroup.logic.database.Converters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConvertersTest {

    private val converters = Converters()

    @Test
    fun listsAndJsonColumnsRoundTrip() {
        assertEquals("1,22,3", converters.longListToString(listOf(1L, 22L, 3L)))
        assertEquals(listOf(1L, 22L, 3L), converters.longListFromString("1,22,3"))
        // An empty list maps to "" and "" maps back to an empty list.
        assertEquals("", converters.longListToString(emptyList()))
        assertEquals(emptyList<Long>(), converters.longListFromString(""))

        val specializations = listOf(SpecializationEntity(3, "Investice"))
        assertEquals(specializations, converters.fromStringToSpecializations(converters.specializationsToString(specializations)))
        // A null column gives an empty list, not null.
        assertEquals(emptyList<SpecializationEntity>(), converters.fromStringToSpecializations(null))

        // A null LikeCounts goes through both converters and comes back as null.
        assertNull(converters.toLikeCount(converters.fromLikeCount(null)))
        assertEquals(LikeCounts(4, 0, 1), converters.toLikeCount(converters.fromLikeCount(LikeCounts(4, 0, 1))))
        val author = Author().apply { firstName = "Eva"; lastName = "Dvořáková" }
        assertEquals("Eva Dvořáková", converters.toAuthor(converters.fromAuthor(author)).fullName)
    }
}
