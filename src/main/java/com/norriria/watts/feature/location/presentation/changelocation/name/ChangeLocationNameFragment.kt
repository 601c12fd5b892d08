/*
 * Shows a screen for renaming one location: it inflates a data-bound layout wired to the view
 * model, reads the location id from the navigation arguments and passes it to the view model. An
 * onNameChanged event from the view model pops this screen off the back stack. onError events go
 * to the error handler together with the fragment's view. The observers are attached in
 * onActivityCreated, which runs after onCreateView has built the view, so viewLifecycleOwner and
 * requireView are usable there.
 */
package com.norriria.watts.feature.location.presentation.changelocation.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentChangeLocationNameBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ChangeLocationNameFragment : DaggerFragment() {
    @Inject lateinit var changeNameViewModelFactory: ViewModelFactory<ChangeLocationNameViewModel>
    @Inject lateinit var errorHandler: ErrorHandler
    private val navController by lazy { findNavController() }
    /**
     * Scoped to this fragment rather than its view, so the same instance survives view recreation;
     * it is lazy because the factory is only injected when DaggerFragment attaches.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, changeNameViewModelFactory)[ChangeLocationNameViewModel::class.java]
    }
    private var binding by viewLifecycleNullable<FragmentChangeLocationNameBinding>()

    companion object {
        const val CHANGE_LOCATION_NAME = "change-location-name"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.onNameChanged.observe(
            viewLifecycleOwner,
            EventObserver {
                navController.popBackStack()
            },
        )

        viewModel.onError.observe(viewLifecycleOwner, EventObserver { errorHandler.showError(requireView(), it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentChangeLocationNameBinding.inflate(inflater).apply {
                // Giving the binding the view model lets the layout's expressions read it, and the
                // lifecycle owner lets LiveData bindings update while the view is alive.
                viewModel = this@ChangeLocationNameFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }
        // fromBundle throws IllegalArgumentException when the locationId argument is missing or
        // null, so this screen cannot open without an id.
        val locationId = ChangeLocationNameFragmentArgs.fromBundle(requireArguments()).locationId
        // This runs on every view creation. The view model starts filling input with the stored
        // name only while no earlier load runs, so a recreated view keeps the text typed so far.
        viewModel.setLocationId(locationId)

        return binding.root
    }
}
