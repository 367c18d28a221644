/*
 * Extension functions that tie Android views to LiveData properties, so a screen's state can live
 * in LiveData instead of in the widgets. Editable views copy user edits into a MutableLiveData
 * through an after-text-changed listener. Overloads that take a LifecycleOwner also push property
 * changes back into the view. Each function first applies the property's current value, then
 * registers its listeners and observers.
 */
package com.evlera.android.zfpgroup.logic.util

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputLayout

import java.math.BigDecimal
import java.text.NumberFormat

import org.jetbrains.anko.sdk25.coroutines.textChangedListener

fun CheckBox.bind(lifecycleOwner: LifecycleOwner, property: MutableLiveData<Boolean?>) {
    // A null value counts as unchecked, and so does a false one.
    isChecked = property.value == true

    property.observe(lifecycleOwner, Observer {
        isChecked = it == true
    })

    if (isClickable) {
        setOnClickListener {
            // A null value toggles to true, the same as false.
            property.value = !(property.value == true)
        }
    }
}

fun EditText.bind(property: MutableLiveData<String?>) {
    // The text is set before the listener exists, so this first fill is not written back into the
    // property.
    property.value?.let { setText(it) }

    textChangedListener {
        afterTextChanged {
            property.value = text.toString()
        }
    }
}

fun EditText.bind(lifeCycleOwner: LifecycleOwner, property: MutableLiveData<String?>) {
    property.value?.let { setText(it) }

    textChangedListener {
        afterTextChanged {
            property.value = text.toString()
        }
    }

    property.observe(lifeCycleOwner, Observer {
        // Typing writes to the property, which then calls this observer; skipping equal text stops
        // setText from looping back through afterTextChanged and moving the cursor.
        if (it == text.toString()) return@Observer

        setText(it)
    })
}

/**
 * Returns the first adapter position whose item equals the given item. Null item, no adapter and
 * no match all give 0, so a missing value selects the first entry.
 */
fun <T : Any?> Spinner.findItemPosition(item: T?): Int {
    if (item == null || adapter == null) {
        return 0
    }

    for (position in 0 until adapter.count) {
        if (item == adapter.getItem(position)) {
            return position
        }
    }

    return 0
}

fun TextInputLayout.bind(property: MutableLiveData<String?>) {
    property.value?.let {
        // With no inner EditText, this function and its listener do nothing.
        editText?.setText(it)
    }

    editText?.textChangedListener {
        afterTextChanged {
            property.value = editText?.text.toString()
        }
    }
}

fun TextInputLayout.bind(lifecycleOwner: LifecycleOwner, property: MutableLiveData<String?>) {
    property.value?.let {
        editText?.setText(it)
    }

    editText?.textChangedListener {
        afterTextChanged {
            property.value = editText?.text.toString()
        }
    }

    property.observe(lifecycleOwner, Observer {
        // Skips text that is already shown, as in the EditText overload.
        if (it == editText?.text.toString()) return@Observer

        editText?.setText(it)
    })
}

fun TextInputLayout.bindErrorEnabled(lifeCycleOwner: LifecycleOwner, property: LiveData<Boolean>, enabledValue: Boolean = true) {
    property.observe(lifeCycleOwner, Observer {
        // A true value applies enabledValue, anything else applies its inverse
        val enabled = if (it == true) {
            enabledValue
        } else {
            !enabledValue
        }

        isErrorEnabled = enabled
    })
}

fun TextView.bind(lifeCycleOwner: LifecycleOwner, property: LiveData<String?>) {
    property.value?.let {
        setText(it)
    }

    property.observe(lifeCycleOwner, Observer {
        if (it == text.toString()) return@Observer

        setText(it)
    })
}

fun TextView.bind(lifeCycleOwner: LifecycleOwner, property: LiveData<BigDecimal?>, format: NumberFormat) {
    property.value?.let {
        setText(format.format(it))
    }

    property.observe(lifeCycleOwner, Observer {
        // An initial null leaves the text as it is, but a later null shows zero formatted with the
        // given format.
        text = if (it == null) {
            format.format(BigDecimal.ZERO)
        } else {
            format.format(it)
        }
    })
}

fun View.bindEnabled(lifeCycleOwner: LifecycleOwner, property: LiveData<Boolean?>) {
    isEnabled = property.value == true

    property.observe(lifeCycleOwner, Observer {
        isEnabled = it == true
    })
}

fun View.bindVisibility(lifeCycleOwner: LifecycleOwner, property: LiveData<Boolean?>, visibleValue: Boolean = true, hiddenState: Int = View.INVISIBLE) {

    // A null value never equals visibleValue, so it gives hiddenState. With visibleValue false,
    // false shows the view.
    visibility = if (property.value == visibleValue) {
        View.VISIBLE
    } else {
        hiddenState
    }

    property.observe(lifeCycleOwner, Observer {
        visibility = if (it == visibleValue) {
            View.VISIBLE
        } else {
            hiddenState
        }
    })
}
