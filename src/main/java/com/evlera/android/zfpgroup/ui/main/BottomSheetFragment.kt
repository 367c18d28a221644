/*
 * Shows a bottom sheet listing contact strings, where tapping a row starts a phone call or an
 * email depending on one mode value. The secondary constructor stores the mode and list both in
 * fields and in the arguments bundle. onViewCreated reloads both from the arguments, wires a
 * RecyclerView to the inner adapter and hands the data over through updateData. The adapter picks
 * the row icon and click action from the mode and reaches the fragment's context only when a row
 * is tapped.
 */
package com.evlera.android.zfpgroup.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.util.openPhoneCall
import com.evlera.android.zfpgroup.logic.util.openSendEmail
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment() : BottomSheetDialogFragment() {

    private var icon = PHONE
    private var contactData = listOf<String>()

    /**
     * An instance made with the no-argument constructor keeps PHONE and an empty list, so its
     * sheet shows no rows, unless the system rebuilt it with the arguments set here.
     */
    constructor(icon: Int, contactData: List<String>) : this() {
        this.icon = icon
        this.contactData = contactData
        // These keys must match the ones read in onViewCreated, since the bundle is what a
        // recreated instance gets back.
        arguments = Bundle().apply { putInt("icon", icon); putStringArrayList("contactData", ArrayList(contactData)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.common_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When arguments exist they overwrite the fields; a missing list becomes empty and a
        // missing icon reads as 0, which equals PHONE.
        arguments?.let { icon = it.getInt("icon"); contactData = it.getStringArrayList("contactData").orEmpty() }
        view.findViewById<RecyclerView>(R.id.contacts_list).apply {
            val contactAdapter = ContactAdapter()
            adapter = contactAdapter
            layoutManager = LinearLayoutManager(context)
            // The adapter keeps its own copy of the mode and list, so later changes to the
            // fragment fields do not reach the rows.
            contactAdapter.updateData(icon, contactData)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private inner class ContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var icon = PHONE
        private val contacts = mutableListOf<String>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(R.layout.row_contact, parent, false)
            return ContactViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ContactViewHolder) {
                val contact = contacts[position]
                holder.contact.text = contact
                // Only PHONE takes this branch; MAIL (1) and any other value, such as 5, show the
                // mail icon and open email.
                if (icon == PHONE) {
                    holder.icon.setImageResource(R.drawable.ic_phone)
                    holder.itemView.setOnClickListener {
                        // With no context, as after the fragment is detached, the tap does
                        // nothing.
                        context?.let {
                            // Phone numbers are trimmed before dialing, while email addresses
                            // below are passed unchanged.
                            it.openPhoneCall(contact.trim())
                        }
                    }
                } else {
                    holder.icon.setImageResource(R.drawable.ic_mail)
                    holder.itemView.setOnClickListener {
                        context?.let {
                            it.openSendEmail(contact)
                        }
                    }
                }
            }
        }

        override fun getItemCount() = contacts.size

        /**
         * Replaces every row and redraws the whole list, so calling it twice with the same list
         * leaves no duplicates.
         */
        fun updateData(icon: Int, newContacts: List<String>) {
            this.icon = icon
            contacts.clear()
            contacts.addAll(newContacts)
            notifyDataSetChanged()
        }

        private inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var contact: TextView = itemView.findViewById(R.id.row_contacts_contact)
            internal var icon: ImageView = itemView.findViewById(R.id.row_contacts_icon)
        }
    }

    companion object {
        const val PHONE = 0
        const val MAIL = 1
    }
}
