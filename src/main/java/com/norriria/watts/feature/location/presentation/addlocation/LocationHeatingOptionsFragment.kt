/*
 * Final step of adding a location: it lists every HeatingType, and a selection stores the heating
 * option and confirms it in one go. When the ViewModel reports locationCreated, the screen leaves
 * through the activity's back dispatcher and shows a short confirmation Snackbar. Error events go
 * to DefaultErrorHandler, as on the details step.
 */
package com.norriria.watts.feature.location.presentation.addlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.DefaultErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.SavedStateViewModelFactory
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.databinding.FragmentLocationHeatingOptionsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.location.presentation.HeatingConfigurationAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LocationHeatingOptionsFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory : AddLocationViewModelFactory

    /**
     * Same nav-graph scope as SelectLocationFragment and LocationDetailsFragment, so the address,
     * housing and heating choices end up in one ViewModel.
     */
    private val viewModel: AddLocationViewModel by navGraphViewModels(R.id.add_location_graph) {
        SavedStateViewModelFactory(viewModelFactory, this)
    }
    var binding by viewLifecycleNullable<FragmentLocationHeatingOptionsBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationHeatingOptionsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LocationHeatingOptionsFragment.viewModel
        }

        binding.rvHeatingType.adapter = HeatingConfigurationAdapter().apply {
            submitList(HeatingType.entries)
            onSelectedHeatingTypeChanged = {
                viewModel.onHeatingOptionSelected(it)
                viewModel.onConfirmHeatingOption()
            }
        }

        // The list always holds the same enum entries. Change animations are turned off for it
        // below, and that cast relies on the default animator, which is a SimpleItemAnimator.
        binding.rvHeatingType.setHasFixedSize(true)

        (binding.rvHeatingType.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Leaving goes through the back dispatcher, so any registered back callbacks run before
        // the confirmation message appears.
        viewModel.locationCreated.observe(viewLifecycleOwner, EventObserver {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            showMessage(R.string.fragment_location_heating_options_location_added)
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            DefaultErrorHandler().showError(binding.root, it)
        })

        return binding.root
    }

    /**
     * Shown on this fragment's view, so the view must still exist when it is called.
     */
    private fun showMessage(@StringRes resId: Int) {
        Snackbar.make(requireView(), getString(resId), Snackbar.LENGTH_SHORT).show()
    }

}
