/*
 * Shows the dashboard's automatic devices in a list and offers a location menu. The view model is
 * scoped to the activity, so its deviceDashboardList and locationName are shared with other
 * fragments of that activity. The adapter is set up in onViewCreated and then fetched back by a
 * cast in the observer registered in onActivityCreated, which runs afterwards. Tapping a device
 * navigates to its dashboard with the device as argument, and the menu opens a location picker
 * whose callbacks navigate.
 */
package com.norriria.watts.feature.dashboard.automaticdevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.databinding.FragmentAutomaticDevicesBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpFragment
import dagger.android.support.DaggerFragment

class AutomaticDevicesFragment: DaggerFragment() {

    val viewModel by activityViewModels<DashboardViewModel>()

    private var dataBinding: FragmentAutomaticDevicesBinding by viewLifecycleNullable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentAutomaticDevicesBinding.inflate(layoutInflater)
        // Ties the layout's LiveData bindings to the view lifecycle, so binding expressions stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.parentViewModel = viewModel
        dataBinding = binding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip setting the title when the fragment has no activity or the activity
        // has no framework action bar.
        activity?.actionBar?.title = viewModel.locationName

        dataBinding.rvAutomaticDevices.apply{
            adapter = AutomaticDevicesAdapter().also { adapter ->
                adapter.onDeviceSelected = { device ->
                    findNavController().navigate(
                        AutomaticDevicesFragmentDirections.actionAutomaticMetersFragmentToAutomaticDeviceDashboardFragment(device)
                    )
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view goes away. A null
        // list or a missing adapter skips submitList, so the previous items stay on screen.
        viewModel.deviceDashboardList.observe(viewLifecycleOwner) { devices ->
            devices?.let{ deviceList ->
                dataBinding.rvAutomaticDevices.adapter as AutomaticDevicesAdapter?
            }?.submitList(devices)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.location_options, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.location_options -> {
                SelectLocationPopUpFragment
                    .newInstance(requireActivity().findViewById<View>(R.id.location_options)!!)
                    .apply {
                        onLocationSelected = {
                            val action =
                                AutomaticDevicesFragmentDirections.actionGlobalAutomaticMetersFragment()
                            findNavController().navigate(action)
                        }
                        onAddLocation = {
                            findNavController().navigate(
                                NavigationDashboardDirections.actionGlobalAddLocation()
                            )
                        }
                    }
                    .show(childFragmentManager, "SelectLocationPopUpFragment")

                // Returning true marks the item as handled. Any other id returns false, so other
                // handlers can take it.
                return true
            }
        }
        return false
    }
}
