/*
 * Draws the first step of adding a location and decides whether the user may leave it.
 * AddLocationIntroScreen reads isAnyLocationCreated from the view model and wraps the back and
 * close callbacks so that, while the value is false, they only raise a blocking dialog.
 * AddLocationIntroContent holds no state: it lays out the icon, title, body text and setup button
 * and forwards taps. The preview renders the content alone with no-op callbacks, so it needs no
 * view model.
 */
package com.norriria.watts.velvonex.feature.addlocation.intro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel
import com.norriria.watts.velvonex.feature.addlocation.components.CannotCloseLocationCreationDialog

@Composable
fun AddLocationIntroScreen(
    viewModel: AddLocationViewModel,
    onBack: () -> Unit = {},
    onClose: () -> Unit = {},
    onSetupLocation: () -> Unit,
) {
    // Read through a delegate, so each check inside the back and close lambdas below sees the
    // current value at tap time. Collection only runs while the lifecycle is at least started.
    val isAnyLocationCreated by viewModel.isAnyLocationCreated.collectAsStateWithLifecycle()
    // remember keeps the flag across recompositions but not across configuration changes, so an
    // open dialog is dropped when the activity is recreated.
    var showPreventLocationDismissalDialog by remember { mutableStateOf(false) }

    if (showPreventLocationDismissalDialog) {
        // The lambda passed as the dialog's first argument is the only place that clears the flag,
        // which removes the dialog on the next recomposition.
        CannotCloseLocationCreationDialog({ showPreventLocationDismissalDialog = false })
    }

    // Leaving is only allowed once a location exists; otherwise the dialog is shown instead.
    AddLocationIntroContent(
        onSetupLocation = onSetupLocation,
        onBack = {
            if (isAnyLocationCreated) {
                onBack()
            } else {
                showPreventLocationDismissalDialog = true
            }
        },
        onClose = {
            if (isAnyLocationCreated) {
                onClose()
            } else {
                showPreventLocationDismissalDialog = true
            }
        },
    )
}

@Composable
@Preview
fun AddLocationIntroScreenPreview() {
    // Every callback falls back to its no-op default here, so taps and back presses do nothing in
    // the preview.
    AddLocationIntroContent()
}

@Composable
fun AddLocationIntroContent(
    onSetupLocation: () -> Unit = {},
    onBack: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // The system back gesture is routed to the same onBack as the top-bar arrow, so both paths go
    // through the location check in AddLocationIntroScreen.
    BackHandler(onBack = onBack)

    VelvoNexScaffold(
        topBar = {
            Row {
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                // The weighted spacer takes all free width, which pushes the close button to the
                // far end of the row.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 14.dp),
        ) {
            // weight(1f) gives this column all the height left after the button and bottom spacer.
            // Centered arrangement keeps the icon and text in the middle of that space, so the
            // button stays near the bottom.
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.velvonex_add_location_intro),
                    contentDescription = null,
                    modifier = Modifier.size(70.dp),
                    tint = VelvoNexTheme.colors.iconPrimary,
                )
                Spacer(modifier = Modifier.height(34.dp))
                Text(
                    text = stringResource(id = R.string.velvonex_location_add_intro_title),
                    style = VelvoNexTheme.typography.headline1,
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(id = R.string.velvonex_location_add_intro_body),
                    style = VelvoNexTheme.typography.body,
                    textAlign = TextAlign.Center,
                )
            }
            VelvoNexButton(
                text = stringResource(id = R.string.velvonex_location_add_intro_button),
                onClick = onSetupLocation,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("onboarding_location_intro_button"),
            )
            // This bottom gap matches the 14 dp horizontal padding around the content.
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}
