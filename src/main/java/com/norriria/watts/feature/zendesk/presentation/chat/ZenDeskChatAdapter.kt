/*
 * Shows a support chat as a list that mixes two row layouts: the user's own messages and support
 * replies, chosen by each item's isUsers flag. ListAdapter compares old and new lists with
 * ChatItemCallback and then reports the new size through onListChanged. Each ViewHolder fills its
 * data-bound model and builds a small, non-scrolling image grid backed by ChatImagesAdapter. User
 * rows also show a delivery status, and a failed message becomes tappable so it can be resent. The
 * host wires behaviour in through three nullable callbacks, and unset callbacks are skipped.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norriria.watts.R
import com.norriria.watts.common.exhaustive
import com.norriria.watts.databinding.ViewZendeskSupportChatItemBinding
import com.norriria.watts.databinding.ViewZendeskUserChatItemBinding
import com.squareup.picasso.Picasso

class ZenDeskChatAdapter(
    private val picasso: Picasso
) : ListAdapter<ChatItem, ZenDeskChatAdapter.ViewHolder>(ChatItemCallback()) {

    /**
     * Receives the number of items now shown, after each submitted list has been diffed and
     * applied.
     */
    var onListChanged: ((Int) -> Unit)? = null

    /**
     * Receives the tapped image's index and that message's full image list as strings, so the
     * index points into the list.
     */
    var onImageListSelected: ((Int, List<String>) -> Unit)? = null

    var onResendMessage: ((ChatItem) -> Unit)? = null

    /**
     * Gives 0 (defaultViewType) for user messages and 1 for support messages; onCreateViewHolder
     * must handle exactly these values.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position).isUsers) defaultViewType else 1

    /**
     * Runs once a submitted list is committed, so currentList.size is the count on screen; for
     * example, submitting five items reports 5.
     */
    override fun onCurrentListChanged(previousList: MutableList<ChatItem>, currentList: MutableList<ChatItem>) {
        super.onCurrentListChanged(previousList, currentList)
        onListChanged?.invoke(currentList.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only 0 and 1 come from getItemViewType, so the throwing branch is not reached by this
        // adapter's own types.
        val binding = when (viewType) {
            defaultViewType -> ViewZendeskUserChatItemBinding.inflate(inflater, parent, false)
            1 -> ViewZendeskSupportChatItemBinding.inflate(inflater, parent, false)
            else -> throw IllegalStateException()
        }

        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Picks the branch by the binding's class, so the layout fixed when the holder was created
         * decides how the item is shown.
         */
        fun bind(item: ChatItem) {
            when(binding) {
                is ViewZendeskUserChatItemBinding -> {
                    binding.model = item

                    val rvImages = binding.rvImages
                    rvImages.setupImages(item)

                    // Holders are recycled, so this clears the resend icon and click listener left
                    // by a FAILED item before the new state is applied.
                    with(binding.tvMessageStatus) {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        setOnClickListener(null)
                        isClickable = false
                    }

                    when (item) {
                        is ChatItem.Received -> {
                            with(binding.tvMessageStatus) {
                                setText(R.string.ZENDESK_SENT_MESSAGE_STATUS_LABEL)
                                setTextColor(ContextCompat.getColor(context, R.color.black))
                            }
                        }
                        is ChatItem.Temporary -> {
                            // Temporary messages take their label from itemStatus, and NONE shows
                            // an empty label.
                            when (item.itemStatus) {
                                ChatItemStatus.NONE -> {
                                    with(binding.tvMessageStatus) {
                                        text = ""
                                        setTextColor(ContextCompat.getColor(context,R.color.black))
                                    }
                                }
                                ChatItemStatus.SENDING -> {
                                    with(binding.tvMessageStatus) {
                                        setText(R.string.ZENDESK_SENDING_MESSAGE_STATUS_LABEL)
                                        setTextColor(ContextCompat.getColor(context, R.color.black))
                                    }
                                }
                                ChatItemStatus.SENT -> {
                                    with(binding.tvMessageStatus) {
                                        setText(R.string.ZENDESK_SENT_MESSAGE_STATUS_LABEL)
                                        setTextColor(ContextCompat.getColor(context,R.color.black))
                                    }
                                }
                                // Only a failed send gets red text, the resend icon and a click
                                // handler; the lambda captures the item bound now.
                                ChatItemStatus.FAILED -> {
                                    with(binding.tvMessageStatus) {
                                        setText(R.string.ZENDESK_FAILED_MESSAGE_STATUS_LABEL)
                                        setTextColor(ContextCompat.getColor(context,R.color.ui_red))
                                        setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            ContextCompat.getDrawable(context, R.drawable.ic_resend_icon),
                                            null
                                        )
                                        setOnClickListener { onResendMessage?.invoke(item) }
                                    }
                                }
                            }
                        }
                    }.exhaustive
                }
                is ViewZendeskSupportChatItemBinding -> {
                    // Support messages have no status label, so only the model and the images are
                    // set.
                    binding.model = item

                    val rvImages = binding.rvImages
                    rvImages.setupImages(item)
                }
            }
        }

        // Grid columns depend on the number of images; user messages are laid out right to left
        private fun RecyclerView.setupImages(item: ChatItem) {
            val context = binding.root.context
            // Builds a new grid on every bind, and the column count comes from the image count: 1
            // image gives 1 column, 2 or 4 give 2 (so 4 forms a 2x2 grid), and 3, 0 or 5 and up
            // give 3.
            layoutManager = object: GridLayoutManager(
                context,
                when (item.imageListSize) {
                    1 -> 1
                    2, 4 -> 2
                    else -> 3
                }
            ) {
                // Mirroring the grid for user messages fills the images in from the right.
                override fun isLayoutRTL() = item.isUsers

                // Scrolling is off in both directions, so the grid shows every image and the outer
                // message list does all the scrolling.
                override fun canScrollHorizontally() = false

                override fun canScrollVertically() = false
            }
            // Each bind replaces the image adapter with one built from this item's images.
            adapter = ChatImagesAdapter(picasso, item.images).apply {
                // Turns each image into a string in the same order as item.images: local images
                // use their uri, remote ones their url.
                onImageSelected = {
                    onImageListSelected?.invoke(it, item.images.map { image -> when (image) { is ZenDeskImageItem.Image -> image.uri.toString(); is ZenDeskImageItem.Url -> image.url } })
                }
            }
        }
    }

    /**
     * Items count as the same only when they are equal, and only then are contents compared, using
     * just body, creationDate and isUsers.
     */
    class ChatItemCallback : DiffUtil.ItemCallback<ChatItem>() {
        override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem) =
            oldItem.body == newItem.body && oldItem.creationDate == newItem.creationDate && oldItem.isUsers == newItem.isUsers
    }

    companion object {
        private const val defaultViewType = 0
    }
}
