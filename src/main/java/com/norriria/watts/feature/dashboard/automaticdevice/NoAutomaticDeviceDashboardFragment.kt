/*
 * Shows the dashboard for a location without an automatic device. It offers a carousel of provider
 * cards for the chosen device type, filtered by availability flags, above a list of widgets. The
 * Fragment lifecycle runs onCreateView first, which binds the layout and hands the location id to
 * the fragment-scoped viewModel. onViewCreated then sets the widget adapter and pager styling, and
 * onActivityCreated wires the observers that drive the carousel, navigation and errors. The
 * activity-scoped dashboardViewModel supplies the location name and receives widget updates and
 * location choices. Carousel auto-scroll stops on a real drag or when a device-type button is
 * pressed.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.navigation.fragment.findNavController
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.component.periodselector.PeriodSelectorViewModel
import com.norriria.watts.component.viewpager2.ViewPagerAutoSwipeAnimator
import com.norriria.watts.component.viewpager2.ZoomOutPageTransformer
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.core.synchronisations.Synchronisations
import com.norriria.watts.databinding.FragmentNoAutomaticDeviceDashboardBinding
import com.norriria.watts.extensions.getColorByResId
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.noautomaticdevice.ProviderCardsAdapter
import com.norriria.watts.feature.information.InformationFragment
import com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpFragment
import com.norriria.watts.feature.meter.presentation.addmeter.devicetypemenu.DeviceTypeInAddDeviceMenu
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProviderCard
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class NoAutomaticDeviceDashboardFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NoAutomaticDeviceDashboardViewModel>

    @Inject
    lateinit var synchronisations: Synchronisations

    @Inject
    lateinit var sharedQuarterSelectorViewModelFactory: ViewModelFactory<PeriodSelectorViewModel>

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var eventRecorder: EventRecorder

    @Inject
    lateinit var errorHandler: ErrorHandler
    /**
     * Scoped to the activity, so this instance is shared with whatever else in the activity asks
     * for a DashboardViewModel.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    /**
     * Lazy, so the provider is only built on first use, by which point injection has filled
     * viewModelFactory.
     */
    private val viewModel: NoAutomaticDeviceDashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NoAutomaticDeviceDashboardViewModel::class.java]
    }

    private var binding by viewLifecycleNullable<FragmentNoAutomaticDeviceDashboardBinding>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers viewModel to receive this fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        // Runs in the fragment's lifecycle scope, so it is cancelled if the fragment is destroyed.
        // The loading flag is raised before the default period is set.
        lifecycleScope.launch {
            viewModel.setIsLoading(true)
            viewModel.setDefaultPeriod()
        }
        // Each emission of the selected device type rebuilds the provider carousel for that type.
        viewModel.selectedDeviceType.observe(viewLifecycleOwner) { setupDeviceProviders() }

        // Page width is passed as a lambda, so it is read whenever the animator calls it rather
        // than now, before layout has run.
        val animator = ViewPagerAutoSwipeAnimator(binding.vpDeviceProviders) {
            binding.vpDeviceProviders.width
        }
        // Each one-shot event advances the carousel by one page.
        viewModel.startAutoScrollProvidersListCarousel.observe(
            viewLifecycleOwner,
            EventObserver { animator.animatePagerTransition(forward = true, pageCount = 1) }
        )
        binding.vpDeviceProviders.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Only real user drags stop auto-scroll. Drags made through ViewPager2's fake-drag
                // API are excluded, so programmatic swipes don't cancel it.
                if (ViewPager2.SCROLL_STATE_DRAGGING == state) {
                    if (!binding.vpDeviceProviders.isFakeDragging) {
                        viewModel.stopAutoScrollProvidersListCarousel()
                    }
                }
            }
        })
        binding.vpDeviceProviders.setOnClickListener {
            ProviderInfoBottomSheet().show(childFragmentManager, "ProviderInfoBottomSheet")
        }

        // Returning false leaves the touch unconsumed, so the buttons still get their normal press
        // handling. Only ACTION_DOWN stops the carousel.
        listOf(binding.btnElectricityType, binding.btnWaterType, binding.btnHeatType).forEach { btn ->
            btn.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    viewModel.stopAutoScrollProvidersListCarousel()
                }
                false
            }
        }

        // Opens the add-meter flow for this location, passing the selected device type's name as
        // the preselected utility.
        viewModel.userClicksProviderCard.observe(viewLifecycleOwner, EventObserver { providerCard ->
            val deviceTypeForMeterRequest = viewModel.selectedDeviceType.value?.asDeviceType()!!
            findNavController().navigate(
                NavigationDashboardDirections
                    .actionGlobalAddMeterNavGraph(
                        locationId = viewModel.locationId.id,
                        preselectedUtility = deviceTypeForMeterRequest.name,
                    )
            )
        })

        // Navigates to the price screen only when the value is true; false or null keeps the user
        // here.
        viewModel.hasNortaVelForThisLocation.observe(
            viewLifecycleOwner
        ) { hasNortaVelForThisLocation: Boolean? ->
            if (hasNortaVelForThisLocation == true) {
                val destination = NavigationDashboardDirections.actionGlobalPriceFragment(
                    locationId = viewModel.locationId.id
                )
                findNavController().navigate(destination)
            }
        }
        // Errors are reported against the binding's root view.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver { errorHandler.showError(binding.root, it) })

        // Forwards every widget list to the activity-scoped model.
        viewModel.widgets.observe(viewLifecycleOwner) {
            dashboardViewModel.onWidgetsUpdated(it)
        }
    }

    /**
     * Resets carousel auto-scroll, then replaces the adapter with cards for the currently selected
     * device type.
     */
    private fun setupDeviceProviders() {
        viewModel.resetCarouselAutoScroll()
        binding.vpDeviceProviders.adapter = ProviderCardsAdapter(
            items = getAvailableProviders(viewModel.selectedDeviceType.value!!),
            viewModel = viewModel,
        )
    }

    /**
     * While availability is Loading the result is an empty list. When it is Ready, every
     * ProviderCard whose provider supports the menu's device type is kept, then each flag-gated
     * card is dropped if its flag is false. Cards without a gate always pass. AalborgForsyning is
     * gated only for the Water menu. For example, with Water selected and isAalborgWaterEnabled
     * false, that card is removed. For another menu it stays, as long as its provider supports
     * that type.
     */
    private fun getAvailableProviders(menu: DeviceTypeInAddDeviceMenu): List<ProviderCard> {
        return when (val providersAvailability = viewModel.providersAvailability.value) {
            ProvidersAvailabilityState.Loading -> {
                listOf()
            }

            is ProvidersAvailabilityState.Ready -> {
                val toListOfProviderCardsForDeviceType = ProviderCard.values()
                    .filter {
                        it.provider.types.contains(menu.asDeviceType())
                    }

                toListOfProviderCardsForDeviceType
                    .filter { providerCard ->
                        providerCard != ProviderCard.Helsingor
                                || providersAvailability.isHelsingorEnabled
                    }
                    .filter { providerCard ->
                        providerCard != ProviderCard.Novofos
                                || providersAvailability.isNovafosEnabled
                    }
                    .filter { providerCard ->
                        providerCard != ProviderCard.HasselagerKolt
                                || providersAvailability.isHasselagerKoltEnabled
                    }
                    .filter { providerCard ->
                        providerCard != ProviderCard.Grejs
                                || providersAvailability.isGrejsEnabled
                    }
                    .filter { providerCard ->
                        providerCard != ProviderCard.Soendersoe
                                || providersAvailability.isSoendersoeEnabled
                    }
                    .filter { providerCard ->
                        providerCard != ProviderCard.Hilleroed
                                || providersAvailability.isHilleroedEnabled
                    }
                    .filter { providerCard ->
                        providerCard != ProviderCard.AalborgForsyning
                                || menu != DeviceTypeInAddDeviceMenu.Water
                                || providersAvailability.isAalborgWaterEnabled
                    }
                    .filter { providerCard ->
                        providerCard != ProviderCard.ValtaNex
                                || providersAvailability.isValtaNexEnabled
                    }
            }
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
        inflater.inflate(R.menu.menu_noautomatic_dashboard_fragment, menu)
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            // mutate() gives this icon its own drawable state, so the tint doesn't spread to other
            // users of the same drawable.
            item.icon?.mutate()?.setTint(getColorByResId(R.color.BrandDark))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The activity title comes from the shared dashboard model's location name.
        requireActivity().title = dashboardViewModel.locationName
        binding = FragmentNoAutomaticDeviceDashboardBinding.inflate(layoutInflater).also {
            // Giving the binding the view lifecycle owner lets its LiveData expressions update
            // while the view is alive.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        binding.tvHeader.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_down)
        )

        // The location id from navigation arguments is handed to viewModel before the view is
        // returned. This also creates viewModel through its lazy delegate.
        val args = NoAutomaticDeviceDashboardFragmentArgs.fromBundle(requireArguments())
        viewModel.setLocationId(args.locationId)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_select_location -> {
                // The pop-up is anchored to the menu item's view, looked up in the activity by the
                // item's id.
                val anchorView: View = requireActivity().findViewById<View>(R.id.menu_action_select_location)!!
                val showLocationPopUpFragment =
                    SelectLocationPopUpFragment.newInstance(anchorView).also {
                        // A picked location is stored in the shared dashboard model before
                        // navigating away, so the next destination can read it.
                        it.onLocationSelected = { location ->
                            dashboardViewModel.setSelectedLocationId(location.locationId)
                            findNavController().navigate(
                                NavigationDashboardDirections
                                    .actionGlobalToDevicePresentationSwitcherFragment()
                            )
                        }
                        it.onAddLocation = {
                            findNavController().navigate(NavigationDashboardDirections.actionGlobalAddLocation())
                        }
                    }
                showLocationPopUpFragment.show(childFragmentManager, "SelectLocationPopUpFragment")
                return true
            }

            // Shows an information dialog with the dashboard info text.
            R.id.menu_action_information -> {
                val informationFragment = InformationFragment.newInstance(
                    getString(R.string.watts_dashboard_info)
                )
                informationFragment.show(childFragmentManager, "InformationFragment")
                return true
            }

            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cache size matches the widget count, so widget item views can stay cached off screen
        // instead of being rebound.
        binding.rvWidgets.setItemViewCacheSize(DashboardWidgetItem.objectCount)
        binding.rvWidgets.adapter = DashboardWidgetsAdapter().apply {
            // Both widget callbacks navigate using the current location id, one to the insight
            // screen and one to the price screen.
            onWidgetSelected = { selectedWidget ->
                findNavController().navigate(
                    NavigationDashboardDirections
                        .actionGlobalInsightFragmentLocation(
                            locationId = viewModel.locationId.id,
                        )
                )
            }
            onWidgetInfoSelected = {
                findNavController().navigate(NavigationDashboardDirections.actionGlobalPriceFragment(viewModel.locationId.id))
            }
        }
        binding.vpDeviceProviders.apply {
            // Keeps up to three pages on each side of the current one created. The pageMargin
            // dimension is passed to the zoom-out transformer that styles the neighbouring pages.
            offscreenPageLimit = 3
            val pageMargin = resources.getDimensionPixelOffset(R.dimen.pageMargin)
            setPageTransformer(ZoomOutPageTransformer(0.9f, 0.9f, pageMargin, 0))
        }
    }
}
