/*
 * Shows meter categories as a RecyclerView list where each row gets an icon and label looked up
 * from its MeterCategoryModel, and a click hands that model back through onCategorySelected. The
 * adapter never changes selectedCategory itself. Callers set it and then rebind the rows, and the
 * icon tint that marks the match is applied only at bind time. Diffing compares models by plain
 * equality, so changing only the selection gives DiffUtil nothing to dispatch and needs an
 * explicit rebind.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.databinding.ItemMeterCategoryBinding
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel

class WelmeRenCategoryListAdapter(val onCategorySelected: (MeterCategoryModel) -> Unit) :
    ListAdapter<MeterCategoryModel, WelmeRenCategoryListAdapter.ViewHolder>(MeterCategoryItemCallback()) {

    /**
     * Read only inside bind, so assigning it has no visible effect until rows are bound again.
     * Because it starts as None, no row is tinted at first unless None is itself in the list.
     */
    internal var selectedCategory: MeterCategoryModel = MeterCategoryModel.None

    @ColorInt
    val selectedIconColor = Color.GREEN

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =  ItemMeterCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * For None this returns null, so bind makes no setText call for that row.
     */
    @StringRes
    private fun getLabel(meterCategoryModel: MeterCategoryModel): Int? = when(meterCategoryModel) {
        MeterCategoryModel.None -> null
        MeterCategoryModel.Electricity -> R.string.meter_category_electricity
        MeterCategoryModel.Water -> R.string.meter_category_water
        MeterCategoryModel.Heating -> R.string.meter_category_heat
    }

    private fun getIcon(meterCategoryModel: MeterCategoryModel): Int? = when(meterCategoryModel) {
        MeterCategoryModel.None -> null
        MeterCategoryModel.Electricity -> R.drawable.ic_bottom_navigation_consumption
        MeterCategoryModel.Water -> R.drawable.ic_water
        MeterCategoryModel.Heating -> R.drawable.ic_heat
    }

    inner class ViewHolder(val binding: ItemMeterCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MeterCategoryModel) {
            getIcon(item)?.let { binding.ivCategory.setImageResource(it) }
            getLabel(item)?.let { binding.tvCategoryLabel.setText(it) }
            // The listener captures this bind's item, so a recycled row reports the category it
            // now shows rather than an earlier one.
            binding.onClick = View.OnClickListener {
                onCategorySelected(item)
            }

            // Tint the icon only for the currently selected category
            if (selectedCategory == item) binding.ivCategory.setColorFilter(selectedIconColor)
            else binding.ivCategory.clearColorFilter()
        }
    }

    /**
     * Both checks use equality, so two items that are the same item always have the same contents,
     * and a change is never dispatched as an in-place update.
     */
    class MeterCategoryItemCallback : DiffUtil.ItemCallback<MeterCategoryModel>() {
        override fun areItemsTheSame(oldItem: MeterCategoryModel, newItem: MeterCategoryModel): Boolean = newItem == oldItem

        override fun areContentsTheSame(oldItem: MeterCategoryModel, newItem: MeterCategoryModel): Boolean = oldItem == newItem
    }
}
