/*
 * Shows notification triggers in a RecyclerView and forwards a tap on a row to the view model as
 * the selected trigger. ListAdapter diffs each submitted list with its callback: rows are matched
 * by trigger and redrawn only when the whole UI model differs. Every row shares one view type, so
 * each holder comes from the same inflated item binding.
 */
package com.norriria.watts.feature.notification.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ViewItemNotificationBinding
import com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel

class NotificationRulesListAdapter(
    private val viewModel: NotificationRulesListViewModel
) : ListAdapter<NotificationTriggerUiModel, NotificationRulesListAdapter.ViewHolder>(NotificationListDiffCallback()) {

    class ViewHolder(private val binding: ViewItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            viewModel: NotificationRulesListViewModel,
            item: NotificationTriggerUiModel
        ) {
            binding.notification = item
            // The listener is reset on every bind, so a recycled row reports the trigger of the
            // item it now shows.
            binding.root.setOnClickListener { viewModel.onNotificationSelected(item.trigger) }
            // Applies the binding immediately rather than on the next frame, so a reused row never
            // briefly shows the previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ViewItemNotificationBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class NotificationListDiffCallback : DiffUtil.ItemCallback<NotificationTriggerUiModel>() {
        override fun areItemsTheSame(
            oldItem: NotificationTriggerUiModel,
            newItem: NotificationTriggerUiModel
        ): Boolean {
            // Identity is the trigger alone, so a row whose other data changes but keeps its
            // trigger is updated in place rather than removed and re-added.
            return oldItem.trigger == newItem.trigger
        }

        override fun areContentsTheSame(
            oldItem: NotificationTriggerUiModel,
            newItem: NotificationTriggerUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

}
