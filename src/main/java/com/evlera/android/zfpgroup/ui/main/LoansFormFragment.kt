/*
 * Shows a loan request form as a list of form items, keeps the answers in one draft entity held in
 * the companion object, and sends or stores that draft on request. The draft is created on first
 * build of the list and each item is bound to one of its fields, so edits made through the adapter
 * land in it. On send, the adapter validates the inputs, the user may pick send-now or save-later
 * on mobile data, and a host name lookup decides between sending and offering offline storage. A
 * successful send, or saving for later, clears the draft and leaves the screen; photos arrive
 * through onActivityResult and the public photo path methods.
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
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.FormItem
import com.evlera.android.zfpgroup.data.enums.ValueType
import com.evlera.android.zfpgroup.data.form.LoansFormEntity
import com.evlera.android.zfpgroup.data.user.UserEntity
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedFragment
import com.evlera.android.zfpgroup.logic.util.convertEmailsToName
import com.evlera.android.zfpgroup.logic.util.getCompressedImageFile
import com.evlera.android.zfpgroup.logic.util.getConnectionType
import com.evlera.android.zfpgroup.logic.util.getEmailFromName
import com.evlera.android.zfpgroup.logic.util.hideKeyboard
import com.evlera.android.zfpgroup.logic.util.photoPath
import com.evlera.android.zfpgroup.logic.util.removeRippleEffect
import com.evlera.android.zfpgroup.logic.util.resetLoading
import com.evlera.android.zfpgroup.logic.util.setBackButtonRel
import com.evlera.android.zfpgroup.ui.main.adapter.FormAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Uses MainViewModel for the user, sending and deferred saving; the base class supplies layoutId,
 * vmClassToken and calls initView and bindViewModel, where the view and viewModel are used.
 */
class LoansFormFragment : AuthenticatedFragment<MainViewModel>() {

    companion object {
        const val TAKE_PICTURE_REQUEST_CODE = 100
        /**
         * Lives in the companion, so one draft is shared by every instance of this fragment and
         * survives the fragment being destroyed; it is set back to null only after a successful
         * send or a save for later, so reopening the screen otherwise shows the earlier answers.
         */
        var loansFormEntity: LoansFormEntity? = null
    }

    override val layoutId : Int = R.layout.fragment_loans_form
    override val vmClassToken = MainViewModel::class.java

    /**
     * Stays null until bindViewModel calls setUpRecycleView; every use goes through a safe call or
     * the null check in checkMandatoryInputs.
     */
    private var formAdapter: FormAdapter? = null
    private var selectedView: TextInputLayout? = null
    /**
     * Set to true only by the positive button of the mobile-data dialog.
     */
    private var sendNow = false

