/*
 * Shows a list of FormItem records as a scrollable form and writes what the user types, picks or
 * toggles back into each item's data StringBuilder. The row kind for each item is chosen from
 * whichever of its marker fields is filled. updateData replaces the items, getItemViewType and
 * onCreateViewHolder pick the row kind, and onBindViewHolder attaches listeners that keep the
 * item's data in step with the row. Photo rows are inserted under a photo title by addPhoto, which
 * relies on the title tap having first stored the chosen title and opened the camera, and each
 * photo path is reported to the host fragment. checkData switches on error highlighting for
 * mandatory rows and reports whether any mandatory item is empty.
 */
package com.evlera.android.zfpgroup.ui.main.adapter

import android.app.Activity
import android.app.DatePickerDialog
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.FormItem
import com.evlera.android.zfpgroup.data.enums.ValueType
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedFragment
import com.evlera.android.zfpgroup.logic.util.hideKeyboard
import com.evlera.android.zfpgroup.logic.util.openCamera
import com.evlera.android.zfpgroup.logic.util.toInt
import com.evlera.android.zfpgroup.ui.main.LoansFormFragment
import com.evlera.android.zfpgroup.ui.main.MainViewModel
import com.evlera.android.zfpgroup.ui.main.PayByCashFragment
import com.evlera.android.zfpgroup.ui.main.PropertyFormFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the form rows in formItems and the state shared by all of them; the activity inflates
 * layouts and hosts dialogs, and the fragment receives camera requests and photo paths.
 * selectedView is the layout currently drawn as selected and is replaced whenever another input or
 * spinner row gains focus.
 */
