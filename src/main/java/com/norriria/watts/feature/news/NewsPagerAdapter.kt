/*
 * Turns a list of news cards into pager pages, inflating one child layout per holder and rebinding
 * its model by position.
 */
package com.norriria.watts.feature.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.FragmentNewsChildBinding

class NewsPagerAdapter(
    private val items: List<NewsItem>
) : RecyclerView.Adapter<NewsPagerAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FragmentNewsChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: FragmentNewsChildBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewsItem) {
            // The holder keeps no other state, so reuse only swaps which NewsItem the layout
            // reads.
            binding.model = item
        }
    }
}
