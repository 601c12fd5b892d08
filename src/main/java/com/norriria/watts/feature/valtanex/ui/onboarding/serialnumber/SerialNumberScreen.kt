/*
 * Lets the user give a device serial number either by scanning it with the camera or by typing it,
 * depending on camera permission. The stateful overload holds the chosen input method, the dialog
 * flag and the view model's error. It passes them to the stateless overload, which picks the scan
 * or manual window. Serial numbers from either window go to viewModel.enterSerialNumber, and the
 * Next button asks the view model to move on. On first composition, camera access is requested if
 * it is neither granted nor in need of a rationale.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.permissions.rememberPermissionState
import com.norriria.watts.R
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingErrorAlert
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel

@Composable
@ExperimentalPermissionsApi
@ExperimentalComposeUiApi
internal fun SerialNumberScreen(
    viewModel: OnboardingViewModel
) {
    // Reads the current CAMERA permission status and recomposes this screen when that status
    // changes.
    val permissionState = rememberPermissionState(android.Manifest.permission.CAMERA)
    // The start value is computed only once, from the permission status at first composition, and
    // rememberSaveable keeps the user's later choice across recreation; a grant given afterwards
    // does not switch the method by itself.
    val inputMethodState = rememberSaveable {
        mutableStateOf(
            if (permissionState.status.isGranted) InputMethod.Scan else InputMethod.Manual
        )
    }

    // Plain remember, so the dialog flag is lost on configuration change, unlike the input method.
    val isLocationTraitsDialogVisible = remember { mutableStateOf(false) }
    val error by viewModel.error.collectAsState()

    // While the dialog is visible it takes the slot of the error snackbar.
    val snackBarError: @Composable (() -> Unit)? = if (isLocationTraitsDialogVisible.value) {
        {
            // Dismissing while not in Manual only switches to Manual; confirm hides the dialog
            // and requests camera access.
            HomeNotSelectedDialog(
                onDismiss = {
                    when (inputMethodState.value) {
                        // Already in Manual, so the only thing left to do is hide the dialog.
                        InputMethod.Manual -> isLocationTraitsDialogVisible.value = false
                        else -> inputMethodState.value = InputMethod.Manual
                    }
                },
                onConfirm = {
                    isLocationTraitsDialogVisible.value = false
                    permissionState.launchPermissionRequest()
                }
            )
        }
    } else {
        // Local copy lets the delegated value be smart-cast to non-null and fixes the error the
        // alert lambda captures.
        val error1 = error
        if (error1 != null) {
            { OnboardingErrorAlert(error = error1, onDismiss = viewModel::clearError) }
        } else null
    }

    WattsScaffold(
        overlay = snackBarError,
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .scrollable(rememberScrollState(), Orientation.Vertical),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                SerialNumberScreen(
                    modifier = Modifier
                        .weight(1f, false),
                    method = inputMethodState.value,
                    state = permissionState,
                    onMethodChange = { method ->
                        when {
                            // When Android says a rationale is due, asking for Scan opens the
                            // dialog instead and leaves the method unchanged; the dialog's confirm
                            // only requests permission.
                            method == InputMethod.Scan && permissionState.status.shouldShowRationale -> {
                                isLocationTraitsDialogVisible.value = true
                            }

                            else -> {
                                // Scan without granted permission is still stored here, but the
                                // stateless overload then shows the manual window until access is
                                // granted.
                                inputMethodState.value = method
                            }
                        }
                    },
                    onSerialNumber = viewModel::enterSerialNumber
                )

                // Next is always enabled here and does not check whether a serial number was
                // entered.
                Button(
                    onClick = viewModel::navigateToInstallValtaNexScreenFragment
                ) {
                    Text(stringResource(id = R.string.common_button_next))
                }
            }
        }
    )

    // A constant key runs this once when the screen enters composition, not on each recomposition;
    // the case where a rationale is due is left to the dialog.
    LaunchedEffect(true) {
        if (!permissionState.status.isGranted && !permissionState.status.shouldShowRationale) {
            permissionState.launchPermissionRequest()
        }
    }
}

/**
 * Stateless form whose defaults let the preview render on its own; all state comes in through
 * parameters.
 */
@Composable
@ExperimentalPermissionsApi
@Preview
internal fun SerialNumberScreen(
    modifier: Modifier = Modifier,
    method: InputMethod = InputMethod.Scan,
    state: PermissionState = rememberPermissionState(android.Manifest.permission.CAMERA),
    onMethodChange: (InputMethod) -> Unit = {},
    onSerialNumber: (String) -> Unit = {}
) {
    when {
        // Scanning needs both the Scan choice and granted permission; any other case, including
        // Scan without permission, falls through to manual entry.
        method == InputMethod.Scan && state.status.isGranted -> {
            ScanWindow(
                modifier = modifier,
                onBack = remember(onMethodChange) {
                    { onMethodChange(InputMethod.Manual) }
                },
                onCodeScanned = onSerialNumber
            )
        }
        else -> {
            ManualEnterWindow(
                modifier = modifier,
                onBack = remember(onMethodChange) {
                    { onMethodChange(InputMethod.Scan) }
                },
                onSerialNumberSubmit = onSerialNumber
            )
        }
    }
}
