package com.evlera.android.zfpgroup.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evlera.android.zfpgroup.AppTest
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.util.photoPath
import com.evlera.android.zfpgroup.ui.main.LoansFormFragment
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.main.MenuFragment
import com.evlera.android.zfpgroup.ui.main.PayByCashFragment
import com.evlera.android.zfpgroup.ui.main.PropertyFormFragment
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

/** Screens of the forms reached as a user reaches them, and the user's gestures on them. */
abstract class FormScreenTest : AppTest() {

    @Before
    fun noDrafts() {
        LoansFormFragment.loansFormEntity = null
        PropertyFormFragment.propertyFormEntity = null
        PayByCashFragment.logToZsEntity = null
        System.clearProperty("stubserver.forms")
        // FileProvider keeps the directories of its first app in a static map; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Active network of the given ConnectivityManager type. */
    fun network(type: Int) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
    }

    /** Login screen -> main screen, as the user signs in. */
    fun openMain(): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.loginNameInput).text = "jan.novak"
        login.findViewById<TextView>(R.id.loginPasswordInput).text = "Heslo123"
        login.findViewById<View>(R.id.loginButton).performClick()
        settle("main screen") { shadowOf(login).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    /** Runs the main looper with its clock moving, until [done] holds. */
    fun settle(message: String = "condition", done: () -> Boolean) =
        waitFor(message) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    val MainActivity.screen: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Bottom bar -> menu -> the row titled [title]; returns the screen it opens. */
    fun MainActivity.openFromMenu(title: Int): Fragment {
        findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.main_menu
        settle("menu row") { text(getString(title)) != null }
        click(getString(title))
        settle("screen") { screen !is MenuFragment && screen.requireView().views().filterIsInstance<RecyclerView>().all { it.childCount == it.adapter!!.itemCount } }
        return screen
    }

    fun View.views(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

    fun Activity.text(text: String): TextView? =
        window.decorView.views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Clicks the row (or the clickable parent) holding [text]. */
    fun Activity.click(text: String) {
        var view: View = text(text) ?: throw AssertionError("no '$text' on screen")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle { true }
    }

    /** The form row with the hint [hint] ([nth] for repeated hints). */
    fun Fragment.row(hint: Int, nth: Int = 0): TextInputLayout =
        requireView().views().filterIsInstance<TextInputLayout>().filter { it.hint?.toString() == getString(hint) }.toList()[nth]

    fun Fragment.type(hint: Int, value: String, nth: Int = 0) = row(hint, nth).editText!!.setText(value)

    fun Fragment.choose(hint: Int, option: String, nth: Int = 0) = (row(hint, nth).editText as AutoCompleteTextView).setText(option, false)

    /** Fills every empty row: text "x", numbers "1", the first option, the picked date. */
    fun Fragment.fillTheRest() {
        for (layout in requireView().views().filterIsInstance<TextInputLayout>().toList()) {
            val edit = layout.editText!!
            if (edit.text.isNotEmpty()) continue
            when {
                edit is AutoCompleteTextView && edit.adapter != null -> edit.setText(edit.adapter.getItem(1).toString(), false)
                edit is AutoCompleteTextView -> pickDate(edit)
                edit.inputType == android.text.InputType.TYPE_CLASS_NUMBER -> edit.setText("1")
                else -> edit.setText("x")
            }
        }
    }

    /** Taps a date row and confirms the picker's date; returns the year, month and day the picker opened on. */
    fun pickDate(row: AutoCompleteTextView): List<Int> {
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        val opened = picker.datePicker.run { listOf(year, month, dayOfMonth) }
        picker.updateDate(2021, 5, 15)
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return opened
    }

    /** Taps the photo button [button]; plays the camera: a JPEG to the file the intent asks for, then RESULT_OK. */
    fun MainActivity.takePhoto(button: Int) {
        click(getString(button))
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val file = File(photoPath)
        assertEquals(file.name, request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        settle { true }
    }

    fun Activity.sendForm() {
        findViewById<View>(R.id.commonFormSendButton).performClick()
        settle { true }
    }

    /** Runs [send] while the server fails to store forms; waits until the form screen takes the failure. */
    fun MainActivity.failedSend(send: () -> Unit) {
        val received = server.forms().size
        System.setProperty("stubserver.forms", File(filesDir, "full").apply { writeText("") }.path)
        send()
        settle("failed send") { server.forms().size > received && findViewById<View>(R.id.commonFormSendButton).isClickable &&
            findViewById<View>(R.id.commonFormSendLoading).visibility == View.GONE }
        System.clearProperty("stubserver.forms")
    }

    /** Button [which] of the dialog on screen, whose title is [title]. */
    fun dialogButton(title: Int, which: WhichButton) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(dialog.context.getString(title), dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title).text.toString())
        dialog.getActionButton(which).performClick()
        settle { true }
    }
}
