/*
 * Builds a form for a property-insurance request, shows it in a RecyclerView and sends it through
 * the view model, or saves it to send later. A draft PropertyFormEntity lives in the companion
 * object and is shared by every instance of this fragment. bindViewModel creates the adapter and
 * then fills it with rows whenever the user value changes. Each row is bound to a field of the
 * draft. The send button checks mandatory fields and connectivity, then either sends or offers to
 * save the draft. A successful send or a save-for-later clears the draft and leaves the screen.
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
import com.evlera.android.zfpgroup.data.form.PropertyFormEntity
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
 * Must be shown to a signed-in user; layoutId and vmClassToken tell the base class which layout to
 * inflate and which view model to provide.
 */
class PropertyFormFragment: AuthenticatedFragment<MainViewModel>() {

    //region fields
    override val layoutId: Int = R.layout.fragment_property_form
    override val vmClassToken: Class<MainViewModel> = MainViewModel::class.java
    /**
     * Stays null until bindViewModel runs setUpRecycleView, so any adapter use before that either
     * does nothing or throws on `!!`.
     */
    private var formAdapter: FormAdapter? = null
    /**
     * Handed to the adapter when it is built; the focus handler reads the adapter's own
     * selectedView, not this field.
     */
    private var selectedView: TextInputLayout? = null
    /**
     * Set to true only by the dialog's "send now" button, so that tap can skip the mobile-data
     * check in clickOnSendButton. Nothing here sets it back to false.
     */
    private var sendNow = false //if is pressed button "send now" in dialog window check for connection etc.
    //endregion

    //region functions
    override fun initView() {
        activity?.setBackButtonRel(requireView().findViewById<ImageView>(R.id.formPropertyBack))

        // When the empty container takes focus, the keyboard is hidden and the highlighted input
        // goes back to its normal background. Clearing the adapter's selectedView makes this a
        // no-op until another input is selected.
        requireView().findViewById<RelativeLayout>(R.id.formPropertyContainer).setOnFocusChangeListener { _, focused ->
            if (!focused) return@setOnFocusChangeListener
            activity?.let { hideKeyboard(it) }
            if (formAdapter?.selectedView != null) {
                formAdapter?.selectedView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.input_layout_background)
                formAdapter?.selectedView = null
            }
        }

