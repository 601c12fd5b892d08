/*
 * Shows solar production statistics for automatic devices in a tabbed pager with swiping turned
 * off, linking a per-fragment view model to the activity-scoped dashboard view model. The
 * dashboard's device list is passed into the fragment's view model, and that view model's day and
 * month selection events move the pager to the daily or monthly tab. Navigation arguments set the
 * starting tab and an optional quarter that seeds the monthly target reading. Reselecting a tab
 * clears that tab's target reading.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentAutomaticDeviceStatsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsTab
import com.norriria.watts.feature.information.InformationFragment
import com.norriria.watts.util.DateUtils
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.threeten.bp.ZoneOffset

class AutomaticDeviceProductionStatsFragment : DaggerFragment() {

    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    /**
     * Built lazily on first use in onActivityCreated or onViewCreated, which run after
     * DaggerFragment has injected viewModelFactory in onAttach.
     */
    private val viewModel: AutomaticDeviceProductionStatsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceProductionStatsViewModel::class.java]
    }
    private var dataBinding: FragmentAutomaticDeviceStatsBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties these observers to the view, so they are removed
        // when the view is destroyed and not added twice when it is recreated.
        dashboardViewModel.automaticDevices.observe(viewLifecycleOwner, { meters ->
            viewModel.updateAutomaticDevices(meters)
        })
        viewModel.onDaySelected.observe(viewLifecycleOwner, EventObserver {
            // Passing false jumps straight to the page without a smooth-scroll animation.
            dataBinding.vpStatistics.setCurrentItem(AutomaticDeviceStatsTab.DAILY_FRAGMENT.index, false)
        })
        viewModel.onMonthSelected.observe(viewLifecycleOwner, EventObserver {
            dataBinding.vpStatistics.setCurrentItem(AutomaticDeviceStatsTab.MONTHLY_FRAGMENT.index, false)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceProductionStatsViewModel>

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_toolbar_main, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        activity?.actionBar?.title = dashboardViewModel.locationName
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout update
        // themselves.
        dataBinding = FragmentAutomaticDeviceStatsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            hideCurrencySwitch = true
        }

        return dataBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.toolbarActionInformation) {
            // The dialog is shown through childFragmentManager, so it belongs to this fragment.
            InformationFragment.newInstance(getString(R.string.stats_solar_calculation_information)).show(childFragmentManager, "InformationFragment")
            true
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With swiping disabled, pages change only through tab clicks or setCurrentItem calls.
        dataBinding.vpStatistics.isUserInputEnabled = false

        val adapter = AutomaticDeviceProductionStatsAdapter(this)
        dataBinding.vpStatistics.adapter = adapter

        // Titles are looked up by position in AutomaticDeviceStatsTab, so the enum's order must
        // match the adapter's page order.
        TabLayoutMediator(dataBinding.tlStatistics, dataBinding.vpStatistics) { tab: TabLayout.Tab, i: Int ->
            tab.text = getString(AutomaticDeviceStatsTab.values()[i].title)
        }.attach()

        AutomaticDeviceProductionStatsFragmentArgs.fromBundle(requireArguments()).targetQuarter?.let {
            // The quarter date is moved to the first of its month at midnight UTC before
            // conversion; for example, 15 May becomes 1 May 00:00 UTC.
            val date = DateUtils.toCopenhagenDenmarkOffsetTime(it.toLocalDate().withDayOfMonth(1).atStartOfDay().atOffset(ZoneOffset.UTC))
            viewModel.targetMonthlyReading.value = date
        }

        val selectedTab = AutomaticDeviceProductionStatsFragmentArgs.fromBundle(requireArguments()).selectedTab
        // This runs after the adapter is set, so the requested page index exists in the pager.
        dataBinding.vpStatistics.setCurrentItem(selectedTab, false)
        // Keeps up to three pages on each side of the current one, so switching tabs does not
        // recreate their fragments.
        dataBinding.vpStatistics.offscreenPageLimit = 3

        dataBinding.tlStatistics.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // reset reading on tab refresh
                when (tab.position) {
                    AutomaticDeviceStatsTab.DAILY_FRAGMENT.index -> {
                        viewModel.targetHourlyReading.value = null
                    }
                    AutomaticDeviceStatsTab.MONTHLY_FRAGMENT.index -> {
                        viewModel.targetDailyReading.value = null
                    }
                    AutomaticDeviceStatsTab.QUARTERLY_FRAGMENT.index -> {
                        viewModel.targetMonthlyReading.value = null
                    }
                    AutomaticDeviceStatsTab.YEARLY_FRAGMENT.index -> {
                        viewModel.targetMonthlyReading.value = null
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }
}
