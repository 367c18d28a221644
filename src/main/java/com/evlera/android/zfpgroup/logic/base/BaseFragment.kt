/*
 * Base class for injected fragments. It gets a view model of the subclass's type and inflates the
 * subclass's layout. It then wires shared observers that turn the view model's error and progress
 * LiveData into navigation, snackbars and a progress dialog. Subclasses supply the layout, the
 * view model class, view setup and their own bindings, which run after the base observers are
 * attached.
 */
package com.evlera.android.zfpgroup.logic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.util.createErrorDialog
import com.evlera.android.zfpgroup.logic.util.createProgressDialog
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment<T : BaseViewModel> : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: T
        protected set

    /**
     * Format pattern that starts with the concrete subclass's simple name; its %s slot takes the
     * message.
     */
    protected val TIMBER_TAG = "${this::class.java.simpleName}: %s"

    protected var progressDialog: MaterialDialog? = null
    private var errorDialog: MaterialDialog? = null
    protected var viewFragment: View? = null
    /**
     * Optional snackbar anchor that a subclass can set; when it is null, showErrorSnackbar falls
     * back to the activity's content view.
     */
    protected var snackBarRoot: CoordinatorLayout? = null


    protected abstract val vmClassToken: Class<T>
    /**
     * Scoped to the hosting activity, so fragments in the same activity that request the same
     * class share one instance. DaggerFragment injects the factory in onAttach, which runs before
     * onCreate.
     */
    private fun createViewModel(): T {
        return ViewModelProviders.of(
            activity as FragmentActivity,
            viewModelFactory
        )[vmClassToken]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewFragment = inflater.inflate(this.layoutId, container, false)
        return viewFragment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so that any snackBarRoot it sets is in place before the base
        // observers can fire; subclass bindings come last.
        initView()
        bindBaseStates()
        bindViewModel()
    }

    protected abstract fun initView()
    protected abstract fun bindViewModel()
    protected abstract val layoutId: Int


    override fun onPause() {
        super.onPause()
        // Only dismissed, not cleared, so showProgressDialog reuses the same dialog object later.
        progressDialog?.dismiss()
    }


    private fun bindBaseStates() {
        // Observing with viewLifecycleOwner removes these observers with the view and adds them
        // again when the view is recreated.
        viewModel.errorState.observe(viewLifecycleOwner, Observer { errorIdentification ->
            when (errorIdentification) {
                is ErrorIdentification.Authentication -> {
                    startActivity(
                        LoginActivity.getStartIntent(requireContext()).putExtra(
                            LoginActivity.AUTHENTICATION_ERROR_EXTRA,
                            true
                        )
                    )
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // cannot return past the login screen.
                    requireActivity().finishAffinity()

                }
                is ErrorIdentification.Connection ->
                {
                    showErrorSnackbar(getString(R.string.connection_error))
                    // Resetting to None stops the stored LiveData value from repeating the error
                    // when a recreated view's new observer receives the latest value.
                    viewModel.errorState.postValue(ErrorIdentification.None())
                }
                is ErrorIdentification.None -> {
                }
                else -> {
                    // Any other error type shows its own message and is cleared the same way.
                    showErrorSnackbar(errorIdentification.message)
                    viewModel.errorState.postValue(ErrorIdentification.None())
                }
            }
        })

        viewModel.progressState.observe(viewLifecycleOwner, Observer { showProgressDialog(it) })
    }


    /**
     * Creates the dialog lazily on the first true; if the fragment has no context then, nothing is
     * shown and creation is retried on the next true.
     */
    fun showProgressDialog(inProgress: Boolean) {
        if (inProgress) {
            if (progressDialog == null) {
                progressDialog = context?.let { createProgressDialog(it) }
            }
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }


    fun showErrorSnackbar(errorMessage: String) {

        // If both are null there is no view to anchor to, so the message is dropped.
        val container = snackBarRoot ?: activity?.findViewById<View>(android.R.id.content)

        if (container != null) Snackbar.make(
            container,
            errorMessage,
            Snackbar.LENGTH_LONG
        ).show()

    }


    fun showErrorDialog(
        errorTitle: String = getString(R.string.global_error),
        errorMessage:String,
        onOkClicked:()->Unit
        )
    {
        // Dismissing first keeps at most one error dialog on screen; onOkClicked is passed through
        // to the dialog builder.
        errorDialog?.dismiss()
       errorDialog= createErrorDialog(
            requireContext(),
            errorTitle,
            errorMessage,
           onOkClicked
        )
        errorDialog?.show()
    }

}
