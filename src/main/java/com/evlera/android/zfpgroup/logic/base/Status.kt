package com.evlera.android.zfpgroup.logic.base

/**
 * Status of a Resource. Sealed, so a when over it (as in filterItems) needs no else branch.
 */
sealed class Status
