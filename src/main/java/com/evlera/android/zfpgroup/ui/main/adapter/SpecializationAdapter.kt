/*
 * Shows a checkbox list of specializations and reports each user toggle through
 * selectSpecialization with the entity's id and its new checked state. updateData replaces the
 * adapter's own list. clear unchecks the held entities in place. Both then redraw every row.
 */
package com.evlera.android.zfpgroup.ui.main.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.SpecializationEntity

class SpecializationAdapter(
    private val activity: Activity,
    private val selectSpecialization: (Long, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds references to the entities passed to updateData, so clear() changes the caller's
     * objects as well.
     */
    private val specializationItems: MutableList<SpecializationEntity> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = activity.layoutInflater.inflate(R.layout.row_specialization, parent, false)
        return SpecializationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes this list directly, so it must stay in step with getItemCount.
        val specAtPos = specializationItems[position]
        when (holder) {
            is SpecializationViewHolder -> {
                holder.title.text = specAtPos.name
                // Detach the old listener so restoring the checked state doesn't report a change
                holder.checkbox.setOnCheckedChangeListener(null)
                holder.checkbox.isChecked = specAtPos.checked
                holder.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    selectSpecialization(specAtPos.id, isChecked)
                }
            }
        }
    }

    override fun getItemCount(): Int = specializationItems.size

    /**
     * The entries are copied into the adapter's own list, so later changes to the list passed in
     * do not show until the next call.
     */
    fun updateData(specializations: List<SpecializationEntity>) {
        specializationItems.apply {
            clear()
            addAll(specializations)
            notifyDataSetChanged()
        }
    }
    
    /**
     * Unchecks all entries without calling selectSpecialization. The redraw rebinds each checkbox
     * with its listener detached, so no change is reported.
     */
    fun clear() {
        specializationItems.forEach {
            it.checked = false
        }
        notifyDataSetChanged()
    }

    private class SpecializationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var title: TextView = itemView.findViewById(R.id.specializationTitle)
        internal var checkbox: CheckBox = itemView.findViewById(R.id.specializationCheckbox)
    }
}
