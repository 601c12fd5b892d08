/*
 * Shows the consumption statistics of one automatically read device as tabs over a ViewPager2
 * whose pages come from AutomaticDeviceStatsAdapter. onCreateView creates the binding, and
 * onViewCreated wires the pager and tabs, opens a page chosen from the navigation arguments, and
 * sends tab selections to the fragment's view model. onActivityCreated watches the activity-wide
 * device list and leaves the screen when the shown device is no longer in it. It also turns
 * one-shot view-model events into navigation to the edit screen or to history. The options menu
 * opens an information dialog whose text depends on the device's utility type.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.databinding.FragmentAutomaticDeviceStatsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.information.InformationFragment
import com.norriria.watts.util.DateUtils
import com.norriria.watts.velvonex.Granularity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.threeten.bp.ZoneOffset
import timber.log.Timber

class AutomaticDeviceStatsFragment : DaggerFragment() {

    /**
     * Scoped to the hosting activity, so it is the same DashboardViewModel instance the dashboard
     * screens use.
     */
    private val dashboardViewModel by activityViewModels<DashboardViewModel>()
    /**
     * Lazy, so the injected viewModelFactory is only read on first use, after injection has filled
     * it.
     */
    private val viewModel by lazy { 
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceStatsViewModel::class.java]
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceStatsViewModel>

    private var dataBinding by viewLifecycleNullable<FragmentAutomaticDeviceStatsBinding>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each new device list re-registers the consumption observer, so its closure always checks
        // against the most recent list.
        dashboardViewModel.automaticDevices.observe(viewLifecycleOwner) { automaticDevices -> 
            // Only the observer of the latest list is kept.
            viewModel.consumptionDevice.removeObservers(viewLifecycleOwner)
            viewModel.consumptionDevice.observe(viewLifecycleOwner) {
                // Matches by deviceId only: with a list holding devices A and B while the screen
                // shows C, no match is found and the fragment pops itself off the back stack.
                val deviceFound = automaticDevices.any { newDevice -> newDevice.device.deviceId == it.device.deviceId }

                if (!deviceFound) {
                    Timber.e("Device not found in automaticDevices")
                    findNavController().popBackStack()
                }
            }
        }

        viewModel.navigateToEditDevice.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                AutomaticDeviceStatsFragmentDirections.actionAutomaticDeviceStatsFragmentToEditDeviceFragment(
                    it.id
                )
            )
        })

        viewModel.onDaySelected.observe(viewLifecycleOwner, EventObserver {
            // The utility type name is null if no consumption device has been loaded yet; the
            // granularity is passed as the enum's name string.
            findNavController().navigate(
                AutomaticDeviceStatsFragmentDirections.actionGlobalHistoryFragment(
                    viewModel.consumptionDevice.value?.device?.utilityType?.name, Granularity.DAY.name
                )
            )
        })

        viewModel.onMonthSelected.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                AutomaticDeviceStatsFragmentDirections.actionGlobalHistoryFragment(
                    viewModel.consumptionDevice.value?.device?.utilityType?.name, Granularity.MONTH.name
                )
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_stats_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentAutomaticDeviceStatsBinding.inflate(layoutInflater).run {
        lifecycleOwner = viewLifecycleOwner
        dataBinding = this
        dataBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_info) {
            // Electricity gets the statistics text, district heating gets its own text, and every
            // other utility type gets the no-info text.
            val informationText = if (viewModel.consumptionDevice.value!!.device.utilityType == UtilityType.ELECTRICITY) {
                getString(R.string.statistics_information)
            } else if (viewModel.consumptionDevice.value!!.device.utilityType == UtilityType.DISTRICT_HEATING) {
                getString(R.string.district_heating_information)
            } else {
                getString(R.string.no_info_available)
            }

            val dialog = InformationFragment.newInstance(informationText)
            dialog.show(childFragmentManager, "InformationFragment")

            return true
        }

            // Returning false leaves any other menu item to the remaining handlers.
            return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Swiping is off, so pages change only through the tabs or through setCurrentItem.
        dataBinding.vpStatistics.isUserInputEnabled = false
        dataBinding.vpStatistics.adapter = AutomaticDeviceStatsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, requireContext())
        // Each tab's title is taken from the adapter for that position.
        TabLayoutMediator(dataBinding.tlStatistics, dataBinding.vpStatistics) { tab, position ->
            tab.text = (dataBinding.vpStatistics.adapter as AutomaticDeviceStatsAdapter).getItemTitle(position)
        }.attach()

        // A given targetDay is turned into start of day at UTC, converted by DateUtils, sent as
        // the daily selection, and then the monthly page is opened without animation.
        val targetDay = AutomaticDeviceStatsFragmentArgs.fromBundle(requireArguments()).targetDay
        if (targetDay != null) {
            // When the destination is a specific day rather than a yearly reading
            viewModel.onTargetDailySelectionChanged(with(DateUtils) { targetDay.toLocalDate().atStartOfDay().atOffset(ZoneOffset.UTC).toCopenhagenDenmarkOffsetTime() })
            dataBinding.vpStatistics.setCurrentItem(AutomaticDeviceStatsTab.MONTHLY_FRAGMENT.index, false)
        } else {
            dataBinding.vpStatistics.setCurrentItem(AutomaticDeviceStatsTab.YEARLY_FRAGMENT.index, false)
        }

        // This check runs after the day check, so when both arguments are present the quarterly
        // page wins. The month is normalized to its first day, so a date on the 15th selects the
        // 1st of that month.
        val targetQuarter = AutomaticDeviceStatsFragmentArgs.fromBundle(requireArguments()).targetQuarter
        if (targetQuarter != null) {
            // This selects the correct quarter tab
            viewModel.targetMonthlyReading.value = with(DateUtils) { targetQuarter.toLocalDate().withDayOfMonth(1).atStartOfDay().atOffset(ZoneOffset.UTC).toCopenhagenDenmarkOffsetTime() }
            dataBinding.vpStatistics.setCurrentItem(AutomaticDeviceStatsTab.QUARTERLY_FRAGMENT.index, false)
        }

        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate them.
        dataBinding.vpStatistics.offscreenPageLimit = 3

        dataBinding.tlStatistics.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {

                    // Maps the tab position to the enum entry with the same index; a null tab or
                    // an unknown position matches nothing and is ignored.
                    val currentTab = AutomaticDeviceStatsTab.values()
                        .firstOrNull { tab != null && it.index == tab.position }

                    if (currentTab != null) {
                        viewModel.changeSelectedTab(currentTab)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                // Reselecting a tab clears the finer selection below it: daily clears the hourly
                // target, monthly clears the daily target, and quarterly or yearly clear the
                // monthly target.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    if (tab.position == AutomaticDeviceStatsTab.DAILY_FRAGMENT.index) {
                        viewModel.onTargetHourlySelectionChanged(null)
                    } else if (tab.position == AutomaticDeviceStatsTab.MONTHLY_FRAGMENT.index) {
                        viewModel.onTargetDailySelectionChanged(null)
                    } else if (tab.position == AutomaticDeviceStatsTab.QUARTERLY_FRAGMENT.index ||
                        tab.position == AutomaticDeviceStatsTab.YEARLY_FRAGMENT.index) {
                        viewModel.onTargetMonthlySelectionChanged(null)
                    }
                }
            })

        // Select the tab matching the pager's current page
        val currentSelectedTab = AutomaticDeviceStatsTab.values()
            .firstOrNull { it.index == dataBinding.vpStatistics.currentItem }

        // The starting page was set before the listener above was added, so that first selection
        // never reached changeSelectedTab and is reported here.
        if(currentSelectedTab != null) {
            viewModel.changeSelectedTab(currentSelectedTab)
        }
    }
}