        setSendButton()
    }

    /**
     * The RecyclerView must be set up before observing, because the observer calls formAdapter,
     * which is null until then.
     */
    override fun bindViewModel() {
        setUpRecycleView()

        // The rows are rebuilt from the same draft on each new non-null user, so earlier input
        // survives. The recipient options also come from the user's office.
        viewModel.user.observe(viewLifecycleOwner, Observer
        {
            it?.let { user ->
                formAdapter?.updateData(getPropertyFormItems(user))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            TAKE_PICTURE_REQUEST_CODE -> {
                // photoPath is a shared value from the util package. If it is empty, no file is
                // known for the shot and nothing is added.
                if (photoPath.isEmpty()) return
                val uri = Uri.fromFile(File(photoPath))
                // The compressed copy's path, not the camera file, is what gets added to the form.
                val compressedImage = requireContext().getCompressedImageFile(uri)

                addPhoto(compressedImage.absolutePath)
            }
        }
    }

    /**
     * Inform user that sending form in now is possible only with data connection.
     * Save data to local database for later usage.
     * - buttons: Send now
     *            Send later
     */
    private fun showConnectionDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.form_dialog_data_title)
            positiveButton(R.string.form_dialog_data_now)
            {
                // Setting the flag before calling clickOnSendButton makes that call go straight to
                // the reachability check instead of showing this dialog again.
                sendNow = true
                clickOnSendButton()
            }
            negativeButton(R.string.form_dialog_data_later)
            {
                // save form data to local db and close activity
                viewModel.savePropertyFormLater(propertyFormEntity!!)
                propertyFormEntity = null
                activity?.onBackPressed()
            }
        }
    }
    private fun setSendButton() {
        requireView().findViewById<MaterialButton>(R.id.commonFormSendButton).setOnClickListener {
            clickOnSendButton()
        }
    }
    /**
     * Stops at the first failing check: mandatory fields, then mobile data (unless sendNow), then
     * a host lookup. Only a successful lookup reaches sendPropertyForm.
     */
    private fun clickOnSendButton() {
        //check if all mandatory inputs are filled
        if (!checkMandatoryInputs()) return

        //check for internet connection
        if (!sendNow && requireContext().getConnectionType() == ConnectivityManager.TYPE_MOBILE)
            // On mobile data without an earlier "send now", the user chooses in the dialog;
            // nothing is sent yet.
            showConnectionDialog()
        else {
            // Runs the blocking DNS lookup off the main thread. Every view change below is posted
            // back with runOnUiThread.
            GlobalScope.launch {
                val task = async{
                    try {
                        // A resolved name counts as a working connection. Only
                        // UnknownHostException is caught, so any other failure ends the coroutine
                        // without either dialog.
                        return@async InetAddress.getByName("www.google.com")
                    } catch (e: UnknownHostException) {
                        return@async null
                    }
                }

                if (task.await() != null) {
                    activity?.runOnUiThread {
                        // Blocks a second tap from sending the form twice while this send is
                        // running; a closed screen or a send already under way stops here.
                        if (view?.findViewById<MaterialButton>(R.id.commonFormSendButton)?.isClickable != true) return@runOnUiThread
                        requireView().findViewById<MaterialButton>(R.id.commonFormSendButton).isClickable = false
                        // Handler() with no looper takes the current thread's looper, here the
                        // main one. The 200 ms delay runs the send after that. The view check is
                        // repeated because the screen may close during the wait.
                        Handler().postDelayed({
                            if (view == null) return@postDelayed
                            // The button stays unclickable and changes colour while the progress
                            // bar shows. resetLoading on failure is what undoes this.
                            requireView().findViewById<MaterialButton>(R.id.commonFormSendButton).rippleColor = removeRippleEffect()
                            requireView().findViewById<MaterialButton>(R.id.commonFormSendButton).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
                            requireView().findViewById<ProgressBar>(R.id.commonFormSendLoading).visibility = View.VISIBLE

                            Timber.d("Property form: $propertyFormEntity")
                            // The recipient spinner holds a display name built by
                            // convertEmailsToName. getEmailFromName looks that name up in the same
                            // office list and swaps it for the address before sending.
                            propertyFormEntity?.let {
                                it.send_to = StringBuilder(getEmailFromName(it.send_to, viewModel.user.value?.office?.emailsMajetek))
                            }
                            Timber.d("Property form: $propertyFormEntity")

                            // The draft must not be null here. The result comes back later through
                            // propertyFormSent, not from this call.
                            viewModel.sendPropertyForm(propertyFormEntity!!)

                            // The observer removes itself on the first value it gets, so it reacts
                            // once per send. On false the draft is kept, the screen stays open and
                            // the button is given back for another try.
                            viewModel.propertyFormSent.observe(viewLifecycleOwner, Observer {
                                // Removing every observer for this lifecycle owner keeps later
                                // values of propertyFormSent from sending the user back twice.
                                viewModel.propertyFormSent.removeObservers(viewLifecycleOwner)
                                if (it) {
                                    propertyFormEntity = null
                                    Toast.makeText(context, getString(R.string.form_sent), Toast.LENGTH_SHORT).show()
                                    activity?.onBackPressed()
                                } else {
                                    // Gives the button and progress bar back so the same draft can
                                    // be sent again.
                                    resetLoading(requireContext(), requireView().findViewById(R.id.commonFormSendButton), requireView().findViewById(R.id.commonFormSendLoading))
                                }
                            })
                        }, 200)
                    }
                }
                else {
                    // Reached when the host name does not resolve. The user can save the draft for
                    // later or close the dialog and stay on the form.
                    activity?.runOnUiThread {
                        MaterialDialog(requireContext()).show {
                            title(R.string.form_conn_dialog_title)
                            positiveButton(R.string.form_conn_dialog_later)
                            {
                                // save form data to local db and close activity
                                viewModel.savePropertyFormLater(propertyFormEntity!!)
                                propertyFormEntity = null
                                activity?.onBackPressed()
                            }
                            // Dismissing keeps the draft and the screen, so the user can try
                            // again.
                            negativeButton(R.string.form_conn_dialog_dismiss){
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }
    private fun checkMandatoryInputs(): Boolean{
        // The check is left to the adapter; true is passed through unchanged. This throws if the
        // adapter was never created.
        if (!formAdapter!!.checkData(true)) return false

        return true
    }
    private fun setUpRecycleView() {
        // The adapter gets this fragment as well as the activity, so it can reach the public
        // addPhotoPath and removePhotoPath.
        formAdapter = FormAdapter(requireActivity(), this, selectedView)
        with(requireView().findViewById<RecyclerView>(R.id.formPropertyList)) {
            adapter = formAdapter
            layoutManager = LinearLayoutManager(context)
            // Nested scrolling is turned off so the list scrolls together with its parent instead
            // of on its own.
            isNestedScrollingEnabled = false
        }
    }
    /**
     * Shows the photo in the adapter. Whether the draft's photo list also changes depends on the
     * adapter calling addPhotoPath.
     */
    private fun addPhoto(photoPath: String) {
        formAdapter?.addPhoto(photoPath)
    }
    /**
     * Does nothing when there is no draft or the draft's photo list is null.
     */
    fun addPhotoPath(path: String) {
        propertyFormEntity?.fotografie?.add(path)
    }
    /**
     * Removes only the first entry equal to path, as MutableList.remove does.
     */
    fun removePhotoPath(path: String) {
        propertyFormEntity?.fotografie?.remove(path)
    }

    /**
     * Return all items to be shown in recycle view.
     */
    private fun getPropertyFormItems(userEntity: UserEntity) : MutableList<FormItem> {
        // Made only when missing, so a draft left by an earlier instance, or kept by a failed
        // send, is shown again with its values.
        if (propertyFormEntity == null)
            propertyFormEntity = PropertyFormEntity()

        val formItems = mutableListOf<FormItem>()

        formItems.add(FormItem(getString(R.string.fragment_property_title)))
        // Each spinner gets a new list with "—" before the real options. Reassigning the variable
        // never changes a list already given to an earlier item.
        var list = mutableListOf("—", getString(R.string.fragment_property_nabidku), getString(R.string.fragment_property_uzavreni_smlouvy))
        // Rows appear in the order they are added. Each data argument is read from the draft, so
        // the draft must be non-null from here to the end.
        formItems.add(FormItem(spinnerHint = getString(R.string.fragment_property_poptavka), spinnerOptions = list, data = propertyFormEntity!!.poptavka, mandatory = true))
        list = mutableListOf("—", getString(R.string.fragment_property_dum), getString(R.string.fragment_property_domacnost_domu), getString(R.string.fragment_property_dum_domacnost),
            getString(R.string.fragment_property_byt), getString(R.string.fragment_property_domacnost_bytu), getString(R.string.fragment_property_byt_domacnost),
            getString(R.string.fragment_property_odpovednost_zamestnani), getString(R.string.fragment_property_povinne_ruceni), getString(R.string.fragment_property_havarijni),
            getString(R.string.fragment_property_povinne_havarijni), getString(R.string.fragment_property_celorocni_pojisteni), getString(R.string.fragment_property_obcanska_odpovednost),
            getString(R.string.fragment_property_jine))
        formItems.add(FormItem(spinnerHint = getString(R.string.fragment_property_druh_pojisteni), spinnerOptions = list, data = propertyFormEntity!!.druh_pojisteni, mandatory = true))

        formItems.add(FormItem(title = getString(R.string.fragment_property_kontakt_obchodni_zastupce)))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_name_surname), data = propertyFormEntity!!.obchodni_zastupce_jmeno_a_prijmeni, mandatory = true))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_phone), data = propertyFormEntity!!.obchodni_zastupce_telefon, mandatory = true))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_email), data = propertyFormEntity!!.obchodni_email, mandatory = true))

        formItems.add(FormItem(title = getString(R.string.fragment_property_client_contact)))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_name_surname), data = propertyFormEntity!!.klient_jmeno_a_prijmeni))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_rodne_cislo), data = propertyFormEntity!!.klient_rodne_cislo))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_phone_obligatory), data = propertyFormEntity!!.klient_telefon))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_mail_obligatory), data = propertyFormEntity!!.klient_email))

        formItems.add(FormItem(title = getString(R.string.fragment_property_velky_technicky_prukaz)))
        // This photo row and the one in the photos section differ only in occurrencePhotoTitle and
        // their title text.
        formItems.add(FormItem(occurrencePhotoTitle = 1, addPhotoTitle = getString(R.string.fragment_property_add_photo_technical)))

        formItems.add(FormItem(title = getString(R.string.fragment_property_info_property)))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_property_full_address), data = propertyFormEntity!!.kompletni_adresa_nemovitosti, mandatory = true))
        // The five numeric property fields set ValueType.NUMBER and are mandatory. The client
        // contact fields above are optional.
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_floor), mandatory = true, valueType = ValueType.NUMBER, data = propertyFormEntity!!.patro))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_number_of_floors), mandatory = true, valueType = ValueType.NUMBER, data = propertyFormEntity!!.pocet_pater_domu))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_area_size), mandatory = true, valueType = ValueType.NUMBER, data = propertyFormEntity!!.rozloha))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_zastavena_plocha), mandatory = true, valueType = ValueType.NUMBER, data = propertyFormEntity!!.zastavena_plocha))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_rozloha_domacnosti), mandatory = true, valueType = ValueType.NUMBER, data = propertyFormEntity!!.rozloha_domacnosti))
        // Switch rows carry no mandatory flag, so they take the FormItem default.
        formItems.add(FormItem(switchTitle = getString(R.string.fragment_property_podsklepeno), data = propertyFormEntity!!.podsklepeno))
        formItems.add(FormItem(switchTitle = getString(R.string.fragment_property_obyvatelne_podkrovi), data = propertyFormEntity!!.obyvatelne_podkrovi))
        list = mutableListOf("—", getString(R.string.fragment_property_sedlova), getString(R.string.fragment_property_rovna))
        formItems.add(FormItem(spinnerHint = getString(R.string.fragment_property_roof), spinnerOptions = list, data = propertyFormEntity!!.strecha, mandatory = true))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_hodnota_vedlejsich_objektu), mandatory = true, data = propertyFormEntity!!.hodnota_vedlejsich_objektu))
        formItems.add(FormItem(switchTitle = getString(R.string.fragment_property_veci_zvlastni_hodnoty), data = propertyFormEntity!!.veci_zvlastni_hodnoty))
        list = mutableListOf("—", getString(R.string.fragment_property_yes), getString(R.string.fragment_property_no))
        formItems.add(FormItem(spinnerHint = getString(R.string.fragment_property_odpovednost_drzby), spinnerOptions = list, data = propertyFormEntity!!.odpovednost_z_drzby_nemovitosti, mandatory = true))
        list = mutableListOf("—", getString(R.string.fragment_property_yes), getString(R.string.fragment_property_no))
        formItems.add(FormItem(spinnerHint = getString(R.string.fragment_property_obcanska_odpovednost_2), spinnerOptions = list, data = propertyFormEntity!!.obcanska_odpovednost, mandatory = true))

        formItems.add(FormItem(title = getString(R.string.fragment_property_photos)))
        formItems.add(FormItem(occurrencePhotoTitle = 2, addPhotoTitle = getString(R.string.fragment_property_add_photo)))

        formItems.add(FormItem(title = getString(R.string.fragment_property_additional_info)))
        formItems.add(FormItem(inputHint = getString(R.string.fragment_property_note_obligatory), data = propertyFormEntity!!.poznamka))
        formItems.add(FormItem(switchTitle = getString(R.string.fragment_property_law_protection), data = propertyFormEntity!!.pravni_ochrana))
        // date picker item
        formItems.add(FormItem(spinnerHint = getString(R.string.fragment_property_termin_dodani_nabidky), isItDatePicker = true, data = propertyFormEntity!!.termin_dodani_nabidky, mandatory = true))
        list = mutableListOf("—", getString(R.string.fragment_property_email_2), getString(R.string.fragment_property_office), getString(R.string.fragment_property_personal))
        formItems.add(FormItem(spinnerHint = getString(R.string.fragment_property_zpusob_predani), spinnerOptions = list, data = propertyFormEntity!!.zpusob_predani_nabidky, mandatory = true))
        // The options are the office's addresses turned into names. The chosen name is turned back
        // into an email just before sending.
        formItems.add(FormItem(spinnerHint = getString(R.string.fragment_property_recipient), spinnerOptions = convertEmailsToName(userEntity.office?.emailsMajetek), data = propertyFormEntity!!.send_to, mandatory = true))

        return formItems
    }
    //endregion

    companion object{
        /**
         * Request code passed with the camera intent and matched in onActivityResult.
         */
        const val TAKE_PICTURE_REQUEST_CODE = 100   // camera
        /**
         * Kept outside any instance, so the draft outlives this fragment and is shared by all its
         * instances. It is set back to null after a successful send or a save-for-later.
         */
        var propertyFormEntity: PropertyFormEntity? = null
    }
}
