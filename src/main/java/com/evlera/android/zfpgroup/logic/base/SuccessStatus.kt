package com.evlera.android.zfpgroup.logic.base

/**
 * Resource status. filterItems filters the data of results with this status.
 */
class SuccessStatus : Status()
