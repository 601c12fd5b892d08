/*
 * Hosts the status-change trigger editing screen inside a navigation fragment. It gets its view
 * model through an injected factory, sets horizontal shared-axis transitions, and passes three
 * navigation callbacks into the composable. The screen decides when each callback fires: removal
 * moves to the trigger list, back pops one destination, and close uses the shared closeEditTrigger
 * extension. The viewModel delegate reads viewModelFactory lazily, on first access, which happens
 * when ScreenContent runs.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange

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

/**
 * Fragment for editing a status change notification trigger.
 * The editing UI is delegated to the [EditStatusChangeNotificationTriggerScreen] composable.
 */
class EditStatusChangeNotificationTriggerFragment : BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<EditStatusChangeNotificationTriggerViewModel>
    /**
     * The factory lambda runs only on first access, so viewModelFactory must already be injected
     * by then, or the lateinit read throws; the view model is scoped to this fragment.
     */
    private val viewModel: EditStatusChangeNotificationTriggerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The forward flag is true for entering and exiting toward a deeper screen, and false for
        // reentering and returning, so popping mirrors the slide direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToTriggerList() {
        // Called when the screen reports that the trigger was removed, and goes to the
        // notification trigger list through the generated action rather than popping back.
        findNavController().safeNavigate(
            EditStatusChangeNotificationTriggerFragmentDirections.actionEditStatusChangeNotificationTriggerFragmentToNotificationTriggerListFragment()
        )
    }

    private fun onClose() {
        findNavController().closeEditTrigger()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        EditStatusChangeNotificationTriggerScreen(
            viewModel = viewModel,
            onTriggerRemoved = ::navigateToTriggerList,
            onBack = ::navigateBack,
            onClose = ::onClose
        )
    }
}
