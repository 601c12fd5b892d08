/*
 * Shows HouseType values as a RecyclerView list with one selectable type, which may be preselected
 * through the constructor. Rows get their label and icon from HousingConfigHelper and reuse the
 * heating item layout. A tap sets or, when isUnselectable allows it, clears selectedItem. It then
 * calls onSelectedLocationTypeChanged with the tapped type and redraws all rows, so the tint
 * follows the selection. The callback fires with the tapped type even after a clear, so listeners
 * check selectedItem for the actual state.
 */
package com.norriria.watts.feature.location.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norriria.watts.R
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.databinding.ItemHousingConfigurationBinding

class HousingConfigurationAdapter(
    selectedItem: HouseType? = null
) : ListAdapter<HouseType, HousingConfigurationAdapter.ViewHolder>(
    HousingConfigurationItemTypeCallback()
) {

    /**
     * With false, a second tap on the selected type keeps it selected. With true, the tap clears
     * it to null.
     */
    var isUnselectable = false
    var onSelectedLocationTypeChanged: ((HouseType) -> Unit)? = null
    /**
     * Starts from the constructor argument, so a type chosen earlier is tinted on first bind;
     * later outside assignments need a rebind to show.
     */
    var selectedItem: HouseType? = selectedItem

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemHouseType = getItem(position)

        holder.bind(itemHouseType)
    }

    inner class ViewHolder(private val binding: ItemHousingConfigurationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HouseType) {
            binding.run {
                tvHouseItemType.text = root.context.getString(HousingConfigHelper.getText(item))
                ivHouseItemIcon.setImageResource(HousingConfigHelper.getIcon(item))
                // The click listener is set again on every bind, so it always refers to the item
                // this holder currently shows.
                root.setOnClickListener {
                    // Tapping the selected item again clears it when unselecting is allowed
                    if (isUnselectable && selectedItem == item) {
                        selectedItem = null
                    } else {
                        selectedItem = item
                    }
                    onSelectedLocationTypeChanged?.invoke(item)
                    // A full rebind is needed because the old selected row must drop its color
                    // filter and its position is not tracked.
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
     * HouseType is an enum, so equality of constants decides both whether rows match and whether
     * their content changed.
     */
    class HousingConfigurationItemTypeCallback :
        DiffUtil.ItemCallback<HouseType>() {
        override fun areContentsTheSame(
            oldItem: HouseType,
            newItem: HouseType
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: HouseType,
            newItem: HouseType
        ): Boolean {
            return oldItem == newItem
        }
    }
}
