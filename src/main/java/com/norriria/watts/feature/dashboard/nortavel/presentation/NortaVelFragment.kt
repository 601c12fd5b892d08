/*
 * Hosts a two-tab statistics screen for one location, a daily graph and a monthly graph, in a
 * pager whose tab titles come from NortaVelAdapter. The same location id is read from the fragment
 * arguments twice: once to initialize NortaVelViewModel and once to build the adapter. Day
 * selection, sync completion and default-location changes from that ViewModel are forwarded to the
 * activity-scoped DashboardViewModel. An options menu opens an information dialog.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentNortaVelBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.information.InformationFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NortaVelFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NortaVelViewModel>

    /**
     * Lazy, so the factory is first read after Dagger has injected it; reading it earlier would
     * fail on the uninitialized lateinit field.
     */
    private val viewModel: NortaVelViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NortaVelViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so the events forwarded below reach an instance shared with the
     * activity's other fragments.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels<DashboardViewModel>()

    private var dataBinding: FragmentNortaVelBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so viewLifecycleOwner is valid for the observers below;
        // fromBundle throws if the locationId argument is missing or null.
        viewModel.initialize(NortaVelFragmentArgs.fromBundle(requireArguments()).locationId.id)
        viewModel.onDaySelected.observe(viewLifecycleOwner, EventObserver { day ->
            dashboardViewModel.onDaySelectedForFragment(day)
        })

        viewModel.nortaVelSyncCompleted.observe(viewLifecycleOwner, EventObserver {
            dashboardViewModel.setShouldRefreshNortaVelDataAgain()
        })

        viewModel.onUpdateDefaultLocation.observe(viewLifecycleOwner, EventObserver { locationId ->
            dashboardViewModel.updateCurrentLocation(locationId)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_electricity_prices, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets LiveData bound in the layout update only while the
        // view's lifecycle is active.
        dataBinding = FragmentNortaVelBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return dataBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the info item as handled; false passes any other item on to other
        // menu handlers.
        return when (item.itemId) {
            R.id.action_info -> {
                InformationFragment.newInstance(
                    getString(R.string.dashboard_title_electricity_tab_info_text)
                )
                    .show(childFragmentManager, "InformationFragment")
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping is disabled, so pages change only when a tab is tapped through the mediator
        // below.
        dataBinding.vpStatistics.isUserInputEnabled = false

        // The child fragment manager and view lifecycle tie the page fragments to this fragment's
        // view rather than to the activity.
        dataBinding.vpStatistics.adapter = NortaVelAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            requireContext(),
            NortaVelFragmentArgs.fromBundle(requireArguments()).locationId.id
        )
        // Position 0 is the daily graph and 1 the monthly graph; the adapter gives each its title.
        TabLayoutMediator(dataBinding.tlStatistics, dataBinding.vpStatistics) { tab, position ->
            tab.text = (dataBinding.vpStatistics.adapter as NortaVelAdapter).getItemTitle(position)
        }.attach()
        // With two pages, the daily and monthly graphs both stay created while off screen, so
        // switching tabs does not rebuild the other page.
        dataBinding.vpStatistics.offscreenPageLimit = 2
        // The pager's own saved state, such as the current page, is not restored with the view
        // hierarchy, so a recreated view starts at the adapter's first page.
        dataBinding.vpStatistics.isSaveEnabled = false
    }
}
