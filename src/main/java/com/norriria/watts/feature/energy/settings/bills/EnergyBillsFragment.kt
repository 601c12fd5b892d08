/*
 * Shows the user's bills in two lists, paid and not paid, each with its own adapter whose PDF taps
 * go to the view model. onCreateView has to run first: it gets the view model, inflates and binds
 * the layout, and installs both adapters, which onActivityCreated casts back when the bills data
 * emits. Back-navigation events finish the hosting activity, and retrieved PDFs are handed to
 * PdfHelper.
 */
package com.norriria.watts.feature.energy.settings.bills

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentEnergyBillsBinding
import com.norriria.watts.extensions.PdfHelper
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.energy.onboard.data.remote.billing.model.InvoiceStatus
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EnergyBillsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EnergyBillsViewModel>
    private lateinit var viewModel: EnergyBillsViewModel
    private var dataBinding by viewLifecycleNullable<FragmentEnergyBillsBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same instance is returned after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EnergyBillsViewModel::class.java)
        dataBinding = FragmentEnergyBillsBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EnergyBillsFragment.viewModel
        }
        // Each list has its own adapter because each keeps its own submitted list.
        dataBinding.rvPaidBills.adapter = EnergyBillsAdapter().apply {
            onDisplayPdf = viewModel::onDisplayPdf
        }
        dataBinding.rvUnpaidBills.adapter = EnergyBillsAdapter().apply {
            onDisplayPdf = viewModel::onDisplayPdf
        }

        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver {
            requireActivity().finish()
        })

        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every emission splits one list in two: for example, invoices with statuses [PAID,
        // UNPAID, PAID] put two rows in the paid list and one in the unpaid list.
        viewModel.bills.observe(viewLifecycleOwner) { bills ->
            with(dataBinding.rvPaidBills.adapter as EnergyBillsAdapter) {
                submitList(bills!!.filter { it.status == InvoiceStatus.PAID })
            }
            with(dataBinding.rvUnpaidBills.adapter as EnergyBillsAdapter) {
                submitList(bills.filter { it.status != InvoiceStatus.PAID })
            }
        }
        // The PDF bytes are saved to a file that a viewer app opens through the file provider.
        viewModel.onPdfRetrieved.observe(viewLifecycleOwner, EventObserver {
            PdfHelper.saveAndDisplayPdf(requireContext(), it)
        })
    }
}
