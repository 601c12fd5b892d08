/*
 * Hosts a Compose screen that lists the kinds of notification trigger a user can create, and turns
 * each choice into a navigation step. The screen gets the view model and one callback per trigger
 * family. Each callback opens that family's creation screen, passing the chosen type as text. Back
 * and close are separate callbacks: back goes up one step, close leaves the whole create-trigger
 * flow. Horizontal shared-axis transitions are set in onCreate so the slide direction matches
 * forward and backward moves.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.closeCreateTrigger
import javax.inject.Inject

class AvailableNotificationTriggerListFragment : BaseVelvoNexFragment() {

    /**
     * Must be assigned before viewModel is first read, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AvailableNotificationTriggerListViewModel>
    /**
     * Built lazily on first read, which happens when ScreenContent composes, so the factory is
     * only needed from then on.
     */
    private val viewModel: AvailableNotificationTriggerListViewModel by viewModels { viewModelFactory }

    /**
     * The type goes into the navigation arguments as its toString() text, so the receiving screen
     * gets a string and must turn it back into the type itself; the other navigateTo methods
     * follow the same pattern.
     */
    private fun navigateToSpotPrice(type: SpotPricesTriggerType) {
        findNavController().safeNavigate(
            AvailableNotificationTriggerListFragmentDirections
                .actionAvailableNotificationTriggerListFragmentToCreateSpotPriceNotificationTriggerFragment(
                    type.toString()
                )
        )
    }

    private fun navigateToThreshold(type: ThresholdExceededTriggerType) {
        findNavController().safeNavigate(
            AvailableNotificationTriggerListFragmentDirections
                .actionAvailableNotificationTriggerListFragmentToCreateThresholdNotificationTriggerFragment(
                    type.toString()
                )
        )
    }

    private fun navigateToHeatingOperationalStatus(type: OperationalStatusTriggerType) {
        findNavController().safeNavigate(
            AvailableNotificationTriggerListFragmentDirections
                .actionAvailableNotificationTriggerListFragmentToCreateOperationalStatusNotificationTriggerFragment(
                    type.toString()
                )
        )
    }

    private fun navigateToWater(type: WaterTriggerType) {
        findNavController().safeNavigate(
            AvailableNotificationTriggerListFragmentDirections
                .actionAvailableNotificationTriggerListFragmentToCreateWaterNotificationTriggerFragment(
                    type.toString()
                )
        )
    }

    private fun navigateToStatusChange(type: StatusChangeTriggerType) {
        findNavController().safeNavigate(
            AvailableNotificationTriggerListFragmentDirections
                .actionAvailableNotificationTriggerListFragmentToCreateStatusChangeNotificationTriggerFragment(
                    type.toString()
                )
        )
    }

    private fun navigateToOverrun(type: OverrunTriggerType) {
        findNavController().safeNavigate(
            AvailableNotificationTriggerListFragmentDirections
                .actionAvailableNotificationTriggerListFragmentToCreateOverrunNotificationTriggerFragment(
                    type.toString()
                )
        )
    }

    /**
     * Goes up only one step in the back stack, so the user returns to the screen that opened this
     * list.
     */
    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Unlike navigateBack, this hands off to closeCreateTrigger to leave the create-trigger flow
     * rather than stepping back one screen.
     */
    private fun onClose() {
        findNavController().closeCreateTrigger()
    }

    /**
     * Only passes method references, so the screen never sees the NavController and this fragment
     * owns all navigation.
     */
    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        AvailableNotificationTriggerListScreen(
            viewModel = viewModel,
            onSpotPriceClick = ::navigateToSpotPrice,
            onThresholdClick = ::navigateToThreshold,
            onHeatingOperationalTriggerClick = ::navigateToHeatingOperationalStatus,
            onWaterTriggerClick = ::navigateToWater,
            onStatusChangeClick = ::navigateToStatusChange,
            onOverrunTriggerClick = ::navigateToOverrun,
            onBack = ::navigateBack,
            onClose = ::onClose
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward is true for enter and exit, so opening this screen or moving on from it slides
        // in the forward direction along X.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        // Forward is false for reenter and return, so popping back to or from this screen slides
        // the opposite way.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
