/*
 * Hosts the screen for changing one location's primary heating. It inflates the data-bound layout,
 * binds it to the view model, and passes the location id from the navigation arguments to that
 * view model. Once the activity is created, it observes two one-shot events: a successful change
 * navigates to the location-saved screen, and an error is shown through the injected error handler
 * against this fragment's root view. All observers and the binding's lifecycle owner use the view
 * lifecycle, so updates stop when the view is destroyed.
 */
package com.norriria.watts.feature.location.presentation.changelocation.primaryheating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentChangeLocationPrimaryHeatingBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ChangeLocationPrimaryHeatingFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChangeLocationPrimaryHeatingViewModel>

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Built on first access, so it needs viewModelFactory to be injected by then. DaggerFragment
     * injects in onAttach, which runs before onCreateView reads it. The view model is scoped to
     * this fragment, so it outlives view recreation.
     */
    private val viewModel: ChangeLocationPrimaryHeatingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeLocationPrimaryHeatingViewModel::class.java]
    }
    private var binding by viewLifecycleNullable<FragmentChangeLocationPrimaryHeatingBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeLocationPrimaryHeatingBinding.inflate(inflater).apply {
            viewModel = this@ChangeLocationPrimaryHeatingFragment.viewModel
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
            // the view model's values change.
            lifecycleOwner = viewLifecycleOwner
        }

        // Throws IllegalArgumentException if locationId is absent or null, so the screen cannot
        // start without a location.
        val args = ChangeLocationPrimaryHeatingFragmentArgs.fromBundle(requireArguments())
        viewModel.setLocationId(args.locationId)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.onPrimaryHeatingTypeChangedSuccessfully.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                ChangeLocationPrimaryHeatingFragmentDirections.actionChangeLocationPrimaryHeatingFragmentToLocationSavedFragment()
            )
        })

        // The layout's bound view is required here, so an error event that arrives after the view
        // is gone would throw, but the view-lifecycle observer prevents that delivery.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver { exception ->
            errorHandler.showError(requireView(), exception)
        })
    }
}
