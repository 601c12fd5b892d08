/*
 * Shows the dashboard list of metered devices in a RecyclerView, as either full device rows or
 * placeholder rows for unknown devices. getItemViewType turns each sealed item into view type 0 or
 * 1. onCreateViewHolder builds the holder for that type, and for known devices it picks a
 * horizontal or vertical layout from a font scale that is read once and then cached.
 * onBindViewHolder sends each item to the holder of the matching class, which fills in the status
 * colour, percentage, texts, icon and seven daily indicators. The diff callback decides which rows
 * ListAdapter moves, keeps or rebinds when a new list is submitted.
 */
package com.norriria.watts.feature.dashboard.automaticdevices

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DayStatus
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding
import com.norriria.watts.databinding.ViewItemAutomaticDeviceLayouthrizontallypackedBinding
import com.norriria.watts.databinding.ViewItemAutomaticDeviceLayoutverticallypackedBinding
import com.norriria.watts.databinding.ViewItemUnknownDeviceBinding
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.util.ConsumptionUtils
import com.norriria.watts.util.DateUtils

class AutomaticDevicesAdapter : ListAdapter<DeviceDashboardItem, RecyclerView.ViewHolder>(DeviceDashboardItemDiffCallback()) {
    /**
     * Called with the row's DeviceDomainModel when a known-device row is tapped; while null, taps
     * do nothing. The click lambdas read this property at tap time, so a value assigned after rows
     * are bound still takes effect.
     */
    var onDeviceSelected: ((DeviceDomainModel) -> Unit)? = null
    /**
     * Null until the first known-device holder is created; it is then filled from the parent's
     * configuration and kept. A later configuration change is not picked up unless this is reset
     * to null, and a value set from outside replaces the system one.
     */
    var fontScale: Float? = null

