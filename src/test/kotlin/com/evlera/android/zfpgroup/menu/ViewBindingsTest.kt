/*
 * Unit-tests the binding helpers in logic.util on plain views: two-way text and checkbox bindings,
 * one-way bindings that only push view edits into LiveData, display bindings for text, numbers,
 * enabled state, visibility and error state, and the spinner lookup. owner is a started
 * FragmentActivity used as the lifecycle owner, so the LiveData observers are active. idle runs
 * the main looper so that posted updates land before the asserts.
 */
package com.evlera.android.zfpgroup.menu

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.evlera.android.zfpgroup.AppTest
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.util.bind
import com.evlera.android.zfpgroup.logic.util.bindEnabled
import com.evlera.android.zfpgroup.logic.util.bindErrorEnabled
import com.evlera.android.zfpgroup.logic.util.bindVisibility
import com.evlera.android.zfpgroup.logic.util.findItemPosition
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class ViewBindingsTest : AppTest() {

    private val owner by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    /**
     * Material views such as TextInputLayout need the app theme, so every view is built with this
     * themed context.
     */
    private val context by lazy { ContextThemeWrapper(owner, R.style.AppTheme) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The layout wraps a TextInputEditText, so layout.editText is not null.
     */
    private fun inputLayout() = TextInputLayout(context).apply { addView(TextInputEditText(context)) }

    @Test
    fun textAndCheckBoxBindingsFollowTheViewAndTheLiveData() {
        val name = MutableLiveData<String?>("Jan")
        val edit = EditText(context).apply { bind(owner, name) }
        assertEquals("Jan", edit.text.toString())
        edit.setText("Petr")
        // Edits in the view reach the LiveData only after the main looper runs.
        idle()
        assertEquals("Petr", name.value)
        name.value = "Eva"
        idle()
        // A LiveData change reaches the view, and the value stays "Eva" with no echo back.
        assertEquals("Eva" to "Eva", edit.text.toString() to name.value)

        val city = MutableLiveData<String?>("Praha")
        val layout = inputLayout().apply { bind(owner, city) }
        assertEquals("Praha", layout.editText!!.text.toString())
        layout.editText!!.setText("Brno")
        idle()
        assertEquals("Brno", city.value)
        city.value = "Zlín"
        // In this direction the view updates at once, with no idle needed.
        assertEquals("Zlín", layout.editText!!.text.toString())

        val note = MutableLiveData<String?>("a")
        // Without an owner the binding is one-way: view edits go into the LiveData, but later
        // LiveData changes never reach the view, as the check at the end shows.
        val oneWayEdit = EditText(context).apply { bind(note) }
        val street = MutableLiveData<String?>("b")
        val oneWayLayout = inputLayout().apply { bind(street) }
        oneWayEdit.setText("c")
        oneWayLayout.editText!!.setText("d")
        idle()
        assertEquals("c" to "d", note.value to street.value)
        note.value = "e"
        street.value = "f"
        assertEquals("c" to "d", oneWayEdit.text.toString() to oneWayLayout.editText!!.text.toString())

        val agreed = MutableLiveData<Boolean?>(null)
        // A null Boolean shows unchecked; a click writes true, and false written to the LiveData
        // unchecks the box.
        val box = CheckBox(context).apply { bind(owner, agreed) }
        assertFalse(box.isChecked)
        box.performClick()
        assertEquals(true to true, agreed.value to box.isChecked)
        agreed.value = false
        assertFalse(box.isChecked)
    }

    @Test
    fun displayBindingsFollowTheLiveDataAndFindItemPositionFindsItems() {
        val title = MutableLiveData<String?>("a")
        val text = TextView(context).apply { bind(owner, title) }
        title.value = "b"
        assertEquals("b", text.text.toString())

        val amount = MutableLiveData<BigDecimal?>(BigDecimal("12.5"))
        // The value is formatted with the given NumberFormat; a null value shows "0".
        val sum = TextView(context).apply { bind(owner, amount, NumberFormat.getInstance(Locale.US)) }
        assertEquals("12.5", sum.text.toString())
        amount.value = null
        assertEquals("0", sum.text.toString())

        val flag = MutableLiveData<Boolean?>(null)
        val button = View(context).apply { bindEnabled(owner, flag) }
        // With visibleValue false the hint shows only when the flag is false; null hides it and
        // leaves the button disabled.
        val hint = View(context).apply { bindVisibility(owner, flag, visibleValue = false, hiddenState = View.GONE) }
        assertEquals(false to View.GONE, button.isEnabled to hint.visibility)
        flag.value = false
        assertEquals(false to View.VISIBLE, button.isEnabled to hint.visibility)
        flag.value = true
        assertEquals(true to View.GONE, button.isEnabled to hint.visibility)

        val invalid = MutableLiveData<Boolean>()
        // enabledValue false turns the error on when invalid is false and off when it is true.
        val layout = inputLayout().apply { bindErrorEnabled(owner, invalid, enabledValue = false) }
        invalid.value = true
        assertFalse(layout.isErrorEnabled)
        invalid.value = false
        assertTrue(layout.isErrorEnabled)

        val spinner = Spinner(context)
        // A spinner with no adapter, an unknown item and null all give position 0.
        assertEquals(0, spinner.findItemPosition("c"))
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, listOf("a", "b", "c"))
        assertEquals(listOf(2, 1, 0, 0), listOf("c", "b", "x", null).map { spinner.findItemPosition(it) })
    }
}
