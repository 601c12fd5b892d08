/*
 * Shows terms-and-conditions rows in a RecyclerView and reports taps by agreement id. setData
 * replaces the list and redraws all rows, and bind fills each settings row binding from the item
 * at its position.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norriria.watts.databinding.ViewSettingsRowItemWithTitleBinding
import com.norriria.watts.util.BindableRecyclerAdapter

class TermsAndConditionsRecyclerAdapter(
    val onClickListener: (String) -> Unit
) : RecyclerView.Adapter<TermsAndConditionsRecyclerAdapter.ViewHolder>(),
    BindableRecyclerAdapter<List<TermsAndConditionsListItem>> {

    private var items = emptyList<TermsAndConditionsListItem>()

    override fun getItemCount() = items.size

    /**
     * A null list keeps the current items, but notifyDataSetChanged still runs, so every visible
     * row is bound again.
     */
    override fun setData(data: List<TermsAndConditionsListItem>?) {
        data?.let {
            this.items = data
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewSettingsRowItemWithTitleBinding.inflate(
            inflater, parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ViewSettingsRowItemWithTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(termsAndConditionsItem: TermsAndConditionsListItem) {
            // An empty date gives just the name. Otherwise the name and date are joined with " -
            // ". For example, name "Terms" with an empty date shows "Terms".
            binding.title = if (termsAndConditionsItem.date.isNullOrEmpty()) {
                "${termsAndConditionsItem.name}"
            } else {
                "${termsAndConditionsItem.name} - ${termsAndConditionsItem.date}"
            }
            // The click handler is set again on every bind, so a recycled holder reports the id of
            // the item it now shows.
            binding.setOnClick {
                onClickListener(
                    termsAndConditionsItem.id
                )
            }
        }
    }
}
