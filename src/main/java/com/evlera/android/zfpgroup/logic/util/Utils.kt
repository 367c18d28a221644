package com.evlera.android.zfpgroup.logic.util

import com.evlera.android.zfpgroup.data.user.Email

/**
 * 1 for true, 0 for false, as the forms send switch values.
 */
fun toInt(value: Boolean): Int = if (value) 1 else 0

/**
 * Names the forms' recipient pickers show, one per address, in the list's order.
 */
fun convertEmailsToName(emails: List<Email>?): MutableList<String> =
    (emails ?: emptyList()).map { nameFromEmail(it.email ?: "") }.toMutableList()

/**
 * The first address of emails whose name is the picked name, or that is the given address itself
 * (a form sent again), or "" when none has it.
 */
fun getEmailFromName(name: CharSequence?, emails: List<Email>?): String =
    emails?.firstOrNull { nameFromEmail(it.email ?: "") == name?.toString() || it.email == name?.toString() }?.email ?: ""

/**
 * The part before "@" split at dots, dashes and underscores, each word capitalised:
 * "jan.novak@example.com" gives "Jan Novak".
 */
private fun nameFromEmail(email: String): String =
    email.substringBefore("@")
        .split('.', '-', '_')
        .filter { it.isNotEmpty() }
        .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }
