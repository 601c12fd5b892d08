/*
 * Builds the Bluetooth permission screen. The top-level screen reads the selected location and
 * meter type from the shared view model to make the top bar subtitle. It then passes its callbacks
 * to a generic scaffold that holds a snackbar host and the content. The content shows an
 * illustration, a title and a button. The button starts the permission request through
 * WithRequiredBluetoothPermissions. A grant calls the view model's confirm method, and a blocked
 * permission shows a message in the snackbar.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.permissions.WithRequiredBluetoothPermissions
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexSetupBluetoothPermissionBlockedException
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.ValtaNexSetupTopBar
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.valtaNexSetupTopBarSubtitle
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.valtaNexSetupErrorMessage
import kotlinx.coroutines.launch

@Composable
fun ValtaNexSetupRequestBluetoothScreen(
    sharedViewModel: ValtaNexSetupViewModel,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // selectedLocation can be null, and then the subtitle receives a null name.
    val selectedLocation by sharedViewModel.selectedLocation.collectAsStateWithLifecycle()
    val meterType by sharedViewModel.meterType.collectAsStateWithLifecycle()

    // onConfirm is bound to onConfirmBluetoothPermissionsGranted, so the view model is only told
    // once the permission wrapper reports a grant.
    ValtaNexSetupScaffold(
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        onConfirm = sharedViewModel::onConfirmBluetoothPermissionsGranted,
        subtitle = valtaNexSetupTopBarSubtitle(
            selectedLocation?.location?.name,
            meterType
        )
    )
}

/**
 * Takes only callbacks and a subtitle string and no view model, and it owns the snackbar state
 * that the content uses to show messages.
 */
@Composable
fun ValtaNexSetupScaffold(
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onConfirm: () -> Unit,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // remember keeps one SnackbarHostState across recompositions, so a snackbar in progress is not
    // lost when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar is a suspend function, and this scope is tied to the composition, so its
    // coroutines are cancelled when the scaffold leaves it.
    val coroutineScope = rememberCoroutineScope()
    VelvoNexScaffold(
        topBar = {
            ValtaNexSetupTopBar(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                subtitle = subtitle,
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
            )
        },
        content = { paddingValues ->
            RequestBluetoothAccessContent(
                onClickContinue = onConfirm,
                onSnackbarShow = { message ->
                    coroutineScope.launch {
                        // Suspends until the snackbar is dismissed, and each blocked event
                        // launches its own coroutine, so repeated messages are shown one after
                        // another.
                        snackbarHostState.showSnackbar(
                            message = message,
                        )
                    }
                },
                modifier = modifier
                    .padding(paddingValues)
            )
        }
    )
}

/**
 * Asks for the Bluetooth permissions; once they are granted and Bluetooth is on, setup continues.
 * A blocked permission is reported through the snackbar.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun RequestBluetoothAccessContent(
    onClickContinue: () -> Unit,
    onSnackbarShow: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The message is built here in composition, so the non-composable onPermissionBlocked callback
    // only has to forward a ready string.
    val blockedMessage = valtaNexSetupErrorMessage(ValtaNexSetupBluetoothPermissionBlockedException())
    Column(modifier = modifier.fillMaxSize()) {
        Icon(
            painter = painterResource(R.drawable.illustration_bluetooth),
            contentDescription = null,
            modifier = Modifier.size(110.dp).align(Alignment.CenterHorizontally),
            tint = VelvoNexTheme.colors.iconPrimary
        )
        // weight(1f) makes the title take all the leftover height in the Column, which pushes the
        // button to the bottom.
        Text(
            text = stringResource(R.string.valtanex_setup_bluetooth_permission_request_title),
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 26.dp, vertical = 46.dp),
            color = VelvoNexTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = VelvoNexTheme.typography.subHeadline
        )
        // The button only triggers requestPermissions, and setup moves on solely through
        // onPermissionsGranted, so a tap alone never calls onClickContinue.
        WithRequiredBluetoothPermissions(
            requireEnabled = true,
            onPermissionBlocked = { onSnackbarShow(blockedMessage) },
            onPermissionsGranted = onClickContinue,
        ) { requestPermissions ->
            VelvoNexButton(
                text = stringResource(R.string.valtanex_setup_bluetooth_permission_request_button),
                onClick = requestPermissions,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 26.dp, vertical = 23.dp)
            )
        }
    }
}
