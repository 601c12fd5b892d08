/*
 * Renders one full-width button whose label, colors, enabled state and click target all come from
 * the current step, drawn inside an AnimatedVisibilityScope receiver. The Connect step uses the
 * default colors and follows the caller's enabled flag. Error and NoNetworks use inverted colors.
 * Clicks go through a remembered StepActionHandler, which branches on the step with the same
 * conditions as the label choice.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step

internal class ActionButtonsContent(
    private val step: Step,
    private val enabled: Boolean,
    private val onConnectClick: () -> Unit,
    private val onErrorClick: () -> Unit,
    private val loading: Boolean
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = sectionOffset)

        val buttonsText = when {
            step is Step.Connect -> stringResource(2131952626)
            step is Step.Error || step == Step.NoNetworks -> stringResource(2131952627)
            else -> ""
        }
        // Only the Connect step follows the caller's enabled flag. Every other step gets an
        // enabled button, including steps that fall to the else label branch.
        val isEnabled = if (step is Step.Connect) {
            this@ActionButtonsContent.enabled
        } else {
            true
        }
        val buttonColors = if (step is Step.Connect) {
            VelvoNexButtonDefaults.defaultColors()
        } else {
            VelvoNexButtonDefaults.invertedColors()
        }
        // The handler is keyed on the step and both callbacks, so it is rebuilt only when one of
        // them changes instead of on every recomposition.
        val onClick = remember(step, onConnectClick, onErrorClick) {
            StepActionHandler(step, onConnectClick, onErrorClick)
        }

        VelvoNexButton(
            text = buttonsText,
            onClick = onClick,
            modifier = buttonModifier,
            enabled = isEnabled,
            loading = loading,
            colors = buttonColors
        )
    }
}
