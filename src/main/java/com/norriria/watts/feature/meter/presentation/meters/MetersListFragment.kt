/*
 * Shows the meters for the selected interval in a RecyclerView, with group headers drawn by a
 * MetersListDecoratorAdapter installed as item decoration 0. onCreateView builds the binding, the
 * year picker child and the decoration. onActivityCreated then wires the list adapter and every
 * LiveData observer: these push dates and intervals into MetersListViewModel and copy its totals,
 * currency flag and group positions into the decoration adapter. Item clicks go back to the view
 * model, and its navigation and error events are handled here. getDecoratorAdapter reaches the
 * header adapter through the binding, so it works only while the view exists.
 */
package com.norriria.watts.feature.meter.presentation.meters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.R
import com.norriria.watts.common.RecyclerHeadersDecoration
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.component.yearpicker.YearPickerFragment
import com.norriria.watts.component.yearpicker.YearPickerViewModel
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentMetersListBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.util.LiveDataUtils
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MetersListFragment : DaggerFragment() {

    /**
     * Shared with the activity, so the installation interval and selected location come from the
     * dashboard's view model.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MetersListViewModel>

    private val viewModel: MetersListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MetersListViewModel::class.java]
    }

    /**
     * Scoped to this fragment rather than the activity; its selected interval drives the from and
     * to dates.
     */
    private val yearPickerViewModel: YearPickerViewModel by lazy {
        ViewModelProvider(this)[YearPickerViewModel::class.java]
    }

    @Inject
    lateinit var installationConverterFactory: InstallationConverterFactory

    @Inject
    lateinit var errorHandler: ErrorHandler

    private var binding by viewLifecycleNullable<FragmentMetersListBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMetersListBinding.inflate(inflater, null, false)
        binding.viewModel = viewModel
        // Lets the layout's bound LiveData expressions update under the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        childFragmentManager.beginTransaction().replace(R.id.select_year_picker_container, YearPickerFragment.newInstance()).commit()

        // Gets the fragment itself, not viewLifecycleOwner, as the lifecycle owner for its header
        // bindings.
        val decorationAdapter = MetersListDecoratorAdapter(requireContext(), this)

        // Inserted at index 0. getDecoratorAdapter reads decoration 0 and casts it, so another
        // decoration placed at index 0 would break every observer that uses it.
        binding.rvMeters.addItemDecoration(RecyclerHeadersDecoration(decorationAdapter), 0)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When the chosen measure unit switches between currency and non-currency, each non-null
        // total is copied with doNotDisplay recomputed by inCurrency; null totals stay null.
        viewModel.measureUnitIsCurrency.observe(viewLifecycleOwner) {
            it?.let { isCurrency ->
                getDecoratorAdapter().let {
                    it.electricityConsumption = it.electricityConsumption?.inCurrency(isCurrency)
                    it.heatingConsumption = it.heatingConsumption?.inCurrency(isCurrency)
                    it.waterConsumption = it.waterConsumption?.inCurrency(isCurrency)
                }
            }
        }

        viewModel.isCurrentPeriod.observe(viewLifecycleOwner) { }

        binding.rvMeters.apply {
            // Set before the installations observer below, which casts this adapter to
            // MetersAdapter to submit lists.
            adapter = MetersAdapter(installationConverterFactory, viewModel).apply {
                onDeviceSelected = ::onDeviceSelectedClicked
                onDeviceSettingsClicked = ::onDeviceSettingsClickedClicked
            }
        }

        // Null intervals are skipped, so the view model keeps the last interval it received.
        dashboardViewModel.installationsInterval.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.updateInstallationInterval(it)
            }
        }

        // A new year first scrolls to the top and blanks the headers: each total keeps only its
        // iso code via getWithoutValue, and displayTotalConsumption is turned off. The dates are
        // updated only for a non-null interval, but the reset happens either way.
        yearPickerViewModel.selectedInterval.observe(viewLifecycleOwner) {
            binding.rvMeters.apply {
                scrollToPosition(0)
            }
            getDecoratorAdapter().let {
                it.displayTotalConsumption = false
                it.electricityConsumption = it.electricityConsumption?.let { unit -> MeasuredUnit.getWithoutValue(unit.isoCode) }
                it.heatingConsumption = it.heatingConsumption?.let { unit -> MeasuredUnit.getWithoutValue(unit.isoCode) }
                it.waterConsumption = it.waterConsumption?.let { unit -> MeasuredUnit.getWithoutValue(unit.isoCode) }
            }
            it?.let { interval ->
                viewModel.updateFromDate(interval.start)
                viewModel.updateToDate(interval.end)
            }
        }

        // Each new list is shown from the top before it is submitted.
        viewModel.installations.observe(viewLifecycleOwner) {
            binding.rvMeters.apply {
                scrollToPosition(0)
                (adapter as MetersAdapter).submitList(it)
            }
        }

        viewModel.onNavigateToMeterDetails.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(MetersListFragmentDirections.toMeterDetailsFragment(it))
        })

        viewModel.onNavigateToDeviceDashboard.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(MetersListFragmentDirections.actionMetersListFragmentToDeviceDashboard(it))
        })

        viewModel.onNavigateToMeterSettings.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(MetersListFragmentDirections.toMeterSettingsFragment(it))
        })

        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            errorHandler.showError(binding.root, it)
        })

        // Sets the adapter's electricity unit, including the first one; a header reads it when
        // first inflated. The heating and water observers below follow the same rule.
        viewModel.electricityTotalConsumption.observe(viewLifecycleOwner) {
            getDecoratorAdapter().let { adapter -> adapter.electricityConsumption = it }
        }

        viewModel.heatingTotalConsumption.observe(viewLifecycleOwner) {
            getDecoratorAdapter().let { adapter -> adapter.heatingConsumption = it }
        }

        viewModel.waterTotalConsumption.observe(viewLifecycleOwner) {
            getDecoratorAdapter().let { adapter -> adapter.waterConsumption = it }
        }

        // The selected location is zipped in, but its value is ignored here; only the ui state's
        // first positions are copied into the decoration adapter. The state is cast to HasData
        // once, and the five later lines rely on that smart cast.
        LiveDataUtils.zipTwoSources(viewModel.metersListUiState, dashboardViewModel.selectedLocation).observe(viewLifecycleOwner) {
            it?.let { (uiState, _) ->
                getDecoratorAdapter().apply {
                    firstElectricityMeterPosition = (uiState as MetersListUiState.HasData).electricityFirstPosition
                    firstHeatingMeterPosition = (uiState).heatingFirstPosition
                    firstWaterMeterPosition = (uiState).waterFirstPosition
                    firstInactiveElectricityMeterPosition = (uiState).firstInactiveElectricityPosition
                    firstInactiveHeatingMeterPosition = (uiState).firstInactiveHeatingPosition
                    firstInactiveWaterMeterPosition = (uiState).firstInactiveWaterPosition
                }
            }
        }
    }

    /**
     * WelmeRen items go to onMeterClick; every other item goes to onDeviceClick with its id.
     */
    private fun onDeviceSelectedClicked(state: MetersListItem) {
        when (state) {
            is MetersListItem.WelmeRen -> viewModel.onMeterClick(state.id)
            else -> viewModel.onDeviceClick(state.id)
        }
    }

    /**
     * Only WelmeRen items have settings; a settings click on any other item does nothing.
     */
    private fun onDeviceSettingsClickedClicked(state: MetersListItem) {
        when (state) {
            is MetersListItem.WelmeRen -> viewModel.onMeterSettingsClick(state)
            else -> {}
        }
    }

    // The live MeasuredUnit tells a currency by its iso code: a unit is displayed only while its
    // currency-ness matches the chosen measure unit.
    private fun MeasuredUnit.inCurrency(isCurrency: Boolean): MeasuredUnit =
        copy(doNotDisplay = UnitIsoCodeMapper.isCurrency(isoCode) != isCurrency)

    /**
     * Relies on the decoration added at index 0 in onCreateView and on binding being set, so call
     * it only between onCreateView and the view's destruction.
     */
    private fun getDecoratorAdapter() : MetersListDecoratorAdapter =
        (binding.rvMeters.getItemDecorationAt(0) as RecyclerHeadersDecoration).adapter as MetersListDecoratorAdapter
}
