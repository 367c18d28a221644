package com.evlera.android.zfpgroup.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A specialization as the API sends it (id, name) and as the table SpecializationEntity stores
 * it. checked is only the filter drawer's selection state and is not stored.
 */
@Entity
data class SpecializationEntity(
    @PrimaryKey
    var id: Long = 0,
    var name: String = "",
    @Ignore
    var checked: Boolean = false
)
