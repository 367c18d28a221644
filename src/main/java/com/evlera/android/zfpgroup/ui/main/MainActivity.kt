/*
 * The activity hosts the main screen with bottom navigation and a filter drawer on the end side.
 * At start, initView redirects to a detail screen when launched from a push, gets the Firebase
 * messaging token and sends it through the view model, then wires navigation and the drawer. The
 * drawer edits a from/to date range and a set of selected specializations, all held in
 * MainViewModel; its show and clear buttons close the drawer and call filterChanged. Back presses
 * are intercepted while any of three form fragments holds a static draft entity, so the user can
 * discard or keep it.
 */
package com.evlera.android.zfpgroup.ui.main

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedActivity
import com.evlera.android.zfpgroup.logic.base.BaseApplication
import com.evlera.android.zfpgroup.logic.util.DATE_FORMAT
import com.evlera.android.zfpgroup.logic.util.hideBottomNavigation
import com.evlera.android.zfpgroup.logic.util.showBottomNavigation
import com.evlera.android.zfpgroup.logic.util.toClassicDate
import com.evlera.android.zfpgroup.ui.detail.PageDetailActivity
import com.evlera.android.zfpgroup.ui.main.adapter.SpecializationAdapter
import com.evlera.android.zfpgroup.ui.news.NewsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.firebase.iid.FirebaseInstanceId
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class MainActivity : AuthenticatedActivity<MainViewModel>() {

    override val layoutId: Int?
        get() = R.layout.activity_main

    override val vmClassToken: Class<MainViewModel>
        get() = MainViewModel::class.java

    /**
     * Created lazily in setUpFilterDrawer; until then the observer in bindViewModel finds null and
     * updates nothing.
     */
    private var specializationAdapter: SpecializationAdapter? = null

    override fun injectComponent() =
        (application as BaseApplication).appComponent.inject(this)

    override fun initView() {
        // The activity finishes before starting the detail screen, but the rest of initView still
        // runs on this instance; a missing id falls back to 0.
        if (intent.hasExtra(EXTRA_OPENED_FROM_PUSH_NOTIFICATION)) {
            val nextActivity = Intent(this, PageDetailActivity::class.java)
                .putExtra(NewsFragment.NEWS_ID, intent.getLongExtra(EXTRA_OPENED_FROM_PUSH_NOTIFICATION_ID, 0))
                .putExtra(NewsFragment.NEWS_TYPE, intent.getStringExtra(EXTRA_OPENED_FROM_PUSH_NOTIFICATION_TYPE))
            finish()
            startActivity(nextActivity)
        }
        // With no stored token, a new one is requested asynchronously; otherwise the stored one is
        // sent again.
        if (viewModel.getFirebaseToken().isNullOrEmpty()) {
            requestFCMToken()
        } else {
            viewModel.sendFirebaseToken()
        }

        setUpNavigationComponent()
        setUpFilterDrawer()
    }

    override fun bindViewModel() {
        // The emitted value is ignored; the adapter is refilled from the view model's filter list
        // instead.
        viewModel.specializations().observe(this, Observer {
            specializationAdapter?.updateData(viewModel.getSpecializationsForFilter())
        })

        // Starts the load whose result reaches the observer above.
        viewModel.getSpecializations()
    }

    override fun onUnauthorizedError() {
    }

    override fun onBackPressed() {
        // Any non-null draft from the three form fragments counts as unsaved input; with none,
        // back first closes an open drawer, then falls through to normal back handling.
        if (PayByCashFragment.logToZsEntity == null &&
            LoansFormFragment.loansFormEntity == null &&
            PropertyFormFragment.propertyFormEntity == null) {
            if (isDrawerOpened()) {
                closeDrawer()
            } else {
                super.onBackPressed()
            }
        } else {
            MaterialDialog(this@MainActivity).show {
                title(R.string.common_discard_title)
                // All three drafts are cleared before the real back press, so the next back is not
                // intercepted again.
                positiveButton(R.string.common_discard) {
                    PayByCashFragment.logToZsEntity = null
                    PropertyFormFragment.propertyFormEntity = null
                    LoansFormFragment.loansFormEntity = null
                    super.onBackPressed()
                }
                // Staying only closes the dialog and keeps the drafts.
                negativeButton(R.string.common_stay) { this.dismiss() }
            }
        }
    }

    private fun requestFCMToken() {
        try {
            // Only a non-null token is used; it is stored before being sent. Exceptions thrown
            // while registering the listener are logged.
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                val token = task.result?.token ?: return@addOnCompleteListener
                viewModel.putFirebaseToken(token)
                viewModel.sendFirebaseToken()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setUpNavigationComponent() {
        NavHostFragment.create(R.navigation.main_menu_navigation)
        // The controller belongs to the host fragment declared in the layout, and bottom
        // navigation item clicks drive it.
        val navController = Navigation.findNavController(this, R.id.main_nav_host_fragment)
        NavigationUI.setupWithNavController(findViewById<BottomNavigationView>(R.id.mainBottomNavigation), navController)

        //manage bottom navigation
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when(destination.id) {
                // The four form destinations hide the bottom bar; every other destination shows it
                // again.
                R.id.loans_form_fragment,
                R.id.loginToZSFragment,
                R.id.payByCashFragment,
                R.id.property_form_fragment ->
                    hideBottomNavigation(findViewById(R.id.mainBottomNavigation))
                else -> showBottomNavigation(findViewById(R.id.mainBottomNavigation))
            }
        }
    }

    /**
     * The drawer sits at Gravity.END; because the lookup is nullable, these three methods do
     * nothing, or report false, when the layout has no newsDrawer.
     */
    fun openDrawer() {
        findViewById<DrawerLayout?>(R.id.newsDrawer)?.openDrawer(Gravity.END)
    }

    fun closeDrawer() {
        findViewById<DrawerLayout?>(R.id.newsDrawer)?.closeDrawer(Gravity.END)
    }

    fun isDrawerOpened(): Boolean {
        return findViewById<DrawerLayout?>(R.id.newsDrawer)?.isDrawerOpen(Gravity.END) ?: false
    }

    /**
     * Clearing restores the placeholder text in the secondary color; otherwise only the color
     * switches to primary and the caller sets the date text.
     */
    private fun setUpDate(textView: TextView, isClear: Boolean) {
        if (isClear) {
            textView.text = getString(R.string.nav_filter_pick_date)
            textView.setTextColor(ContextCompat.getColor(this, R.color.textDarkSecondary))
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.textDarkPrimary))
        }
    }

    fun setUpFilterDrawer() {
        // Both labels start as placeholders; stored dates further down overwrite them.
        setUpDate(findViewById(R.id.navFromDate), true)
        setUpDate(findViewById(R.id.navToDate), true)

        // Clear resets both timestamps, the selected set, the labels and the adapter's checks,
        // then applies the now empty filter.
        findViewById<MaterialButton>(R.id.navClear).setOnClickListener {
            viewModel.setTimeFrom(null)
            viewModel.setTimeTo(null)
            viewModel.selectedSpecializations().clear()
            setUpDate(findViewById(R.id.navFromDate), true)
            setUpDate(findViewById(R.id.navToDate), true)
            specializationAdapter?.clear()
            setNewFilter()
        }

        // The adapter is built once; later calls only refresh it with the view model's current
        // list.
        if (specializationAdapter == null) {
            specializationAdapter = SpecializationAdapter(this) { selectedId, isSelected ->
                selectedSpecialization(selectedId, isSelected)
            }
            findViewById<RecyclerView>(R.id.navSpecializationList).apply {
                adapter = specializationAdapter
                layoutManager = LinearLayoutManager(this@MainActivity)
            }
        } else specializationAdapter?.updateData(viewModel.getSpecializationsForFilter())

        // A stored timestamp replaces the placeholder, so the drawer keeps showing an earlier
        // choice.
        viewModel.timeFrom()?.let { findViewById<TextView>(R.id.navFromDate).text = toClassicDate(it) }
        findViewById<TextView>(R.id.navFromDate).setOnClickListener { showDatePicker(findViewById(R.id.navFromDate), DATE_TYPE_FROM) }

        viewModel.timeTo()?.let { findViewById<TextView>(R.id.navToDate).text =  toClassicDate(it) }
        findViewById<TextView>(R.id.navToDate).setOnClickListener { showDatePicker(findViewById(R.id.navToDate),
            DATE_TYPE_TO) }

        findViewById<MaterialButton>(R.id.navShowSpecialization).setOnClickListener { setNewFilter() }
    }

    private fun setNewFilter() {
        closeDrawer()
        viewModel.filterChanged()
    }

    /**
     * Keeps the view model's selected set in step with each row toggled in the adapter.
     */
    private fun selectedSpecialization(selectedId: Long, select: Boolean) {
        if (select) {
            viewModel.selectedSpecializations().add(selectedId)
        } else {
            viewModel.selectedSpecializations().remove(selectedId)
        }
    }

    private fun showDatePicker(textView: TextView, inputDateType: Int) {
        val inputDate = textView.text.toString()
        val calendar = Calendar.getInstance()

        // Only a label containing a digit is parsed, so the placeholder is skipped; then, and on a
        // parse failure, the picker opens on today.
        if (inputDate.matches(Regex(".*\\d.*"))) {
            try {
                val format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
                calendar.time = format.parse(inputDate)!!
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // set keeps the calendar's time of day, so picking 5 March at 14:30 stores 5 March
                // 14:30 as whole seconds since the epoch, not milliseconds.
                val timestamp = calendar.time.time/1000

                // DATE_TYPE_FROM writes the start of the range; any other value writes the end.
                if (inputDateType == DATE_TYPE_FROM) {
                    viewModel.setTimeFrom(timestamp)
                    setUpDate(findViewById(R.id.navFromDate), false)
                } else {
                    viewModel.setTimeTo(timestamp)
                    setUpDate(findViewById(R.id.navToDate), false)
                }
                val format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
                textView.text = format.format(calendar.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // The dialog itself is the click listener, so the positive button runs its own date
        // handling, which calls the listener above.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE,
            getString(R.string.filter_date_dialog_positive), datePickerDialog)
        if (inputDateType == DATE_TYPE_FROM) {
            // With no start date stored, the negative button just closes the dialog; with one
            // stored, it clears the timestamp and restores the placeholder.
            if (viewModel.timeFrom() == null) {
                datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE,
                    getString(R.string.filter_date_dialog_discard),
                    datePickerDialog
                )
            } else {
                datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE,
                    getString(R.string.filter_date_dialog_clear)
                ) { _: DialogInterface?, _: Int ->
                    viewModel.setTimeFrom(null)
                    setUpDate(findViewById(R.id.navFromDate), true)
                }
            }
        } else {
            // Same choice for the end date, based on the stored end timestamp.
            if (viewModel.timeTo() == null) {
                datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE,
                    getString(R.string.filter_date_dialog_discard),
                    datePickerDialog
                )
            } else {
                datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE,
                    getString(R.string.filter_date_dialog_clear)
                ) { _: DialogInterface?, _: Int ->
                    viewModel.setTimeTo(null)
                    setUpDate(findViewById(R.id.navToDate), true)
                }

            }
        }

        datePickerDialog.show()
    }

    companion object {
        /**
         * Passed to showDatePicker to pick which end of the range a chosen date sets.
         */
        const val DATE_TYPE_FROM = 0
        const val DATE_TYPE_TO = 1

        /**
         * Intent extra keys read in initView to detect a launch from a push notification and find
         * its news id and type.
         */
        const val EXTRA_OPENED_FROM_PUSH_NOTIFICATION = "opened.from.push"
        const val EXTRA_OPENED_FROM_PUSH_NOTIFICATION_ID = "opened.from.push.id"
        const val EXTRA_OPENED_FROM_PUSH_NOTIFICATION_TYPE = "opened.from.push.type"
        const val NAV_FADE_LENGTH = 200L

        /**
         * Builds a plain launch intent without push extras, so initView skips the redirect.
         */
        fun getIntent(context: Context) = Intent(context, MainActivity::class.java)
    }
}
