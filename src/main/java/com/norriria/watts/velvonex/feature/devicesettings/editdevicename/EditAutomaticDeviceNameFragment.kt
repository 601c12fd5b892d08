/*
 * Hosts the device-name editing Compose screen inside a fragment, handing it the view model plus
 * back and close navigation callbacks. The view model comes from an injected factory, and the
 * fragment sets shared X-axis slide transitions when it is created. Back goes up one destination,
 * while close pops the stack to the last top-level screen.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevicename

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

class EditAutomaticDeviceNameFragment : BaseVelvoNexFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditAutomaticMeterNameViewModel>
    /**
     * The delegate is lazy and reads viewModelFactory only on first access, so injection must
     * finish before ScreenContent first touches viewModel.
     */
    private val viewModel: EditAutomaticMeterNameViewModel by viewModels {
        viewModelFactory
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        EditAutomaticDeviceNameScreen(
            onBackClick = ::navigateBack,
            onCloseClick = { popBackStackToLastTopLevelScreen() },
            viewModel = viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit slide forward along X, while reenter and return use the backward
        // direction so popping reverses the motion.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
