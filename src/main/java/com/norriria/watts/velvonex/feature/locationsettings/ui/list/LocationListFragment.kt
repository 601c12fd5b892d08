/*
 * Hosts the location list screen in a fragment and turns its callbacks into navigation. Back goes
 * up one level, close pops to the last top-level screen, add opens the add-location graph, and a
 * tapped location opens its settings by id. On creation it sets horizontal shared-axis
 * transitions.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.list

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

/**
 * A fragment representing view for viewing locations list.
 */
class LocationListFragment : BaseVelvoNexFragment() {

    /**
     * The viewModels delegate creates this lazily on first access through viewModelFactory, so
     * injection must finish before ScreenContent reads it.
     */
    private val viewModel by viewModels<LocationListViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LocationListViewModel>

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        LocationListScreen(
            viewModel = viewModel,
            onBackClick = ::navigateBack,
            onCloseClick = { popBackStackToLastTopLevelScreen() },
            onAddLocationClick = ::navigateToAddLocation,
            onLocationClick = ::navigateToLocationSettings
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToAddLocation() {
        findNavController().safeNavigate(LocationListFragmentDirections.actionLocationListFragmentToAddLocationNavGraph())
    }

    /**
     * The id reaches the settings screen as the locationId string argument built by
     * LocationListFragmentDirections.
     */
    private fun navigateToLocationSettings(locationId: String) {
        findNavController().safeNavigate(
            LocationListFragmentDirections.actionLocationListFragmentToLocationSettingsFragment(
                locationId
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use the forward (true) axis and re-enter and return use the backward one,
        // so the slide direction follows whether navigation goes forward or back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
