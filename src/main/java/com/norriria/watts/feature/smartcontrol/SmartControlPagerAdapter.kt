/*
 * Shows a fixed list of SmartControlItem values as pages: each holder wraps one inflated child
 * layout binding, and binding sets the item at that position as the layout's model, so the layout
 * renders itself through data binding.
 */
package com.norriria.watts.feature.smartcontrol

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.FragmentSmartControlChildBinding

@StabilityInferred(parameters = 0)
class SmartControlPagerAdapter(
    private val items: List<SmartControlItem>
) : RecyclerView.Adapter<SmartControlPagerAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: FragmentSmartControlChildBinding
    ) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: SmartControlItem) {
            binding.model = item;
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            FragmentSmartControlChildBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int)  = holder.bind(items[position])
}
