/*
 * Renders the agreement's sections as list rows, one ItemLegalAgreementDetailsBinding per item.
 * submitList gives ListAdapter a new list, which it compares with the current one using
 * LegalAgreementListItemCallback. Only rows that changed are then rebound through onBindViewHolder
 * and ViewHolder.bind.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ItemLegalAgreementDetailsBinding
import com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem

class TermsAndConditionsDetailsRecyclerAdapter :
    ListAdapter<LegalAgreementListItem, TermsAndConditionsDetailsRecyclerAdapter.ViewHolder>(LegalAgreementListItemCallback()) {

    inner class ViewHolder(val binding: ItemLegalAgreementDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Visibility is set in both branches because rows are recycled. A row that hid an empty
         * header must show it again when reused for an item that has one. A null or empty header
         * or body hides only that view.
         */
        fun bind(legalAgreementItem: LegalAgreementListItem) {
            binding.model = legalAgreementItem

            if (legalAgreementItem.header.isNullOrEmpty()) {
                binding.header.visibility = View.GONE
            } else {
                binding.header.visibility = View.VISIBLE
            }

            if (legalAgreementItem.body.isNullOrEmpty()) {
                binding.body.visibility = View.GONE
            } else {
                binding.body.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Items count as the same row when their hashCode values match. Such rows are rebound only if
     * their header or body differs.
     */
    class LegalAgreementListItemCallback : DiffUtil.ItemCallback<LegalAgreementListItem>() {
        override fun areItemsTheSame(
            oldItem: LegalAgreementListItem,
            newItem: LegalAgreementListItem,
        ): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: LegalAgreementListItem,
            newItem: LegalAgreementListItem,
        ): Boolean {
            return oldItem.header == newItem.header && oldItem.body == newItem.body
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates against the parent with attachToParent false, because RecyclerView attaches the
        // row itself while the layout params still come from the parent.
        return ViewHolder(ItemLegalAgreementDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
