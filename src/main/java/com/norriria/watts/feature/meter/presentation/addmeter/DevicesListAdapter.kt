/*
 * Shows onboarding devices in a RecyclerView, with a layout chosen by utility type.
 * getItemViewType turns each item's type into its enum ordinal. onCreateViewHolder maps that
 * ordinal back to a Water, Heating or Electricity holder, or to an empty NotSupported view.
 * onBindViewHolder passes the item, the shared mediator and the location provider into that
 * holder's data binding. Selection and availability are answered by the ListItemMediator, so the
 * adapter stores no selection state of its own.
 */
package com.norriria.watts.feature.meter.presentation.addmeter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.databinding.ViewItemDeviceElectricityBinding
import com.norriria.watts.databinding.ViewItemDeviceHeatingBinding
import com.norriria.watts.databinding.ViewItemDeviceWaterBinding
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice

/**
 * Both collaborators go unchanged to every bound row, so all rows read selection, availability and
 * location from the same two objects.
 */
@StabilityInferred(parameters = 1)
class DevicesListAdapter(
    private val listItemMediator: ListItemMediator,
    private val locationProvider: LocationProvider
) : ListAdapter<OnboardingDevice, DevicesListAdapter.ViewHolder>(DeviceDiffCallback()) {

    @StabilityInferred(parameters = 1)
    class DeviceDiffCallback : DiffUtil.ItemCallback<OnboardingDevice>() {
        /**
         * Identity is the provider device id. An item whose id is unchanged but whose other fields
         * differ counts as the same row, so it is rebound in place rather than removed and
         * reinserted.
         */
        override fun areItemsTheSame(oldItem: OnboardingDevice, newItem: OnboardingDevice): Boolean {
            return oldItem.providerDeviceId == newItem.providerDeviceId
        }

        /**
         * When this returns false for two items with the same id, DiffUtil rebinds that row. The
         * result depends on OnboardingDevice's equals.
         */
        override fun areContentsTheSame(oldItem: OnboardingDevice, newItem: OnboardingDevice): Boolean {
            return oldItem == newItem // Compares the whole object.
        }
    }

    /**
     * The holders are sealed, so onCreateViewHolder picks from a fixed set. All of them except
     * NotSupported are built from an inflated binding and use the base bind.
     */
    @StabilityInferred(parameters = 0)
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Only the secondary constructor sets this. A holder made through the primary View
         * constructor, as NotSupported is, leaves it unset and must not reach the base bind.
         */
        private lateinit var binding: ViewDataBinding

        constructor(binding: ViewDataBinding) : this(binding.root) {
            this.binding = binding
        }

        open fun bind(
            item: OnboardingDevice,
            listItemMediator: ListItemMediator,
            locationProvider: LocationProvider
        ) {
            // Data binding variable ids for the device, the mediator and the location provider
            binding.apply {
                setVariable(19, item)
                setVariable(44, listItemMediator)
                setVariable(46, locationProvider)
                // Applies the new variables now rather than on the next frame, so a recycled row's
                // views show the new item before it is drawn.
                executePendingBindings()
            }
        }

        @StabilityInferred(parameters = 1)
        class Water(binding: ViewItemDeviceWaterBinding) : ViewHolder(binding) {
            companion object {
                /**
                 * Inflates with attachToRoot false, because RecyclerView attaches the holder's
                 * view itself.
                 */
                fun from(parent: ViewGroup): Water {
                    val inflater = LayoutInflater.from(parent.context)
                    return Water(
                        ViewItemDeviceWaterBinding.inflate(inflater, parent, false)
                    )
                }
            }
        }

        @StabilityInferred(parameters = 1)
        class Heating(binding: ViewItemDeviceHeatingBinding) : ViewHolder(binding) {
            companion object {
                fun from(parent: ViewGroup): Heating {
                    val inflater = LayoutInflater.from(parent.context)
                    return Heating(
                        ViewItemDeviceHeatingBinding.inflate(inflater, parent, false)
                    )
                }
            }
        }

        @StabilityInferred(parameters = 1)
        class NotSupported(view: View) : ViewHolder(view) {
            companion object {
                fun from(parent: ViewGroup): NotSupported {
                    // A bare View with no layout fills the slot, so a device of an unsupported
                    // type takes a position in the list but shows nothing.
                    return NotSupported(View(parent.context))
                }
            }

            /**
             * Overridden because this holder has no binding; the base bind would read the
             * uninitialized lateinit binding.
             */
            override fun bind(
                item: OnboardingDevice,
                listItemMediator: ListItemMediator,
                locationProvider: LocationProvider
            ) {
                // Binding not supported
            }
        }

        @StabilityInferred(parameters = 1)
        class Electricity(binding: ViewItemDeviceElectricityBinding) : ViewHolder(binding) {
            companion object {
                fun from(parent: ViewGroup): Electricity {
                    val inflater = LayoutInflater.from(parent.context)
                    return Electricity(
                        ViewItemDeviceElectricityBinding.inflate(inflater, parent, false)
                    )
                }
            }
        }
    }

    /**
     * For example, an ELECTRICITY item returns UtilityType.ELECTRICITY.ordinal, and
     * onCreateViewHolder matches that value back to an Electricity holder. The two methods must
     * use the same mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            item = item,
            listItemMediator = listItemMediator,
            locationProvider = locationProvider
        )
    }

    /**
     * Any ordinal other than the three listed falls through to NotSupported.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            UtilityType.WATER.ordinal -> ViewHolder.Water.from(parent)
            UtilityType.DISTRICT_HEATING.ordinal -> ViewHolder.Heating.from(parent)
            UtilityType.ELECTRICITY.ordinal -> ViewHolder.Electricity.from(parent)
            else -> ViewHolder.NotSupported.from(parent)
        }
    }

    /**
     * The adapter never calls these methods itself; it only forwards the mediator into each row's
     * binding variables.
     */
    interface ListItemMediator {
        fun isSelected(device: OnboardingDevice): Boolean
        fun isAvailable(device: OnboardingDevice): Boolean
        fun onDeviceSelected(device: OnboardingDevice)
    }

    /**
     * Also only forwarded to the rows; every row receives the same string.
     */
    interface LocationProvider {
        val locationString: String
    }
}
