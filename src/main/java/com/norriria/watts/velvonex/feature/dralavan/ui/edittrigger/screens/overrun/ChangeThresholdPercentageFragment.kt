/*
 * Hosts the threshold-percentage edit screen in a fragment and hands it a view model built by the
 * injected factory. The screen's callbacks become navigation calls: a successful save and back
 * both go up one step, while close leaves the whole edit-trigger flow through closeEditTrigger.
 * Forward navigation slides along the X axis, and returning slides the opposite way.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.closeEditTrigger
import javax.inject.Inject

class ChangeThresholdPercentageFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory : ViewModelFactory<ChangeThresholdPercentageViewModel>
    /**
     * The view model is created lazily and reads viewModelFactory only on first access. That first
     * access comes from ScreenContent, so injection must finish before the screen composes, or the
     * lateinit property throws.
     */
    private val viewModel: ChangeThresholdPercentageViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private fun navigateBack() {
        findNavController().navigateUp()
    }
    private fun onClose() {
        findNavController().closeEditTrigger()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        ChangeThresholdPercentageScreen(
            viewModel = viewModel,
            onSaveSucceeded = ::navigateBack,
            onBack = ::navigateBack,
            onClose = ::onClose
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        // These two use false for the forward flag, so popping back to or away from this screen
        // mirrors the forward slide.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
