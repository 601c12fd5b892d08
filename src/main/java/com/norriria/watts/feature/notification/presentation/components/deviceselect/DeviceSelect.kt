/*
 * Shows devices in a horizontal scrolling row and keeps track of one chosen device. `setDevices`
 * hands a list to a `ListAdapter` that diffs the items by `deviceId`. The adapter picks a layout
 * per `UtilityType`. Each layout gets the device, a select callback and an is-selected check
 * through data binding. When a layout calls the select callback, `selectDevice` stores the device,
 * tells the outer listener, and redraws every row, so each row asks `selectedDevice` again whether
 * it is the chosen one.
 */
package com.norriria.watts.feature.notification.presentation.components.deviceselect

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.BR
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.databinding.ViewItemDeviceSelectElectricityBinding
import com.norriria.watts.databinding.ViewItemDeviceSelectHeatingBinding
import com.norriria.watts.databinding.ViewItemDeviceSelectWaterBinding
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel

@StabilityInferred(parameters = 0)
class DeviceSelect: RecyclerView {

    /**
     * Starts as null, so no row counts as selected until `selectDevice` runs. The is-selected
     * check compares with `==`, so a row is selected when its device equals the stored one.
     */
    var selectedDevice: DeviceDomainModel? = null; private set

    fun interface OnSelectListener {
        fun onSelect(location: DeviceDomainModel)
    }

    var onSelectListener: OnSelectListener? = null

    /**
     * The device is stored before the listener fires, so the listener can read the new
     * `selectedDevice`. Rebinding every row is needed because the rows that lose or gain selection
     * have unchanged data, and a diff would not redraw them.
     */
    private fun selectDevice(device: DeviceDomainModel){
        selectedDevice = device
        onSelectListener?.onSelect(device)
        adapter?.notifyDataSetChanged()
    }

    fun setDevices(devices: List<DeviceDomainModel>?) {
        // A null list is ignored and the current rows stay. An empty list clears them. The cast
        // relies on the constructors having installed a `DevicesAdapter`; any other adapter makes
        // it throw `ClassCastException`.
        if(devices==null) return
        (adapter as DevicesAdapter).submitList(devices)
    }

    /**
     * Replaces any earlier listener; there is only one at a time.
     */
    fun setOnSelect(callback: OnSelectListener){
        this.onSelectListener = callback
    }

