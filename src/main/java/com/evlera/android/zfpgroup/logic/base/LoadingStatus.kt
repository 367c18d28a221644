/*
 * Status subtype without fields; filterItems passes results carrying it through untouched.
 */
package com.evlera.android.zfpgroup.logic.base

class LoadingStatus : Status()
