package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import android.os.Bundle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen

import javax.inject.Inject

class LocationSettingsFragment :
    BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LocationSettingsViewModel>
    /**
     * The view model is lazy, so the factory is first read when the view model is first used.
     * Injection must have happened by then, or the lateinit access throws.
     */
    private val viewModel: LocationSettingsViewModel by viewModels { viewModelFactory }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        LocationSettingsScreen(
            navigateBack = ::navigateBack,
            navigateToLocationOverview = this::popBackStackToLastTopLevelScreen,
            navigate = { directions: NavDirections -> findNavController().navigate(directions) },
            locationSettingsViewModel = viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit move forward along X, while reenter and return move backward, so going
        // back reverses the motion.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
