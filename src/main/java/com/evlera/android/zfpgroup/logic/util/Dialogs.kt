package com.evlera.android.zfpgroup.logic.util

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.evlera.android.zfpgroup.R

/**
 * Built but not shown; the caller shows it.
 */
fun createErrorDialog(
    context: Context,
    errorTitle: String,
    errorMessage: String,
    onOkClicked: () -> Unit
): MaterialDialog = MaterialDialog(context)
    .title(text = errorTitle)
    .message(text = errorMessage)
    .positiveButton(android.R.string.ok) { onOkClicked() }

/**
 * Built but not shown; the caller shows and dismisses it.
 */
fun createProgressDialog(context: Context): MaterialDialog = MaterialDialog(context)
    .customView(R.layout.dialog_progress)
