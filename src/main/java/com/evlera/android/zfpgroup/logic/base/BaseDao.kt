/*
 * Declares single and batch write operations for one entity type; `in T` only consumes T.
 */
package com.evlera.android.zfpgroup.logic.base

interface BaseDao<in T> {

    fun insert(item: T)

    fun insertAll(items: List<T>)

    fun replace(item: T)

    fun replaceAll(items: List<T>)

    fun update(item: T)

    fun updateAll(items: List<T>)

    fun delete(item: T)

    fun deleteAll(items: List<T>)

}
