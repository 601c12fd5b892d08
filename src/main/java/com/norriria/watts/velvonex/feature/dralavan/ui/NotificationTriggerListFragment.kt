/*
 * Shows the notification trigger list through a Compose screen and turns that screen's callbacks
 * into navigation. ScreenContent hands the view model and four lambdas to
 * NotificationTriggerListScreen. Tapping a trigger sends the user to an edit destination chosen by
 * the trigger's concrete type. Adding opens the list of triggers that can be created, back moves
 * up one level, and close uses the create-trigger close helper. Transitions are set in onCreate,
 * so they are in place before the fragment's first enter animation runs.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.closeCreateTrigger
import javax.inject.Inject

class NotificationTriggerListFragment: BaseVelvoNexFragment() {
    /**
     * Filled by injection. It must be set before the view model is first read, because the lazy
     * delegate below reads it at that point, and reading a lateinit too early throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<NotificationTriggerListViewModel>
    /**
     * The fragment-scoped delegate builds the view model lazily on first access and keeps it
     * across configuration changes.
     */
    private val viewModel by viewModels<NotificationTriggerListViewModel> {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit slide forward on the X axis. Return passes false, so the slide runs
        // backward when this screen is popped. Coming back from a child screen uses a fade-through
        // instead.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialFadeThrough()
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * The outer when splits device triggers from location triggers, and the inner when matches the
     * concrete type. Because the outer when is a statement, a trigger that is neither kind
     * navigates nowhere.
     */
    private fun navigateToEditTrigger(trigger: BaseNotificationTrigger) {
        when(trigger) {
            is DeviceNotificationTrigger -> {
                when (trigger) {
                    is ThresholdExceededTrigger -> {
                        // For example, a threshold trigger sends its device's id and the enum name
                        // of its notificationType. The edit screen therefore receives the type as
                        // a String, not as the enum.
                        findNavController().safeNavigate(
                            NotificationTriggerListFragmentDirections
                                .actionNotificationTriggerListFragmentToEditThresholdExceededNotificationTriggerFragment(
                                    deviceId = trigger.device.id,
                                    triggerType = trigger.notificationType.name
                                )
                        )
                    }
                    is StatusChangeTrigger -> {
                        findNavController().safeNavigate(
                            NotificationTriggerListFragmentDirections
                                .actionNotificationTriggerListFragmentToEditStatusChangeNotificationTriggerFragment(
                                    deviceId = trigger.device.id,
                                    triggerType = trigger.notificationType.name
                                )
                        )
                    }
                    is OverrunTrigger -> {
                        findNavController().safeNavigate(
                            NotificationTriggerListFragmentDirections
                                .actionNotificationTriggerListFragmentToEditOverrunNotificationTriggerFragment(
                                    deviceId = trigger.device.id,
                                    triggerType = trigger.notificationType.name
                                )
                        )
                    }
                    is OperationalStatusTrigger -> {
                        findNavController().safeNavigate(
                            NotificationTriggerListFragmentDirections
                                .actionNotificationTriggerListFragmentToEditHeatingOperationalStatusNotificationTriggerFragment(
                                    deviceId = trigger.device.id,
                                    triggerType = trigger.notificationType.name
                                )
                        )
                    }
                    is WaterTrigger -> {
                        findNavController().safeNavigate(
                            NotificationTriggerListFragmentDirections
                                .actionNotificationTriggerListFragmentToEditWaterNotificationTriggerFragment(
                                    deviceId = trigger.device.id,
                                    triggerType = trigger.notificationType.name
                                )
                        )
                    }
                    else -> {
                        // A device trigger subtype with no edit route throws from inside the click
                        // handler instead of being ignored. Any new subtype needs its own branch
                        // here.
                        throw Exception("Unknown notification type")
                    }
                }
            }
            is LocationNotificationTrigger -> {
                when (trigger) {
                    is SpotPricesTrigger -> {
                        // Location triggers pass locationId rather than deviceId, which matches
                        // the argument the spot price edit destination takes.
                        findNavController().safeNavigate(
                            NotificationTriggerListFragmentDirections
                                .actionNotificationTriggerListFragmentToEditSpotPriceNotificationTriggerFragment(
                                    locationId = trigger.location.id,
                                    triggerType = trigger.notificationType.name
                                )
                        )
                    }
                    else -> {
                        throw Exception("Unknown notification type")
                    }
                }
            }
        }
    }

    /**
     * This destination takes no arguments; the screen it opens works out for itself which triggers
     * are available.
     */
    private fun navigateToAvailableToCreateNotificationTriggerList() {
        findNavController().safeNavigate(
            NotificationTriggerListFragmentDirections.actionNotificationTriggerListFragmentToAvailableNotificationTriggerListFragment()
        )
    }

    private fun navigateBack() {
        // navigateUp returns false when there is nothing to go up to, and that result is ignored
        // here.
        findNavController().navigateUp()
    }

    private fun onClose() {
        // Delegates to the closeCreateTrigger extension on NavController, so this screen closes
        // the same way as the screens in the create-trigger package.
        findNavController().closeCreateTrigger()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Each lambda wraps a private navigation method, so the composable never touches the
        // NavController directly. Routing stays in this fragment, and the view model is shared
        // with the screen.
        NotificationTriggerListScreen(
            viewModel = viewModel,
            onClickNotificationTrigger = { notificationTrigger ->
                navigateToEditTrigger(notificationTrigger)
            },
            onAddNewTrigger = { navigateToAvailableToCreateNotificationTriggerList() },
            onBack = { navigateBack() },
            onClose = { onClose() }
        )
    }
}
