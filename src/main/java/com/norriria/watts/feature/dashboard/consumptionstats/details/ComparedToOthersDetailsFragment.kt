/*
 * Lists a device's consumption statistics compared with other groups, with item margins and
 * section headers, and adds an info menu item that opens an explanatory dialog. The layout is
 * bound to this fragment's own view model in onCreateView, and onActivityCreated then sets up the
 * list and its observers. Each statistics emission fills the list adapter and also moves the
 * positions where the header decorator draws its headers. The activity-scoped dashboard view model
 * supplies automatic devices, and the one whose id matches the navigation argument is passed into
 * this fragment's view model.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.R
import com.norriria.watts.common.RecyclerHeadersDecoration
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentComparedToOthersDetailsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.information.InformationFragment
import com.norriria.watts.util.recyclerview.MarginItemDecoration
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ComparedToOthersDetailsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ComparedToOthersDetailsViewModel>

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Lazy because viewModelFactory is a lateinit injected field, so the view model can only be
     * built after injection has run.
     */
    private val viewModel: ComparedToOthersDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ComparedToOthersDetailsViewModel::class.java]
    }

    private var dataBinding: FragmentComparedToOthersDetailsBinding by viewLifecycleNullable()

    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * Lazy so that requireContext() runs on first use, in onActivityCreated while attached. The
     * single instance is shared by the header decoration and the position updates in the
     * statistics observer.
     */
    private val decoratorAdapter = lazy {
        ComparedToOthersDecoratorAdapter(requireContext(), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the info item never appears.
        setHasOptionsMenu(true)
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.info_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menu_info -> {
                val info = getString(R.string.consumption_statistics_how_to_dialog_text)
                // The dialog is shown through childFragmentManager, so it belongs to this fragment
                // rather than the activity.
                InformationFragment.newInstance(info).show(childFragmentManager, "InformationFragment")
                true
            }
            else -> false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Setting lifecycleOwner lets the layout's LiveData bindings update while the view is
        // alive.
        dataBinding = FragmentComparedToOthersDetailsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ComparedToOthersDetailsFragment.viewModel
        }
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val margin = resources.getDimension(R.dimen.spacing_2x).toInt()
        dataBinding.rvComparedToOthers.addItemDecoration(MarginItemDecoration(margin))
        // The statistics observer casts the adapter back to this type, so installing a different
        // adapter here breaks that cast.
        dataBinding.rvComparedToOthers.adapter = ComparedToOthersDetailsAdapter()
        dataBinding.rvComparedToOthers.addItemDecoration(RecyclerHeadersDecoration(decoratorAdapter.value))

        viewModel.onError.observe(
            viewLifecycleOwner,
            EventObserver { errorEvent ->
                errorHandler.showError(dataBinding.root, errorEvent)
            }
        )

        viewModel.consumptionStats.observe(viewLifecycleOwner) { stats ->
            (dataBinding.rvComparedToOthers.adapter as ComparedToOthersDetailsAdapter).submitList(stats)
            // The quarters header goes above the first quarter, the country header above the all-groups entry.
            decoratorAdapter.value.firstQuaterlyConsumptionPosition = stats.indexOfFirst { it.periodId != PeriodNumberForAllGroups.CURRENT.value }.takeIf { it >= 0 }
            decoratorAdapter.value.firstAllYearGroupConsumptionPosition = stats.indexOfFirst { it.periodId == PeriodNumberForAllGroups.CURRENT.value }.takeIf { it >= 0 }
        }

        dashboardViewModel.automaticDevices.observe(viewLifecycleOwner) {
            // The arguments are read again on every emission and throw if the device argument is
            // missing.
            val device = ComparedToOthersDetailsFragmentArgs.fromBundle(requireArguments()).device
            // When no automatic device has a matching id, nothing is forwarded and the view model
            // keeps its previous device.
            it.firstOrNull { automaticDevice -> automaticDevice.device.deviceId == device.deviceId }
                ?.let(viewModel::onDeviceWithConsumptionChanged)
        }
    }
}
