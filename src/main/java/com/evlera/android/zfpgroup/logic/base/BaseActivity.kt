package com.evlera.android.zfpgroup.logic.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.util.createErrorDialog
import com.evlera.android.zfpgroup.logic.util.createProgressDialog
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import androidx.lifecycle.ViewModelProvider

@Suppress("EXPERIMENTAL_API_USAGE")
abstract class BaseActivity<T : BaseViewModel> : DaggerAppCompatActivity() {

    /**
     * Access to the ViewModel.
     */
    lateinit var viewModel: T
        /**
         * Assigned only in onCreate, so reading it earlier throws.
         */
        protected set

    /**
     * Factory for ViewModels.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Format string holding the class simple name and a %s placeholder, for example
     * "LoginActivity: %s".
     */
    @Suppress("PropertyName")
    protected val TIMBER_TAG = "${javaClass.simpleName}: %s"

    /**
     * Progress dialog.
     */
    private var progressDialog: MaterialDialog? = null

    /**
     * Error dialog.
     */
    private var errorDialog: MaterialDialog? = null

    /**
     * Fill activity data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindowFlags()
        injectComponent()
        // A null layout id skips setContentView entirely.
        layoutId?.let { layout -> setContentView(layout) }
        // viewModelFactory must already be injected here, or reading the lateinit property throws.
        viewModel = createViewModel()
        initDataBinding()
        handleSavedInstanceState(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        initView()
        // Requires viewModel to be set; observing after initView means delivered states act on an
        // initialized UI.
        bindBaseStates()
        bindViewModel()
    }

    /**
     * Dismissed dialogs (just in case they are still shown).
     */
    override fun onPause() {
        super.onPause()
        // Keeps no dialog showing while the activity is paused; either reference may still be
        // null.
        errorDialog?.dismiss()
        progressDialog?.dismiss()
    }

    /**
     * Handles back button on action bar.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home/up item acts as back; other items go to the superclass.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Observes the base error and progress states of the ViewModel.
     */
    private fun bindBaseStates() {
        viewModel.errorState.observe(this, Observer { identification ->
            when (identification) {
                is ErrorIdentification.Authentication -> {
                    // An authentication error clears the whole task through finishAffinity and
                    // reopens login with the authentication extra set to true.
                    startActivity(LoginActivity.getStartIntent(this).putExtra(LoginActivity.AUTHENTICATION_ERROR_EXTRA, true))
                    finishAffinity()
                }
                // Any other non-None error is shown once, then reset to None, so a LiveData
                // replaying its last value to a new observer, as after rotation, does not show it
                // again.
                !is ErrorIdentification.None -> {
                    showErrorSnackbar(identification.message)
                    viewModel.errorState.postValue(ErrorIdentification.None())
                }
            }
        })
        viewModel.progressState.observe(this, Observer { inProgress ->
            showProgressDialog(inProgress)
        })

    }

    /**
     * Show a progress dialog with default text or dismiss it if exists
     *
     */
    fun showProgressDialog(inProgress: Boolean) {
        if (inProgress) {
            // The progress dialog is created lazily once and then reused; dismissing when none
            // exists does nothing.
            if (progressDialog == null) {
                progressDialog = createProgressDialog(this)
            }
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     *
     * Show an error snackbar.
     *
     * @param errorMessage Error message
     */
    fun showErrorSnackbar(errorMessage: String, snackbarRoot: View? = null) {

        // Without an explicit root, the snackbar anchors to the window's content view.
        Snackbar.make(snackbarRoot ?: findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_LONG).show()

    }

    /**
     *
     * Show an error dialog.
     *
     * @param errorMessage Error message
     */
    fun showErrorDialog(
        errorTitle: String = getString(R.string.global_error),
        errorMessage: String,
        onOkClicked: () -> Unit) {

        // Any previous error dialog is dismissed first so only one is shown at a time.
        errorDialog?.dismiss()

        errorDialog = createErrorDialog(this, errorTitle, errorMessage, onOkClicked)

        errorDialog?.show()

    }

    /**
     * Creates the ViewModel using ViewModelProviders.
     */
    private fun createViewModel(): T = ViewModelProviders.of(this, viewModelFactory).get(vmClassToken)

    /**
     * Allow to register the activity into the injector.
     */
    protected abstract fun injectComponent()

    /**
     * Allow to initialise window state (can be hidden status bar, etc).
     */
    protected open fun initWindowFlags() {
        // Portrait only, content laid out behind the status bar
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Assigning with '=' replaces any system UI flags already set on the decor view.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * Get the id of the layout file for this activity.
     */
    @get:LayoutRes
    protected abstract val layoutId: Int?

    /**
     * Handle the initiation of data binding for the related xml layout.
     * Is not mandatory to override this method if you do not use Data binding on this activity.
     */
    protected open fun initDataBinding() = Unit

    /**
     * Handles a saved instance state.
     */
    protected open fun handleSavedInstanceState(savedInstanceState: Bundle?) = Unit

    /**
     * Initializes the UI.
     */
    protected abstract fun initView()

    /**
     * Binds the ViewModel to the Activity.
     */
    protected abstract fun bindViewModel()

    /**
     * Return the class token of the inherited View Model class
     */
    protected abstract val vmClassToken: Class<T>

    /**
     * A null toolbar skips action bar setup, but the status bar color is still applied, defaulting
     * to R.color.statusBarColor.
     */
    protected open fun setupToolbar(
        toolbar: Toolbar?,
        title: String? = null,
        backArrowResourceOverride: Int? = null,
        backEnabled: Boolean = true,
        @ColorRes statusBarBackColor: Int? = null
    ) {
        if(toolbar != null) {
            //  Add the toolbar to the activity, set the title of the toolbar, and add a back button to the toolbar
            setSupportActionBar(toolbar)
            // Non-null right after setSupportActionBar with a non-null toolbar.
            supportActionBar!!.apply {
                // A null title shows as empty instead of the activity label.
                this.title = title ?: ""
                setDisplayHomeAsUpEnabled(backEnabled)
                setDisplayShowHomeEnabled(backEnabled)
                if (backArrowResourceOverride != null) {
                    this.setHomeAsUpIndicator(backArrowResourceOverride)
                }
            }
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
        //  Set the status bar color
        window.statusBarColor = ContextCompat.getColor(this, statusBarBackColor ?: R.color.statusBarColor)
    }
}
