/*
 * Builds the screen that shows one location and lets the user change or delete it. Once Dagger has
 * injected the factory, onCreateView wires the binding to the view model, hands it the locationId
 * argument so it loads that location, and turns each one-shot view model event into navigation or
 * a result. Results reach the screen below through the previous back stack entry's
 * SavedStateHandle: a changed name, the deleted location, or the location whose deletion failed.
 * All observers use viewLifecycleOwner, so they end when this view is destroyed.
 */
package com.norriria.watts.feature.location.presentation.changelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentChangeLocationBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.user.domain.model.Location
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LocationFragment : DaggerFragment() {
    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LocationViewModel>

    /**
     * Lazy because viewModelFactory is injected only when DaggerFragment attaches; the first
     * access is in onCreateView, which runs after that.
     */
    private val viewModel: LocationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LocationViewModel::class.java]
    }

    private var binding: FragmentChangeLocationBinding by viewLifecycleNullable<FragmentChangeLocationBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding gets the view model and the view lifecycle owner so the layout's LiveData
        // expressions refresh on their own.
        binding = FragmentChangeLocationBinding.inflate(inflater).apply {
            this.viewModel = this@LocationFragment.viewModel
            this.lifecycleOwner = this@LocationFragment.viewLifecycleOwner
        }

        // init viewmodel
        val locationFragmentArgs = LocationFragmentArgs.fromBundle(requireArguments())
        // Runs each time the view is created, so a rebuilt view fetches the location again; each
        // load takes only one value from the repository.
        viewModel.setLocationId(locationFragmentArgs.locationId)


        // register to values from change view
        val locationId = locationFragmentArgs.locationId
        val navController = findNavController()
        // Any value stored under this key on this screen's entry is copied to the previous entry
        // under the same key, so the screen below also sees the new name; getLiveData<Any> passes
        // the value on whatever its type.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("change-location-name")?.observe(viewLifecycleOwner, { value ->
            // hand the changed name on to the previous screen
            navController.previousBackStackEntry?.savedStateHandle?.set("change-location-name", value)
        })

        viewModel.location.observe(viewLifecycleOwner, { onLocationUpdated(it) })


        // Each edit screen gets the same locationId that this screen received in its arguments.
        viewModel.onNavigateChangeName.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(LocationFragmentDirections.actionLocationsFragmentToChangeLocationNameFragment(locationId))
        })
        viewModel.onNavigateChangeHouseType.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(LocationFragmentDirections.actionLocationsFragmentToChangeLocationHouseTypeFragment(locationId))
        })
        viewModel.onNavigateChangeAreaSize.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(LocationFragmentDirections.actionLocationsFragmentToChangeLocationAreaSizeFragment(locationId))
        })
        viewModel.onNavigateChangeResidents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(LocationFragmentDirections.actionLocationsFragmentToChangeLocationResidentsFragment(locationId))
        })
        viewModel.onNavigateChangePrimaryHeatingType.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(LocationFragmentDirections.actionLocationsFragmentToChangeLocationPrimaryHeatingFragment(locationId))
        })
        viewModel.onNavigateChangeObbeLiaType.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(LocationFragmentDirections.actionLocationsFragmentToChangeLocationObbeLiaFragment(locationId))
        })

        // Deletion is two steps: this event stores the result for the screen below, then starts
        // the delete; a success or failure comes back through the next two observers.
        viewModel.onDeleteLocation.observe(viewLifecycleOwner, EventObserver {
            onDeleteLocationEvent()
        })
        viewModel.onLocationWasDeleted.observe(viewLifecycleOwner, EventObserver {
            onLocationWasDeletedEvent()
        })
        // In the view model, only deleteLocation posts onError, so every error here is a failed
        // deletion.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            onErrorEvent(it)
        })
        return binding.root
    }

    /**
     * The layout reads the location, residents and area size from the view model;
     * executePendingBindings applies a new location now, not on the next frame.
     */
    private fun onLocationUpdated(newLocation: Location) {
        binding.executePendingBindings()
    }

    private fun onDeleteLocationEvent() {
        // Stored before the delete runs, so the screen below gets LOCATION_DELETED even if the
        // delete later fails and LOCATION_DELETION_FAILED is added as well. The value is null if
        // no load has delivered a location yet.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(LOCATION_DELETED, viewModel.location.value)

        viewModel.deleteLocation()
    }
    private fun onLocationWasDeletedEvent() {
        // Nothing for now
    }

    private fun onErrorEvent(exception: Exception) {
        // Marks the previous entry with the location that could not be deleted, then shows the
        // error on this view; requireView throws IllegalStateException if the view is already
        // gone.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(LOCATION_DELETION_FAILED, viewModel.location.value)

        errorHandler.showError(requireView(), exception)
    }

    companion object {
        /**
         * The keys under which the screen below receives the outcome of a deletion, each with the
         * Location as its value.
         */
        const val LOCATION_DELETED = "LOCATION_DELETED"
        const val LOCATION_DELETION_FAILED = "LOCATION_DELETION_FAILED"
    }

}
