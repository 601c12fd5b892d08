/*
 * Screen for choosing a utility type and then a provider when adding a meter. The navigation
 * arguments (skip hint, location id, optional preselected utility) go into the view model first,
 * and then the fragment observes it. A change of device type rebuilds a ViewPager2 of provider
 * pages with matching tabs, filtered by the availability flags. A provider click opens either
 * edit-meter or add-meter, a skip event navigates up, and an OFFLINE network status opens the
 * offline screen. Toolbar setup and hiding the dashboard toolbar run both in onCreateView and in
 * onResume.
 */
package com.norriria.watts.feature.meter.presentation.addmeter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.databinding.FragmentChooseUtilityBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.meter.presentation.addmeter.devicetypemenu.DeviceTypeInAddDeviceMenu
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProviderCard
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProvidersWithDeviceTypesForAddMeter
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChooseUtilityFragment : DaggerFragment() {

    @Inject
    lateinit var eventRecorder: EventRecorder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChooseUtilityViewModel>
    /**
     * Created on first access, which happens in onCreateView after injection has set the factory.
     */
    val viewModel: ChooseUtilityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChooseUtilityViewModel::class.java]
    }

    /**
     * Assigned in onCreateView and read later by the observers and onResume, so it must be set
     * before any of them run.
     */
    private var dataBinding: FragmentChooseUtilityBinding by viewLifecycleNullable()
    private val args: ChooseUtilityFragmentArgs by navArgs()

    /**
     * Makes the explanation layout's toolbar the activity's support action bar, bound to the nav
     * controller, with the custom back icon as the up indicator.
     */
    private fun setupToolbar(binding: FragmentChooseUtilityBinding) {
        val toolbar = binding.lChooseUtilityExplanation.toolbar

        toolbar.setupWithNavController(navController = findNavController())
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(toolbar)

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_velvonex_back_button))
            }
        }
    }

    /**
     * Reads the availability state once per call and does not observe it. Loading yields no cards,
     * so the pager and tabs come out empty. Ready keeps the cards whose provider supports the
     * menu's device type, then drops each flag-gated card whose flag is false. Cards without a
     * flag always pass.
     */
    private fun filterProviders(menu: DeviceTypeInAddDeviceMenu): List<ProviderCard> {
        return when (val providersAvailability = viewModel.providersAvailability.value) {
            ProvidersAvailabilityState.Loading -> emptyList()
            is ProvidersAvailabilityState.Ready ->
                ProviderCard.values()
                    .filter { it.provider.types.contains(menu.asDeviceType()) }
                    .filter { card -> if (card == ProviderCard.Helsingor) providersAvailability.isHelsingorEnabled else true }
                    .filter { card -> if (card == ProviderCard.Novofos) providersAvailability.isNovafosEnabled else true }
                    .filter { card -> if (card == ProviderCard.HasselagerKolt) providersAvailability.isHasselagerKoltEnabled else true }
                    .filter { card -> if (card == ProviderCard.Grejs) providersAvailability.isGrejsEnabled else true }
                    .filter { card -> if (card == ProviderCard.Soendersoe) providersAvailability.isSoendersoeEnabled else true }
                    .filter { card -> if (card == ProviderCard.Hilleroed) providersAvailability.isHilleroedEnabled else true }
                    .filter { card -> if (card == ProviderCard.AalborgForsyning) {
                        // AalborgForsyning is gated only for Water. For example, Electricity with
                        // isAalborgWaterEnabled false keeps the card, while Water with the same
                        // flag removes it.
                        menu != DeviceTypeInAddDeviceMenu.Water || providersAvailability.isAalborgWaterEnabled
                    } else true }
                    .filter { card ->  if (card == ProviderCard.ValtaNex) providersAvailability.isValtaNexEnabled else true  }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentChooseUtilityBinding.inflate(layoutInflater).apply { lifecycleOwner = viewLifecycleOwner }
        setupToolbar(dataBinding)

        // Pushed into the view model before the observers below are registered.
        viewModel.showSkipHint.value = args.showSkipHint
        viewModel.setLocationId(args.locationId)

        // The argument is an enum name, and valueOf throws on an unknown name. GAS maps to null,
        // so no device type is preselected for it.
        args.preselectedUtility?.let { UtilityType.valueOf(it) }?.let {
            when (it) {
                UtilityType.ELECTRICITY -> DeviceTypeInAddDeviceMenu.Electricity
                UtilityType.WATER -> DeviceTypeInAddDeviceMenu.Water
                UtilityType.DISTRICT_HEATING -> DeviceTypeInAddDeviceMenu.Heat
                UtilityType.GAS -> null
            }
        }?.let {
            viewModel.onDeviceTypeChanged(it)
        }

        // This runs on the view's lifecycleScope, and every OFFLINE emission
        // triggers a navigation.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of a previous status when a new one arrives.
            viewModel.networkStatus.collectLatest {
                when (it) {
                    NetworkStatus.OFFLINE -> {
                        findNavController().navigate(ChooseUtilityFragmentDirections.toOfflineChoose())
                    }
                    else -> Unit
                }
            }
        }

        // Kept across emissions so the previous mediator is detached before a new one binds to the
        // same tab row and pager.
        var tabMediator: TabLayoutMediator? = null
        viewModel.selectedDeviceType.observe(viewLifecycleOwner) {
            val providerCards = filterProviders(it)
            dataBinding.lChooseUtilityProviders.rvProviders.apply {
                // A fresh adapter on each device-type change, sized by and reading from the card
                // list captured for that change.
                adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                    override fun getItemCount(): Int = providerCards.size
                    override fun createFragment(position: Int): Fragment = ChooseProviderFragment(provider = providerCards[position])
                }
            }

            // Built from the same list as the adapter, so tab positions line up with page
            // positions.
            val tabTitles = providerCards.map { this@ChooseUtilityFragment.requireContext().getString(it.title) }

            tabMediator?.detach()
            tabMediator = TabLayoutMediator(
                dataBinding.lChooseUtilityProviders.providerTabRow,
                dataBinding.lChooseUtilityProviders.rvProviders
            ) { tab, position ->
                tab.text = tabTitles[position]
            }.apply { attach() }
        }

        val locationId = args.locationId
        // WATTS_LIVE goes to edit-meter with this screen's location id. Any other provider goes to
        // add-meter with its enum name and a flag marking this screen as the origin.
        viewModel.userClicksProviderCard.observe(viewLifecycleOwner, EventObserver {
            if (it == ProvidersWithDeviceTypesForAddMeter.WATTS_LIVE) {
                findNavController().navigate(ChooseUtilityFragmentDirections.toEditMeter(locationId = locationId))
            } else {
                findNavController().navigate(
                    ChooseUtilityFragmentDirections.actionChooseUtilityFragmentToAddMeterFragment(
                        selectedProviderType = it.name,
                        fromChooseUtilityScreen = true
                    )
                )
            }
        })

        // A skip event simply pops this screen off the back stack.
        viewModel.onUserSkipsAddingDevice.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        (requireActivity() as DashboardActivity).hideToolbar()

        // The view model is bound before the root view is returned, so the layout's bindings have
        // it from the first frame.
        return dataBinding.root.also {
            dataBinding.viewModel = viewModel
        }
    }

    /**
     * Repeats the toolbar setup and hides the dashboard toolbar on every resume, not only when the
     * view is first created.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar(dataBinding)
        (requireActivity() as DashboardActivity).hideToolbar()
    }
}
