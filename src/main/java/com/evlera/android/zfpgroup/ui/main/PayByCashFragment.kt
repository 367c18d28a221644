/*
 * Collects photos into a form entity held in the companion object, checks them, and either sends
 * the form through the view model or stores it to send later. bindViewModel creates the list
 * adapter and, each time a non-null user arrives, refills it with a header row and an add-photo
 * row, creating the entity if none exists. Pictures come back through onActivityResult, are
 * compressed and handed to the adapter, while addPhotoPath and removePhotoPath edit the entity's
 * photo list. Sending runs validation, an optional mobile-data prompt and a DNS lookup on a
 * background coroutine, then a delayed send on the UI thread with a one-shot result observer.
 */
package com.evlera.android.zfpgroup.ui.main

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.FormItem
import com.evlera.android.zfpgroup.data.form.LogToZsEntity
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedFragment
import com.evlera.android.zfpgroup.logic.util.getCompressedImageFile
import com.evlera.android.zfpgroup.logic.util.getConnectionType
import com.evlera.android.zfpgroup.logic.util.photoPath
import com.evlera.android.zfpgroup.logic.util.removeRippleEffect
import com.evlera.android.zfpgroup.logic.util.resetLoading
import com.evlera.android.zfpgroup.logic.util.setBackButtonRel
import com.evlera.android.zfpgroup.ui.main.adapter.FormAdapter
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException

class PayByCashFragment : AuthenticatedFragment<MainViewModel>() {

    companion object {
        /**
         * Shared by every instance and kept when the fragment is recreated, so photos gathered
         * earlier remain until a successful send or a save-for-later sets it back to null.
         */
        var logToZsEntity: LogToZsEntity? = null
        /**
         * onActivityResult handles only results that carry this code.
         */
        const val TAKE_PICTURE_REQUEST_CODE = 100
    }

    private var formAdapter : FormAdapter? = null
    /**
     * Once set to true it is never reset in this class, so later taps on mobile data also skip the
     * prompt while this fragment instance lives.
     */
    private var sendNow = false

    override val layoutId = R.layout.fragment_pay_by_cash
    override val vmClassToken = MainViewModel::class.java

    override fun initView() {
        activity?.setBackButtonRel(requireView().findViewById<ImageView>(R.id.payByCashBack))
        requireView().findViewById<TextView>(R.id.payByCashTitle).text = getString(R.string.pay_by_cash_title)
        setSendButton()
    }

