/*
 * Shows a screen for picking a location's obbeLia heating type and passes the work to
 * ChangeLocationObbeLiaViewModel. onCreateView binds the layout to the view model and hands it the
 * location id from the navigation arguments. onActivityCreated then subscribes to the view model's
 * one-shot events. A successful load installs a two-column grid, a successful save navigates back,
 * and any error is shown through ErrorHandler.
 */
package com.norriria.watts.feature.location.presentation.changelocation.obbelia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentChangeLocationObbeLiaBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ChangeLocationObbeLiaFragment : DaggerFragment() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChangeLocationObbeLiaViewModel>
    /**
     * Created on first use because viewModelFactory is only injected once the fragment is
     * attached; reading it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: ChangeLocationObbeLiaViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeLocationObbeLiaViewModel::class.java]
    }

    private val navController by lazy { findNavController() }

    private var binding: FragmentChangeLocationObbeLiaBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so these observers are dropped when the view is destroyed
        // and added again for a new view.
        viewModel.onSuccessfulInit.observe(viewLifecycleOwner, EventObserver { onSuccessfulInit() })
        viewModel.onObbeLiaTypeChangedSuccessfully.observe(viewLifecycleOwner, EventObserver { onObbeLiaTypeChangedSuccessfully() })
        viewModel.onError.observe(viewLifecycleOwner, EventObserver { onError(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangeLocationObbeLiaBinding.inflate(inflater).apply {
            // Gives the layout's binding expressions the view model, and the lifecycle owner lets
            // its LiveData values refresh the views.
            this.viewModel = this@ChangeLocationObbeLiaFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Throws if the fragment has no arguments or they lack a non-null locationId; the view
        // model starts loading right away.
        viewModel.setLocationId(ChangeLocationObbeLiaFragmentArgs.fromBundle(requireArguments()).locationId)

        return binding.root
    }

    private fun onSuccessfulInit() {
        // The heating type options are laid out as a fixed, non-scrolling grid
        binding.rvObbeLiaTypes.layoutManager = NonScrollingGridLayoutManager(requireContext(), 2)
    }

    private fun onObbeLiaTypeChangedSuccessfully() {
        // Returns to the previous destination once the new type has been saved.
        navController.navigateUp()
    }

    private fun onError(exception: Exception) {
        // requireView throws if the event arrives after the view is gone.
        errorHandler.showError(requireView(), exception)
    }

}