class FormAdapter(
    val activity: Activity,
    val fragment: AuthenticatedFragment<MainViewModel>,
    var selectedView: TextInputLayout?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType; SPINNER and SPINNER_DATE share the spinner layout
     * and holder and differ only in how onBindViewHolder wires them.
     */
    companion object {
        const val INPUT = 0
        const val SPINNER = 1
        const val TITLE = 2
        const val PHOTO_TITLE = 3
        const val PHOTO = 4
        const val SWITCH = 5
        const val SPINNER_DATE = 6
        const val MAIN_TITLE = 7
    }

    /**
     * Set by checkData(true) and never cleared here; once it is set, each bind draws every
     * mandatory input or spinner row with the error background, whether or not its data is filled.
     */
    private var checkData = false

    /**
     * Time of the last ACTION_DOWN on any spinner row, used to tell a short tap from a longer
     * press; one value is shared by all rows.
     */
    private var lastClick: Long = 0

    /**
     * Becomes true when a photo is added under the first photo title, and false when a photo whose
     * preceding row belongs to that first group is removed; while it is true, the first title
     * refuses another photo.
     */
    private var velkyPrukazAdded = false

    /**
     * One-based position, among the photo title rows, of the title tapped last; it is set before
     * the camera opens and read by addPhoto when the picture comes back, so those two calls must
     * happen in that order.
     */
    private var selectedPhotoOccurrence = 1

    /**
     * The rows in display order; the list object is kept for the adapter's lifetime and only its
     * contents change.
     */
    private var formItems: MutableList<FormItem> = mutableListOf()

    /**
     * Inflates the layout for a view type; an unknown type, such as the -1 that getItemViewType
     * returns for an item with none of its marker fields set, falls back to the input layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            INPUT -> {
                val view = activity.layoutInflater.inflate(R.layout.row_form_input, parent, false)
                FormInputViewHolder(view)
            }
            SPINNER -> {
                val view = activity.layoutInflater.inflate(R.layout.row_form_spinner, parent, false)
                SpinnerViewHolder(view)
            }
            TITLE -> {
                val view = activity.layoutInflater.inflate(R.layout.row_form_title, parent, false)
                TitleViewHolder(view)
            }
            PHOTO_TITLE -> {
                val view =
                    activity.layoutInflater.inflate(R.layout.row_form_photo_title, parent, false)
                PhotoTitleViewHolder(view)
            }
            PHOTO -> {
                val view = activity.layoutInflater.inflate(R.layout.row_form_photo, parent, false)
                PhotoViewHolder(view)
            }
            SWITCH -> {
                val view = activity.layoutInflater.inflate(R.layout.row_form_switch, parent, false)
                SwitchViewHolder(view)
            }
            SPINNER_DATE -> {
                val view = activity.layoutInflater.inflate(R.layout.row_form_spinner, parent, false)
                SpinnerViewHolder(view)
            }
            MAIN_TITLE -> {
                val view =
                    activity.layoutInflater.inflate(R.layout.row_form_main_title, parent, false)
                MainTitleViewHolder(view)
            }
            else -> {
                val view = activity.layoutInflater.inflate(R.layout.row_form_input, parent, false)
                FormInputViewHolder(view)
            }
        }
    }

    /**
     * Fills a recycled row from the item at the holder's adapter position and attaches listeners
     * that capture that item, so later edits go into that FormItem's data. A -1 view type matches
     * no branch, which leaves such a row unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val formItem = formItems[holder.adapterPosition]
        when (holder.itemViewType) {
            INPUT -> {
                (holder as FormInputViewHolder).inputLayout.hint = formItem.inputHint
                // Moves the selected highlight: the layout recorded in selectedView is reset to
                // the plain background, this row's layout is drawn as selected, and it is then
                // recorded as selectedView.
                holder.input.onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View, hasFocus: Boolean) {
                        selectedView?.background = ContextCompat.getDrawable(activity, R.drawable.input_layout_background)
                        holder.inputLayout.background =
                            ContextCompat.getDrawable(activity, R.drawable.input_layout_background_selected)
                        selectedView = holder.inputLayout
                    }
                }

                // Mandatory rows get the error background only after checkData has been switched
                // on; every other case sets the plain background, which a recycled row may not
                // still be carrying.
                if (checkData && formItem.mandatory) {
                    holder.inputLayout.background =
                        ContextCompat.getDrawable(activity, R.drawable.input_layout_background_error)
                } else {
                    holder.inputLayout.background =
                        ContextCompat.getDrawable(activity, R.drawable.input_layout_background)
                }

                // NUMBER items get a numeric keyboard, and every other value type gets a text
                // keyboard.
                holder.input.inputType = if (formItem.valueType == ValueType.NUMBER) {
                    InputType.TYPE_CLASS_NUMBER
                } else {
                    InputType.TYPE_CLASS_TEXT
                }


                // A recycled row drops the watcher of the item it showed before and shows this
                // item's text.
                holder.input.removeTextChangedListener(holder.watcher)
                holder.input.setText(formItem.data)
                // The new watcher is attached only after setText, so filling the row does not
                // write back into the item; from then on, each change replaces data with the whole
                // current text.
                holder.watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // data is cleared and refilled in place, so the FormItem keeps holding the
                        // same StringBuilder object.
                        formItem.data.clear()
                        formItem.data.append(s)
                    }

                }
                holder.input.addTextChangedListener(holder.watcher)
            }

            SPINNER -> {
                holder as SpinnerViewHolder
                // The dropdown offers the item's spinnerOptions as they are, one entry per option.
                val optionsAdapter =
                    ArrayAdapter<CharSequence>(
                        activity,
                        android.R.layout.simple_spinner_dropdown_item,
                        formItem.spinnerOptions
                    )

                holder.spinnerLayout.hint = formItem.spinnerHint
                holder.spinner.setAdapter(optionsAdapter)
                // With no key listener the field cannot be typed into, so its text changes only
                // through a dropdown choice or setText.
                holder.spinner.keyListener = null

                // Opens the dropdown only for a short tap: ACTION_DOWN records the time, and
                // ACTION_UP shows the list if less than 200 ms have passed. For example, down at
                // 1000 and up at 1150 opens it, while up at 1300 does not. Returning false leaves
                // normal touch handling, such as focus, in place.
                holder.spinner.setOnTouchListener { v, event ->
                    return@setOnTouchListener when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            lastClick = System.currentTimeMillis()
                            false
                        }
                        MotionEvent.ACTION_UP -> {
                            if (System.currentTimeMillis() - lastClick < 200) {
                                hideKeyboard(activity)
                                (v as AutoCompleteTextView).showDropDown()
                            }
                            false
                        }
                        else -> false
                    }
                }

                holder.spinner.removeTextChangedListener(holder.watcher)
                // Passing false as the filter flag restores the saved choice without filtering the
                // options or popping up the dropdown.
                holder.spinner.setText(formItem.data, false)
                holder.watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        var selectedItem = s.toString()
                        // Choosing the dash entry clears the field; that setText re-enters this
                        // watcher with an empty string, which also stores an empty string, so the
                        // item's data ends up empty.
                        if (selectedItem == "—") {
                            selectedItem = ""
                            // the dash option stands for no selection
                            holder.spinner.setText(selectedItem)
                        }
                        formItem.data.clear()
                        formItem.data.append(selectedItem)
                    }

                }
                holder.spinner.addTextChangedListener(holder.watcher)

                // Same highlight hand-over as for input rows, using the spinner's layout.
                holder.spinner.onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View, hasFocus: Boolean) {
                        selectedView?.background = ContextCompat.getDrawable(activity, R.drawable.input_layout_background)
                        holder.spinnerLayout.background =
                            ContextCompat.getDrawable(activity, R.drawable.input_layout_background_selected)
                        selectedView = holder.spinnerLayout
                    }
                }

                if (checkData && formItem.mandatory) {
                    holder.spinnerLayout.background =
                        ContextCompat.getDrawable(activity, R.drawable.input_layout_background_error)
                } else {
                    holder.spinnerLayout.background =
                        ContextCompat.getDrawable(activity, R.drawable.input_layout_background)
                }
            }

            TITLE -> {
                (holder as TitleViewHolder).title.text = formItem.title
            }


            PHOTO_TITLE -> {
                (holder as PhotoTitleViewHolder).title.text = formItem.addPhotoTitle
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The first photo title takes only one photo: once velkyPrukazAdded is
                        // set, tapping that title shows a toast instead of opening the camera.
                        // Other titles can be tapped any number of times.
                        if (velkyPrukazAdded && formItem.occurrencePhotoTitle == 1) {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.form_photo_only_one),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Stored before the camera opens, so that addPhoto, called when the
                            // picture returns, knows which title to insert the photo under.
                            selectedPhotoOccurrence = formItem.occurrencePhotoTitle
                            openCamera(activity, fragment, LoansFormFragment.TAKE_PICTURE_REQUEST_CODE)
                        }
                    }
                })
            }

            PHOTO -> {
                holder as PhotoViewHolder

                holder.photoImageRemove.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The position is read at click time because rows above may have been
                        // inserted or removed since binding; NO_POSITION means the row is already
                        // leaving the list, so the click is ignored.
                        val currentPosition = holder.adapterPosition
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return
                        }
                        // addPhoto inserts photos right under their title, so the row above is
                        // that title or another photo of the same group. If that row belongs to
                        // the first group, the flag is cleared and the first title accepts a photo
                        // again. The check is made before the removal shifts the indexes.
                        if (formItems[currentPosition - 1].occurrencePhotoTitle == 1) {
                            velkyPrukazAdded = false
                        }
                        // The item captured at bind time is removed from the list, and the removal
                        // is animated at its current position.
                        formItems.remove(formItem)
                        notifyItemRemoved(currentPosition)

                        // The removal is reported to the host fragment with the path stored in
                        // data; fragments of any other type are not told.
                        val path = formItem.data.toString()

                        when (fragment) {
                            is PropertyFormFragment -> fragment.removePhotoPath(path)
                            is LoansFormFragment -> fragment.removePhotoPath(path)
                            is PayByCashFragment -> fragment.removePhotoPath(path)
                        }

                    }

                })

                // Each bind of a photo row reports its path to the host fragment through
                // addPhotoPath, and the image is then loaded from that file path.
                val path = formItem.data.toString()

                when (fragment) {
                    is PropertyFormFragment -> fragment.addPhotoPath(path)
                    is LoansFormFragment -> fragment.addPhotoPath(path)
                    is PayByCashFragment -> fragment.addPhotoPath(path)
                }

                // Glide loads the file named by data and crops it to fill the image view.
                Glide.with(activity).load(File(path)).centerCrop()
                    .into(holder.photoImage)
            }

            SWITCH -> {
                holder as SwitchViewHolder
                holder.title.text = formItem.switchTitle
                // The switch shows this item's state and writes its state into data through toInt
                // each time it is toggled; data is not written here until the first toggle.
                holder.switch.setOnCheckedChangeListener(null)
                // Only the text "1" shows as on; empty data or any other text shows as off.
                holder.switch.isChecked = formItem.data.toString() == "1"
                holder.switch.setOnCheckedChangeListener { buttonView, isChecked ->
                    formItem.data.clear()
                    formItem.data.append(toInt(isChecked))
                }
            }

            // Date rows reuse the spinner holder, but they open a date picker instead of a
            // dropdown and have no options adapter.
            SPINNER_DATE -> {
                holder as SpinnerViewHolder
                holder.spinnerLayout.hint = formItem.spinnerHint
                holder.spinner.keyListener = null

                holder.spinner.setOnTouchListener { _, event ->
                    return@setOnTouchListener when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            lastClick = System.currentTimeMillis()
                            false
                        }
                        MotionEvent.ACTION_UP -> {
                            if (System.currentTimeMillis() - lastClick < 200) {
                                hideKeyboard(activity)
                                // Opens the picker on a short tap, using the same 200 ms rule as
                                // the dropdown spinner.
                                showDatePicker(holder.spinner)
                            }
                            false
                        }
                        else -> false
                    }
                }

                holder.spinner.removeTextChangedListener(holder.watcher)
                // The saved date text is restored before the watcher is attached; the watcher then
                // stores whatever text the picker writes.
                holder.spinner.setText(formItem.data, false)
                holder.watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        formItem.data.clear()
                        formItem.data.append(s)
                    }

                }
                holder.spinner.addTextChangedListener(holder.watcher)

                holder.spinner.onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View, hasFocus: Boolean) {
                        selectedView?.background = ContextCompat.getDrawable(activity, R.drawable.input_layout_background)
                        holder.spinnerLayout.background =
                            ContextCompat.getDrawable(activity, R.drawable.input_layout_background_selected)
                        selectedView = holder.spinnerLayout
                    }
                }

                if (checkData && formItem.mandatory) {
                    holder.spinnerLayout.background =
                        ContextCompat.getDrawable(activity, R.drawable.input_layout_background_error)
                } else {
                    holder.spinnerLayout.background =
                        ContextCompat.getDrawable(activity, R.drawable.input_layout_background)
                }
            }

            MAIN_TITLE -> {
                (holder as MainTitleViewHolder).mainTitle.text = formItem.mainTitle
            }
        }
    }

    /**
     * Opens a date picker that starts at the date shown in the field, and on confirmation writes
     * the chosen date back as text, which the field's watcher then copies into the item's data.
     */
    private fun showDatePicker(spinner: AutoCompleteTextView) {
        val myCalendar = Calendar.getInstance()

        try {
            // The pattern must match the one used in onDateSet so the shown text can be parsed
            // back, e.g. "Monday, 05. March" in an English locale. The text has no year, so the
            // current year is kept instead of 1970.
            val year = myCalendar.get(Calendar.YEAR)
            myCalendar.time = SimpleDateFormat(
                "EEEE, dd. MMMM",
                Locale.getDefault()
            ).parse(spinner.text.toString())
            myCalendar.set(Calendar.YEAR, year)
        } catch (e: ParseException) {
            // If the field is empty or its text does not match the pattern, the calendar stays at
            // the current date and the picker opens on today.
            e.printStackTrace()
        }

        val datePickerDialog = DatePickerDialog(
            activity,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker?,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    // The picker's month is zero-based like Calendar.MONTH, so the values are set
                    // as they arrive.
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, monthOfYear)
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    val sdf = SimpleDateFormat(
                        "EEEE, dd. MMMM",
                        Locale.getDefault()
                    )
                    // The year the user picks is not kept in the shown text; when the picker is
                    // reopened, showDatePicker substitutes the current year.
                    spinner.setText(sdf.format(myCalendar.time))
                }
            },
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DATE)
        )

        datePickerDialog.show()
    }

    /**
     * The first non-empty marker field decides the type, so the order of the checks matters. An
     * item with both inputHint and title becomes INPUT, and a date item that also has a
     * spinnerHint becomes SPINNER_DATE because isItDatePicker is checked first. An item with none
     * of these fields gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        val formData = formItems[position]

        return when {
            formData.mainTitle.isNotEmpty() -> MAIN_TITLE
            formData.inputHint.isNotEmpty() -> INPUT
            formData.title.isNotEmpty() -> TITLE
            formData.isItDatePicker -> SPINNER_DATE
            formData.spinnerHint.isNotEmpty() -> SPINNER
            formData.switchTitle.isNotEmpty() -> SWITCH
            formData.addPhotoTitle.isNotEmpty() -> PHOTO_TITLE
            formData.isItPhoto -> PHOTO
            else -> -1
        }
    }

    override fun getItemCount(): Int = formItems.size

    /**
     * Replaces the contents of the kept list with the given items, which are added by reference
     * rather than copied, so edits written into their data are visible to the caller. It then
     * redraws every row.
     */
    fun updateData(newItems: List<FormItem>) {
        with(formItems) {
            clear()
            addAll(newItems)
            notifyDataSetChanged()
        }
    }

    /**
     * Walks the rows counting photo title rows; when the count reaches selectedPhotoOccurrence, a
     * photo item holding the path is inserted right below that title. Newer photos therefore
     * appear above older ones in the same group. For example, with titles at indexes 3 and 7 and
     * selectedPhotoOccurrence 2, the photo goes in at index 8.
     */
    fun addPhoto(path: String) {
        var occurrence = 0
        for (index in 0..formItems.size) {
            if (formItems[index].addPhotoTitle.isNotEmpty()) {
                occurrence++
                if (occurrence == selectedPhotoOccurrence) {
                    // Adding to the first group sets the flag that makes the first title refuse
                    // further photos.
                    if (selectedPhotoOccurrence == 1) {
                        velkyPrukazAdded = true
                    }

                    formItems.add(index + 1, FormItem(isItPhoto = true, occurrencePhotoTitle = selectedPhotoOccurrence, data = StringBuilder(path)))
                    notifyItemInserted(index + 1)
                }
            }
        }
    }

    /**
     * With false, returns true without checking or changing anything. With true, it switches on
     * error drawing and rebinds each mandatory item whose data is empty so that its error
     * background shows. It then returns false if at least one such item was found; an empty list
     * returns true.
     */
    fun checkData(checkDataNow: Boolean): Boolean {
        if (!checkDataNow) {
            return true
        }

        this.checkData = checkDataNow

        var error = false

        formItems.forEachIndexed { index, formItem ->
            if (formItem.mandatory && formItem.data.isEmpty()) {
                notifyItemChanged(index)
                error = true
            }
        }
        return !error
    }

    /**
     * Holds the views of an input row and the watcher currently attached, so that a rebind can
     * detach it before showing another item.
     */
    private inner class FormInputViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var inputLayout: TextInputLayout = itemView.findViewById(R.id.form_input_layout)
        internal var input: TextInputEditText = itemView.findViewById(R.id.form_input)
        internal var watcher: TextWatcher? = null
    }

    /**
     * Shared by SPINNER and SPINNER_DATE rows; watcher keeps the attached watcher so that a rebind
     * can detach it.
     */
    private inner class SpinnerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var spinnerLayout: TextInputLayout = itemView.findViewById(R.id.form_spinner_layout)
        internal var spinner: AutoCompleteTextView = itemView.findViewById(R.id.form_spinner)
        internal var watcher: TextWatcher? = null
    }

    private inner class TitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var title: TextView = itemView.findViewById(R.id.form_title)
    }

    private inner class PhotoTitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var title: TextView = itemView.findViewById(R.id.form_photo_title)
    }

    /**
     * photoImageRemove is the tap target that deletes the photo row and reports the removed path
     * to the host fragment.
     */
    private inner class PhotoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var photoImage: ImageView = itemView.findViewById(R.id.form_photo_image)
        internal var photoImageRemove: ImageView = itemView.findViewById(R.id.form_photo_remove)
    }

    private inner class SwitchViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var title: TextView = itemView.findViewById(R.id.form_switch_title)
        internal var switch: Switch = itemView.findViewById(R.id.form_switch)
    }

    private inner class MainTitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mainTitle: TextView = itemView.findViewById(R.id.formLoansTitle)
    }
}
