/*
 * Shows provider cards in a RecyclerView through ListAdapter, which diffs each submitted list with
 * ProviderCardDiffCallback before updating rows. Each holder gets its card and the shared
 * ChooseUtilityViewModel through data binding, so the card layout binds to both. No click handling
 * is done in the adapter itself.
 */
package com.norriria.watts.feature.meter.presentation.addmeter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ViewItemProviderCardBinding
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProviderCard

class DeviceProvidersMenuListAdapter(
    private val viewModel: ChooseUtilityViewModel
) : ListAdapter<ProviderCard, DeviceProvidersMenuListAdapter.DeviceProviderCardItemViewHolder>(ProviderCardDiffCallback()) {

    /**
     * Both checks use equals, so a card whose data changes counts as one removed item plus one
     * added item rather than a changed item. It is replaced without a change animation.
     */
    class ProviderCardDiffCallback : DiffUtil.ItemCallback<ProviderCard>() {
        override fun areItemsTheSame(oldItem: ProviderCard, newItem: ProviderCard): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ProviderCard, newItem: ProviderCard): Boolean =
            oldItem == newItem
    }

    class DeviceProviderCardItemViewHolder(private val binding: ViewItemProviderCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(
                item: ProviderCard,
                viewModel: ChooseUtilityViewModel
            ) {
                // Data-binding variable ids of the card item and the view model
                binding.setVariable(65, item)
                binding.setVariable(95, viewModel)
                // Applies the bound values at once, so a recycled view does not briefly show the
                // previous card's data.
                binding.executePendingBindings()
            }

        companion object {
            fun from(parent: ViewGroup): DeviceProviderCardItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the item view itself;
                // passing true would make inflate add it a second time.
                val binding = ViewItemProviderCardBinding.inflate(layoutInflater, parent, false)
                return DeviceProviderCardItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: DeviceProviderCardItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, viewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeviceProviderCardItemViewHolder {
        return DeviceProviderCardItemViewHolder.from(parent)
    }
}
