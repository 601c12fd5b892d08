/*
 * Shows a horizontal, single-row list of devices and reports taps on devices other than the
 * current selection. The view builds its own adapter in init and hands it two lambdas: one routes
 * item taps to notifySelect, the other answers whether a device is the selected one. The adapter
 * picks a row layout from each device's utility type, and each data-binding row gets the device,
 * the tap handler and the selection check as binding variables. The selection is held only in this
 * view: callers receive taps through onSelectListener and must pass the chosen device back with
 * setSelected before rows redraw as selected.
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
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.databinding.ViewItemDeviceSelectElectricityBinding
import com.norriria.watts.databinding.ViewItemDeviceSelectHeatingBinding
import com.norriria.watts.databinding.ViewItemDeviceSelectWaterBinding
import com.norriria.watts.feature.user.domain.model.Device

class DeviceSelect : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Compared by equality in isSelected and notifySelect, and null means nothing is highlighted.
     * It changes only through setSelected, never directly by a tap.
     */
    private var selectedDevice: Device? = null
    var onSelectListener: OnSelectListener? = null

    class DevicesAdapter(
        private val onSelect: OnSelectListener,
        private val isSelectedCallback: IsSelectCallback
    ) : ListAdapter<Device, DevicesAdapter.ViewHolder>(DeviceItemCallback()) {

        /**
         * Rows are matched by id, so a device whose other fields change keeps its row and is
         * rebound rather than removed and re-added. Contents use full equality.
         */
        class DeviceItemCallback : DiffUtil.ItemCallback<Device>() {
            override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean =
                oldItem.id == newItem.id
        }

        abstract class ViewHolder : RecyclerView.ViewHolder {
            /**
             * Left uninitialized for NotSupported, so that holder's bind must never reach this
             * base implementation.
             */
            protected lateinit var binding: ViewDataBinding

            private constructor(view: View) : super(view)

            private constructor(binding: ViewDataBinding) : this(binding.root) {
                this.binding = binding
            }

            open fun bind(
                device: Device,
                onSelect: OnSelectListener,
                isSelectedCallback: IsSelectCallback
            ) {
                // Data binding variable ids for device, onSelect and isSelectedCallback
                binding.setVariable(19, device)
                binding.setVariable(56, onSelect)
                binding.setVariable(37, isSelectedCallback)
                // Applies the bindings at once, so a recycled row does not show the previous
                // device for a frame.
                binding.executePendingBindings()
            }

            /**
             * Fallback for utility types without a layout: an empty plain View, with a bind that
             * does nothing because there is no binding to set.
             */
            class NotSupported private constructor(view: View) : ViewHolder(view) {

                override fun bind(
                    device: Device,
                    onSelect: OnSelectListener,
                    isSelectedCallback: IsSelectCallback
                ) {
                }

                companion object {
                    fun from(parent: ViewGroup): NotSupported = NotSupported(View(parent.context))
                }
            }

            class Heating private constructor(binding: ViewItemDeviceSelectHeatingBinding) : ViewHolder(binding) {

                companion object {
                    fun from(parent: ViewGroup): Heating {
                        val binding = ViewItemDeviceSelectHeatingBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )

                        return Heating(binding)
                    }
                }
            }

            class Electricity private constructor(binding: ViewItemDeviceSelectElectricityBinding) : ViewHolder(binding) {

                companion object {
                    fun from(parent: ViewGroup): Electricity {
                        val binding = ViewItemDeviceSelectElectricityBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )

                        return Electricity(binding)
                    }
                }
            }

            class Water private constructor(binding: ViewItemDeviceSelectWaterBinding) : ViewHolder(binding) {

                companion object {
                    fun from(parent: ViewGroup): Water {
                        val binding = ViewItemDeviceSelectWaterBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )

                        return Water(binding)
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The enum ordinal doubles as the view type, and onCreateViewHolder maps it back. For
            // example, an ELECTRICITY device yields ELECTRICITY.ordinal and so gets an Electricity
            // holder. Both sides read ordinals at runtime, so reordering UtilityType keeps them
            // consistent.
            return getItem(position).type.ordinal
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val device = getItem(position)
            holder.bind(device, onSelect, isSelectedCallback)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                UtilityType.DISTRICT_HEATING.ordinal -> ViewHolder.Heating.from(parent)
                UtilityType.ELECTRICITY.ordinal -> ViewHolder.Electricity.from(parent)
                UtilityType.WATER.ordinal -> ViewHolder.Water.from(parent)
                else -> ViewHolder.NotSupported.from(parent)
            }
        }

        fun interface OnSelectListener {
            fun onSelect(device: Device)
        }

        fun interface IsSelectCallback {
            fun isSelected(device: Device): Boolean
        }
    }

    init {
        // Horizontal and not reversed, so items run left to right.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = DevicesAdapter({ device -> notifySelect(device) }, { device -> isSelected(device) })
    }

    fun setOnSelect(callback: OnSelectListener) {
        this.onSelectListener = callback
    }

    /**
     * A null list is ignored and the previous list stays shown. The cast relies on init having
     * installed a DevicesAdapter.
     */
    fun setDevices(devices: List<Device>?) {
        devices?.let {
            (adapter as DevicesAdapter).submitList(it)
        }
    }

    fun setSelected(device: Device?) {
        this.selectedDevice = device
        // A full rebind is needed because rows read the selection through the callback at bind
        // time. The submitted list itself is unchanged, so a diff would find nothing to redraw.
        adapter?.notifyDataSetChanged()
    }

    private fun isSelected(device: Device) = device == selectedDevice

    private fun notifySelect(device: Device) {
        // A tap on the already selected device is swallowed. For example, with device A selected,
        // tapping A does nothing, while tapping B calls the listener but A stays highlighted until
        // setSelected(B).
        if (selectedDevice != device) {
            onSelectListener?.onSelect(device)
        }
    }

    fun interface OnSelectListener {
        fun onSelect(location: Device)
    }
}
