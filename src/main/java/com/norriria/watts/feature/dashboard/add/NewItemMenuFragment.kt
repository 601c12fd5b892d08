/*
 * Presents the dashboard's add-item menu and turns each event from NewItemMenuViewModel into a
 * navigation action. The add-meter and add-reading routes carry the location id held by the
 * activity-scoped DashboardViewModel. The options-menu location popup writes that id, so a
 * location picked there applies to every later add-meter or add-reading navigation.
 * setHasOptionsMenu in onCreate makes the framework call onCreateOptionsMenu, which adds
 * menu_new_item and so the select_location item handled in onOptionsItemSelected.
 */
package com.norriria.watts.feature.dashboard.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentNewItemMenuBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpFragment

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class NewItemMenuFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NewItemMenuViewModel>

    /**
     * Lazy so that viewModelFactory, a lateinit filled when DaggerFragment injects on attach, is
     * first read in onCreateView, after injection has run.
     */
    private val viewModel: NewItemMenuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NewItemMenuViewModel::class.java]
    }

    /**
     * Scoped to the activity with the default factory, so it is the same instance other fragments
     * of that activity get, and currentLocationId outlives this fragment.
     */
    private val parentViewModel: DashboardViewModel by lazy {
        ViewModelProvider(requireActivity())[DashboardViewModel::class.java]
    }

    private var binding: FragmentNewItemMenuBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again for each new view rather than piling up on the fragment's own
        // lifecycle.
        viewModel.onAddMeter.observe(viewLifecycleOwner, EventObserver {
            // currentLocationId is read when the event arrives, not when observing starts, and it
            // may be null because the action takes String?.
            val directions =
                NewItemMenuFragmentDirections.actionNewItemMenuFragmentToAddMeterNavGraph_V7FRMUI(
                    parentViewModel.currentLocationId,
                )

            findNavController().navigate(directions)

        })

        viewModel.onAddReading.observe(viewLifecycleOwner, EventObserver {

            val directions =
                NewItemMenuFragmentDirections.actionNewItemMenuFragmentToAddReadingFragment_V7FRMUI(
                    parentViewModel.currentLocationId,
                )

            findNavController().navigate(directions)
        })

        viewModel.onAddNotification.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                NewItemMenuFragmentDirections.actionNewItemMenuFragmentToSelectNotificationTypeFragment()
            )
        })

        viewModel.navigateToValtaNex.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                NewItemMenuFragmentDirections.actionNewItemMenuFragmentToAddValtaNexNavGraph()
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_new_item, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewItemMenuBinding.inflate(inflater)
        // Lets LiveData used in the layout's binding expressions update only while the view's
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.select_location) {
            // The popup is anchored to the menu item's own view, found through the activity's view
            // hierarchy; the !! asserts that view exists.
            val view = requireActivity().findViewById<View>(R.id.select_location)!!
            val popup = SelectLocationPopUpFragment.newInstance(view).apply {
                // Method references hand the popup's results back here: a chosen location updates
                // the shared id, and the add-location choice navigates to the global add-location
                // action.
                onLocationSelected = this@NewItemMenuFragment::onLocationSelected
                onAddLocation = this@NewItemMenuFragment::onAddLocation
            }
            popup.show(childFragmentManager, "SelectLocationPopUpFragment")
            // Returning true consumes the click; false for any other item lets the activity or
            // other fragments handle it.
            return true
        }
        return false
    }

    private fun onLocationSelected(location: LocationDomainModel) {
        parentViewModel.currentLocationId = location.locationId
    }

    private fun onAddLocation() {
        findNavController().navigate(
            NavigationDashboardDirections.actionGlobalAddLocation()
        )
    }

}