    // View types: 0 = known device, 1 = unknown device
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DeviceDashboardItem.Device -> 0
        is DeviceDashboardItem.UnknownDevice -> 1
    }

    /**
     * RecyclerView passes each position a holder created for that position's view type, so item
     * and holder normally pair up. Any other combination is skipped and leaves the holder showing
     * its old content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val automaticDevice = getItem(position)

        if (automaticDevice is DeviceDashboardItem.UnknownDevice && holder is UnknownDeviceViewHolder) {
            holder.bind(automaticDevice)
        } else if (automaticDevice is DeviceDashboardItem.Device) {
            if (holder is AutomaticDeviceViewHorizontallyPackedHolder) {
                holder.bind(automaticDevice)
            } else if (holder is AutomaticDeviceLooseViewHolder) {
                holder.bind(automaticDevice)
            }
        }
    }

    /**
     * View type 1 and any unrecognised value both get the unknown-device layout; only type 0
     * chooses between the two device layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            0 -> {
                // Larger font scales get the vertically packed layout
                if ((fontScale ?: run {
                    fontScale = parent.context.resources.configuration.fontScale
                    fontScale
                })!! <= 1f) {
                    AutomaticDeviceViewHorizontallyPackedHolder(
                        binding = ViewItemAutomaticDeviceLayouthrizontallypackedBinding.inflate(inflater, parent, false)
                    )
                } else {
                    AutomaticDeviceLooseViewHolder(
                        binding = ViewItemAutomaticDeviceLayoutverticallypackedBinding.inflate(inflater, parent, false)
                    )
                }
            }
            1 -> {
                UnknownDeviceViewHolder(
                    binding = ViewItemUnknownDeviceBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                UnknownDeviceViewHolder(
                    binding = ViewItemUnknownDeviceBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    /**
     * Row for a known device at normal or smaller font scales. Its bind steps repeat those of
     * AutomaticDeviceLooseViewHolder, so a change to one should be made in both.
     */
    inner class AutomaticDeviceViewHorizontallyPackedHolder(
        val binding: ViewItemAutomaticDeviceLayouthrizontallypackedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the data-binding status variable on one day indicator and labels it with the short
         * weekday of that entry's own date.
         */
        private fun bindDayStatus(binding: ViewConsumptionTargetIndicatorBinding, dayStatus: DayStatus) {
            binding.consumptionStatus = dayStatus.status
            binding.tvDayIndicator.text = DateUtils.getShortDayOfWeek(dayStatus.date)
        }

        @SuppressLint("SetTextI18n")
        fun bind(device: DeviceDashboardItem.Device) {
            // Resolved once per bind from the status-to-colour resource id, then used for both the
            // percentage text and the icon tint.
            val color = ContextCompat.getColor(binding.root.context, ConsumptionUtils.getConsumptionColorFromStatus(device.consumptionStatus))

            // The listener is replaced on every bind, so a recycled holder reports the device it
            // currently shows, not the one it was first bound to.
            binding.root.setOnClickListener {
                onDeviceSelected?.invoke(device.device)
            }

            // The percent sign is joined on here, outside a string resource, which is why the
            // method suppresses SetTextI18n.
            binding.tvConsumptionTarget.text = "${device.budgetPercentage.getPercentageString()}%"
            binding.tvConsumptionTarget.setTextColor(color)

            // Both Missing statuses share the gathering-data text, and Bad and Average both show
            // the above-average text; only Good says below average. With no else branch, a new
            // ConsumptionStatus value will not compile until it is handled here.
            binding.tvConsumptionExplanation.setText(
                when(device.consumptionStatus) {
                    ConsumptionStatus.MissingValue -> binding.root.resources.getString(R.string.dashboard_status_gathering_data)
                    ConsumptionStatus.MissingForecast -> binding.root.resources.getString(R.string.dashboard_status_gathering_data)
                    ConsumptionStatus.Bad -> binding.root.resources.getString(R.string.dashboard_status_above_average)
                    ConsumptionStatus.Average -> binding.root.resources.getString(R.string.dashboard_status_above_average)
                    ConsumptionStatus.Good -> binding.root.resources.getString(R.string.dashboard_status_below_average)
                }
            )

            // A utility type other than the three listed gives resource id 0, so the ImageView is
            // left with no image drawable.
            binding.ivDeviceTypeForeground.setImageResource(
                when(device.deviceType()) {
                    UtilityType.DISTRICT_HEATING -> R.drawable.ic_district_heating_24dp
                    UtilityType.ELECTRICITY -> R.drawable.ic_electricity_24dp
                    UtilityType.WATER -> R.drawable.ic_water_28dp
                    else -> 0
                }
            )

            binding.ivDeviceTypeBackground.setColorFilter(color)

            binding.root.context.getString(
                when(device.deviceType()) {
                    UtilityType.DISTRICT_HEATING -> R.string.device_type_heating
                    UtilityType.ELECTRICITY -> R.string.device_type_power
                    UtilityType.WATER -> R.string.device_type_water
                    else -> 0
                }
            )

            // The label follows the same type-to-resource mapping as the icon above.
            binding.tvDeviceType.text = binding.root.context.getString(
                when(device.deviceType()) {
                    UtilityType.DISTRICT_HEATING -> R.string.device_type_heating
                    UtilityType.ELECTRICITY -> R.string.device_type_power
                    UtilityType.WATER -> R.string.device_type_water
                    else -> 0
                }
            )

            // The background shape is chosen per status; both Missing statuses share one drawable.
            binding.ivDeviceTypeBackground.setBackgroundResource(
                when(device.consumptionStatus) {
                    ConsumptionStatus.MissingValue -> R.drawable.bg_status_missing
                    ConsumptionStatus.MissingForecast -> R.drawable.bg_status_missing
                    ConsumptionStatus.Bad -> R.drawable.bg_status_bad
                    ConsumptionStatus.Average -> R.drawable.bg_status_average
                    ConsumptionStatus.Good -> R.drawable.bg_status_good
                }
            )

            // Entries 0 to 6 of recentDaysStatus fill the seven indicator slots in order, so the
            // list needs at least seven entries or indexing throws. Each label comes from the
            // entry's date, not from the slot's name.
            with(binding.viewSevenWeekDaysOverview) {
                bindDayStatus(
                    viewTargetMonday,
                    device.recentDaysStatus[0]
                )

                bindDayStatus(
                    viewTargetTuesday,
                    device.recentDaysStatus[1]
                )

                bindDayStatus(
                    viewTargetWednesday,
                    device.recentDaysStatus[2]
                )

                bindDayStatus(
                    viewTargetThursday,
                    device.recentDaysStatus[3]
                )

                bindDayStatus(
                    viewTargetFriday,
                    device.recentDaysStatus[4]
                )

                bindDayStatus(
                    viewTargetSaturday,
                    device.recentDaysStatus[5]
                )

                bindDayStatus(
                    viewTargetSunday,
                    device.recentDaysStatus[6]
                )
            }
        }
    }

    /**
     * Row for a known device when the font scale is above 1. It binds the same data as the
     * horizontal holder into the vertically packed layout.
     */
    inner class AutomaticDeviceLooseViewHolder(
        val binding: ViewItemAutomaticDeviceLayoutverticallypackedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun bindDayStatus(binding: ViewConsumptionTargetIndicatorBinding, dayStatus: DayStatus) {
            binding.consumptionStatus = dayStatus.status
            binding.tvDayIndicator.text = DateUtils.getShortDayOfWeek(dayStatus.date)
        }

        @SuppressLint("SetTextI18n")
        fun bind(device: DeviceDashboardItem.Device) {
            // Same colour lookup as the horizontal holder. It serves the percentage text and the
            // icon tint.
            val color = ContextCompat.getColor(binding.root.context, ConsumptionUtils.getConsumptionColorFromStatus(device.consumptionStatus))

            // This listener is also reset on each bind, so recycled rows report their current
            // device.
            binding.root.setOnClickListener {
                onDeviceSelected?.invoke(device.device)
            }

            binding.tvConsumptionTarget.text = "${device.budgetPercentage.getPercentageString()}%"
            binding.tvConsumptionTarget.setTextColor(color)

            // The status-to-text mapping must stay in step with the horizontal holder's copy.
            binding.tvConsumptionExplanation.setText(
                when(device.consumptionStatus) {
                    ConsumptionStatus.MissingValue -> binding.root.resources.getString(R.string.dashboard_status_gathering_data)
                    ConsumptionStatus.MissingForecast -> binding.root.resources.getString(R.string.dashboard_status_gathering_data)
                    ConsumptionStatus.Bad -> binding.root.resources.getString(R.string.dashboard_status_above_average)
                    ConsumptionStatus.Average -> binding.root.resources.getString(R.string.dashboard_status_above_average)
                    ConsumptionStatus.Good -> binding.root.resources.getString(R.string.dashboard_status_below_average)
                }
            )

            binding.ivDeviceTypeForeground.setImageResource(
                    when(device.deviceType()) {
                    UtilityType.DISTRICT_HEATING -> R.drawable.ic_district_heating_24dp
                    UtilityType.ELECTRICITY -> R.drawable.ic_electricity_24dp
                    UtilityType.WATER -> R.drawable.ic_water_28dp
                    else -> 0
                }
            )

            binding.ivDeviceTypeBackground.setColorFilter(color)

            binding.root.context.getString(
                when(device.deviceType()) {
                    UtilityType.DISTRICT_HEATING -> R.string.device_type_heating
                    UtilityType.ELECTRICITY -> R.string.device_type_power
                    UtilityType.WATER -> R.string.device_type_water
                    else -> 0
                }
            )

            binding.tvDeviceType.text = binding.root.context.getString(
                when(device.deviceType()) {
                    UtilityType.DISTRICT_HEATING -> R.string.device_type_heating
                    UtilityType.ELECTRICITY -> R.string.device_type_power
                    UtilityType.WATER -> R.string.device_type_water
                    else -> 0
                }
            )

            // These status backgrounds must match the horizontal holder's choices.
            binding.ivDeviceTypeBackground.setBackgroundResource(
                when(device.consumptionStatus) {
                    ConsumptionStatus.MissingValue -> R.drawable.bg_status_missing
                    ConsumptionStatus.MissingForecast -> R.drawable.bg_status_missing
                    ConsumptionStatus.Bad -> R.drawable.bg_status_bad
                    ConsumptionStatus.Average -> R.drawable.bg_status_average
                    ConsumptionStatus.Good -> R.drawable.bg_status_good
                }
            )

            // The same seven-entry requirement applies here.
            with(binding.viewSevenWeekDaysOverview) {
                bindDayStatus(
                    viewTargetMonday,
                    device.recentDaysStatus[0]
                )

                bindDayStatus(
                    viewTargetTuesday,
                    device.recentDaysStatus[1]
                )

                bindDayStatus(
                    viewTargetWednesday,
                    device.recentDaysStatus[2]
                )

                bindDayStatus(
                    viewTargetThursday,
                    device.recentDaysStatus[3]
                )

                bindDayStatus(
                    viewTargetFriday,
                    device.recentDaysStatus[4]
                )

                bindDayStatus(
                    viewTargetSaturday,
                    device.recentDaysStatus[5]
                )

                bindDayStatus(
                    viewTargetSunday,
                    device.recentDaysStatus[6]
                )
            }
        }
    }

    /**
     * Placeholder row for a utility type with no known device. It shows only an icon and sets no
     * click listener, so a tap does not reach onDeviceSelected.
     */
    inner class UnknownDeviceViewHolder(
        val binding: ViewItemUnknownDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(unknownDevice: DeviceDashboardItem.UnknownDevice) {
            // Unlisted utility types give id 0, which leaves the icon empty.
            binding.ivDeviceTypeForeground.setImageResource(
                when(unknownDevice.utilityType) {
                    UtilityType.DISTRICT_HEATING -> R.drawable.ic_district_heating_24dp
                    UtilityType.ELECTRICITY -> R.drawable.ic_electricity_24dp
                    UtilityType.WATER -> R.drawable.ic_water_28dp
                    else -> 0
                }
            )
        }
    }

    // A device row is identified by its device id, an unknown-device row by its utility type.
    class DeviceDashboardItemDiffCallback : DiffUtil.ItemCallback<DeviceDashboardItem>() {
        /**
         * A device row keeps its identity through deviceId(), and an unknown row through its
         * utility type. A Device and an UnknownDevice never match, so a switch between the two
         * kinds is handled as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: DeviceDashboardItem, newItem: DeviceDashboardItem): Boolean = when {
            oldItem is DeviceDashboardItem.Device && newItem is DeviceDashboardItem.Device ->
                oldItem.deviceId() == newItem.deviceId()
            oldItem is DeviceDashboardItem.UnknownDevice && newItem is DeviceDashboardItem.UnknownDevice ->
                oldItem.utilityType == newItem.utilityType
            else -> false
        }

        /**
         * Device rows are rebound when any of the four fields differs; for example, only
         * budgetPercentage changing still triggers onBindViewHolder. Unknown rows fall back to the
         * identity check, so one with the same utility type counts as unchanged and is not
         * rebound.
         */
        override fun areContentsTheSame(oldItem: DeviceDashboardItem, newItem: DeviceDashboardItem): Boolean = when {
            oldItem is DeviceDashboardItem.Device && newItem is DeviceDashboardItem.Device ->
                oldItem.device == newItem.device &&
                    oldItem.consumptionStatus == newItem.consumptionStatus &&
                    oldItem.recentDaysStatus == newItem.recentDaysStatus &&
                    oldItem.budgetPercentage == newItem.budgetPercentage
            else -> areItemsTheSame(oldItem, newItem)
        }
    }
}
