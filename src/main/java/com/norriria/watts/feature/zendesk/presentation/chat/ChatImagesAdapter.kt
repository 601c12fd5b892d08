/*
 * Shows a chat message's images as a grid of thumbnails, where each item is either a local Uri or
 * a remote URL string. Both kinds go through the same Picasso pipeline: resize to 300 by 300,
 * center-crop, round the corners, and show a placeholder while loading. A tap on a thumbnail
 * reports the item's adapter position through onImageSelected, so the owner can map it back to its
 * own list. The item list is fixed when the adapter is built, and the adapter has no method to
 * change it.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.databinding.ViewZendeskImageItemBinding
import com.norriria.watts.util.RoundedCornerBitmapTransformation
import com.squareup.picasso.Picasso

class ChatImagesAdapter(
    private val picasso: Picasso,
    private val imageUrlList: List<ZenDeskImageItem>
) : RecyclerView.Adapter<ChatImagesAdapter.ViewHolder>() {
    /**
     * Set by the owner; while it is null, taps on thumbnails are ignored.
     */
    var onImageSelected: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = imageUrlList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(imageUrlList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ViewZendeskImageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    inner class ViewHolder(val binding: ViewZendeskImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(image: ZenDeskImageItem) {
                // Requested size in pixels for both width and height, so every thumbnail ends up
                // square before the corners are rounded.
                val imageSize = 300

                // The two branches differ only in the source passed to load.
                when(image) {
                    is ZenDeskImageItem.Image -> picasso.load(image.uri)
                        .resize(imageSize, imageSize)
                        .centerCrop()
                        .transform(RoundedCornerBitmapTransformation(binding.root.context.resources, 12f))
                        .placeholder(R.drawable.ic_settings_profile)
                        .into(binding.ivImage)

                    is ZenDeskImageItem.Url -> picasso.load(image.url)
                        .resize(imageSize, imageSize)
                        .centerCrop()
                        .transform(RoundedCornerBitmapTransformation(binding.root.context.resources, 12f))
                        .placeholder(R.drawable.ic_settings_profile)
                        .into(binding.ivImage)
                }

                binding.ivImage.setOnClickListener {
                    // The position is read when the tap happens, not when the view is bound, so it
                    // follows any later change to the view holder's position.
                    onImageSelected?.invoke(bindingAdapterPosition)
                }
            }
        }
}
