package com.norriria.watts.feature.zendesk.presentation.tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ItemZendeskTicketBinding

/**
 * Rows are diffed by id on a background thread, so submitList only rebinds rows whose content
 * changed.
 */
@StabilityInferred(parameters = 0)
class ZenDeskTicketsAdapter :
    ListAdapter<ZenDeskTicketItem, ZenDeskTicketsAdapter.ViewHolder>(ZenDeskTicketItemCallback()) {

    /**
     * Read when a row is tapped, not when it is bound, so it may be set after rows exist. While
     * null, taps do nothing. Receives the tapped ticket.
     */
    var onTicketClicked: ((ZenDeskTicketItem) -> Unit)? = null

    inner class ViewHolder(val binding: ItemZendeskTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ZenDeskTicketItem) {
            binding.apply {
                tvTitle.text = item.title
                tvStatus.text = item.status
                tvDate.text = item.dateString
                // Set on every bind so a recycled row opens the item it now shows, not the one it
                // showed before.
                root.setOnClickListener {
                    onTicketClicked?.invoke(item)
                }
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ItemZendeskTicketBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    @StabilityInferred(parameters = 1)
    class ZenDeskTicketItemCallback : DiffUtil.ItemCallback<ZenDeskTicketItem>() {

        override fun areItemsTheSame(
            oldItem: ZenDeskTicketItem,
            newItem: ZenDeskTicketItem
        ): Boolean {
            // Identity is the id alone, so a ticket whose title or status changes is updated in
            // place rather than removed and re-added.
            return oldItem.id == newItem.id
        }

        /**
         * Only status, title and date are compared. A change in any other field, url included,
         * leaves the row as it was bound.
         */
        override fun areContentsTheSame(
            oldItem: ZenDeskTicketItem,
            newItem: ZenDeskTicketItem
        ) = oldItem.status == newItem.status && oldItem.title == newItem.title && oldItem.date == newItem.date
    }
}
