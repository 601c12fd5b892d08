/*
 * Builds the body of a threshold-editing screen as a composable lambda that takes the surrounding
 * padding. The runtime type of payload picks the editor: a list goes to ThresholdSlider, and any
 * other value goes to ThresholdInputField as a BigDecimal. Both editors report edits through the
 * same onValueChange callback. A weighted spacer follows the editor and pushes the save button
 * below it, and that button is driven by saveButtonEnabled, saveChangesAction and onSaveChanges.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.SaveNotificationTriggerChangesButton
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ThresholdInputField
import kotlinx.collections.immutable.ImmutableList
import java.math.BigDecimal

/**
 * This function composes nothing itself; it returns the content lambda, and the caller supplies
 * the PaddingValues when it invokes that lambda.
 */
internal fun ThresholdScreenContent(
    payload: Any?,
    measurements: Result<*>,
    onValueChange: (Any?) -> Unit,
    saveButtonEnabled: Boolean,
    saveChangesAction: Action<Unit>,
    onSaveChanges: () -> Unit,
): @Composable (PaddingValues) -> Unit {
    // The modifier order matters: the caller's padding goes first and the theme spacing is added
    // inside it, so the sizing and scrolling apply to the inset area.
    return { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = VelvoNexTheme.spacing.l)
                .padding(vertical = VelvoNexTheme.spacing.m)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                // A list of thresholds shows the percentage slider; anything else is a single threshold value
                when (payload) {
                    is ImmutableList<*> -> {
                        // The is-check only confirms that payload is a list; its elements are
                        // assumed to be BigDecimal, and the cast does not check them.
                        ThresholdSlider(
                            measurements = measurements,
                            thresholds = payload as ImmutableList<BigDecimal>,
                            onThresholdChange = onValueChange
                        )
                    }
                    else -> {
                        // Every payload that is not a list reaches this cast, including null, so
                        // payload must be a non-null BigDecimal here.
                        ThresholdInputField(
                            measurements = measurements,
                            value = payload as BigDecimal,
                            onValueChange = onValueChange
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                SaveNotificationTriggerChangesButton(
                    enabled = saveButtonEnabled,
                    saveChangesAction = saveChangesAction,
                    onSaveChanges = onSaveChanges
                )
            }
        )
    }
}
