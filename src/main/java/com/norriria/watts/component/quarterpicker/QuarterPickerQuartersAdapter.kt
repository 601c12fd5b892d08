/*
 * Shows intervals as rows labelled with the quarter number of each start, and highlights the row
 * equal to selectedInterval. Clicks only go to onQuarterSelected; the owner has to set
 * selectedInterval and refresh the rows.
 */
package com.norriria.watts.component.quarterpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.databinding.ViewItemQuarterPickerDateBinding
import com.norriria.watts.util.OffsetDateTimeInterval
import org.threeten.bp.temporal.IsoFields

class QuarterPickerQuartersAdapter :
    ListAdapter<OffsetDateTimeInterval, QuarterPickerQuartersAdapter.ViewHolder>(
        QuarterPickerQuartersDiff()
    ) {

    var onQuarterSelected: ((OffsetDateTimeInterval) -> Unit)? = null
    var selectedInterval: OffsetDateTimeInterval? = null

    /**
     * Identity and contents both compare start and end. OffsetDateTime equality also checks the
     * offset, so the same instant at a different offset counts as a different item.
     */
    class QuarterPickerQuartersDiff : DiffUtil.ItemCallback<OffsetDateTimeInterval>() {

        override fun areContentsTheSame(
            oldItem: OffsetDateTimeInterval,
            newItem: OffsetDateTimeInterval
        ): Boolean =
            oldItem.start == newItem.start && oldItem.end == newItem.end

        override fun areItemsTheSame(
            oldItem: OffsetDateTimeInterval,
            newItem: OffsetDateTimeInterval
        ): Boolean =
            oldItem.start == newItem.start && oldItem.end == newItem.end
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

        fun bind(item: OffsetDateTimeInterval) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now.
            binding.root.setOnClickListener {
                onQuarterSelected?.invoke(item)
            }

            // The quarter comes from the start's local date: a start in August gives 3, which is
            // passed as the format argument.
            binding.tvSelectedQuarter.text = binding.root.resources.getString(
                R.string.quarter_in_quarter_picker,
                item.start.get(IsoFields.QUARTER_OF_YEAR)
            )

            // A null selectedInterval never matches, so no row is highlighted.
            binding.isSelected = item == selectedInterval
        }
    }
}
