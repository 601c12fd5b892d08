/*
 * Feeds the image viewer's ViewPager2 with one page per URL in a fixed list. Each page inflates
 * the touch-image item layout, and binding a page has Picasso load that page's URL into its image
 * view.
 */
package com.norriria.watts.feature.zendesk.presentation.imageview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ViewZendeskTouchImageItemBinding
import com.squareup.picasso.Picasso

class ZenDeskImageViewPagerAdapter constructor(
    private val picasso: Picasso,
    private val items: List<String>
) : RecyclerView.Adapter<ZenDeskImageViewPagerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position always falls within 0 until getItemCount, so indexing the list cannot go
        // out of range.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        // Inflating with attachToRoot false leaves attaching the page view to the RecyclerView
        // inside ViewPager2.
        return ViewHolder(
            ViewZendeskTouchImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so the holder can use the adapter's picasso instance.
     */
    inner class ViewHolder(
        val binding: ViewZendeskTouchImageItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(imageUrl: String) {
            // When a recycled holder is bound again, Picasso replaces any request still pending
            // for the same target view, so a late image from an earlier URL does not overwrite the
            // new one.
            picasso.load(imageUrl).into(binding.tivImage)
        }
    }
}
