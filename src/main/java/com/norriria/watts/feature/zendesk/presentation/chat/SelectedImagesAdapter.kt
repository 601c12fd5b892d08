/*
 * Shows the images picked for a message that has not been sent yet, each with a remove button. It
 * is a ListAdapter, so the owner calls submitList, and DiffUtil works out the changes by comparing
 * Uri values. Tapping remove passes that image's Uri back through onRemoveImageSelected. The
 * adapter never changes its own list, so it is up to the owner to submit the shortened list.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.databinding.ViewZendeskSelectedImageItemBinding
import com.norriria.watts.util.RoundedCornerBitmapTransformation
import com.squareup.picasso.Picasso

class SelectedImagesAdapter(
    private val picasso: Picasso
) : ListAdapter<Uri, SelectedImagesAdapter.ViewHolder>(UriItemCallback()) {
    /**
     * Receives the Uri itself rather than a position, so the owner can remove the image even if
     * the list has shifted since binding.
     */
    var onRemoveImageSelected: ((Uri) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ViewZendeskSelectedImageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    inner class ViewHolder(val binding: ViewZendeskSelectedImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(image: Uri) {
            // No resize is requested here, unlike the chat thumbnails, so fitting the image to the
            // view is left to the layout.
            picasso.load(image)
                .placeholder(R.drawable.ic_settings_profile)
                .transform(
                    RoundedCornerBitmapTransformation(
                        binding.root
                            .context
                            .resources,
                        2f
                    )
                ).into(binding.ivImage)

            binding.ivRemoveImage.setOnClickListener {
                // The lambda captures the Uri bound last, because each bind replaces the listener.
                onRemoveImageSelected?.invoke(image)
            }
        }
    }

    /**
     * Identity and contents are both plain Uri equality, so a changed Uri shows up as a removal
     * plus an insertion, never as an in-place update.
     */
    class UriItemCallback : DiffUtil.ItemCallback<Uri>() {
        override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }
    }
}
