/*
 * Shows provider cards in a RecyclerView by inflating a data-bound card layout for each row and
 * giving each holder its card plus the shared dashboard view model. Rows and their count come from
 * the list passed to the constructor.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.noautomaticdevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ViewItemProviderCardInDashboardBinding
import com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardViewModel
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProviderCard

class ProviderCardsAdapter(
    private val items: List<ProviderCard>,
    private val viewModel: NoAutomaticDeviceDashboardViewModel
) : ListAdapter<ProviderCard, ProviderCardsAdapter.ViewHolder>(ProviderCardItemCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the view to RecyclerView, which adds it to the parent
        // itself.
        val binding = ViewItemProviderCardInDashboardBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Reads from the constructor list, not from the list held by ListAdapter.
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class ProviderCardItemCallback : DiffUtil.ItemCallback<ProviderCard>() {

        override fun areItemsTheSame(oldItem: ProviderCard, newItem: ProviderCard): Boolean {
            // Two cards count as the same row when they share a provider.
            return oldItem.provider == newItem.provider
        }

        override fun areContentsTheSame(oldItem: ProviderCard, newItem: ProviderCard): Boolean {
            // Equal content needs all four compared fields to match, provider included.
            return oldItem.title == newItem.title
                    && oldItem.description == newItem.description
                    && oldItem.icon == newItem.icon
                    && oldItem.provider == newItem.provider
        }
    }

    /**
     * Inner so that bind can reach the adapter's view model.
     */
    inner class ViewHolder(val binding: ViewItemProviderCardInDashboardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProviderCard) {
            binding.providerCard = item
            binding.viewModel = viewModel
        }
    }
}
