/*
 * Builds the install step of onboarding from OnboardingViewModel state, which is collected as
 * Compose state so changes trigger recomposition. Two local flags, dialogShowing and
 * permissionState, are handed to InstallScreenScaffoldContent, which can flip them. The overlay
 * passed to WattsScaffold is chosen on each recomposition: the settings dialog when dialogShowing
 * is true, otherwise the error alert when an error exists, otherwise nothing. Two effects reset
 * permissionState to false when an error appears or when the connection comes up.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.install

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.norriria.watts.R
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.alert.WattsAlertDialog
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingErrorAlert
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel

@ExperimentalComposeUiApi
@ExperimentalPermissionsApi
@Composable
fun InstallValtaNexScreen(
    viewModel: OnboardingViewModel,
) {
    val isConnected by viewModel.isConnected.collectAsState()
    val selectedMeterType by viewModel.selectedMeterType.collectAsState()
    val dialogShowing = remember { mutableStateOf(false) }
    val error by viewModel.error.collectAsState()
    // The result callback is empty, so nothing is read back when the user returns from the
    // settings page this launcher opens.
    val locationPermission = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {}
    val packageName = LocalContext.current.packageName

    // The permission dialog takes precedence over the error snackbar
    val snackbarContent: (@Composable () -> Unit)? = if (dialogShowing.value) {
        {
            // onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog
            // up, and only the settings button acts.
            WattsAlertDialog(
                buttonTextLambda = {
                    WattsTextButton(onClick = {
                        val uri = Uri.fromParts("package", packageName, null)
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            uri
                        )

                        locationPermission.launch(intent)
                    }) {
                        Text(text = stringResource(id = R.string.open_settings))
                    }
                },
                onDismissRequest = {},
                text = stringResource(id = R.string.location_permission_required)
            )
        }
    } else {
        // With no error, let yields null, so the scaffold gets no overlay. With an error, the
        // alert's dismiss is wired to viewModel.clearError.
        error?.let {
            {
                OnboardingErrorAlert(
                    it,
                    onDismiss = viewModel::clearError
                )
            }
        }
    }
    val permissionState = remember {
        mutableStateOf(false)
    }

    // Keyed on error, so the effect reruns each time the value changes. Only a non-null value
    // clears permissionState, and a change back to null leaves it alone.
    LaunchedEffect(error) {
        if (error != null) {
            permissionState.value = false
        }
    }

    // Reruns whenever isConnected changes. Going from false to true clears permissionState, and
    // going back to false does nothing.
    LaunchedEffect(isConnected) {
        if (isConnected) {
            permissionState.value = false
        }
    }

    WattsScaffold(
        overlay = snackbarContent
    ) {
        InstallScreenScaffoldContent(
            state = selectedMeterType,
            dialogShowing = dialogShowing,
            permissionState = permissionState,
            viewModel = viewModel,
            isConnected = isConnected
        )
    }
}
