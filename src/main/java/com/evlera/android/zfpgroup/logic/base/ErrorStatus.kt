/*
 * Status subtype with no state of its own; filterItems returns such results unchanged.
 */
package com.evlera.android.zfpgroup.logic.base

class ErrorStatus : Status()
