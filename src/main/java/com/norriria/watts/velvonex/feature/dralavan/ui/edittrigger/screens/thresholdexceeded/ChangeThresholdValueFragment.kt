/*
 * Hosts the threshold-value editing screen in a fragment: it supplies a view model built by an
 * injected factory, routes the screen's save, back and close callbacks into navigation, and sets
 * horizontal shared-axis transitions for entering and leaving.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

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

class ChangeThresholdValueFragment : BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<ChangeThresholdValueViewModel>
    /**
     * Created lazily on first access and scoped to this fragment, so viewModelFactory must be
     * injected before ScreenContent first reads viewModel.
     */
    private val viewModel: ChangeThresholdValueViewModel by viewModels { viewModelFactory }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun onClose() {
        findNavController().closeEditTrigger()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Saving the threshold or going back returns one step, while onClose leaves the whole
        // edit-trigger flow.
        ChangeThresholdValueScreen(
            viewModel = viewModel,
            onSaveSucceeded = this::navigateBack,
            onBack = this::navigateBack,
            onClose = this::onClose
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit move forward along the X axis, while reenter and return below pass false
        // so the slide runs the other way when navigating back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
