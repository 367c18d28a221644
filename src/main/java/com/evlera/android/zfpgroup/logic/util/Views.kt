package com.evlera.android.zfpgroup.logic.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton

fun hideKeyboard(activity: Activity) {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: activity.window.decorView).windowToken, 0)
}

/**
 * Alpha of a button's white ripple (about a quarter).
 */
private const val RIPPLE_ALPHA = 61

/**
 * A ripple color that draws nothing, for a button showing its loading state.
 */
fun removeRippleEffect(): ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT)

/**
 * Ends a button's loading state: the button takes taps again with its ripple and text, and the
 * loading indicator is hidden.
 */
fun resetLoading(context: Context, button: MaterialButton, loading: View) {
    button.isClickable = true
    val white = ContextCompat.getColor(context, R.color.white)
    button.rippleColor = ColorStateList.valueOf(white).withAlpha(RIPPLE_ALPHA)
    button.setTextColor(white)
    loading.visibility = View.GONE
}

/**
 * Back button of a screen drawn under the status bar (the activities lay out full screen): it is
 * moved below the status bar and goes back on tap.
 */
private fun Activity.setUpBackButton(backButton: View) {
    val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (statusBarHeightId > 0) {
        (backButton.layoutParams as ViewGroup.MarginLayoutParams).topMargin +=
            resources.getDimensionPixelSize(statusBarHeightId)
        backButton.requestLayout()
    }
    backButton.setOnClickListener { onBackPressed() }
}

/**
 * For a back button in a RelativeLayout.
 */
fun Activity.setBackButtonRel(backButton: View) = setUpBackButton(backButton)

/**
 * For a back button in a constraint layout.
 */
fun setBackButtonConstraint(activity: Activity, backButton: View) = activity.setUpBackButton(backButton)

/**
 * VISIBLE for true, GONE for false.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Replaces the view's click listener.
 */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/**
 * Shows the filter icon of an active filter or of none.
 */
fun ImageView.changeFilterIcon(isActive: Boolean) {
    setImageResource(if (isActive) R.drawable.ic_filter_active else R.drawable.ic_filter_inactive)
}

/**
 * Fades the bar out and then removes it from the layout. A show started meanwhile cancels the
 * fade, and with it the removal.
 */
fun hideBottomNavigation(bottomNavigation: BottomNavigationView) {
    bottomNavigation.animate()
        .alpha(0f)
        .setDuration(MainActivity.NAV_FADE_LENGTH)
        .withEndAction { bottomNavigation.visibility = View.GONE }
}

fun showBottomNavigation(bottomNavigation: BottomNavigationView) {
    bottomNavigation.visibility = View.VISIBLE
    bottomNavigation.animate()
        .alpha(1f)
        .setDuration(MainActivity.NAV_FADE_LENGTH)
}
