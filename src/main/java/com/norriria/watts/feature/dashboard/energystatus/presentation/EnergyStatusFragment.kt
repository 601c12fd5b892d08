/*
 * Shows the energy status screen as a Compose view inside the dashboard and feeds it the automatic
 * device list from the parent fragment's DashboardViewModel. Each time that list changes, it is
 * passed to EnergyStatusViewModel. When the screen reports a device and interval, the fragment
 * navigates to the device destination with both as arguments. The action bar title comes from the
 * activity-scoped DashboardViewModel. An info menu item opens an InformationFragment dialog.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.information.InformationFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EnergyStatusFragment : DaggerFragment() {

    /**
     * Filled by Dagger injection and read only by the lazy viewModel below, so viewModel must not
     * be touched before injection has run.
     */
    @Inject lateinit var energyStatusViewModelFactory: ViewModelFactory<EnergyStatusViewModel>

    /**
     * Scoped to the hosting activity, so it is shared with other fragments of that activity; only
     * locationName is read from it here.
     */
    private val activityDashboardViewModel: DashboardViewModel by activityViewModels()
    /**
     * Created on first access and scoped to this fragment, so it survives configuration changes
     * with the fragment.
     */
    private val viewModel: EnergyStatusViewModel by lazy {
        ViewModelProvider(this, energyStatusViewModelFactory)[EnergyStatusViewModel::class.java]
    }
    private val dashboardViewModel: DashboardViewModel by lazy {
        // Resolves through the parent fragment's ViewModelStore, not the activity's;
        // requireParentFragment throws if this fragment has no parent fragment.
        ViewModelProvider(requireParentFragment())[DashboardViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_location, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Safe call: if the activity has no framework action bar, no title is set.
        requireActivity().actionBar?.title = activityDashboardViewModel.locationName
        // Passes the devices to the view model on every change while the view is started. Nothing
        // is passed before the list loads; a null list is passed as empty.
        dashboardViewModel.automaticDevices.observe(viewLifecycleOwner) { devices ->
            viewModel.onDevicesUpdated(devices ?: emptyList())
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so each new
            // fragment view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EnergyStatusScreen(
                    navigateToDevice = { device, selectedInterval ->
                        findNavController().navigate(
                            EnergyStatusFragmentDirections.actionNavigationEnergyStatusToNavigationDevice(
                                device = device,
                                selectedInterval = selectedInterval
                            )
                        )
                    },
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true only for the info item; false marks the item as unhandled so other menu
            // handlers can still receive it.
            R.id.info -> {
                val infoText = getString(R.string.automatic_device_energy_status_info_message)
                val informationFragment = InformationFragment.newInstance(infoText)
                // The tag names the dialog inside the fragment manager.
                informationFragment.show(requireFragmentManager(), "InformationFragment")
                true
            }
            else -> {
                false
            }
        }
    }
}

const val KEY_ENERGY_STATUS_DEVICE = "KEY_ENERGY_STATUS_DEVICE"

const val KEY_ENERGY_STATUS_SELECTED_INTERVAL = "KEY_ENERGY_STATUS_SELECTED_INTERVAL"
