/*
 * Shows locations in a horizontal list where one can be picked, with a row layout chosen by each
 * location's house type. setLocations hands a list to the adapter, which diffs it, builds a holder
 * per house type and binds each row through data binding. Each row gets the location, a click
 * listener and a selection predicate. A click stores the location in selectedLocation, forwards it
 * to onSelectListener and rebinds every row. The predicate reads that same field, which is how the
 * rows learn which one is selected.
 */
package com.norriria.watts.feature.notification.presentation.components.locationselect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.databinding.ViewItemLocationSelectApartmentBinding
import com.norriria.watts.databinding.ViewItemLocationSelectHouseBinding
import com.norriria.watts.databinding.ViewItemLocationSelectSummerHouseBinding
import com.norriria.watts.feature.location.domain.model.LocationDomainModel

class LocationSelect : RecyclerView {
    /**
     * Compared with == (equals of LocationDomainModel) by the selection predicate; it is kept when
     * a new list is submitted, so no row shows as selected if the new list has no equal item.
     */
    private var selectedLocation: LocationDomainModel? = null
    var onSelectListener: OnSelectListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The two lambdas become the adapter's own OnSelectListener and IsSelectCallback, which
        // are different types from the outer OnSelectListener below.
        adapter = LocationsAdapter(
            { location ->
                // Remember the choice, report it and redraw so the selected state updates
                selectedLocation = location
                onSelectListener?.onSelect(location)
                // A full refresh is needed because the selection is not part of the item contents
                // the diff callback compares, so the previously selected row would otherwise keep
                // its old state.
                adapter?.notifyDataSetChanged()
            },
            { location -> location == selectedLocation },
        )
    }

    fun setLocations(items: List<LocationDomainModel>?) {
        // A null list is ignored and the current rows stay; an empty list clears them. submitList
        // runs the diff through LocationItemCallback before the rows update.
        if (items != null) {
            (adapter as LocationsAdapter).submitList(items)
        }
    }

    class LocationsAdapter(private val onSelect: OnSelectListener, private val isSelectedCallback: IsSelectCallback) :
        ListAdapter<LocationDomainModel, LocationsAdapter.ViewHolder>(LocationItemCallback()) {

        override fun getItemViewType(position: Int): Int {
            // Each house type gets its own view type through its ordinal; a null house type gives
            // -1, which onCreateViewHolder sends to NotSupported.
            return getItem(position).houseType?.ordinal ?: -1
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position), onSelect, isSelectedCallback)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                HouseType.APARTMENT.ordinal -> ViewHolder.Apartment.from(parent)
                HouseType.HOUSE.ordinal -> ViewHolder.House.from(parent)
                HouseType.SUMMER_HOUSE.ordinal -> ViewHolder.SummerHouse.from(parent)
                else -> ViewHolder.NotSupported.from(parent)
            }
        }

        sealed class ViewHolder : RecyclerView.ViewHolder {
            /**
             * Only set by the binding constructor, so it stays uninitialized for NotSupported.
             */
            protected lateinit var binding: ViewDataBinding

            constructor(view: View) : super(view)

            constructor(binding: ViewDataBinding) : this(binding.root) {
                this.binding = binding
            }

            open fun bind(location: LocationDomainModel, onSelect: OnSelectListener, isSelectedCallback: IsSelectCallback) {
                // Data-binding variable ids of the item layouts
                binding.setVariable(45, location)
                binding.setVariable(56, onSelect)
                binding.setVariable(37, isSelectedCallback)
                binding.executePendingBindings()
            }

            class NotSupported private constructor(view: View) : ViewHolder(view) {
                /**
                 * Does nothing, so the binding that this holder never sets is never read; reading
                 * it would throw.
                 */
                override fun bind(location: LocationDomainModel, onSelect: OnSelectListener, isSelectedCallback: IsSelectCallback) = Unit

                companion object {
                    /**
                     * A bare empty View, so locations with an unknown or null house type take up a
                     * row but show nothing.
                     */
                    fun from(parent: ViewGroup) = NotSupported(View(parent.context))
                }
            }

            class Apartment private constructor(binding: ViewItemLocationSelectApartmentBinding) : ViewHolder(binding) {
                companion object {
                    fun from(parent: ViewGroup) = Apartment(
                        ViewItemLocationSelectApartmentBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false,
                        )
                    )
                }
            }

            class House private constructor(binding: ViewItemLocationSelectHouseBinding) : ViewHolder(binding) {
                companion object {
                    fun from(parent: ViewGroup) = House(
                        ViewItemLocationSelectHouseBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false,
                        )
                    )
                }
            }

            class SummerHouse private constructor(binding: ViewItemLocationSelectSummerHouseBinding) :
                ViewHolder(binding) {
                companion object {
                    fun from(parent: ViewGroup) = SummerHouse(
                        ViewItemLocationSelectSummerHouseBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false,
                        )
                    )
                }
            }
        }

        class LocationItemCallback : DiffUtil.ItemCallback<LocationDomainModel>() {
            override fun areItemsTheSame(oldItem: LocationDomainModel, newItem: LocationDomainModel): Boolean {
                // Two items count as the same row only when their locationId values are equal.
                return oldItem.locationId == newItem.locationId
            }

            override fun areContentsTheSame(oldItem: LocationDomainModel, newItem: LocationDomainModel): Boolean {
                // Only the name and house type are compared, so a change to any other field of a
                // location with the same id does not cause a rebind.
                return oldItem.locationName == newItem.locationName &&
                    oldItem.houseType == newItem.houseType
            }
        }

        fun interface IsSelectCallback {
            fun isSelected(location: LocationDomainModel): Boolean
        }

        fun interface OnSelectListener {
            fun onSelect(location: LocationDomainModel)
        }
    }

    fun setOnSelect(callback: OnSelectListener) {
        // Same effect as assigning onSelectListener directly; it replaces any earlier listener.
        onSelectListener = callback
    }

    interface OnSelectListener {
        fun onSelect(location: LocationDomainModel)
    }
}
