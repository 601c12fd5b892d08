/*
 * Shows saved locations plus one "add new location" row in a RecyclerView pop-up, with taps passed
 * to the host through two nullable callbacks. getItemViewType maps each row kind to a view type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder fills that
 * holder for its position. Rows arrive as a list handed to ListAdapter, and
 * SelectLocationPopUpAdapterCallback decides which rows are kept, moved or rebound.
 */
package com.norriria.watts.feature.location.presentation.selectlocation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.common.exhaustive
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.databinding.ViewSelectLocationAddNewLocationBinding
import com.norriria.watts.databinding.ViewSelectLocationLocationItemBinding
import com.norriria.watts.feature.location.domain.model.LocationDomainModel

@StabilityInferred(parameters = 0)
class SelectionLocationPopUpAdapter : ListAdapter<LocationPopUpListItem, RecyclerView.ViewHolder>(
    SelectLocationPopUpAdapterCallback()
) {

    /**
     * The click listener reads this property only when a row is tapped, so setting it after
     * binding still takes effect. While it is null, taps on location rows do nothing.
     */
    var onLocationSelected: ((LocationDomainModel) -> Unit)? = null
    var onAddNewLocationInvoked: (() -> Unit)? = null

    /**
     * The view types are layout resource ids from the companion object, so each row kind maps to
     * its own layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LocationPopUpListItem.LocationItem -> LOCATION_ITEM
            is LocationPopUpListItem.AddNewLocationItem -> ADD_NEW_LOCATION_ITEM
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddNewLocationViewHolder -> {
                holder.bind()
            }
            is LocationViewHolder -> {
                // The cast relies on LocationViewHolder being created only for positions whose
                // view type is LOCATION_ITEM.
                val item = getItem(position) as LocationPopUpListItem.LocationItem
                holder.bind(item.locationDomainModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants also gets a location row.
        return when(viewType) {
            LOCATION_ITEM -> {
                // The view is not attached to the parent here because RecyclerView attaches it
                // itself.
                val binding =  ViewSelectLocationLocationItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                LocationViewHolder(binding)
            }
            ADD_NEW_LOCATION_ITEM -> {
                val binding = ViewSelectLocationAddNewLocationBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                AddNewLocationViewHolder(binding)
            }
            else -> {
                val binding =  ViewSelectLocationLocationItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                LocationViewHolder(binding)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    class SelectLocationPopUpAdapterCallback: DiffUtil.ItemCallback<LocationPopUpListItem>() {
        override fun areItemsTheSame(
            oldItem: LocationPopUpListItem,
            newItem: LocationPopUpListItem
        ): Boolean {
            // Only two location items are compared by id; every other pairing counts as the same
            // item only when both rows are of the same kind.
            if (oldItem is LocationPopUpListItem.LocationItem && newItem is LocationPopUpListItem.LocationItem)  {
                return oldItem.locationDomainModel.locationId == newItem.locationDomainModel.locationId
            }
            // Row kinds other than two location items are the same item only if they are the same kind.
            return oldItem::class == newItem::class
        }

        /**
         * Location rows count as changed only when houseType or locationName differs, so other
         * changes to the model do not cause a rebind. Any other pairing always reports equal
         * contents, so an existing add row is never rebound by a diff.
         */
        override fun areContentsTheSame(
            oldItem: LocationPopUpListItem,
            newItem: LocationPopUpListItem
        ): Boolean {
            return if (oldItem is LocationPopUpListItem.LocationItem && newItem is LocationPopUpListItem.LocationItem)  {
                (oldItem.locationDomainModel.houseType == newItem.locationDomainModel.houseType)
                        && oldItem.locationDomainModel.locationName == newItem.locationDomainModel.locationName
            } else true
        }

    }

    inner class LocationViewHolder(val binding: ViewSelectLocationLocationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: LocationDomainModel
        ){
            binding.tvLocation.text = item.locationName
            // HOUSE and SUMMER_HOUSE each get their own drawable, and every other house type gets
            // the flat icon.
            val imageRes = when (item.houseType) {
                HouseType.HOUSE -> R.drawable.ic_type_house_foreground
                HouseType.SUMMER_HOUSE -> R.drawable.ic_type_summer_house_foreground
                else -> R.drawable.ic_type_flat_foreground
            }.exhaustive
            binding.ivLocationTypeForeground.setBackgroundResource(imageRes)
            // The listener is set again on each bind, so a recycled holder reports the item it is
            // showing now rather than an earlier one.
            binding.root.setOnClickListener {
                onLocationSelected?.invoke(item)
            }
        }
    }

    inner class AddNewLocationViewHolder(val binding: ViewSelectLocationAddNewLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
        ){
            binding.root.setOnClickListener{
                onAddNewLocationInvoked?.invoke()
            }
        }
    }

    companion object {
        /**
         * Layout ids act as view type values. They are distinct resource ids, so the two row kinds
         * never share a view type.
         */
        const val LOCATION_ITEM = R.layout.view_select_location_location_item
        const val ADD_NEW_LOCATION_ITEM = R.layout.view_select_location_add_new_location
    }
}
