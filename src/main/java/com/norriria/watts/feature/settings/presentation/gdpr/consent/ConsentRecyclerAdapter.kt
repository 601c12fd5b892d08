/*
 * Shows consent items in a RecyclerView, each row with a switch and a progress bar. The owner
 * pushes lists in through setData. Toggling a switch puts that row into its loading state at once
 * and reports the consent id and new checked value through onChangeState. The row leaves its
 * loading state only when a later list rebinds it with isLoading false.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.consent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.databinding.ItemConsentBinding
import com.norriria.watts.feature.settings.domain.model.ConsentListItem
import com.norriria.watts.util.BindableRecyclerAdapter

class ConsentRecyclerAdapter(val onChangeState: (String, Boolean) -> Unit) :
    RecyclerView.Adapter<ConsentRecyclerAdapter.ViewHolder>(), BindableRecyclerAdapter<List<ConsentListItem>> {

    private var items: List<ConsentListItem> = listOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemConsentBinding.inflate(inflater, parent, false))
    }

    /**
     * A null list keeps the current items but still triggers a full redraw.
     */
    override fun setData(data: List<ConsentListItem>?) {
        if (data != null) {
            this.items = data
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemConsentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(consentItem: ConsentListItem) {
            binding.model = consentItem
            setLoadingState(consentItem.isLoading)
            binding.sConsent.setOnCheckedChangeListener { _, isChecked ->
                setLoadingState(true)
                onChangeState(consentItem.id, isChecked)
            }
        }

        /**
         * Both views use INVISIBLE rather than GONE, so each keeps its layout space. The row does
         * not change height when the spinner replaces the content.
         */
        fun setLoadingState(isLoading: Boolean) {
            if (isLoading) {
                binding.llConsent.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.llConsent.visibility = View.VISIBLE
                binding.progressBar.visibility = View.INVISIBLE
            }
        }
    }
}