    /**
     * All three constructors do the same setup. The first lambda becomes the adapter's select
     * callback. The trailing lambda is the is-selected check, and it reads `selectedDevice` at
     * bind time, not at construction.
     */
    constructor(context: Context) : super(context){
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = DevicesAdapter(
            { selectDevice(device = it) }
        ){
            return@DevicesAdapter selectedDevice==it
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = DevicesAdapter(
            { selectDevice(device = it) }
        ){
            return@DevicesAdapter selectedDevice==it
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = DevicesAdapter(
            { selectDevice(device = it) }
        ){
            return@DevicesAdapter selectedDevice==it
        }
    }


    /**
     * Rows never own selection state. They ask `isSelectedCallback` on each bind, so the outer
     * view's `selectedDevice` stays the only source.
     */
    @StabilityInferred(parameters = 1)
    class DevicesAdapter(private val onSelect: OnSelectListener, private val isSelectedCallback: IsSelectCallback) : ListAdapter<DeviceDomainModel, DevicesAdapter.ViewHolder>(DeviceItemCallback()){

        fun interface IsSelectCallback {
            fun isSelected(device: DeviceDomainModel): Boolean
        }

        fun interface OnSelectListener {
            fun onSelect(device: DeviceDomainModel)
        }

        /**
         * The view type is the enum ordinal. For example, an `ELECTRICITY` device yields
         * `ELECTRICITY.ordinal`, which `onCreateViewHolder` maps back to the electricity layout.
         */
        override fun getItemViewType(position: Int): Int {
            return getItem(position).utilityType.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Any utility type other than these three gets `NotSupported`, a plain `View` with no
            // binding.
            return when(viewType){
                UtilityType.DISTRICT_HEATING.ordinal -> ViewHolder.Heating.from(parent)
                UtilityType.ELECTRICITY.ordinal -> ViewHolder.Electricity.from(parent)
                UtilityType.WATER.ordinal -> ViewHolder.Water.from(parent)
                else -> ViewHolder.NotSupported.from(parent)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
                holder.bind(item, onSelect, isSelectedCallback)
        }

        @StabilityInferred(parameters = 0)
        sealed class ViewHolder : RecyclerView.ViewHolder{
            /**
             * Only the binding constructor sets this. `NotSupported` uses the view constructor, so
             * it must override `bind`; the base `bind` would throw
             * `UninitializedPropertyAccessException`.
             */
            protected lateinit var binding : ViewDataBinding

            open fun bind(
                device: DeviceDomainModel,
                onSelect: OnSelectListener,
                isSelectedCallback: IsSelectCallback
            ) {
                with(binding){
                    setVariable(BR.device, device)
                    setVariable(BR.onSelect, onSelect)
                    setVariable(BR.isSelectedCallback, isSelectedCallback)
                    // Applies the new variables at once, so a recycled row shows its new device
                    // before it is drawn rather than on a later frame.
                    executePendingBindings()
                }
            }

            constructor(view: View) : super(view)

            constructor(binding: ViewDataBinding) : this(binding.root) {
                this.binding = binding
            }

            @StabilityInferred(parameters = 1)
            class NotSupported(view: View) : ViewHolder(view) {

                override fun bind(
                    device: DeviceDomainModel,
                    onSelect: OnSelectListener,
                    isSelectedCallback: IsSelectCallback
                ) {
                    // no op
                }

                companion object {
                    fun from(parent: ViewGroup): NotSupported {
                        // The blank view lets unknown types take a slot without inflating a layout
                        // or crashing.
                        return NotSupported(View(parent.context))
                    }
                }

            }

            @StabilityInferred(parameters = 1)
            class Water(binding: ViewItemDeviceSelectWaterBinding) : ViewHolder(binding) {
                companion object {
                    fun from(parent: ViewGroup): Water {
                        val inflater = LayoutInflater.from(parent.context)
                        // `attachToParent` is false because `RecyclerView` adds the row to itself.
                        val binding = ViewItemDeviceSelectWaterBinding.inflate(inflater, parent, false)
                        return Water(binding)
                    }
                }
            }

            @StabilityInferred(parameters = 1)
            class Heating(binding: ViewItemDeviceSelectHeatingBinding) : ViewHolder(binding) {
                companion object {
                    fun from(parent: ViewGroup): Heating {
                        val inflater = LayoutInflater.from(parent.context)
                        val binding = ViewItemDeviceSelectHeatingBinding.inflate(inflater, parent, false)
                        return Heating(binding)
                    }
                }
            }


            @StabilityInferred(parameters = 1)
            class Electricity(binding: ViewItemDeviceSelectElectricityBinding) : ViewHolder(binding) {
                companion object {
                    fun from(parent: ViewGroup): Electricity {
                        val inflater = LayoutInflater.from(parent.context)
                        val binding = ViewItemDeviceSelectElectricityBinding.inflate(inflater, parent, false)
                        return Electricity(binding)
                    }
                }
            }

        }

        @StabilityInferred(parameters = 1)
        class DeviceItemCallback : DiffUtil.ItemCallback<DeviceDomainModel>() {

            @SuppressLint("DiffUtilEquals")
            override fun areItemsTheSame(
                oldItem: DeviceDomainModel,
                newItem: DeviceDomainModel
            ): Boolean {
                // Identity is the `deviceId` alone. A device whose other fields change is updated
                // in place rather than removed and re-added.
                return oldItem.deviceId == newItem.deviceId
            }

            override fun areContentsTheSame(
                oldItem: DeviceDomainModel,
                newItem: DeviceDomainModel
            ): Boolean {
                // Uses the model's `equals`. Any difference it reports rebinds that row.
                return oldItem == newItem
            }
        }
    }
}