    /**
     * Wires the back button, the container's focus handling and the send button; it only touches
     * views, so it does not depend on the adapter existing yet.
     */
    override fun initView() {
        activity?.let { activity ->
            activity.setBackButtonRel(requireView().findViewById<ImageView>(R.id.formLoansBack))
        }

        // Focus moving to the outer container means the user left the inputs: the keyboard is
        // hidden and the adapter's highlighted input gets its normal background back.
        requireView().findViewById<RelativeLayout>(R.id.formLoansContainer).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                activity?.let { activity -> hideKeyboard(activity) }
                // The selection is cleared after the background reset so the next focus change
                // does not reset the same view again.
                if (formAdapter?.selectedView != null) {
                    formAdapter?.selectedView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.input_layout_background)
                    formAdapter?.selectedView = null
                }
            }
        }

        setSendButton()
    }

    /**
     * The adapter is created before observing so the first user value has something to update;
     * each new user value rebuilds the whole item list from the current draft, which keeps entered
     * answers because the draft is reused.
     */
    override fun bindViewModel() {
        setUpRecycleView()

        viewModel.user.observe(viewLifecycleOwner, Observer { userEntity ->
            userEntity?.let {
                formAdapter?.updateData(getLoanFormItems(userEntity))
            }
        })
    }

    /**
     * Any result other than RESULT_OK is ignored, including a cancelled capture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        when(requestCode) {
            TAKE_PICTURE_REQUEST_CODE -> {
                // photoPath is the shared path from the util package; an empty value means there
                // is no photo file to read.
                if (photoPath.isEmpty()) return
                // The file at photoPath is run through getCompressedImageFile and only the
                // resulting file's absolute path goes to the adapter.
                val compressedPhotoPath = requireContext().getCompressedImageFile(
                        Uri.fromFile(File(photoPath))
                ).absolutePath
                addPhoto(compressedPhotoPath)
            }
        }
    }

    /**
     * Shown only from clickOnSendButton when the device is on mobile data and sendNow is still
     * false.
     */
    private fun showConnectionDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.form_dialog_data_title)
        // Choosing now re-enters clickOnSendButton, which validates again and, with sendNow set,
        // goes on to the connectivity lookup.
        dialog.positiveButton(R.string.form_dialog_data_now) {
            sendNow = true
            clickOnSendButton()
        }
        dialog.negativeButton(R.string.form_dialog_data_later) {
            // The draft is handed to the view model for later sending, then cleared so the next
            // build of the list starts from a new entity.
            viewModel.saveLoansFormLater(loansFormEntity!!)
            loansFormEntity = null
            activity?.onBackPressed()
        }
        dialog.show()
    }

    private fun setSendButton() {
        requireView().findViewById<MaterialButton>(R.id.commonFormSendButton).setOnClickListener {
            clickOnSendButton()
        }
    }

    /**
     * Checks run in a fixed order: mandatory inputs, the mobile-data choice, an empty draft, then
     * a host name lookup that picks between sending and the offline dialog; any failed check
     * returns without sending.
     */
    private fun clickOnSendButton() {
        if (!checkMandatoryInputs())
            return

        // On a mobile connection, the user chooses between sending now and saving for
        // later. sendNow is never reset here, so once "now" is chosen, later clicks skip this
        // dialog.
        if (!sendNow && requireContext().getConnectionType() == ConnectivityManager.TYPE_MOBILE) {
            showConnectionDialog()
            return
        }

        // The draft is compared with a newly built default entity using ==; equality means nothing
        // was filled in, so a toast is shown instead of sending.
        if (loansFormEntity == LoansFormEntity()) {
            Toast.makeText(requireContext(), getString(R.string.common_empty_form), Toast.LENGTH_SHORT).show()
            return
        }

        // GlobalScope.launch runs on a background dispatcher, which keeps the blocking name lookup
        // off the main thread; the coroutine is not tied to the fragment, so UI work goes through
        // activity?.runOnUiThread and is skipped if the activity is gone.
        GlobalScope.launch {
            // Only a failed resolution is caught, so an UnknownHostException turns into null and
            // means no connection.
            val connectionDeferred = async {
                try {
                    InetAddress.getByName("www.google.com")
                } catch (e: UnknownHostException) {
                    null // return value if an error occurred
                }
            }

            val connection = connectionDeferred.await()

            // Any resolved address counts as online; no request is made to that host.
            if (connection != null) { // we have internet connection
                activity?.runOnUiThread {
                    // This blocks repeated taps from starting a second send while the first one is
                    // pending; a closed screen or a send already under way stops here.
                    if (view?.findViewById<MaterialButton>(R.id.commonFormSendButton)?.isClickable != true) return@runOnUiThread
                    requireView().findViewById<MaterialButton>(R.id.commonFormSendButton).isClickable = false
                    // The no-argument Handler binds to the current thread's looper, which is the
                    // main one inside runOnUiThread.
                    // The send starts 200 ms after the button is disabled. Progress is shown, and
                    // the result observer is attached only after that delay.
                    Handler().postDelayed({
                        // The view can be destroyed during the 200 ms delay, for example when the
                        // user leaves the screen, so the rest would fail without this check.
                        if (view == null) return@postDelayed
                        requireView().findViewById<MaterialButton>(R.id.commonFormSendButton).rippleColor = removeRippleEffect()
                        requireView().findViewById<MaterialButton>(R.id.commonFormSendButton).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
                        requireView().findViewById<ProgressBar>(R.id.commonFormSendLoading).visibility = View.VISIBLE
                        Timber.d("Loans form $loansFormEntity")
                        // send_to holds the recipient name picked in the last spinner; it is
                        // passed with the office's emailsUver list to getEmailFromName and
                        // replaced by a new StringBuilder of the returned email before sending.
                        loansFormEntity?.let { entity ->
                            val email = getEmailFromName(loansFormEntity?.send_to, viewModel.user.value?.office?.emailsUver)
                            entity.send_to = StringBuilder(email)
                        }
                        // Sends the draft, with its rewritten send_to, through the view model; the
                        // result arrives through loansFormSent below.
                        viewModel.sendLoansForm(loansFormEntity!!)
                        viewModel.loansFormSent.observe(viewLifecycleOwner, Observer {
                            // The observer removes itself on the first value, so each send reacts
                            // to one result. Only true clears the draft and leaves the screen;
                            // false gives the button back for another try.
                            viewModel.loansFormSent.removeObservers(viewLifecycleOwner)
                            // On success the shared draft is cleared before going back, so
                            // reopening the form starts empty.
                            if (it) {
                                loansFormEntity = null
                                Toast.makeText(requireContext(), getString(R.string.form_sent), Toast.LENGTH_SHORT).show()
                                activity?.onBackPressed()
                            } else {
                                resetLoading(requireContext(), requireView().findViewById(R.id.commonFormSendButton), requireView().findViewById(R.id.commonFormSendLoading))
                            }
                        })
                    }, 200)
                }
            } else {
                // The lookup failed, so the user can store the draft for later or dismiss the
                // dialog and keep the answers on screen for another try.
                activity?.runOnUiThread {
                    val dialog = MaterialDialog(requireContext())
                    dialog.title(R.string.form_conn_dialog_title)
                    // Same path as the save-later button of the mobile-data dialog: hand the draft
                    // to the view model, clear it and go back.
                    dialog.positiveButton(R.string.form_conn_dialog_later) {
                        viewModel.saveLoansFormLater(loansFormEntity!!)
                        loansFormEntity = null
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
     * Returns true when there is no adapter, so a missing list never blocks sending; otherwise the
     * adapter's checkData(true) decides.
     */
    private fun checkMandatoryInputs(): Boolean {
        if (formAdapter == null) return true
        return formAdapter!!.checkData(true)
    }

    /**
     * Called from bindViewModel; the list does not scroll on its own and leaves scrolling to its
     * scrolling parent.
     */
    private fun setUpRecycleView() {
        // The adapter receives the activity, this fragment and the fragment's selectedView field
        // as it stands at construction.
        formAdapter = FormAdapter(requireActivity(), this, selectedView)
        requireView().findViewById<RecyclerView>(R.id.formLoansList).apply {
            adapter = formAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Passes the compressed photo path to the adapter; the draft's photo list is changed through
     * addPhotoPath and removePhotoPath, not here.
     */
    private fun addPhoto(photoPath: String) {
        formAdapter?.addPhoto(photoPath)
    }

    /**
     * Builds the items in on-screen order: headings carry only a title, text inputs an inputHint,
     * choices a spinnerHint with options, and every answer item gets one draft field as its data.
     */
    private fun getLoanFormItems(userEntity: UserEntity): List<FormItem> {
        // Creates the shared draft only when none exists, so a rebuild keeps the earlier answers
        // bound to the new items.
        if (loansFormEntity == null)
            loansFormEntity = LoansFormEntity()

        // Every spinner list below starts with "—" as its first option.
        val dataList = mutableListOf<FormItem>()

        /* Title */
        dataList.add(FormItem(mainTitle = getString(R.string.fragment_loans_title)))

        // Poptavka
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_demand),
                spinnerOptions = mutableListOf(
                        "—",
                        getString(R.string.fragment_loans_uver_stavebni),
                        getString(R.string.fragment_loans_hypoteka),
                        getString(R.string.fragment_loans_spotrebitelska_pujcka),
                        getString(R.string.fragment_loans_konsolidace)
                ),
                mandatory = true,
                data = loansFormEntity!!.poptavka))

        // Info obchodni zastupce
        dataList.add(FormItem(title = getString(R.string.fragment_loans_info_obchodni)))
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_name_surname),
                mandatory = true,
                data = loansFormEntity!!.obchodni_zastupce_jmeno_a_prijmeni))
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_email),
                mandatory = true,
                data = loansFormEntity!!.obchodni_zastupce_email))
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_phone),
                mandatory = true,
                data = loansFormEntity!!.obchodni_zastupce_telefon))

        // Info o klientovi
        dataList.add(FormItem(title = getString(R.string.fragment_loans_client_info)))
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_name_surname),
                mandatory = true,
                data = loansFormEntity!!.klient_jmeno_a_prijmeni))
        // Uses ValueType.TEXT, unlike the two amount inputs below, which use ValueType.NUMBER.
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_birthdate),
                valueType = ValueType.TEXT,
                mandatory = true,
                data = loansFormEntity!!.klient_datum_narozeni))

        // Info o uveru
        dataList.add(FormItem(title = getString(R.string.fragment_loans_info_loan)))
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_finance_purpose),
                spinnerOptions = mutableListOf(
                        "—",
                        getString(R.string.fragment_loans_home),
                        getString(R.string.fragment_loans_flat_personal_own),
                        getString(R.string.fragment_loans_drustevni),
                        getString(R.string.fragment_loans_rekreacni),
                        getString(R.string.fragment_loans_car),
                        getString(R.string.fragment_loans_other)
                ),
                mandatory = true,
                data = loansFormEntity!!.ucel_financovani))
        // Like the next item, a NUMBER input that is also mandatory.
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_pozadovana_castka),
                valueType = ValueType.NUMBER,
                mandatory = true,
                data = loansFormEntity!!.pozadovana_castka))
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_personal_finances),
                valueType = ValueType.NUMBER,
                mandatory = true,
                data = loansFormEntity!!.vyse_vlastnich_financnich_prostredku))
        // Has 36 options: "—" followed by 1 to 35 years.
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_splatnost),
                spinnerOptions = mutableListOf(
                        "—",
                        getString(R.string.fragment_loans_1_year),
                        getString(R.string.fragment_loans_2_years),
                        getString(R.string.fragment_loans_3_years),
                        getString(R.string.fragment_loans_4_years),
                        getString(R.string.fragment_loans_5_years),
                        getString(R.string.fragment_loans_6_years),
                        getString(R.string.fragment_loans_7_years),
                        getString(R.string.fragment_loans_8_years),
                        getString(R.string.fragment_loans_9_years),
                        getString(R.string.fragment_loans_10_years),
                        getString(R.string.fragment_loans_11_years),
                        getString(R.string.fragment_loans_12_years),
                        getString(R.string.fragment_loans_13_years),
                        getString(R.string.fragment_loans_14_years),
                        getString(R.string.fragment_loans_15_years),
                        getString(R.string.fragment_loans_16_years),
                        getString(R.string.fragment_loans_17_years),
                        getString(R.string.fragment_loans_18_years),
                        getString(R.string.fragment_loans_19_years),
                        getString(R.string.fragment_loans_20_years),
                        getString(R.string.fragment_loans_21_years),
                        getString(R.string.fragment_loans_22_years),
                        getString(R.string.fragment_loans_23_years),
                        getString(R.string.fragment_loans_24_years),
                        getString(R.string.fragment_loans_25_years),
                        getString(R.string.fragment_loans_26_years),
                        getString(R.string.fragment_loans_27_years),
                        getString(R.string.fragment_loans_28_years),
                        getString(R.string.fragment_loans_29_years),
                        getString(R.string.fragment_loans_30_years),
                        getString(R.string.fragment_loans_31_years),
                        getString(R.string.fragment_loans_32_years),
                        getString(R.string.fragment_loans_33_years),
                        getString(R.string.fragment_loans_34_years),
                        getString(R.string.fragment_loans_35_years)
                ),
                mandatory = true,
                data = loansFormEntity!!.pozadovana_splatnost))
        // Has 9 options: "—", 1 to 5, 10 and 15 years, and other, reusing the year strings of the
        // previous spinner.
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_doba_fixace),
                spinnerOptions = mutableListOf(
                        "—",
                        getString(R.string.fragment_loans_1_year),
                        getString(R.string.fragment_loans_2_years),
                        getString(R.string.fragment_loans_3_years),
                        getString(R.string.fragment_loans_4_years),
                        getString(R.string.fragment_loans_5_years),
                        getString(R.string.fragment_loans_10_years),
                        getString(R.string.fragment_loans_15_years),
                        getString(R.string.fragment_loans_other)
                ),
                mandatory = true,
                data = loansFormEntity!!.doba_fixace))
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_bank_name),
                mandatory = true,
                data = loansFormEntity!!.nazev_vasi_banky))
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_mesicni_cisty_prijem),
                mandatory = true,
                data = loansFormEntity!!.mesicni_cisty_prijem_vasi_rodiny))
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_soucasne_splatky),
                spinnerOptions = mutableListOf(
                        "—",
                        getString(R.string.fragment_loans_no),
                        getString(R.string.fragment_loans_yes)
                ),
                mandatory = true,
                data = loansFormEntity!!.soucasne_splatky))
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_soucez_zavazku),
                mandatory = true,
                data = loansFormEntity!!.soucet_zavazku))
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_soucet_mesicnich_splatek),
                mandatory = true,
                data = loansFormEntity!!.soucet_mesicnich_splatek))
        // The child counts are literal strings 0 to 8, not resources, so they are the same in
        // every language.
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_pocet_deti),
                spinnerOptions = mutableListOf(
                        "—",
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8"
                ),
                mandatory = true,
                data = loansFormEntity!!.pocet_nezaopatrenych_deti))
        // This item and the next share hint and options but bind to different fields,
        // pracovni_smlouva_01 and pracovni_smlouva_02.
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_employment_contract),
                spinnerOptions = mutableListOf(
                        "—",
                        getString(R.string.fragment_loans_doba_urcita),
                        getString(R.string.fragment_loans_doba_neurcita),
                        getString(R.string.fragment_loans_dohoda),
                        getString(R.string.fragment_loans_starobni_duchod),
                        getString(R.string.fragment_loans_materska),
                        getString(R.string.fragment_loans_other)
                ),
                mandatory = true,
                data = loansFormEntity!!.pracovni_smlouva_01))
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_employment_contract),
                spinnerOptions = mutableListOf(
                        "—",
                        getString(R.string.fragment_loans_doba_urcita),
                        getString(R.string.fragment_loans_doba_neurcita),
                        getString(R.string.fragment_loans_dohoda),
                        getString(R.string.fragment_loans_starobni_duchod),
                        getString(R.string.fragment_loans_materska),
                        getString(R.string.fragment_loans_other)
                ),
                mandatory = true,
                data = loansFormEntity!!.pracovni_smlouva_02))
        // A spinner hint with isItDatePicker set and no options, used as a date field; the
        // delivery date below is built the same way.
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_doba_realizace),
                isItDatePicker = true,
                mandatory = true,
                data = loansFormEntity!!.doba_realizace_zameru))
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_other_offers),
                spinnerOptions = mutableListOf(
                        "—",
                        getString(R.string.fragment_loans_no),
                        getString(R.string.fragment_loans_yes)
                ),
                mandatory = true,
                data = loansFormEntity!!.mate_jiz_nejakou_nabidku))
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_registers),
                spinnerOptions = mutableListOf(
                        "—",
                        getString(R.string.fragment_loans_clear),
                        getString(R.string.fragment_loans_something),
                        getString(R.string.fragment_loans_no_idea)
                ),
                mandatory = true,
                data = loansFormEntity!!.vase_bankovni_a_nebankovni_registry_jsou))
        // The note is the only answer item without mandatory = true, so it takes FormItem's
        // default.
        dataList.add(FormItem(
                inputHint = getString(R.string.fragment_loans_note_obligatory),
                data = loansFormEntity!!.poznamka))

        // Photos section
        dataList.add(FormItem(title = getString(R.string.fragment_loans_photos)))
        // The photo item binds no draft field; photo paths reach the draft through addPhotoPath.
        dataList.add(FormItem(
                addPhotoTitle = getString(R.string.fragment_loans_add_photos),
                occurrencePhotoTitle = 1))

        // Delivery section
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_date_offer),
                isItDatePicker = true,
                mandatory = true,
                data = loansFormEntity!!.datum_dodani_nabidky))

        // Picker
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_deliver_offer),
                spinnerOptions = mutableListOf(
                        "—",
                        getString(R.string.fragment_loans_email),
                        getString(R.string.fragment_loans_office),
                        getString(R.string.fragment_loans_personal)
                ),
                mandatory = true,
                data = loansFormEntity!!.doruceni_nabidky))

        // The recipient options come from the office's emailsUver list converted to names; with no
        // office, null is passed to convertEmailsToName.
        val recipientList = convertEmailsToName(userEntity.office?.emailsUver)

        // The chosen name is stored in send_to and converted back to an email only when the send
        // starts.
        dataList.add(FormItem(
                spinnerHint = getString(R.string.fragment_loans_recipient),
                spinnerOptions = recipientList,
                mandatory = true,
                data = loansFormEntity!!.send_to))

        return dataList
    }

    /**
     * Does nothing when there is no draft or its photo list is null.
     */
    fun addPhotoPath(path: String) {
        loansFormEntity?.fotografie?.add(path)
    }

    /**
     * Removes one matching path from the draft's photo list; like addPhotoPath, a missing draft
     * makes it a no-op.
     */
    fun removePhotoPath(path: String) {
        loansFormEntity?.fotografie?.remove(path)
    }
}
