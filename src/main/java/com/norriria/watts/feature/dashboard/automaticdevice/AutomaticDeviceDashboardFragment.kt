/*
 * Shows the dashboard for one automatic device by wiring LiveData from its own view model, the
 * activity-scoped DashboardViewModel and the activity-scoped PeriodSelectorViewModel to the
 * toolbar color, the options menu, a widget list and navigation. The interval chosen in the period
 * selector flows into AutomaticDeviceDashboardViewModel, which publishes consumption, status and
 * widgets back to the observers here. onCreateView inflates the binding and forwards the default
 * granularity to the selector, onViewCreated installs the widget adapter, and onActivityCreated
 * registers the remaining observers. A separate consumption-limit coroutine runs only while the
 * selected period is both current and monthly.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.component.periodselector.PeriodSelectorViewModel
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.synchronisations.Synchronisations
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.databinding.FragmentAutomaticDeviceDashboardBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.information.InformationFragment
import com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpFragment
import com.norriria.watts.feature.user.domain.usecase.GetDeviceProvidersUseCase
import com.norriria.watts.util.LiveDataUtils
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.util.dialog.dismiss.DialogDismiss
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Opting into ExperimentalCoroutinesApi is needed because getConsumptionLimitInPeriod uses
 * flatMapLatest.
 */