    override fun bindViewModel() {
        // The adapter has to exist before the observer runs, because the observer reaches it
        // through a safe call and would silently do nothing otherwise.
        setUpRecycleView()
        viewModel.user.observe(
            viewLifecycleOwner, {
                // A null user is ignored; each non-null emission replaces the adapter's rows,
                // which also makes sure the entity exists.
                it?.let {
                    formAdapter?.updateData(getPayByCashFormItems())
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                TAKE_PICTURE_REQUEST_CODE -> {
                    // An empty shared path means no capture file was recorded, so the result is
                    // dropped.
                    if(photoPath.isNotEmpty()) {
                        val imageUri: Uri = Uri.fromFile(File(photoPath))

                        val compressedImage: File =
                            requireContext().getCompressedImageFile(imageUri)
                        // The compressed copy's path goes to the adapter, not straight into the
                        // entity.
                        addPhoto(compressedImage.absolutePath)
                    }
                }
            }
        }
    }

    private fun showConnectionDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.form_dialog_data_title)
        dialog.positiveButton(R.string.form_dialog_data_now) {
            sendNow = true
            clickOnSendButton()
        }
        dialog.negativeButton(R.string.form_dialog_data_later) {
            // Relies on the entity already being created by getPayByCashFormItems.
            viewModel.saveLogToZsFormLater(logToZsEntity!!)
            logToZsEntity = null
            activity?.onBackPressed()
        }
        dialog.show()
    }

    private fun setSendButton() {
        requireView().findViewById<MaterialButton>(R.id.commonFormSendButton)
            .setOnClickListener { clickOnSendButton() }
    }

    private fun clickOnSendButton(){
        // A true result means something is missing; the user has already been told, either by a
        // toast here or by the adapter's own check.
        if(checkObligatoryInputs(logToZsEntity)) {
            return
        }
        // sendNow is set only by the "now" button of the connection dialog, so the repeat call
        // skips this check instead of reopening the dialog. A mobile connection asks the user
        // first.
        if(!sendNow && requireContext().getConnectionType() == ConnectivityManager.TYPE_MOBILE) {
            showConnectionDialog()
            return
        }
        // The blocking DNS lookup runs off the main thread; since the scope is not tied to this
        // fragment, all UI work goes through activity?.runOnUiThread, which does nothing once the
        // fragment is detached.
        GlobalScope.launch {
            // connectivity check: resolve a well-known host
            val netDeferred = async {
                try {
                    InetAddress.getByName("www.google.com")
                } catch (e: UnknownHostException) {
                    null
                }
            }
            // Null here only means the host name could not be resolved, and that sends the flow to
            // the offline dialog.
            val address = netDeferred.await()
            if(address != null) {
                activity?.runOnUiThread {
                    // Disabling the button first stops a second tap from sending the form twice
                    // during the delay; a closed screen or a send already under way stops here.
                    if (view?.findViewById<MaterialButton>(R.id.commonFormSendButton)?.isClickable != true) return@runOnUiThread
                    requireView().findViewById<MaterialButton>(R.id.commonFormSendButton)
                        .isClickable = false
                    // A Handler made with no arguments uses the current thread's looper, which is
                    // the main one inside runOnUiThread; the send starts 200 ms later.
                    Handler().postDelayed({
                        if (view == null) return@postDelayed
                        requireView().findViewById<MaterialButton>(R.id.commonFormSendButton)
                            .rippleColor = removeRippleEffect()
                        requireView().findViewById<MaterialButton>(R.id.commonFormSendButton)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorSecondary
                                )
                            )
                        requireView().findViewById<ProgressBar>(R.id.commonFormSendLoading)
                            .visibility = View.VISIBLE

                        //default email
                        Timber.d("PayByCash form: $logToZsEntity")
                        // The recipient becomes the first office email of the current user, or an
                        // empty builder when the user, office or email list is missing.
                        logToZsEntity?.send_to = StringBuilder(viewModel.user.value?.office?.emails?.firstOrNull()?.email ?: "")

                        viewModel.sendLogToZsForm(logToZsEntity!!)
                        Timber.d("PayByCash form: $logToZsEntity")
                        viewModel.logToZsFormSent.observe(
                            viewLifecycleOwner,
                            {
                                // The observer removes itself, so only one result is handled. Only
                                // a true result clears the form and leaves the screen; false gives
                                // the button back for another try.
                                viewModel.logToZsFormSent.removeObservers(viewLifecycleOwner)
                                if(it) {
                                    logToZsEntity = null
                                    Toast.makeText(context, getString(R.string.form_sent), Toast.LENGTH_SHORT).show()
                                    activity?.onBackPressed()
                                } else {
                                    resetLoading(requireContext(), requireView().findViewById(R.id.commonFormSendButton), requireView().findViewById(R.id.commonFormSendLoading))
                                }
                            }
                        )
                    }, 200)
                }
            }
            else {
                // When the lookup fails, the user can either save the form to send later (as with
                // the mobile-data "later" choice) or close the dialog and keep the form to try
                // again.
                activity?.runOnUiThread {
                    val dialog = MaterialDialog(requireContext())
                    dialog.title(R.string.form_conn_dialog_title)
                    dialog.positiveButton(R.string.form_conn_dialog_later) {
                        viewModel.saveLogToZsFormLater(logToZsEntity!!)
                        logToZsEntity = null
                        activity?.onBackPressed()
                    }
                    dialog.negativeButton(R.string.form_conn_dialog_dismiss) {
                        it.dismiss()
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * Returns true when the form is invalid. The photo check is true for an empty list and also
     * for a null entity or list, because null != false; for example, no entity at all gives null,
     * which counts as no photos. With photos present, only an explicit false from the adapter
     * blocks sending, so a missing adapter lets the form through.
     */
    private fun checkObligatoryInputs(logToZsEntity: LogToZsEntity?): Boolean {
        if(logToZsEntity?.fotografie?.isEmpty() != false){
            Toast.makeText(context, getString(R.string.form_no_photos_error), Toast.LENGTH_SHORT).show()
            return true
        }
        return formAdapter?.checkData(true) == false
    }

    private fun setUpRecycleView() {
        // Throws if the fragment is not attached to an activity; it is called from bindViewModel,
        // before the user observer is registered.
        formAdapter = FormAdapter(activity!!, this, null)
        requireView().findViewById<RecyclerView>(R.id.payByCashList)
            .apply {
                adapter = formAdapter
                layoutManager = LinearLayoutManager(this.context)
                isNestedScrollingEnabled = false
            }
    }

    private fun addPhoto(photoPath: String) {
        formAdapter?.addPhoto(photoPath)
    }

    /**
     * Creates the shared entity as a side effect when it is null, so the other methods that use
     * the !! operator on it depend on this having run.
     */
    private fun getPayByCashFormItems(): ArrayList<FormItem> {
        if(logToZsEntity ==null){
            logToZsEntity = LogToZsEntity()
        }

        val result = ArrayList<FormItem>()
        result.add(
            FormItem(
                title = getString(R.string.pay_by_cash_photos)
            )
        )
        // The second row is the add-photo control, with occurrencePhotoTitle set to 1.
        result.add(
            FormItem(
                addPhotoTitle = getString(R.string.pay_by_cash_add_photos),
                occurrencePhotoTitle = 1
            )
        )

        return result
    }

    fun addPhotoPath(path: String) {
        // Does nothing if either the entity or its photo list is null.
        logToZsEntity?.fotografie?.add(path)
    }

    fun removePhotoPath(path: String) {
        logToZsEntity?.fotografie?.remove(path)
    }
}
