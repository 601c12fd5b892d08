/*
 * Shows device contracts as selectable cards and allows at most one selected contract per utility
 * type, kept in selectedItems. A click on an allowed row stores the contract under its type,
 * reports it through onSelectedContractChanged and rebinds both the new row and the row it
 * replaced. Rows whose type is not in allowedToOnboardUtilityTypes get a grey background, a
 * not-available message and no click listener, so they can never be selected.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.databinding.ViewItemAalborgDeviceBinding
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel
import java.text.DateFormat

class AalborgDevicesAdapter(
    val allowedToOnboardUtilityTypes: Set<UtilityType>,
) : ListAdapter<DeviceContractDomainModel, AalborgDevicesAdapter.ViewHolder>(
    AalborgDeviceContractCallback()
) {
    
    /**
     * Keyed by utility type, so picking a second contract of the same type replaces the first
     * rather than adding to it.
     */
    val selectedItems = mutableMapOf<UtilityType, DeviceContractDomainModel>()
    var onSelectedContractChanged: ((type: UtilityType, contract: DeviceContractDomainModel) -> Unit)? =
        null
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ViewItemAalborgDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
    
    inner class ViewHolder(private val binding: ViewItemAalborgDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeviceContractDomainModel) {
            binding.meterStartDate = DateFormat.getDateInstance(DateFormat.LONG).format(item.startDate)
            binding.meterId = item.providerMeterId
            binding.deviceType = item.type
            
            // Only contracts of utility types allowed to onboard can be selected
            if (allowedToOnboardUtilityTypes.contains(item.type)) {
                binding.root.setOnClickListener {
                    // put returns the contract that was selected for this type before, or null if
                    // none was, and that drives the rebind of the old row below.
                    val previous = selectedItems.put(item.type, item)
                    onSelectedContractChanged?.invoke(item.type, item)
                    notifyItemChanged(bindingAdapterPosition)
                    // The old row is looked up in currentList and gets -1 when there was none.
                    // Reselecting the same contract skips the second rebind, because its row was
                    // already refreshed above.
                    val previousPosition = previous?.let { currentList.indexOf(it) } ?: -1
                    if (previousPosition >= 0 && previous != item) {
                        notifyItemChanged(previousPosition)
                    }
                }
            } else {
                // Holders are recycled, so a row that once showed an allowed contract would keep
                // its listener unless it is cleared here.
                binding.root.setOnClickListener(null)
            }
            
            // Reset first because a recycled view may still show the message from a disallowed
            // item it showed before.
            binding.tvNotAvailableMessage.visibility = View.GONE

            binding.isSelected = (selectedItems[item.type] == item)

            // The disallowed check comes first, so such a row stays grey even if it were somehow
            // in selectedItems.
            if (!allowedToOnboardUtilityTypes.contains(item.type)) {
                binding.wData.setBackgroundResource(R.drawable.selectable_grey)
                binding.tvNotAvailableMessage.visibility = View.VISIBLE
            } else if (selectedItems[item.type] == item) {
                binding.wData.setBackgroundResource(R.drawable.selectable_active)
            } else {
                binding.wData.setBackgroundResource(R.drawable.selectable)
            }
        }
    }
    
    class AalborgDeviceContractCallback : DiffUtil.ItemCallback<DeviceContractDomainModel>() {
        /**
         * A row keeps its identity across list updates only when both the contract id and the
         * meter id match.
         */
        override fun areItemsTheSame(oldItem: DeviceContractDomainModel, newItem: DeviceContractDomainModel): Boolean {
            return oldItem.providerContractId == newItem.providerContractId && oldItem.providerMeterId == newItem.providerMeterId
        }
        
        override fun areContentsTheSame(oldItem: DeviceContractDomainModel, newItem: DeviceContractDomainModel): Boolean {
            return oldItem.type == newItem.type && newItem.providerContractId == oldItem.providerContractId
        }
    }
}
