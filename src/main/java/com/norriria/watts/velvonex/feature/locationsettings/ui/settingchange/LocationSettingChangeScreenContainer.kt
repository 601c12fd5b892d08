/*
 * Shared Compose layout for location-setting screens: a top bar with back and close, the caller's
 * content, and a full-width save button pinned to the bottom. It collects the view model's
 * save-action result and enabled flag. A Success result triggers onBackClick, and an Error shows a
 * dialog whose dismissal calls reset on the action. The same Action object is collected as a flow
 * and also passed as the button's click handler.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.feature.locationsettings.ui.locationSettingErrorMessage

@Composable
fun LocationSettingChangeScreenContainer(
    viewModel: BaseLocationSettingChangeViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    screenTitle: String,
    saveButtonLabel: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Starts as null, which is neither Success nor Error, so before any save there is no dialog
    // and no navigation.
    val saveAction = viewModel.saveAction.collectAsStateWithLifecycle(initialValue = null)
    val isSaveActionEnabled = viewModel.saveActionEnabled.collectAsStateWithLifecycle()

    // Leave the screen once the save has succeeded
    LaunchedEffect(saveAction.value) {
        if (saveAction.value is Result.Success) {
            onBackClick()
        }
    }

    (saveAction.value as? Result.Error)?.let { error ->
        VelvoNexErrorDialog(
            locationSettingErrorMessage(error),
            { viewModel.saveAction.reset() },
        )
    }

    // The scaffold's inner padding reaches the content as paddingValues. The enabled flag is
    // passed as a reference to the state's value, so it is read inside the content composable.
    VelvoNexScaffold(
        topBar = {
            locationSettingChangeTopBar(
                title = screenTitle,
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
            )
        },
        content = {
            locationSettingChangeScreenContent(
                paddingValues = it,
                onSaveClick = viewModel.saveAction,
                isSaveEnabled = isSaveActionEnabled::value,
                content = content,
                saveButtonLabel = saveButtonLabel,
            )
        },
    )
}

@Composable
private fun locationSettingChangeTopBar(
    title: String,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    VelvoNexTopAppBar(title = title, onNavigationIconClick = onBackClick, onCloseClick = onCloseClick)
}

/**
 * The setting's own content on top, the save button at the bottom.
 */
@Composable
private fun locationSettingChangeScreenContent(
    paddingValues: PaddingValues,
    onSaveClick: () -> Unit,
    isSaveEnabled: () -> Boolean,
    content: @Composable ColumnScope.() -> Unit,
    saveButtonLabel: String,
) {
    // Scaffold insets are applied first, then the column fills the remaining space, then a 16 dp
    // margin is added inside it.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .padding(16.dp)
    ) {
        content()
        // The weighted spacer takes whatever height the content leaves, which pushes the save
        // button to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // The enabled flag is read here on each recomposition, so the button follows
        // saveActionEnabled.
        VelvoNexButton(
            text = saveButtonLabel,
            onClick = onSaveClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = isSaveEnabled(),
        )
    }
}
