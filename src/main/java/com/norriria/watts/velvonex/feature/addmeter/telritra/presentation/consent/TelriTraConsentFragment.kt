/*
 * Shows the consent screen of the TelriTra add-meter flow. TelriTraConsentScreen receives the view
 * model shared across graph_telritra and three callbacks, and each callback runs one
 * navigation-controller action. The forward callback goes through safeNavigate with the
 * device-consent action, back pops with navigateUp, and close calls closeTelriTra. Horizontal
 * shared-axis transitions are set up in onCreate.
 */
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

class TelriTraConsentFragment : BaseVelvoNexFragment() {
    /**
     * factoryProducer reads this lazily, so it must be injected before viewModel is first
     * accessed; otherwise the lateinit access throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<TelriTraConsentViewModel>
    /**
     * Scoped to graph_telritra, so every screen in that graph shares one TelriTraConsentViewModel
     * instance, which is kept until the graph leaves the back stack.
     */
    private val viewModel: TelriTraConsentViewModel by navGraphViewModels(
        R.id.graph_telritra,
        factoryProducer = { viewModelFactory },
    )

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        TelriTraConsentScreen(
            viewModel = viewModel,
            onLeaveOnboarding = ::navigateToDevice,
            onBack = ::navigateBack,
            onClose = ::navigateClose,
            modifier = Modifier.padding(paddingValues)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward (true) on enter and exit, with backward (false) on return and reenter, makes a
        // back press reverse the horizontal slide.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun navigateToDevice() {
        findNavController().safeNavigate(
            directions = R.id.action_nav_device_consent_telritra,
        )
    }

    private fun navigateBack() {
        // Pops this destination, returning to the previous one on the back stack.
        findNavController().navigateUp()
    }

    private fun navigateClose() {
        findNavController().closeTelriTra()
    }
}
