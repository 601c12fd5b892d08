/*
 * Renders PrivacyPolicyItem rows through data binding. Each row's click reports that item's id to
 * the callback given at construction. Items change only through setData, which redraws the whole
 * list.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ItemPrivacyPolicyBinding
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyItem
import com.norriria.watts.util.BindableRecyclerAdapter

/**
 * Adapter for Privacy Policy RecyclerView.
 */
class PrivacyPolicyRecyclerAdapter(
    var onClickListener: (PrivacyPolicyId: Int) -> Unit
) : RecyclerView.Adapter<PrivacyPolicyRecyclerAdapter.ViewHolder>(),
    BindableRecyclerAdapter<List<PrivacyPolicyItem>> {

    private var items: List<PrivacyPolicyItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        return ViewHolder(ItemPrivacyPolicyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun setData(data: List<PrivacyPolicyItem>?) {
        // A null list keeps the current items but still triggers a redraw. For example, null
        // before the first load leaves the list empty.
        items = data ?: items
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemPrivacyPolicyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(privacyPolicyItem: PrivacyPolicyItem) {
            binding.model = privacyPolicyItem
            // The listener is reset on every bind because holders are recycled, so a click reports
            // the id of the item currently shown, not an earlier one.
            binding.root.setOnClickListener {
                onClickListener.invoke(privacyPolicyItem.id)
            }
        }
    }
}
