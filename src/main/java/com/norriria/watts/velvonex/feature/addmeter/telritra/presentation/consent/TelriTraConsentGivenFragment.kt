package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.closeTelriTra
import javax.inject.Inject

class TelriTraConsentGivenFragment : BaseVelvoNexFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<TelriTraConsentViewModel>
    /**
     * Scoped to the same graph as TelriTraConsentFragment, so this screen gets the same view model
     * instance and its consent state.
     */
    private val viewModel: TelriTraConsentViewModel by navGraphViewModels(
        R.id.graph_telritra,
        factoryProducer = { viewModelFactory },
    )

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        TelriTraConsentGivenScreen(
            viewModel = viewModel,
            onLeaveOnboarding = ::navigateToDevice,
            onBack = ::navigateBack,
            onClose = ::navigateClose,
            modifier = Modifier.padding(paddingValues)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These transitions match TelriTraConsentFragment, so motion stays consistent across the
        // flow. Back navigation uses false to reverse the slide.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun navigateToDevice() {
        // Uses the same action id as TelriTraConsentFragment's confirm step.
        findNavController().safeNavigate(
            directions = R.id.action_nav_device_consent_telritra,
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateClose() {
        findNavController().closeTelriTra()
    }
}