@ExperimentalCoroutinesApi
class AutomaticDeviceDashboardFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceDashboardViewModel>

    @Inject
    lateinit var sharedQuarterSelectorViewModelFactory: ViewModelFactory<PeriodSelectorViewModel>

    @Inject
    lateinit var getDeviceProvidersUseCase: GetDeviceProvidersUseCase

    @Inject
    lateinit var synchronisations: Synchronisations

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var eventRecorder: EventRecorder

    private val dashboardViewModel : DashboardViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so each instance gets its own view model; it is lazy because
     * viewModelFactory is only injected once the fragment is attached.
     */
    private val automaticDeviceViewModel: AutomaticDeviceDashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceDashboardViewModel::class.java]
    }

    /**
     * Scoped to the activity, so the selected interval is shared with other users of the same
     * activity's store; the factory is used only when that store has no instance yet.
     */
    private val periodSelectorViewModel: PeriodSelectorViewModel by lazy {
        ViewModelProvider(requireActivity(), sharedQuarterSelectorViewModelFactory)[PeriodSelectorViewModel::class.java]
    }

    private var dataBinding: FragmentAutomaticDeviceDashboardBinding by viewLifecycleNullable()

    /**
     * Keeps the running limit collection so it can be cancelled when the period stops being
     * current and monthly, or replaced when it is restarted.
     */
    private var consumptionLimitJob: Job? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registers the view model on the fragment's own lifecycle, not the view lifecycle, so it
        // gets lifecycle callbacks as long as the fragment exists.
        lifecycle.addObserver(automaticDeviceViewModel)

        // This observer and the isSyncing one each pass the latest value of the other source, so
        // the toolbar reflects whichever changed last; while syncing, the status is ignored and
        // default colors apply.
        automaticDeviceViewModel.currentPeriodConsumptionStatus.observe(viewLifecycleOwner) {
            colorizeToolbarForStatus(
                automaticDeviceViewModel.isSyncing.value == true,
                it
            )
        }

        // Rebuilding the menu reruns onCreateOptionsMenu, which sets the visibility of the item
        // that leads to navigateToLiveScreen.
        automaticDeviceViewModel.valtaNexData.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }

        automaticDeviceViewModel.isSyncing.observe(viewLifecycleOwner) { isSyncing ->
            colorizeToolbarForStatus(
                isSyncing,
                automaticDeviceViewModel.currentPeriodConsumptionStatus.value
            )
        }

        // Only the first device in the list is used; an empty list throws
        // IndexOutOfBoundsException here.
        dashboardViewModel.automaticDevices.observe(viewLifecycleOwner) {
            automaticDeviceViewModel.onDeviceWithConsumptionChanged(it[0])
        }

        if (automaticDeviceViewModel.device.utilityType === UtilityType.ELECTRICITY) {
            // Example: hasPrices false and showPriceInfo either null or holding true shows the
            // sheet; if showPriceInfo holds false or prices exist, nothing is shown.
            automaticDeviceViewModel.hasNortaVelForThisLocation.observe(viewLifecycleOwner) { hasPrices ->
                val showPriceInfo = !hasPrices &&
                    automaticDeviceViewModel.showPriceInfo.let { it == null || it.value == true }

                if (showPriceInfo) {
                    MissingElectricityPriceBottomSheet()
                        .showOnce(parentFragmentManager)
                }
            }
        }

        periodSelectorViewModel.selectedInterval.observe(viewLifecycleOwner) {
            // The selector holds no interval until its intervals are known. Nothing is loaded until a
            // real interval has been selected.
            if (it != null) {
                automaticDeviceViewModel.onSelectedIntervalChanged(it)
            }
        }

        // Pairs the two flags: first is isCurrentPeriod, second is isMonthlyView.
        val isCurrentPeriodAndIsThisMonth = LiveDataUtils.zipTwoSources(automaticDeviceViewModel.isCurrentPeriod, automaticDeviceViewModel.isMonthlyView)

        isCurrentPeriodAndIsThisMonth.observe(viewLifecycleOwner) {
            if (it.first && it.second) {
                // Only a current, monthly period loads a limit; any other combination cancels the
                // job and clears the bound limit so no stale value stays on screen.
                getConsumptionLimitInPeriod()
            } else {
                consumptionLimitJob?.cancel()
                dataBinding.consumptionLimit = null
            }
        }

        // Opens the energy status screen with the event's content and the interval selected at
        // that moment.
        automaticDeviceViewModel.onDisplayEnergyStatus.observe(viewLifecycleOwner, EventObserver {
            findNavController().safeNavigate(
                AutomaticDeviceDashboardFragmentDirections.actionAutomaticDeviceDashboardFragmentToEnergyStatusFragment(it, automaticDeviceViewModel.selectedInterval.value)
            )
        })

        // Started once per onActivityCreated in the view lifecycle scope, so the collection ends
        // when the view is destroyed.
        getConsumptionInPeriod()

        automaticDeviceViewModel.onError.observe(
            viewLifecycleOwner, EventObserver {
                errorHandler.showError(dataBinding.root, it)
            }
        )

        automaticDeviceViewModel.widgets.observe(viewLifecycleOwner) { widgetList ->
            with(dataBinding.rvWidgets) {
                // The adapter is set in onViewCreated, which runs before onActivityCreated, so
                // widget lists normally reach submitList; any other adapter is ignored.
                when (adapter) {
                    is DashboardWidgetsAdapter -> (adapter as DashboardWidgetsAdapter).submitList(widgetList)
                    else -> Unit
                }
            }
        }

        automaticDeviceViewModel.toolbarState.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun getConsumptionInPeriod() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null consumption marks the data empty; otherwise the midpoint, which may itself be
            // null, is passed on.
            automaticDeviceViewModel.consumptionInPeriod.collect { consumption ->
                if (consumption == null) {
                    automaticDeviceViewModel.setConsumptionDataEmpty()
                } else {
                    automaticDeviceViewModel.setHasConsumptionData(
                        getMidpointOfSelectedInterval()
                    )
                }
            }
        }
    }

    private fun getConsumptionLimitInPeriod() {
        // Cancelling first ensures two collectors never write dataBinding.consumptionLimit at the
        // same time.
        consumptionLimitJob?.cancel()
        consumptionLimitJob = viewLifecycleOwner.lifecycleScope.launch {
            // flatMapLatest drops the request for the previous interval when a new one is
            // selected, so only the newest interval's limit is written to the binding.
            periodSelectorViewModel.selectedInterval.asFlow()
                .flatMapLatest { interval ->
                    automaticDeviceViewModel.getConsumptionLimitInPeriodWithEstimations(interval)
                }.collect { result ->
                    dataBinding.consumptionLimit = result
                }
        }
    }

    // Middle month of a past, non-monthly interval; null for the current interval or the monthly view
    private fun getMidpointOfSelectedInterval(): OffsetDateTime? {
        // The cast throws if the selected interval holds null or a value of another type.
        val selectedInterval = automaticDeviceViewModel.selectedInterval.value as OffsetDateTimeInterval
        val now = OffsetDateTime.now()

        return if (selectedInterval.contains(now) || automaticDeviceViewModel.isMonthlyView.value == true) {
            null
        } else {
            // MONTHS.between counts whole months only: Jan 1 to next Jan 1 gives 12 and a midpoint
            // of Jul 1; Jan 15 to Apr 14 gives 2, and integer division yields Feb 15.
            val numberOfMonthsInInterval =
                ChronoUnit.MONTHS.between(
                    selectedInterval.start,
                    selectedInterval.end
                )

            selectedInterval.start.plusMonths(
                numberOfMonthsInInterval / 2
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(2131689472, menu)

        // If toolbarState holds no value yet, the item keeps its inflated visibility; the
        // toolbarState observer invalidates the menu so this runs again once a value arrives.
        automaticDeviceViewModel.toolbarState.value?.let {
            menu.findItem(2131363496)?.isVisible =
                it.isValtaNexAvailable
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        requireActivity().title = dashboardViewModel.locationName

        dataBinding = FragmentAutomaticDeviceDashboardBinding.inflate(
            layoutInflater
        ).also {
            // A lifecycle owner lets the binding observe LiveData used by the layout's
            // expressions.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = automaticDeviceViewModel
        }

        // The shared selector takes its granularity from this device's view model.
        automaticDeviceViewModel.defaultGranularity.observe(viewLifecycleOwner) { granularity ->
            periodSelectorViewModel.initializeGranularity(granularity)
        }

        // A request for a new device resets the toolbar to default before the view changes.
        dashboardViewModel.requestedDevice.observe(viewLifecycleOwner) { navigationRequestedForNewDevice ->
            if (navigationRequestedForNewDevice) {
                colorizeToolbarWithDefaultColor()
            }
        }

        return dataBinding.root
    }

    /**
     * The as? cast makes this a no-op when the host is not a DashboardActivity.
     */
    private fun colorizeToolbarWithDefaultColor() {
        (activity as? DashboardActivity)?.colorizeWithDefaultColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Resetting here keeps the status color from staying on the toolbar after this view is
        // gone.
        colorizeToolbarWithDefaultColor()
    }

    private fun updateToolbarOnDismiss(dismiss: DialogDismiss) {
        // After a menu dialog closes, the toolbar is recolored from the current status with
        // onlyDefault false, so isSyncing is not consulted.
        dismiss.setOnDismiss {
            colorizeToolbarForStatus(false, automaticDeviceViewModel.currentPeriodConsumptionStatus.value)
        }
    }

    private fun colorizeToolbarForStatus(
        onlyDefault: Boolean,
        status: ConsumptionStatus?
    ) {
        (activity as? DashboardActivity)?.run {
            // onlyDefault uses the same arguments as Good and returns before the status is
            // checked.
            if (onlyDefault) {
                colorizeToolbar(2131099744, 2131100528)
                return
            }

            when (status) {
                // A null status leaves the toolbar as it is; MissingValue gets the same arguments
                // as Good.
                null -> Unit
                ConsumptionStatus.Bad -> colorizeToolbar(
                    2131099745,
                    2131100528
                )
                ConsumptionStatus.Average -> colorizeToolbar(
                    2131099746,
                    2131100528
                )
                ConsumptionStatus.Good -> colorizeToolbar(
                    2131099744,
                    2131100528
                )
                ConsumptionStatus.MissingValue -> {
                    colorizeToolbar(
                        2131099744,
                        2131100528
                    )
                }
                ConsumptionStatus.MissingForecast -> colorizeToolbar(
                    2131099743,
                    2131100528
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps as many widget views cached off screen as DashboardWidgetItem.objectCount, so
        // scrolling back does not rebind them.
        dataBinding.rvWidgets.setItemViewCacheSize(DashboardWidgetItem.objectCount)
        with(dataBinding.rvWidgets) {
            // Each callback either navigates with the device's locationId or forwards to the view
            // model; a dismissed in-app review is reported with false.
            adapter = DashboardWidgetsAdapter().apply {
                onWidgetSelected = {
                    findNavController().safeNavigate(NavigationDashboardDirections.actionGlobalInsightFragmentLocation(automaticDeviceViewModel.device.locationId))
                }

                onWidgetDismissed = { widget, parameters ->
                    automaticDeviceViewModel.dismissWidget(widget, parameters)
                }

                onWidgetInfoSelected = {
                    findNavController().safeNavigate(NavigationDashboardDirections.actionGlobalPriceFragment(automaticDeviceViewModel.device.locationId))
                }

                onInAppReviewDismissed = {
                    automaticDeviceViewModel.onInAppReviewDismissed(false)
                }

                onInAppReviewRequested = {
                    automaticDeviceViewModel.requestInAppReview(requireActivity())
                }

                onShowCompanyAd = {
                    findNavController().safeNavigate(NavigationDashboardDirections.actionGlobalNotificationCenter())
                }

                onNavigateToEnerginetOnboarding = this@AutomaticDeviceDashboardFragment::navigateToEnerginetOnboarding
            }
        }
    }

    private fun navigateToEnerginetOnboarding() {
        findNavController().safeNavigate(
            AutomaticDeviceDashboardFragmentDirections
                .actionAutomaticDeviceDashboardFragmentToAddDeviceEnerginetNav()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The live item is handled first and returns true without building a dialog.
        if (item.itemId == 2131363496) {
            navigateToLiveScreen()
            return true
        }

        // Only two item ids build a dialog; every other id yields null, and returning false lets
        // the menu item be handled elsewhere.
        val fragment: AppCompatDialogFragment? = when (item.itemId) {
            2131362405 -> {
                InformationFragment.newInstance(
                    getString(if (automaticDeviceViewModel.device.utilityType === UtilityType.ELECTRICITY) 2132018171 else 2132018172)
                )
            }
            2131362831 -> {
                // The anchor is looked up in the activity by the same id as the menu item;
                // requireNotNull throws if that view is missing.
                val fragment = SelectLocationPopUpFragment.newInstance(requireNotNull(requireActivity().findViewById<View>(2131362831)))
                // Choosing a location asks the shared DashboardViewModel for a replacement device,
                // while adding one navigates to the add-location flow.
                fragment.onLocationSelected = { locationEntity ->
                    dashboardViewModel.onReplacementDeviceRequested(locationEntity.locationId)
                }
                fragment.onAddLocation = {
                    navigateToAddDevice()
                }
                fragment
            }
            else -> {
                null
            }
        }

        // Only dialogs implementing DialogDismiss get the toolbar recolor hook.
        if (fragment is DialogDismiss) {
            updateToolbarOnDismiss(fragment)
        }

        return if (fragment != null) {
            // Shown through childFragmentManager, tagged with the dialog's simple class name.
            fragment.show(childFragmentManager, fragment.javaClass.simpleName)
            true
        } else {
            false
        }
    }

    private fun navigateToLiveScreen() {
        // requireNotNull throws if valtaNexData holds no value when this is called.
        findNavController().safeNavigate(
            AutomaticDeviceDashboardFragmentDirections.actionAutomaticDeviceDashboardFragmentToValtaNexDashboardFragment(
                requireNotNull(automaticDeviceViewModel.valtaNexData.value).location.id,
                requireNotNull(automaticDeviceViewModel.valtaNexData.value).subscription.value
            )
        )
    }

    private fun navigateToAddDevice() {
        findNavController().safeNavigate(NavigationDashboardDirections.actionGlobalAddLocation())
    }
}
