/*
 * Hosts the Compose screen for editing an overrun notification trigger and turns the screen's
 * navigation callbacks into nav-controller calls. The view model is built lazily from the injected
 * factory. The screen receives it together with four callbacks: trigger list, threshold change,
 * back and close. onCreate sets horizontal shared-axis transitions so that going forward and
 * coming back slide in opposite directions.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.closeEditTrigger
import javax.inject.Inject

class EditOverrunNotificationTriggerFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditOverrunNotificationTriggerViewModel>
    /**
     * The factory lambda is read only on first access, so injection must have run before the
     * screen first touches viewModel.
     */
    private val viewModel by viewModels<EditOverrunNotificationTriggerViewModel> { viewModelFactory }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Passes the device id and the toString form of the notification type as the two string
     * arguments of the threshold screen.
     */
    internal fun navigateToChangeThresholdValue(trigger: OverrunTrigger) {
        with(findNavController()) {
            safeNavigate(
                EditOverrunNotificationTriggerFragmentDirections
                    .actionEditOverrunNotificationTriggerFragmentToChangeThresholdPercentageFragment(
                        trigger.device.id,
                        trigger.notificationType.toString(),
                    )
            )
        }
    }

    private fun navigateToTriggerList() {
        with(findNavController()) {
            safeNavigate(
                EditOverrunNotificationTriggerFragmentDirections
                    .actionEditOverrunNotificationTriggerFragmentToNotificationTriggerListFragment()
            )
        }
    }

    private fun onClose() {
        findNavController().closeEditTrigger()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The callbacks are positional, and three of them share the same no-argument shape.
        // Swapping two of them would still compile but would send the user to the wrong
        // destination.
        EditOverrunNotificationTriggerScreen(
            viewModel,
            ::navigateToTriggerList,
            ::navigateToChangeThresholdValue,
            ::navigateBack,
            ::onClose
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // true marks forward motion for entering and leaving. Reenter and return use false, so
        // popping back slides the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
