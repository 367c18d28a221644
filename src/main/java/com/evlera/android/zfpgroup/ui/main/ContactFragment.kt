/*
 * Shows the signed-in user's office contact details and its weekly opening hours. bindViewModel
 * observes the view model's user, and each non-null UserEntity runs fillData. fillData sets the
 * name and address texts, wires the map, web, social, phone and email actions, and hides the link
 * rows that have no data. It then calls setUpRecycleView. That method turns openHours into pairs
 * of title and hours entries, rotates the week to start today, and gives them to the inner
 * DayAdapter, which renders the pairs as two row types.
 */
package com.evlera.android.zfpgroup.ui.main

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.DayEntity
import com.evlera.android.zfpgroup.data.user.Day
import com.evlera.android.zfpgroup.data.user.Email
import com.evlera.android.zfpgroup.data.user.OpenHours
import com.evlera.android.zfpgroup.data.user.UserEntity
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedFragment
import com.evlera.android.zfpgroup.logic.util.openWebUrl
import com.google.android.material.button.MaterialButton
import java.util.ArrayList
import java.util.Calendar

class ContactFragment : AuthenticatedFragment<MainViewModel>() {
    override val layoutId: Int = R.layout.fragment_contact
    override val vmClassToken: Class<MainViewModel> = MainViewModel::class.java

    /**
     * Nothing is set up here, so every view is filled only when a user entity arrives.
     */
    override fun initView() {}

    override fun bindViewModel() {
        // Observing with viewLifecycleOwner ties the observer to the view, so requireView() inside
        // fillData has a view to work on. A null entity is ignored, and the views keep what they
        // showed before.
        viewModel.user.observe(
            viewLifecycleOwner,
            Observer { userEntity ->
                if (userEntity != null) fillData(
                    userEntity
                )
            }
        )
    }

