/*
 * Shows the add-reading pages, one per AddReadingModel item, using three view types. The type
 * number chosen in getItemViewType picks both the layout inflated in onCreateViewHolder and the
 * holder cast in onBindViewHolder, so all three places must use the same numbering. The chooser
 * page is inflated but never bound. Each meter page turns its raw value into displayed units
 * through a converter, which it looks up in converterFactory by the meter's unit ISO code. The
 * DiffUtil callback matches pages by meter id, so list updates only rebind the pages that changed.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.WidgetAddReadingAdditionalMeterBinding
import com.norriria.watts.databinding.WidgetAddReadingChooseBinding
import com.norriria.watts.databinding.WidgetAddReadingRegularMeterBinding
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.presentation.meters.MeterAssets
import com.norriria.watts.util.setValueWithUnits

class AddReadingPagerAdapter(
    private val converterFactory: InstallationConverterFactory
) : ListAdapter<AddReadingModel, RecyclerView.ViewHolder>(AddReadingDiffCallback()) {

    /**
     * The when has no else branch, so each AddReadingModel subtype needs a branch here. A new
     * subtype also needs a matching layout in onCreateViewHolder and a bind case in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is AddReadingModel.ChooseMeter -> 0
            is AddReadingModel.RegularMeter -> 1
            is AddReadingModel.AdditionalMeter -> 2
        }
    }

    /**
     * Returns null for the chooser page and for positions at or past itemCount. For example, with
     * [ChooseMeter, RegularMeter "a"], position 0 gives null, position 1 gives "a" and position 2
     * gives null.
     */
    fun getMeterId(position: Int): String? {
        if (position < itemCount) {
            val item = getItem(position)
            if (item is AddReadingModel.RegularMeter) {
                return item.id
            }
            if (item is AddReadingModel.AdditionalMeter) {
                return item.id
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 has no branch because the chooser page shows static layout content only.
        when(getItemViewType(position)) {
            1 -> {
                val regularMeter = getItem(position)
                (holder as AddRegularReadingViewHolder).bind(regularMeter as AddReadingModel.RegularMeter)
            }
            2 -> {
                val additionalMeter = getItem(position)
                (holder as AddAdditionalReadingViewHolder).bind(additionalMeter as AddReadingModel.AdditionalMeter)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 0, 1 or 2 throws, because getItemViewType never returns one.
        return when(viewType) {
            0 -> {
                val binding = WidgetAddReadingChooseBinding.inflate(inflater, parent, false)
                ChooseMeterViewHolder(binding)
            }
            1 -> {
                val binding = WidgetAddReadingRegularMeterBinding.inflate(inflater, parent, false)
                AddRegularReadingViewHolder(binding)
            }
            2 -> {
                val binding = WidgetAddReadingAdditionalMeterBinding.inflate(inflater, parent, false)
                AddAdditionalReadingViewHolder(binding)
            }
            else -> { throw IllegalArgumentException() }
        }
    }

    /**
     * Keeps the binding only to pass its root view to RecyclerView.ViewHolder. Nothing is bound to
     * it.
     */
    inner class ChooseMeterViewHolder(binding: WidgetAddReadingChooseBinding): RecyclerView.ViewHolder(binding.root)

    inner class AddRegularReadingViewHolder(private val binding: WidgetAddReadingRegularMeterBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AddReadingModel.RegularMeter) {
            // The converter is looked up again on every bind, so a meter whose unit changes is
            // formatted with the new unit's converter.
            val converter = converterFactory.get(item.unit.isoCode)

            binding.name = item.name
            binding.readingDate = item.lastReadingDateString
            // Passing null as the theme loads the drawable without theme attributes.
            binding.icon = binding.root.resources.getDrawable(MeterAssets.getTypeIcon(item.type), null)
            binding.backgroundTint = MeterAssets.getBackgroundColor(item.category)
            // A meter with no reading yet shows "-" rather than a formatted zero.
            if (item.lastReading != null) {
                binding.tvLastReading.setValueWithUnits(converter.getUnits(item.lastReading))
            } else {
                binding.tvLastReading.text = "-"
            }
        }
    }

    inner class AddAdditionalReadingViewHolder(private val binding: WidgetAddReadingAdditionalMeterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AddReadingModel.AdditionalMeter) {
            val converter = converterFactory.get(item.unit.isoCode)

            binding.name = item.name
            binding.consumptionPeriod = item.consumptionYearString
            binding.icon = binding.root.resources.getDrawable(MeterAssets.getTypeIcon(item.type), null)
            binding.backgroundTint = MeterAssets.getBackgroundColor(item.category)
            // There is no dash fallback here because consumption is always set. The view model
            // supplies 0.0 when a meter has no consumption for the year.
            binding.tvConsumption.setValueWithUnits(converter.getUnits(item.consumption))
        }
    }

    /**
     * A ChooseMeter always matches another ChooseMeter. Meters match only when their subtype and
     * id are both the same, so a meter whose subtype changes is treated as a removal plus an
     * insertion.
     */
    class AddReadingDiffCallback : DiffUtil.ItemCallback<AddReadingModel>() {
        override fun areItemsTheSame(
            oldItem: AddReadingModel,
            newItem: AddReadingModel
        ): Boolean {
            return when {
                oldItem is AddReadingModel.ChooseMeter && newItem is AddReadingModel.ChooseMeter -> {
                    true
                }
                oldItem is AddReadingModel.RegularMeter && newItem is AddReadingModel.RegularMeter -> {
                    oldItem.id == newItem.id
                }
                oldItem is AddReadingModel.AdditionalMeter && newItem is AddReadingModel.AdditionalMeter -> {
                    oldItem.id == newItem.id
                }
                else -> false
            }
        }

        /**
         * Only the name, the reading or consumption, and a regular meter's reading date are compared. A change to any other field
         * alone does not rebind the page. ChooseMeter falls to else, so it is always reported as
         * changed.
         */
        override fun areContentsTheSame(
            oldItem: AddReadingModel,
            newItem: AddReadingModel
        ): Boolean {
            return when {
                oldItem is AddReadingModel.RegularMeter && newItem is AddReadingModel.RegularMeter -> {
                    oldItem.name == newItem.name && oldItem.lastReading == newItem.lastReading &&
                        oldItem.lastReadingDateString == newItem.lastReadingDateString
                }
                oldItem is AddReadingModel.AdditionalMeter && newItem is AddReadingModel.AdditionalMeter -> {
                    oldItem.name == newItem.name && oldItem.consumption == newItem.consumption
                }
                else -> false
            }
        }
    }

}
