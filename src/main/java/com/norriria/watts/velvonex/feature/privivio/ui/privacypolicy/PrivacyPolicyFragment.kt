/*
 * Hosts the privacy policy Compose screen inside a fragment and hands it a view model plus three
 * navigation callbacks. The view model comes lazily from an injected factory, so it must not be
 * read before injection runs. Back moves up one destination, close pops to the last top-level
 * screen, and the download action uses the directions class. Horizontal shared-axis transitions
 * are set in onCreate.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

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

class PrivacyPolicyFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PrivacyPolicyViewModel>

    /**
     * The factory is read only on first access, when the lateinit field must already be set, and
     * the view model outlives configuration changes.
     */
    private val viewModel: PrivacyPolicyViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        PrivacyPolicyScreen(
            viewModel = viewModel,
            onClickDownloadYourData = ::navigateToDownloadYourData,
            onBack = ::navigateBack,
            onClose = ::onClose
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToDownloadYourData() {
        findNavController().safeNavigate(
            PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToUserDataAggregationFragment()
        )
    }

    private fun onClose() {
        popBackStackToLastTopLevelScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entering and leaving use the forward axis, reentering and returning the backward one, so
        // slides follow navigation direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
