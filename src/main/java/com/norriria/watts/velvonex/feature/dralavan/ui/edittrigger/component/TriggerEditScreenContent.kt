/*
 * Builds an edit screen's body from the trigger and location results. Both actions go down to the
 * child components that run them, so this composable never calls them. Callers add their own rows
 * through extraContent.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberIsActive
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberLocationName

/**
 * The body shared by the edit screens: the trigger's general info with its active switch, then the
 * remove button, with any screen-specific content between them. The scaffold padding comes
 * before the theme spacing.
 */
@Composable
internal fun TriggerEditScreenContent(
    padding: PaddingValues,
    triggerResult: Result<BaseNotificationTrigger>,
    locationResult: Result<Location>,
    icon: Result<Int>,
    triggerName: String,
    changeTriggerActiveStateAction: Action<Unit>,
    removeTriggerAction: Action<Unit>,
    onTriggerRemoved: () -> Unit,
    extraContent: @Composable ColumnScope.() -> Unit = {},
) {
    // Modifier order matters here. The scaffold and theme padding sit outside the scroll
    // container, so the insets stay fixed while the content scrolls. fillMaxSize comes before
    // verticalScroll so the scroll has a bounded viewport.
    Column(
        modifier = Modifier
            .padding(padding)
            .padding(horizontal = VelvoNexTheme.spacing.l, vertical = VelvoNexTheme.spacing.m)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The location name and active flag come from the two results through rememberLocationName
        // and rememberIsActive. The switch action passes through unchanged.
        EditNotificationTriggerGeneralInfo(
            icon = icon,
            triggerName = triggerName,
            locationName = locationResult.rememberLocationName(),
            active = triggerResult.rememberIsActive(),
            changeTriggerActiveStateAction = changeTriggerActiveStateAction,
        )

        // This runs in this Column's scope, so extra rows stack between the general info and the
        // spacer and can use ColumnScope modifiers such as align.
        extraContent()

        // Keeps the remove button an xl gap below the last row, whether or not extraContent added
        // any.
        Spacer(Modifier.height(VelvoNexTheme.spacing.xl))

        // onTriggerRemoved is handed on as onRemoveSucceeded; this composable does not call it
        // itself.
        RemoveNotificationTriggerButton(
            removeClickAction = removeTriggerAction,
            onRemoveSucceeded = onTriggerRemoved,
        )
    }
}
