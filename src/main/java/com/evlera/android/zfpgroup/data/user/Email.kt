package com.evlera.android.zfpgroup.data.user

/**
 * One address of an office's e-mail lists.
 */
data class Email(var email: String? = "")