    /**
     * Runs again on each user emission and replaces every click listener. The listeners capture
     * this userEntity, so a click uses the data from the latest fill.
     */
    private fun fillData(userEntity: UserEntity) {
        // A missing office or name gives an empty text.
        requireView().findViewById<TextView>(R.id.contactName).text =
            userEntity.office?.name ?: ""
        // A missing office or address gives an empty string, which skips the block and leaves the
        // address and city views as the layout set them. In the block, coerceAtLeast(0) turns
        // lastIndexOf's -1 for a one-word address into an empty street instead of an out-of-range
        // end index.
        val address = userEntity.office?.address?.name ?: ""
        // The split is at the last space. Example: "Main Street 5 Prague" gives address "Main
        // Street 5" and city "Prague"; a single word is the city alone.
        if (address.isNotEmpty()) {
            // The last word of the address is the city
            requireView().findViewById<TextView>(R.id.contactAddress).text =
                address.substring(
                    0,
                    address.lastIndexOf(" ").coerceAtLeast(0)
                )
            // With no space, lastIndexOf gives -1, so the start index is 0 and the whole string
            // becomes the city.
            requireView().findViewById<TextView>(R.id.contactCity).text =
                address.substring(address.lastIndexOf(" ") + 1)
        }
        // The map and navigate buttons fall back to 0.0 for any missing coordinate or address.
        val addressObj = userEntity.office?.address
        requireView().findViewById<MaterialButton>(R.id.contactShowMap).setOnClickListener {
            showMapPosition(
                addressObj?.lat
                    ?: 0.0,
                addressObj?.lng ?: 0.0
            )
        }
        requireView().findViewById<MaterialButton>(R.id.contactNavigate).setOnClickListener {
            navigateToPosition(
                addressObj?.lat
                    ?: 0.0,
                addressObj?.lng ?: 0.0
            )
        }
        val web = userEntity.office?.url
        // The row is clickable only with a non-empty URL. Otherwise it is removed from the layout.
        if (!web.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.contactWeb).setOnClickListener {
                context?.openWebUrl(
                    userEntity.office?.url
                        ?: ""
                )
            }
        } else {
            requireView().findViewById<TextView>(R.id.contactWeb).visibility =
                View.GONE
        }
        val social = userEntity.office?.social
        if (!social.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.contactFacebook).setOnClickListener {
                context?.openWebUrl(
                    userEntity.office?.social
                        ?: ""
                )
            }
        } else {
            requireView().findViewById<TextView>(R.id.contactFacebook).visibility =
                View.GONE
        }
        // The phone list goes to the bottom sheet unchanged, in PHONE mode. The empty ArrayList
        // fallback only satisfies the non-null parameter.
        val phone = userEntity.office?.phoneNumbers
        if (!phone.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.contactPhone).setOnClickListener {
                val fragment = BottomSheetFragment(
                    BottomSheetFragment.PHONE,
                    userEntity.office?.phoneNumbers
                        ?: ArrayList()
                )
                fragment.show(
                    activity!!.supportFragmentManager,
                    fragment.tag
                )
            }
        } else {
            requireView().findViewById<TextView>(R.id.contactPhone).visibility =
                View.GONE
        }
        // Emails are turned into plain strings by getEmailsFromObject before going to the sheet in
        // MAIL mode.
        val emails = userEntity.office?.emails
        if (!emails.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.contactEmail).setOnClickListener {
                val fragment = BottomSheetFragment(
                    BottomSheetFragment.MAIL,
                    getEmailsFromObject(
                        userEntity.office?.emails
                    )
                )
                fragment.show(
                    requireActivity().supportFragmentManager,
                    fragment.tag
                )
            }
        } else {
            requireView().findViewById<TextView>(R.id.contactEmail).visibility =
                View.GONE
        }
        // A null openHours produces an empty list.
        setUpRecycleView(userEntity.office?.openHours)
    }

    /**
     * Keeps order and count. A null email becomes "", so [a@x, null] gives ["a@x", ""], and a null
     * list gives an empty one.
     */
    private fun getEmailsFromObject(emails: List<Email>?): List<String> {
        val final = arrayListOf<String>()
        (emails ?: emptyList()).forEach {
            final.add(it.email ?: "")
        }
        return final
    }

    /**
     * A geo: URI shows the point in a map. setPackage limits the intent to the Google Maps app.
     */
    private fun showMapPosition(lat: Double, lng: Double) {
        val intentUri = Uri.parse("geo:$lat,$lng")
        val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * The google.navigation URI asks Maps to start directions to the given coordinates.
     */
    private fun navigateToPosition(lat: Double, lng: Double) {
        val intentUri = Uri.parse("google.navigation:q=$lat,$lng")
        val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * Builds the hours list, rotates it to today, and installs a new adapter on each call.
     */
    private fun setUpRecycleView(openHours: OpenHours?) {
        // Index of today counted from Monday (0)
        val dayOfWeek = getDay() - 1

        val finalList = arrayListOf<DayEntity>()

        // Each present day adds a title entry and then an hours entry with the same data. Days run
        // mon to sun, so with all seven present day i sits at indices 2i and 2i+1.
        openHours?.let { hours ->
            hours.mon?.let { day ->
                finalList.add(getDayEntity(day, R.string.day_mon, true))
                finalList.add(getDayEntity(day, R.string.day_mon, false))
            }
        }

        openHours?.let { hours ->
            hours.tue?.let { day ->
                finalList.add(getDayEntity(day, R.string.day_tue, true))
                finalList.add(getDayEntity(day, R.string.day_tue, false))
            }
        }

        openHours?.let { hours ->
            hours.wed?.let { day ->
                finalList.add(getDayEntity(day, R.string.day_wed, true))
                finalList.add(getDayEntity(day, R.string.day_wed, false))
            }
        }

        openHours?.let { hours ->
            hours.thu?.let { day ->
                finalList.add(getDayEntity(day, R.string.day_thu, true))
                finalList.add(getDayEntity(day, R.string.day_thu, false))
            }
        }

        openHours?.let { hours ->
            hours.fri?.let { day ->
                finalList.add(getDayEntity(day, R.string.day_fri, true))
                finalList.add(getDayEntity(day, R.string.day_fri, false))
            }
        }

        openHours?.let { hours ->
            hours.sat?.let { day ->
                finalList.add(getDayEntity(day, R.string.day_sat, true))
                finalList.add(getDayEntity(day, R.string.day_sat, false))
            }
        }

        openHours?.let { hours ->
            hours.sun?.let { day ->
                finalList.add(getDayEntity(day, R.string.day_sun, true))
                finalList.add(getDayEntity(day, R.string.day_sun, false))
            }
        }

        // Rotate the week so that it starts with today (two entries per day)
        val returnList = arrayListOf<DayEntity>()
        // The offset counts the entries of the days present before today. Example: Wednesday
        // with all seven days gives offset 4, so the list runs wed..sun, then mon, tue.
        val offset = listOf(openHours?.mon, openHours?.tue, openHours?.wed, openHours?.thu, openHours?.fri, openHours?.sat)
            .take(dayOfWeek).count { it != null } * 2
        // offset never exceeds the list size, because it only counts days that also added entries
        // to finalList.
        returnList.addAll(finalList.subList(offset, finalList.size))
        returnList.addAll(finalList.subList(0, offset))

        // A new adapter and layout manager on each call means a later user emission replaces the
        // whole list.
        val adapter = DayAdapter()
        val daysList = requireView().findViewById<RecyclerView>(R.id.daysList)
        daysList.adapter = adapter
        daysList.layoutManager = LinearLayoutManager(daysList.context)
        // Nested scrolling is switched off for the list.
        daysList.isNestedScrollingEnabled = false
        adapter.updateData(returnList)
    }

    /**
     * Both entries of a day carry the same hours. Only title differs, and it picks the row type in
     * DayAdapter. Null from, to or other become "".
     */
    private fun getDayEntity(day: Day, dayString: Int, title: Boolean): DayEntity {
        return DayEntity(
            getString(dayString),
            getHours(day.from),
            getHours(day.to),
            day.other ?: "",
            title = title
        )
    }

    /**
     * DAY_OF_WEEK runs from Sunday (1) to Saturday (7). Stepping back one day makes Monday return
     * 1 and Sunday return 7. Example: on Wednesday, Tuesday gives 3, so the index is 2.
     */
    private fun getDay(): Int {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_WEEK, -1)
        return cal.get(Calendar.DAY_OF_WEEK)
    }

    private fun getHours(hours: String?): String {
        return hours ?: ""
    }

    /**
     * Keeps its own list in days and picks the row layout from each entry's title flag.
     */
    private inner class DayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val days = arrayListOf<DayEntity>()

        /**
         * Any view type other than CONTACT_MAIN gets the secondary row layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == CONTACT_MAIN) {
                MainDayViewHolder(
                    layoutInflater.inflate(
                        R.layout.row_days_main,
                        parent,
                        false
                    )
                )
            } else {
                SecondaryDayViewHolder(
                    layoutInflater.inflate(
                        R.layout.row_days_secondary,
                        parent,
                        false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val day = days[position]
            if (holder.itemViewType == CONTACT_MAIN) {
                with(holder as MainDayViewHolder) {
                    this.day.text = day.dayName
                    // After rotation, position 0 is today's title, or the next present day if
                    // today has no entry. Other titles are set back to normal, because recycled
                    // holders may still be bold.
                    if (position == 0) this.day.setTypeface(null, Typeface.BOLD)
                    else this.day.setTypeface(null, Typeface.NORMAL)
                }
            } else {
                with(holder as SecondaryDayViewHolder) {
                    val final = when {
                        // With from "8:00", to "16:00" and no other text, the row shows
                        // "8:00–16:00". With only other text, it shows that text. If all three are
                        // empty, the row shows the closed string. If only one of from or to is set
                        // and there is no other text, the row is empty.
                        day.from.isEmpty() && day.to.isEmpty() && day.other.isEmpty() -> getString(
                            R.string.days_closed
                        )
                        else -> {
                            (if (day.from.isNotEmpty() && day.to.isNotEmpty()) "${day.from}–${day.to}" else "") +
                                    (if (day.from.isNotEmpty() && day.to.isNotEmpty() && day.other.isNotEmpty()) getString(
                                        R.string.days_divider
                                    ) else "") +
                                    if (day.other.isNotEmpty()) day.other else ""
                        }
                    }
                    this.secondaryText.text = final
                }
            }
        }

        override fun getItemCount() = days.size

        /**
         * Title entries become CONTACT_MAIN rows. Hours entries become CONTACT_SECONDARY rows.
         */
        override fun getItemViewType(position: Int): Int {
            val day = days[position]
            return if (!day.title) CONTACT_SECONDARY else CONTACT_MAIN
        }

        /**
         * The given elements are copied into days, and the whole list is redrawn.
         */
        fun updateData(newDays: List<DayEntity>) {
            days.clear()
            days.addAll(newDays)
            notifyDataSetChanged()
        }

        private inner class MainDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var day: TextView = itemView.findViewById(R.id.rowDaysTitleText)
        }

        private inner class SecondaryDayViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            internal var secondaryText: TextView = itemView.findViewById(R.id.rowDaysSecondaryText)
        }
    }

    /**
     * The adapter's view types.
     */
    companion object {
        /**
         * Used for the day-name title rows.
         */
        const val CONTACT_MAIN = 0
        /**
         * Used for the hours rows.
         */
        const val CONTACT_SECONDARY = 1
    }
}
