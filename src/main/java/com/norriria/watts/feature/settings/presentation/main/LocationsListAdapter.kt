/*
 * Diffs submitted location lists by id for identity and by full equality for content. It binds
 * each location to a settings row through data binding, and its click listener is rebuilt on every
 * bind so that it captures the location bound at that moment.
 */
package com.norriria.watts.feature.settings.presentation.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ViewSettingsRowItemBinding
import com.norriria.watts.feature.location.domain.model.LocationDomainModel

/**
 * The settings screen's locations, one row each with the location's name. A tap on a row passes
 * its LocationItem to onLocationClicked.
 */
class LocationsListAdapter(
    private val onLocationClicked: (LocationItem) -> Unit
) : ListAdapter<LocationDomainModel, LocationsListAdapter.ViewHolder>(LocationCallback()) {

    inner class ViewHolder(val binding: ViewSettingsRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(location: LocationDomainModel) {
            binding.title = location.locationName
            binding.onClick = android.view.View.OnClickListener {
                // When the location's id is null, tapping the row does nothing.
                location.locationId?.let { id -> onLocationClicked(LocationItem(name = location.locationName, id = id)) }
            }
            // Running the bindings at once applies the title and the listener now, so a recycled
            // row never shows the previous location's values.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewSettingsRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class LocationCallback : DiffUtil.ItemCallback<LocationDomainModel>() {
        override fun areItemsTheSame(oldItem: LocationDomainModel, newItem: LocationDomainModel) =
            oldItem.locationId == newItem.locationId

        override fun areContentsTheSame(oldItem: LocationDomainModel, newItem: LocationDomainModel) =
            oldItem == newItem
    }
}
