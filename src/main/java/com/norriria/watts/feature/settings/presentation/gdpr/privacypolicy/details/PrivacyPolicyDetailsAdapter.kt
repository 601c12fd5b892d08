/*
 * Shows legal agreement entries, each with a header and a body, as rows in a RecyclerView.
 * ListAdapter diffs each submitted list against the previous one using the callback below.
 * onCreateViewHolder inflates one item binding per row, and onBindViewHolder passes the row's item
 * to ViewHolder.bind. bind sets the layout's data-binding model and hides whichever text view has
 * nothing to show.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ItemLegalAgreementDetailsBinding
import com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem

class PrivacyPolicyDetailsAdapter :
    ListAdapter<LegalAgreementListItem, PrivacyPolicyDetailsAdapter.ViewHolder>(
        LegalAgreementListItemCallback()
    ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            binding =
            ItemLegalAgreementDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(private val binding: ItemLegalAgreementDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(legalAgreementItem: LegalAgreementListItem) {
            binding.model = legalAgreementItem

            // Both branches set visibility because a recycled holder keeps the state of its
            // previous row; a null or empty header becomes GONE so it takes no space.
            if (!legalAgreementItem.header.isNullOrEmpty()) {
                binding.header.visibility = View.VISIBLE
            } else binding.header.visibility = View.GONE

            // The body follows the same rule: "" or null hides it, and any text shows it again on
            // a reused row.
            if (!legalAgreementItem.body.isNullOrEmpty()) {
                binding.body.visibility = View.VISIBLE
            } else binding.body.visibility = View.GONE
        }
    }

    class LegalAgreementListItemCallback : DiffUtil.ItemCallback<LegalAgreementListItem>() {
        override fun areItemsTheSame(
            oldItem: LegalAgreementListItem,
            newItem: LegalAgreementListItem
        ): Boolean {
            // Two entries count as the same row when their hash codes are equal.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: LegalAgreementListItem,
            newItem: LegalAgreementListItem
        ): Boolean {
            // Only header and body are compared, so a change to any other field does not rebind
            // the row.
            return oldItem.header == newItem.header && oldItem.body == newItem.body
        }
    }
}
