/*
 * Shows each interval as the full name of its start month and marks the one equal to
 * selectedInterval. Taps are passed on through onQuarterSelected. The selection is not part of the
 * diff, so a caller that changes selectedInterval must rebind the rows itself, as
 * MonthPickerFragment does with notifyDataSetChanged.
 */
package com.norriria.watts.component.monthpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ViewItemQuarterPickerDateBinding
import com.norriria.watts.util.OffsetDateTimeInterval
import org.threeten.bp.format.TextStyle
import java.util.Locale

class MonthPickerMonthsAdapter :
    ListAdapter<OffsetDateTimeInterval, MonthPickerMonthsAdapter.ViewHolder>(
        QuarterPickerQuartersDiff()
    ) {

    /**
     * Read at bind time only, so changing it has no effect until the rows are rebound.
     */
    var selectedInterval: OffsetDateTimeInterval? = null

    var onQuarterSelected: ((OffsetDateTimeInterval) -> Unit)? = null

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

        fun bind(item: OffsetDateTimeInterval) {
            // The listener is set on every bind, so a recycled holder reports its current item.
            // The callback is read at click time, and while it is null a tap does nothing.
            binding.root.setOnClickListener {
                onQuarterSelected?.invoke(item)
            }
            binding.tvSelectedQuarter.text =
                item.start.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            // Compared with equals against the current selection. While the selection is null, no
            // row is marked.
            binding.isSelected = item == selectedInterval
        }
    }

    class QuarterPickerQuartersDiff : DiffUtil.ItemCallback<OffsetDateTimeInterval>() {
        override fun areItemsTheSame(
            oldItem: OffsetDateTimeInterval,
            newItem: OffsetDateTimeInterval
        ): Boolean {
            // Items match only when both start and end are equal. Contents use the same test, so a
            // matched item never counts as changed.
            return oldItem.start == newItem.start && oldItem.end == newItem.end
        }

        override fun areContentsTheSame(
            oldItem: OffsetDateTimeInterval,
            newItem: OffsetDateTimeInterval
        ): Boolean {
            return oldItem.start == newItem.start && oldItem.end == newItem.end
        }
    }
}
