package com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.ValtaNexSetupTopBar
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.valtaNexSetupTopBarSubtitle
import kotlinx.coroutines.launch

/**
 * The subtitle passes a null location name when no location has been selected yet.
 */
@Composable
fun ValtaNexSetupRequestBluetoothScreen(
    sharedViewModel: ValtaNexSetupViewModel,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val selectedLocation by sharedViewModel.selectedLocation.collectAsStateWithLifecycle()
    val meterType by sharedViewModel.meterType.collectAsStateWithLifecycle()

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
 * The caller's modifier is applied to the inner content, after the scaffold padding, not to the
 * scaffold itself.
 */
@Composable
fun ValtaNexSetupScaffold(
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onConfirm: () -> Unit,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // Remembered so that queued and visible snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is cancelled when the composable leaves the composition, which also cancels any
    // pending snackbar.
    val coroutineScope = rememberCoroutineScope()
    VelvoNexScaffold(
        topBarContent = {
            ValtaNexSetupTopBar(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                subtitle = subtitle,
            )
        },
        snackbarContent = {
            SnackbarHost(
                hostState = snackbarHostState,
            )
        },
        content = { paddingValues ->
            RequestBluetoothAccessContent(
                onClickContinue = onConfirm,
                onSnackbarShow = { message ->
                    coroutineScope.launch {
                        // showSnackbar suspends until the snackbar is dismissed. Each message gets
                        // its own coroutine so the click handler never blocks, and later messages
                        // wait their turn.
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
