/*
 * Turns a list of about items into pager pages, inflating one data-bound child layout per holder
 * and giving each item to its binding as the model.
 */
package com.norriria.watts.feature.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.FragmentAboutWattsChildBinding

class AboutWattsPagerAdapter(
    private val items: List<AboutWattsItem>
) : RecyclerView.Adapter<AboutWattsPagerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the view itself; attaching here as
        // well would make the later add fail, since the view would already have a parent.
        val binding = FragmentAboutWattsChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: FragmentAboutWattsChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AboutWattsItem) {
            // Only the model is set here, and the layout reads the item's resource ids through its
            // model variable.
            binding.model = item
        }
    }
}
