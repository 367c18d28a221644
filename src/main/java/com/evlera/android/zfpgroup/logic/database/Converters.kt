/*
 * Room type converters that store list and object fields as text columns and read them back. Lists
 * of longs use comma-joined text. All other types go through Gson JSON, with an anonymous
 * TypeToken subclass capturing the full generic type such as List<Item>. Each to/from pair must
 * use the same format, because Room calls one when writing and the other when reading the same
 * column. Each call builds a new Gson, so the converters share no state.
 */
package com.evlera.android.zfpgroup.logic.database

import androidx.room.TypeConverter
import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.evlera.android.zfpgroup.data.news.Author
import com.evlera.android.zfpgroup.data.news.Item
import com.evlera.android.zfpgroup.data.news.LikeCounts
import com.evlera.android.zfpgroup.data.news.Link
import com.evlera.android.zfpgroup.data.news.Meta
import com.evlera.android.zfpgroup.data.user.AccessToken
import com.evlera.android.zfpgroup.data.user.Address
import com.evlera.android.zfpgroup.data.user.EnabledForms
import com.evlera.android.zfpgroup.data.user.Office
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    @TypeConverter
    fun longListFromString(data: String): List<Long> {
        // An empty string must map to an empty list: splitting "" gives [""], and toLong on that
        // throws. For example, "3,7" gives [3, 7]. Any non-numeric piece throws
        // NumberFormatException.
        return if (data.isEmpty()) listOf() else data.split(",").map {
            it.toLong()
        }.toList()
    }

    @TypeConverter
    fun longListToString(data: List<Long>): String {
        // For [3, 7] the loop builds "3,7,". The trailing comma is then dropped to give "3,7",
        // which longListFromString splits back into the same list.
        val stringBuilder = StringBuilder()
        data.forEach {
            stringBuilder.append("$it,")
        }
        // An empty list leaves the builder empty, so nothing is deleted and "" is stored.
        // longListFromString reads "" back as an empty list.
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }

    /**
     * The anonymous TypeToken subclass keeps the declared type at runtime. The matching
     * toAccessToken decodes with the same type.
     */
    @TypeConverter
    fun fromAccessToken(accessToken: AccessToken): String =
        Gson().toJson(accessToken, (object : TypeToken<AccessToken>() {}.type))

    @TypeConverter
    fun toAccessToken(value: String): AccessToken =
        Gson().fromJson(value, (object : TypeToken<AccessToken>() {}.type))

    @TypeConverter
    fun fromStringToSpecializations(data: String?): List<SpecializationEntity>? {
        // A null column reads as an empty list, not null. A null list written by
        // specializationsToString becomes the JSON text "null", so it reaches Gson instead of this
        // branch.
        return if (data == null) listOf() else
            Gson().fromJson(data, object : TypeToken<List<SpecializationEntity>>() {}.type)
    }

    /**
     * No type is passed, so Gson serializes using the runtime class of the list.
     */
    @TypeConverter
    fun specializationsToString(values: List<SpecializationEntity>?): String =
        Gson().toJson(values)

    @TypeConverter
    fun fromOffice(office: Office): String =
        Gson().toJson(office, (object : TypeToken<Office>() {}.type))

    @TypeConverter
    fun toOffice(value: String): Office = Gson().fromJson(value, (object : TypeToken<Office>() {}.type))

    @TypeConverter
    fun fromAddress(address: Address): String = Gson().toJson(address, object : TypeToken<Address>() {}.type)

    @TypeConverter
    fun toAddress(value: String): Address = Gson().fromJson(value, object : TypeToken<Address>() {}.type)

    @TypeConverter
    fun fromItem(value: List<Item>): String = Gson().toJson(value, object : TypeToken<List<Item>>() {}.type)

    @TypeConverter
    fun toItem(value: String): List<Item> = Gson().fromJson(value, object : TypeToken<List<Item>>() {}.type)

    /**
     * LikeCounts is nullable on both sides, so a missing value can be stored and read back.
     */
    @TypeConverter
    fun fromLikeCount(value: LikeCounts?): String = Gson().toJson(value, object : TypeToken<LikeCounts>() {}.type)

    @TypeConverter
    fun toLikeCount(value: String): LikeCounts? =
        Gson().fromJson(value, object : TypeToken<LikeCounts>() {}.type)

    @TypeConverter
    fun fromAuthor(value: Author): String = Gson().toJson(value, object : TypeToken<Author>() {}.type)

    @TypeConverter
    fun toAuthor(value: String): Author = Gson().fromJson(value, object : TypeToken<Author>() {}.type)

    /**
     * A StringBuilder is stored as its plain text, with no JSON wrapping.
     */
    @TypeConverter
    fun toStringBuilder(value: String): StringBuilder = StringBuilder(value)

    @TypeConverter
    fun fromStringBuilder(value: StringBuilder): String = value.toString()

    @TypeConverter
    fun fromLink(value: Link): String = Gson().toJson(value, object : TypeToken<Link>() {}.type)

    @TypeConverter
    fun toLink(value: String): Link = Gson().fromJson(value, object : TypeToken<Link>() {}.type)

    @TypeConverter
    fun fromMeta(value: Meta): String = Gson().toJson(value, object : TypeToken<Meta>() {}.type)

    @TypeConverter
    fun toMeta(value: String): Meta = Gson().fromJson(value, object : TypeToken<Meta>() {}.type)

    @TypeConverter
    fun fromStringToList(data: String?): List<String>? {
        // This uses the same null rule as the specialization list: a null column gives an empty
        // list of strings.
        return if (data == null) listOf() else
            Gson().fromJson(data, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun listToString(values: List<String>?): String =
        Gson().toJson(values)

    @TypeConverter
    fun fromEnabledForms(value: EnabledForms): String = Gson().toJson(value, object : TypeToken<EnabledForms>() {}.type)

    @TypeConverter
    fun toEnabledForms(value: String): EnabledForms = Gson().fromJson(value, object : TypeToken<EnabledForms>() {}.type)
}
