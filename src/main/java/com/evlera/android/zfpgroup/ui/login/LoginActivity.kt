/*
 * Runs the login screen: touching either field slides the logo and inputs up and highlights that
 * field, and non-empty credentials are handed to LoginViewModel. The `animated` flag records
 * whether the layout is raised, and slideToTop, slideToBottom, onBackPressed and the container's
 * focus listener read or set it to choose a direction. A login starts from the button or the
 * keyboard, passes through clickOnLoginButton and openMainActivity, and ends in the `user`
 * observer, which opens MainActivity or shows an error. An intent extra can make the screen show
 * an authentication error and wipe stored user data first.
 */
package com.evlera.android.zfpgroup.ui.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.user.UserEntity
import com.evlera.android.zfpgroup.logic.base.BaseActivity
import com.evlera.android.zfpgroup.logic.base.BaseApplication
import com.evlera.android.zfpgroup.logic.util.hideKeyboard
import com.evlera.android.zfpgroup.logic.util.openWebUrl
import com.evlera.android.zfpgroup.logic.util.removeRippleEffect
import com.evlera.android.zfpgroup.logic.util.resetLoading
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.google.android.material.textfield.TextInputEditText

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity<LoginViewModel>() {

    override val layoutId: Int?
        get() = R.layout.activity_login
    override val vmClassToken: Class<LoginViewModel>
        get() = LoginViewModel::class.java

    // True while the logo and inputs are translated upward; it keeps slideToTop from running twice
    // and tells back presses and focus loss to lower the layout.
    private var animated: Boolean = false

    override fun injectComponent() {
        (application as BaseApplication).appComponent.inject(this)
    }

    override fun initView() {
        // When the extra is true, the error is shown and the token and all locally stored user
        // data are cleared before the user can log in again.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.getBoolean(AUTHENTICATION_ERROR_EXTRA, false)) {
                showErrorSnackbar(getString(R.string.error_authentication), snackbarRoot)
                viewModel.clearUser()
            }
        }

        // Set focus on empty space in view to release focus from inputs
        loginContainer.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) return@setOnFocusChangeListener else returnLayoutToDefaultState() }

        loginNameInput.maxLines = 1
        loginNameInput.imeOptions = EditorInfo.IME_ACTION_NEXT

        // Returning the view's own onTouchEvent result keeps normal cursor and keyboard handling
        // after the layout is raised and the highlight moves to this field.
        loginNameInput.setOnTouchListener { v, event ->
            if (!animated) slideToTop(loginLogo, loginNameInput)
            loginName.background = ContextCompat.getDrawable(this, R.drawable.input_layout_background_selected)
            loginPassword.background = ContextCompat.getDrawable(this, R.drawable.input_layout_background)
            v?.onTouchEvent(event) ?: true
        }

        // Next moves the raised state and highlight to the password field, and returning false
        // still lets the system move focus; any other action is consumed by returning true.
        loginNameInput?.setOnEditorActionListener { _, i, _ ->
            @Suppress("DEPRECATION")
            if (i != EditorInfo.IME_ACTION_NEXT) true else {
                touchPasswordInput()
                false
            }
        }

        loginPasswordInput.setOnTouchListener { v, event ->
            touchPasswordInput()
            v?.onTouchEvent(event) ?: true
        }

        loginPasswordInput?.imeOptions = EditorInfo.IME_ACTION_DONE
        // Done, or a hardware Enter key-down, submits; any other action returns false and gets
        // default handling.
        loginPasswordInput?.setOnEditorActionListener { _, i, event ->
            @Suppress("DEPRECATION")
            if (i != EditorInfo.IME_ACTION_DONE && (event == null || event.action != KeyEvent.ACTION_DOWN || event.keyCode != KeyEvent.KEYCODE_ENTER)) false else {
                clickOnLoginButton()
                true
            }
        }

        loginLostPassword.setOnClickListener { openWebUrl(LOST_PASSWORD_URL) }

        loginButton.setOnClickListener { clickOnLoginButton() }
    }

    override fun bindViewModel() {
        // Null covers both wrong credentials and a failed request, since the view model posts null
        // in both cases; finish() keeps the login screen off the back stack once MainActivity
        // opens.
        viewModel.user.observe(this, object : Observer<UserEntity> {
            override fun onChanged(t: UserEntity?) {
                if (t == null) {
                    Toast.makeText(this@LoginActivity, getString(R.string.login_wrong_credentials), Toast.LENGTH_SHORT).show()
                    resetLoading(this@LoginActivity, loginButton, loginLoading)
                } else {
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                    finish()
                }
            }
        })
    }

    // Back first lowers a raised layout and hides the keyboard; only from the default state does
    // it leave the screen.
    override fun onBackPressed() {
        if (animated) returnLayoutToDefaultState()
        else super.onBackPressed()
    }

    private fun touchPasswordInput() {
        if (!animated) slideToTop(loginLogo, loginPasswordInput)
        loginName.background = ContextCompat.getDrawable(this, R.drawable.input_layout_background)
        loginPassword.background = ContextCompat.getDrawable(this, R.drawable.input_layout_background_selected)
    }

    private fun clickOnLoginButton() {
        // Taps and the keyboard's Done are blocked so a second login request cannot start while
        // one is pending. The loading state is applied, and the login started, 200 ms later.
        if (!loginButton.isClickable) return
        loginButton.isClickable = false
        Handler().postDelayed({
            loginButton.setRippleColor(removeRippleEffect())
            loginButton.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            loginLoading.visibility = View.VISIBLE
            openMainActivity()
        }, 200)
    }

    private fun returnLayoutToDefaultState() {
        if (animated) slideToBottom(loginLogo)
        hideKeyboard(this)
        loginName.background = ContextCompat.getDrawable(this, R.drawable.input_layout_background)
        loginPassword.background = ContextCompat.getDrawable(this, R.drawable.input_layout_background)
    }

    // Every view moves by the logo's current height, so with a 300 px logo the logo, both fields
    // and the lost-password link all end at translationY -300 after 400 ms.
    private fun slideToTop(logo: View, input: TextInputEditText) {
        val animY = logo.height.toFloat()
        animateViewTop(logo, animY)
        animateViewTop(loginName, animY)
        animateViewTop(loginPassword, animY)
        animateViewTop(loginLostPassword, animY)

        input.requestFocus()
        animated = true
    }

    // The hardware layer lasts only for the animation and is dropped in onAnimationEnd. The target
    // translation is absolute, so repeating the call while raised moves nothing further.
    private fun animateViewTop(view: View, animY: Float) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val animation = ObjectAnimator.ofFloat(view, "translationY", -animY)
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.setLayerType(View.LAYER_TYPE_NONE, null)
                view.invalidate()
                view.clearAnimation()
            }
        })
        animation.duration = ANIM_DURATION
        animation.start()
    }

    // The flag is cleared before the animations start, and each view returns to translationY 0
    // however far it was raised.
    private fun slideToBottom(logo: View) {
        animated = false
        animateViewBottom(logo)
        animateViewBottom(loginName)
        animateViewBottom(loginPassword)
        animateViewBottom(loginLostPassword)
    }

    private fun animateViewBottom(view: View) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val animation = ObjectAnimator.ofFloat(view, "translationY", 0f)
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.setLayerType(View.LAYER_TYPE_NONE, null)
                view.invalidate()
                view.clearAnimation()
            }
        })
        animation.duration = ANIM_DURATION
        animation.start()
    }

    // Both fields must be non-empty, otherwise a message is shown and loading is reset instead of
    // calling loginUser. Values are not trimmed, so a name of only spaces is sent as is.
    private fun openMainActivity() {
        val email = loginNameInput.text.toString()
        val password = loginPasswordInput.text.toString()
        if (email.isNotEmpty() && password.isNotEmpty()) {
            viewModel.loginUser(email, password)
        } else {
            Toast.makeText(this, getString(R.string.login_empty_credentials), Toast.LENGTH_SHORT).show()
            resetLoading(this, loginButton, loginLoading)
        }
    }

    companion object {
        const val AUTHENTICATION_ERROR_EXTRA = "com.evlera.android.zfpgroup.authentication_extra"
        const val LOST_PASSWORD_URL = "https://portal.example/Account/PasswordReset"
        const val ANIM_DURATION = 400L

        /**
         * The intent carries no extras; a caller that wants the authentication error must put
         * AUTHENTICATION_ERROR_EXTRA set to true itself.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }
}
