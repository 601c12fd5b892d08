/*
 * Shows a home grid device's settings in Compose and opens the inverter or system editor in a
 * modal bottom sheet over it. The sheet body is a remembered MutableState holding a composable
 * lambda. An edit click stores a lambda and then shows the sheet. Hiding it by Back, a close
 * button or a swipe puts the empty lambda back. Outward moves go through the nav controller: Back
 * pops, the network edit opens Wi-Fi setup, and device-name edits come as view model events. A
 * saved inverter or system setting replaces this screen with a fresh copy.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.foundation.layout.Column
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsScreen
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsScreen
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragmentArgs
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class HomegridSettingsDeviceSettingsFragment : BaseVelvoNexFragment() {

    /**
     * Built lazily through viewModelFactory, so it must not be read before injection has set that
     * field.
     */
    private val viewModel by viewModels<HomegridSettingsDeviceSettingsViewModel> { viewModelFactory }
    /**
     * Supplies locationId and deviceId to both outgoing routes, and all three values again when
     * the screen replaces itself.
     */
    val args by navArgs<HomegridSettingsDeviceSettingsFragmentArgs>()

    @Inject lateinit var viewModelFactory: ViewModelFactory<HomegridSettingsDeviceSettingsViewModel>
    /**
     * These two factories are not used here directly; each sheet screen pulls one through its
     * getViewModelFactory lambda.
     */
    @Inject lateinit var inverterSettingsViewModelFactory: ViewModelFactory<HomegridSettingsInverterSettingsViewModel>
    @Inject lateinit var systemSettingsViewModelFactory: ViewModelFactory<HomegridSettingsSystemSettingsViewModel>

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // hide() suspends while the sheet animates, so it is launched on the scope and the content
        // swap below takes effect before the animation ends.
        fun hideSheetAndSetContent(
            scope: CoroutineScope,
            sheetContent: @Composable ColumnScope.() -> Unit,
            sheetState: ModalBottomSheetState,
            sheetContentState: MutableState<@Composable ColumnScope.() -> Unit>
        ) {
            scope.launch { sheetState.hide() }
            sheetContentState.value = sheetContent
        }

        // Replaces this screen with a new instance with the same three arguments, so the saved
        // settings are read again and Back does not return to the settings as they were.
        fun navigateToSelf() {
            findNavController().safeNavigate(
                HomegridSettingsDeviceSettingsFragmentDirections
                    .actionHomegridSettingsDeviceSettingsFragmentSelf(
                        args.locationId,
                        args.deviceId,
                        args.locationName
                    ),
                navOptions { popUpTo(R.id.homegridSettingsDeviceSettingsFragment) { inclusive = true } }
            )
        }

        // One shared instance stands for "no sheet" in every reset, so clearing and Back-closing
        // store the same value.
        val emptyContent: @Composable ColumnScope.() -> Unit = { }
        val sheetContent = remember { mutableStateOf(emptyContent) }
        // Animates over 300 ms, and skipHalfExpanded lets the sheet only be fully open or hidden.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            ),
            confirmValueChange = { targetValue ->
                if (targetValue == ModalBottomSheetValue.Hidden) {
                    // Any requested move to Hidden clears the content, whether it comes from a
                    // swipe, a scrim tap or hide(). Returning true never vetoes the change.
                    sheetContent.value = emptyContent
                }

                return@rememberModalBottomSheetState true
            },
            skipHalfExpanded = true
        )
        val scope = rememberCoroutineScope()

        // Back is taken over only while the sheet is showing; with it hidden, Back falls through
        // to the normal handling.
        BackHandler(
            enabled = sheetState.currentValue != ModalBottomSheetValue.Hidden,
            onBack = { hideSheetAndSetContent(scope, emptyContent, sheetState, sheetContent) }
        )

        // Editing the inverter or the system settings opens a bottom sheet with that screen;
        // closing or saving hides the sheet again.
        val hideSheet = { hideSheetAndSetContent(scope, emptyContent, sheetState, sheetContent) }
        // Keyed on the view model, so the collection starts once and lasts while this composable
        // stays in composition; each emitted id opens the name editor.
        LaunchedEffect(viewModel) {
            viewModel.editDeviceNameEvents.collect { deviceId -> navigateToEditDeviceName(deviceId) }
        }
        VelvoNexTheme {
            HomegridSettingsDeviceSettingsScreen(
                viewModel = viewModel,
                bottomSheetState = sheetState,
                bottomSheetContent = { Column { sheetContent.value(this) } },
                onBackClick = { navigateBack() },
                onEditNetworkClick = { navigateToWifiSetup() },
                onEditInverterSettingsClick = { locationId, deviceId, inverterInformation ->
                    sheetContent.value = {
                        HomegridSettingsInverterSettingsScreen(
                            getViewModelFactory = { inverterSettingsViewModelFactory },
                            locationId = locationId,
                            deviceId = deviceId,
                            inverterInformation = inverterInformation,
                            onCloseClick = hideSheet,
                            onInverterSettingsSaved = { navigateToSelf() },
                        )
                    }
                    scope.launch { sheetState.show() }
                },
                onEditSystemSettingsClick = { locationId, deviceId, _ ->
                    sheetContent.value = {
                        HomegridSettingsSystemSettingsScreen(
                            getViewModelFactory = { systemSettingsViewModelFactory },
                            locationId = locationId,
                            deviceId = deviceId,
                            onBackClick = hideSheet,
                            onCloseClick = hideSheet,
                            onSystemSettingsSaved = { navigateToSelf() },
                        )
                    }
                    scope.launch { sheetState.show() }
                },
            )
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToEditDeviceName(deviceId: String) {
        // Uses the id from the event rather than args.deviceId, and targets the destination by id
        // with a bundle built from the editor's own args.
        findNavController().safeNavigate(
            R.id.editAutomaticDeviceNameFragment,
            EditAutomaticDeviceNameFragmentArgs(deviceId).toBundle()
        )
    }

    private fun navigateToWifiSetup() {
        findNavController().safeNavigate(
            HomegridSettingsDeviceSettingsFragmentDirections
                .actionHomegridSettingsDeviceSettingsFragmentToHomegridSettingsConnectionWifiFragment(
                    args.locationId,
                    args.deviceId
                )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and return use the Z axis, exit and reenter the X axis. The boolean is true for
        // forward moves (enter, exit) and false for the backward ones.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }
}
