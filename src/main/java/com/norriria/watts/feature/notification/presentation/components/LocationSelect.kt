/*
 * Shows a horizontal, scrollable row of locations, each drawn with a layout chosen by its house
 * type, and reports taps to one listener. The list arrives through setLocations and is diffed by
 * the adapter. The highlighted item lives in selectedLocation. Each row's binding gets the
 * location, the adapter's onSelect (which leads to dispatchSelect) and an isSelected check against
 * selectedLocation. A tap never moves the highlight itself; it changes only when setSelected is
 * called.
 */
package com.norriria.watts.feature.notification.presentation.components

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

import com.norriria.watts.BR
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.databinding.ViewItemLocationSelectApartmentBinding
import com.norriria.watts.databinding.ViewItemLocationSelectHouseBinding
import com.norriria.watts.databinding.ViewItemLocationSelectSummerHouseBinding
import com.norriria.watts.feature.user.domain.model.Location

class LocationSelect : RecyclerView {

    /**
     * Compared with ==, so highlighting and tap filtering rely on Location's equality; null means
     * no row is highlighted.
     */
    private var selectedLocation: Location? = null

    var onSelectListener: OnSelectListener? = null

    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A location is shown as selected when it is the one passed to setSelected
        adapter = LocationsAdapter(onSelect = ::dispatchSelect, isSelectedCallback = { it == selectedLocation })
    }

    /**
     * Constructor used when the view is inflated from XML; it sets up the same horizontal layout
     * manager and adapter as the other two.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = LocationsAdapter(onSelect = ::dispatchSelect, isSelectedCallback = { it == selectedLocation })
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = LocationsAdapter(onSelect = ::dispatchSelect, isSelectedCallback = { it == selectedLocation })
    }

    /**
     * Drops a tap on the location that is already selected, so tapping the highlighted row again
     * raises no event; selectedLocation is left unchanged.
     */
    private fun dispatchSelect(location: Location) {
        if (location != selectedLocation) {
            onSelectListener?.onSelect(location)
        }
    }

    /**
     * Set the locations that this view can choose from
     */
    fun setLocations(items: List<Location>?){
        // A null list is ignored, so the items shown before stay on screen instead of being
        // cleared.
        if (items != null) {
            (adapter as LocationsAdapter).submitList(items)
        }
    }

    /**
     * Subscribe to when locations are selected
     */
    fun setOnSelect(callback: OnSelectListener) {
        this.onSelectListener = callback
    }

    fun setSelected(location: Location?) {
        selectedLocation = location
        // Rebinds every row because the selection is not part of the diffed items, so DiffUtil
        // would see no change when only selectedLocation moves.
        adapter?.notifyDataSetChanged()
    }

    fun interface OnSelectListener { fun onSelect(location: Location) }

    class LocationsAdapter(
        private val onSelect: LocationsAdapter.OnSelectListener,
        private val isSelectedCallback: LocationsAdapter.IsSelectCallback
    ) : ListAdapter<Location, LocationsAdapter.ViewHolder>(LocationsAdapter.LocationItemCallback()) {

        fun interface IsSelectCallback { fun isSelected(location: Location) : Boolean }

        fun interface OnSelectListener { fun onSelect(location: Location) }

        /**
         * Identity is the id; contents compare only name and houseType, so a change in any other
         * field of a Location with the same id does not rebind its row.
         */
        class LocationItemCallback : DiffUtil.ItemCallback<Location>() {
            override fun areItemsTheSame(oldItem: Location, newItem: Location): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Location, newItem: Location): Boolean {
                return oldItem.name == newItem.name && oldItem.houseType == newItem.houseType
            }
        }

        override fun getItemViewType(position: Int): Int {
            // A null houseType gives -1, which matches no HouseType ordinal, so such rows fall
            // through to NotSupported in onCreateViewHolder.
            return getItem(position).houseType?.ordinal ?: -1
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item, onSelect, isSelectedCallback)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Keys on the ordinal from getItemViewType: HOUSE gives a House holder, while -1 or
            // any other type gets NotSupported.
            return when (viewType) {
                HouseType.APARTMENT.ordinal -> ViewHolder.Apartment.from(parent)
                HouseType.HOUSE.ordinal -> ViewHolder.House.from(parent)
                HouseType.SUMMER_HOUSE.ordinal -> ViewHolder.SummerHouse.from(parent)
                else -> ViewHolder.NotSupported.from(parent)
            }
        }

        sealed class ViewHolder : RecyclerView.ViewHolder {
            constructor(view: View) : super(view)
            /**
             * Runs the View constructor first, then keeps the binding; holders built from a bare
             * View leave binding uninitialised.
             */
            constructor(binding: ViewDataBinding) : this(binding.root) {
                this.binding = binding
            }

            private lateinit var binding: ViewDataBinding

            /**
             * Sets the binding variables and calls executePendingBindings so the row shows the new
             * values in this bind pass. A subclass built from a View must override this, because
             * reading the unset binding throws.
             */
            open fun bind(location: Location, onSelect: OnSelectListener, isSelectedCallback: IsSelectCallback) {
                binding.setVariable(BR.location, location)
                binding.setVariable(BR.onSelectListener, onSelect)
                binding.setVariable(BR.isSelectedCallback, isSelectedCallback)
                binding.executePendingBindings()
            }

            class Apartment private constructor(binding: ViewItemLocationSelectApartmentBinding) : ViewHolder(binding) {
                companion object {
                    fun from(parent: ViewGroup): Apartment {
                        val inflater = LayoutInflater.from(parent.context)
                        val binding = ViewItemLocationSelectApartmentBinding.inflate(inflater, parent, false)
                        return Apartment(binding)
                    }
                }
            }

            class House private constructor(binding: ViewItemLocationSelectHouseBinding) : ViewHolder(binding) {
                companion object {
                    fun from(parent: ViewGroup): House {
                        val inflater = LayoutInflater.from(parent.context)
                        val binding = ViewItemLocationSelectHouseBinding.inflate(inflater, parent, false)
                        return House(binding)
                    }
                }
            }

            class SummerHouse private constructor(binding: ViewItemLocationSelectSummerHouseBinding) : ViewHolder(binding) {
                companion object {
                    fun from(parent: ViewGroup) : SummerHouse {
                        val inflater = LayoutInflater.from(parent.context)
                        val binding = ViewItemLocationSelectSummerHouseBinding.inflate(inflater, parent, false)
                        return SummerHouse(binding)
                    }
                }
            }

            /**
             * Used for missing or unknown house types: an empty View with no binding and a no-op
             * bind, so the row shows nothing and has no click handling.
             */
            class NotSupported private constructor(view: View) : ViewHolder(view) {
                companion object {
                    fun from(parent: ViewGroup) : NotSupported {
                        return NotSupported(View(parent.context))
                    }
                }

                override fun bind(
                    location: Location,
                    onSelect: OnSelectListener,
                    isSelectedCallback: IsSelectCallback
                ) { }
            }
        }
    }
}
