/*
 * Hosts the Compose screen for editing a heating operational-status notification trigger inside a
 * fragment and sends its three navigation callbacks to the nav controller. The view model comes
 * from the injected factory, so the factory must be set before the view model is first read in
 * ScreenContent. onCreate sets horizontal shared-axis transitions for forward moves and mirrored
 * ones for back moves.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating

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

class EditHeatingOperationalStatusNotificationTriggerFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditHeatingOperationalStatusNotificationTriggerViewModel>
    /**
     * Lazy delegate: the factory lambda runs on first access, and reading the lateinit factory
     * before it is set throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<EditHeatingOperationalStatusNotificationTriggerViewModel> { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The callbacks are passed in this order: open the trigger list, go back, close the edit
        // flow.
        EditHeatingOperationalStatusNotificationTriggerScreen(viewModel, this::navigateToTriggerList, this::navigateBack, this::onClose)
    }

    private fun navigateToTriggerList() {
        val action = EditHeatingOperationalStatusNotificationTriggerFragmentDirections.actionEditHeatingOperationalStatusNotificationTriggerFragmentToNotificationTriggerListFragment()
        findNavController().safeNavigate(action)
    }

    private fun navigateBack() {
        // Pops only the current destination, unlike onClose, which goes through closeEditTrigger.
        findNavController().navigateUp()
    }

    private fun onClose() {
        findNavController().closeEditTrigger()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        // Reenter and return pass false so that popping back slides the opposite way to the
        // forward enter and exit.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
