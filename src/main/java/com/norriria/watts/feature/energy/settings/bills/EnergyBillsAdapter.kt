/*
 * Renders invoices as RecyclerView rows: submitted lists are diffed with the callback below,
 * onBindViewHolder passes each item to its holder's bind, and bind fills in the amount, date,
 * status label and icon, and the PDF link. Taps on the link are forwarded through onDisplayPdf
 * with the invoice id, so the owner has to set that property or the taps do nothing.
 */
package com.norriria.watts.feature.energy.settings.bills

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.databinding.ItemEnergyBillBinding
import com.norriria.watts.feature.energy.onboard.data.remote.billing.model.InvoiceStatus
import com.norriria.watts.feature.energy.onboard.domain.model.Invoice
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class EnergyBillsAdapter :
    ListAdapter<Invoice, EnergyBillsAdapter.ViewHolder>(EnergyBillsAdapter.OnboardEnergyItemDiffCallback()) {

    /**
     * Read when the row is tapped, not when it is bound, so a value assigned after rows are bound
     * still takes effect.
     */
    var onDisplayPdf: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEnergyBillBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemEnergyBillBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: Invoice) {
            binding.apply {
                val resources = root.resources
                // BigDecimal prints with its stored scale and no locale or currency formatting, so
                // a price of 12.50 shows as "12.50" followed by the VAT text.
                tvBillAmount.text = "${item.price} ${resources.getString(R.string.vat)}"
                tvSeeBill.apply {
                    isVisible = item.hasPdf
                    // The listener is replaced on every bind, so a recycled row reports the id of
                    // the invoice it now shows.
                    setOnClickListener { onDisplayPdf?.invoke(item.id) }
                }
                divider.isVisible = item.hasPdf
                // Formats the offset date-time as stored, with no time-zone conversion, using the
                // device locale's medium date style.
                tvBillDate.text = item.dateIssued.format(
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                )
                tvBillStatus.apply {
                    setText(
                        when (item.status) {
                            // Every status other than PAID gets the unpaid label.
                            InvoiceStatus.PAID -> R.string.energy_bills_status_paid
                            else -> R.string.energy_bills_status_unpaid
                        }
                    )
                    setCompoundDrawablesWithIntrinsicBounds(
                        when (item.status) {
                            InvoiceStatus.PAID -> R.drawable.ic_check_circle_accent
                            else -> 0
                        }, 0, 0, 0
                    )
                }
            }
        }
    }

    class OnboardEnergyItemDiffCallback : DiffUtil.ItemCallback<Invoice>() {
        override fun areItemsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
            // Rows are matched by invoice id, so a changed invoice with the same id is updated in
            // place rather than removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
            // Data-class equality compares all five fields, and BigDecimal equality depends on
            // scale, so a price changing from 12.5 to 12.50 counts as changed and rebinds the row.
            return oldItem == newItem
        }
    }
}
