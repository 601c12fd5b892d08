/*
 * Shows the water notification trigger edit screen inside a fragment. The view model comes from
 * the injected factory, and the screen gets three navigation callbacks: go to the trigger list,
 * step back once, and leave the edit flow. onCreate sets the shared-axis transitions before the
 * fragment is shown.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.closeEditTrigger
import javax.inject.Inject

class EditWaterNotificationTriggerFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditWaterNotificationTriggerViewModel>

    /**
     * The view model is created on first access, so viewModelFactory must already be set by then,
     * or reading the lateinit throws.
     */
    private val viewModel: EditWaterNotificationTriggerViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The arguments are passed by position, so these three function references must stay in
        // the same order as the screen's parameters.
        EditWaterNotificationTriggerScreen(
            viewModel,
            ::navigateToTriggerList,
            ::navigateBack,
            ::onClose
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToTriggerList() {
        findNavController()
            .safeNavigate(
                EditWaterNotificationTriggerFragmentDirections
                    .actionEditWaterNotificationTriggerFragmentToNotificationTriggerListFragment()
            )
    }

    private fun onClose() {
        findNavController().closeEditTrigger()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit slide forward along the X axis, while reenter and return use the reverse
        // direction, so going back moves the opposite way to going forward.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
