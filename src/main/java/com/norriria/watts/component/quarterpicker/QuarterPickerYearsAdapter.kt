/*
 * Shows Year values as rows, using the same row layout as the quarter list, and highlights the row
 * equal to selectedYear. Clicks go to onYearSelected; the owner updates selectedYear and
 * refreshes.
 */
package com.norriria.watts.component.quarterpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ViewItemQuarterPickerDateBinding
import org.threeten.bp.Year

class QuarterPickerYearsAdapter :
    ListAdapter<Year, QuarterPickerYearsAdapter.ViewHolder>(QuarterPickerYearsDiff()) {

    var onYearSelected: ((Year) -> Unit)? = null
    var selectedYear: Year? = null

    /**
     * Year equality compares the numeric value, so identity and contents mean the same thing here.
     */
    class QuarterPickerYearsDiff : DiffUtil.ItemCallback<Year>() {

        override fun areItemsTheSame(oldItem: Year, newItem: Year): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Year, newItem: Year): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ViewItemQuarterPickerDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ViewItemQuarterPickerDateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Year) {
            // Set on every bind so a recycled row reports its current year.
            binding.root.setOnClickListener {
                onYearSelected?.invoke(item)
            }

            // The year is shown as its plain number in the view the layout names
            // tvSelectedQuarter.
            binding.tvSelectedQuarter.text = item.value.toString()

            // When selectedYear is null, no row matches.
            binding.isSelected = item == selectedYear
        }
    }
}
