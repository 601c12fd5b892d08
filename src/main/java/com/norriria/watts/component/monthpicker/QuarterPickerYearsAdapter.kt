/*
 * Shows each Year as its number, marks the one equal to selectedYear, and reports taps through
 * onYearSelected. The selection is outside the diff, so a caller must rebind the rows after
 * changing selectedYear.
 */
package com.norriria.watts.component.monthpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ViewItemQuarterPickerDateBinding
import org.threeten.bp.Year

class QuarterPickerYearsAdapter :
    ListAdapter<Year, QuarterPickerYearsAdapter.ViewHolder>(QuarterPickerYearsDiff()) {

    var selectedYear: Year? = null

    var onYearSelected: ((Year) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewItemQuarterPickerDateBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ViewItemQuarterPickerDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Year) {
            binding.root.setOnClickListener {
                // The listener is set on each bind, so a recycled row reports its current year. A
                // null callback makes the tap do nothing.
                onYearSelected?.invoke(item)
            }
            // Year 2021 is shown as "2021".
            binding.tvSelectedQuarter.text = item.value.toString()
            // While selectedYear is null, no row is marked.
            binding.isSelected = item == selectedYear
        }
    }

    class QuarterPickerYearsDiff : DiffUtil.ItemCallback<Year>() {
        override fun areItemsTheSame(oldItem: Year, newItem: Year): Boolean {
            // Year equality compares the year number, so identity and contents use the same test,
            // and a kept year is never rebound as changed.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Year, newItem: Year): Boolean {
            return oldItem == newItem
        }
    }
}
