/*
 * Shows a list of meter readings grouped under monthly header rows, using two layouts: a
 * decoration row for headers and a swipeable row for user-entered and interpolated readings.
 * getItemViewType returns the layout resource id, onCreateViewHolder inflates that id directly,
 * and ViewHolder.bind casts the binding to match the item's type. Every row's consumption goes
 * through the same converter and unit price. DiffUtil matches items by date, and
 * onCurrentListChanged reports when a longer list arrives with a different first item.
 */
package com.norriria.watts.feature.meter.presentation.readings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.common.exhaustive
import com.norriria.watts.databinding.ItemWelmeRenReadingsDecorationBinding
import com.norriria.watts.databinding.ItemManualMetersReadingSwipeBinding
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.setValueWithUnitsAndPrecision
import java.math.BigDecimal

class WelmeRenReadingsAdapter(
    private val converter: MeasureUnitsConverter,
    private val unitPrice: BigDecimal,
    private val onFirstItemChanged: (Unit) -> Unit,
) : ListAdapter<ReadingListItem, WelmeRenReadingsAdapter.ViewHolder>(ReadingListItemCallback()) {

    /**
     * The caller sets this; it receives the id of a user-entered reading when that row's right
     * view is tapped. While it is null, taps do nothing.
     */
    var onDeleteItem: ((String) -> Unit)? = null

    inner class ViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(reading: ReadingListItem) = when (reading) {
            is ReadingListItem.UserEntered -> {
                // This cast relies on getItemViewType mapping UserEntered to the swipe layout.
                val itemBinding = this.binding as ItemManualMetersReadingSwipeBinding

                itemBinding.dragItem.tvDate.text = DateUtils.dateToDayOfWeekAndDayOfMonth(reading.date.toJavaTime())
                itemBinding.dragItem.reading = converter.getUnits(reading.reading)
                itemBinding.dragItem.consumption = converter.getMeasureUnits(
                    reading.consumption,
                    unitPrice
                )
                // Two decimal places, the same precision the header rows use for consumption.
                itemBinding.dragItem.amountRounding = 2
                itemBinding.dragItem.tvReading.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_user_entered_24,
                    0,
                    0,
                    0
                )
                itemBinding.dragItem.tvReading.drawableState
                // Views are recycled between reading kinds, so this branch must undo what the
                // Interpolated branch hides and disables.
                itemBinding.dragItem.tvReading.isVisible = true
                itemBinding.swipeLayout.setEnabledSwipe(true)
                itemBinding.rightView.setOnClickListener {
                    onDeleteItem?.invoke(reading.id)
                }
                Unit
            }
            is ReadingListItem.Interpolated -> {
                val itemBinding = this.binding as ItemManualMetersReadingSwipeBinding

                itemBinding.dragItem.tvDate.text = DateUtils.dateToDayOfWeekAndDayOfMonth(reading.date.toJavaTime())
                itemBinding.dragItem.reading = converter.getUnits(reading.reading)
                itemBinding.dragItem.consumption = converter.getMeasureUnits(
                    reading.consumption,
                    unitPrice
                )
                itemBinding.dragItem.amountRounding = 2
                // Clearing the icon, hiding the reading and disabling swipe reset a recycled
                // user-entered row, so interpolated readings cannot be swiped to delete.
                itemBinding.dragItem.tvReading.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                itemBinding.dragItem.tvReading.isVisible = false
                itemBinding.swipeLayout.setEnabledSwipe(false)
                Unit
            }
            is ReadingListItem.Header -> {
                val itemBinding = this.binding as ItemWelmeRenReadingsDecorationBinding

                // The header date is converted to a local date before formatting, so only the
                // month and year are shown.
                itemBinding.tvConsumptionMonth.text =
                    DateUtils.dateToMonthAndYear(DateUtils.toJavaTime(reading.date.toLocalDate()))
                itemBinding.tvConsumptionValue.setValueWithUnitsAndPrecision(
                    converter.getMeasureUnits(reading.consumption, unitPrice),
                    2
                )
                Unit
            }
        }.exhaustive
    }

    /**
     * Two items with the same date count as the same row, even if their kinds differ.
     */
    class ReadingListItemCallback : DiffUtil.ItemCallback<ReadingListItem>() {
        override fun areItemsTheSame(oldItem: ReadingListItem, newItem: ReadingListItem) =
            oldItem.date == newItem.date

        /**
         * The reading and consumption use reference identity, so a new object with an equal value
         * still counts as changed and the row is rebound.
         */
        override fun areContentsTheSame(oldItem: ReadingListItem, newItem: ReadingListItem) =
            oldItem.reading === newItem.reading
                    && oldItem.consumption === newItem.consumption
                    && oldItem::class == newItem::class
    }

    /**
     * The layout id doubles as the view type, so both reading kinds share one pool of recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ReadingListItem.Header       -> R.layout.item_welme_ren_readings_decoration
        is ReadingListItem.Interpolated -> R.layout.item_manual_meters_reading_swipe
        is ReadingListItem.UserEntered  -> R.layout.item_manual_meters_reading_swipe
    }

    // Notifies when the list grew and its first item changed, e.g. a newer reading was added on top.
    override fun onCurrentListChanged(
        previousList: MutableList<ReadingListItem>,
        currentList: MutableList<ReadingListItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Given [A, B] then [C, A, B], the callback fires. It does not fire on the first submit
        // from an empty list, when the list shrinks or keeps its size, or when the top item is
        // unchanged.
        if (previousList.isNotEmpty() && currentList.isNotEmpty() && previousList.first() != currentList.first() && previousList.size < currentList.size) {
            onFirstItemChanged(Unit)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The view type is inflated as a layout without attaching to the parent. The non-null
     * assertion throws if the layout has no data-binding root.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false)!!
    )
}
