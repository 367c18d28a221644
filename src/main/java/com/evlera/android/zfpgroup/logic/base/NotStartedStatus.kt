/*
 * Status subtype holding no data; filterItems hands such results back unchanged.
 */
package com.evlera.android.zfpgroup.logic.base

class NotStartedStatus : Status()
