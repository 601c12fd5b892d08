/*
 * Shows HeatingType values as a RecyclerView list and tracks one selected type. The list arrives
 * through ListAdapter's submitList, and each row takes its label and icon from
 * HeatingConfigHelper. A tap updates selectedItem, calls onSelectedHeatingTypeChanged with the
 * tapped type and redraws every row, so only the selected icon stays tinted. The callback gets the
 * tapped item even when the tap cleared the selection, so listeners read selectedItem to tell the
 * two cases apart.
 */
package com.norriria.watts.feature.location.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norriria.watts.R
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.databinding.ItemHousingConfigurationBinding

class HeatingConfigurationAdapter : ListAdapter<HeatingType, HeatingConfigurationAdapter.ViewHolder>(
    HeatingConfigurationItemCallback()
) {

    /**
     * When true, tapping the selected row again sets selectedItem to null. When false, the
     * selection can only move to another type.
     */
    var isUnselectable = false
    /**
     * Assigning this from outside does not redraw anything; rows show it on their next bind.
     */
    var selectedItem: HeatingType? = null
    var onSelectedHeatingTypeChanged: ((HeatingType) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemHeatingType = getItem(position)

        holder.bind(itemHeatingType)
    }

    inner class ViewHolder(private val binding: ItemHousingConfigurationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HeatingType) {
            binding.run {
                tvHouseItemType.text = root.context.getString(HeatingConfigHelper.getText(item))
                ivHouseItemIcon.setImageResource(HeatingConfigHelper.getIcon(item))
                root.setOnClickListener {
                    // Tapping the selected item again clears it when unselecting is allowed
                    if (isUnselectable && selectedItem == item) {
                        selectedItem = null
                    } else {
                        selectedItem = item
                    }
                    onSelectedHeatingTypeChanged?.invoke(item)
                    // Rebinds every row because the previously selected row must lose its tint,
                    // and its position is not stored.
                    notifyDataSetChanged()
                }

                if (selectedItem == item) {
                    ivHouseItemIcon.setColorFilter(
                        ContextCompat.getColor(root.context,R.color.save_state_progress)
                    )
                } else {
                    ivHouseItemIcon.clearColorFilter()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHousingConfigurationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /**
     * Enum constants are single instances, so equality works as both the identity check and the
     * content check.
     */
    class HeatingConfigurationItemCallback :
        DiffUtil.ItemCallback<HeatingType>() {
        override fun areContentsTheSame(
            oldItem: HeatingType,
            newItem: HeatingType
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: HeatingType,
            newItem: HeatingType
        ): Boolean {
            return oldItem == newItem
        }
    }
}
