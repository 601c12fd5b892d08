/*
 * Renders a card for editing a notification trigger, with an icon, the trigger and location names,
 * and a row holding a switch for the trigger's active state. The public composable lays out the
 * card and passes the active flag and the toggle action to the private Active composable. Active
 * collects the action's result stream while the lifecycle is active. It shows an error dialog when
 * the action fails, resets the action on success or when the dialog is dismissed, and greys out
 * the row while a result is loading. The switch only invokes the action; its checked state always
 * comes from the active parameter, so the caller must supply the updated value.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexSwitch
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.velvonex.feature.locationsettings.ui.locationSettingErrorMessage

@Composable
fun EditNotificationTriggerGeneralInfo(
    @DrawableRes icon: Result<Int>,
    triggerName: String,
    locationName: String,
    active: Boolean,
    changeTriggerActiveStateAction: Action<Unit>,
    modifier: Modifier = Modifier
) {
    // Base icon size before font scaling. At a font scale of 2.0 the icon is 34 × 1.5 = 51dp. At
    // 0.85 it is 28.9dp, because the cap only limits growth and smaller scales still shrink it.
    val iconRequestSize = 34.dp

    // Icon grows with the font scale, capped at 1.5x
    val iconSize = iconRequestSize * LocalDensity.current.fontScale.coerceAtMost(1.5f)
    // Only a successful result yields a drawable id. Loading and Error both leave this null, so no
    // icon is drawn for either.
    val iconResource = (icon as? Result.Success)?.value
    VelvoNexTheme.let { theme ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(VelvoNexTheme.shapes.radiusL)
                .background(theme.colors.surfaceCard)
                .padding(theme.spacing.m)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(VelvoNexTheme.shapes.radiusS)
                    .background(theme.colors.surfaceCard)
                    .padding(
                        horizontal = theme.spacing.s,
                        vertical = theme.spacing.m
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The box keeps the scaled size even when no icon is drawn, so the text does not
                // shift when loading finishes. Its placeholder is visible only while the icon
                // result is Loading.
                Box(
                    modifier = Modifier
                        .size(iconSize)
                        .velvoNexPlaceholder(
                            visible = icon is Result.Loading,
                            shape = theme.shapes.radiusXXL,
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Skips the Icon entirely when there is no id, because painterResource needs a
                    // valid drawable id.
                    iconResource?.let {
                        Icon(
                            painter = painterResource(id = iconResource),
                            contentDescription = null,
                            modifier = Modifier.size(iconSize),
                            tint = theme.colors.iconPrimary
                        )
                    }
                }
                Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.s))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = triggerName,
                        style = VelvoNexTheme.typography.body.copy(
                            color = VelvoNexTheme.colors.textPrimary,
                        )
                    )
                    Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))
                    Text(
                        text = locationName,
                        style = VelvoNexTheme.typography.bodySmall.copy(
                            color = VelvoNexTheme.colors.textSecondary,
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
            Active(
                active = active,
                action = changeTriggerActiveStateAction
            )
        }
    }
}

@Composable
private fun Active(
    active: Boolean,
    action: Action<Unit>,
    modifier: Modifier = Modifier
) {
    val theme = VelvoNexTheme
    // The null initial value matches no branch below, so nothing happens until the action emits
    // its first result.
    val state by action.collectAsStateWithLifecycle(initialValue = null)

    when (state) {
        is Result.Error -> {
            // The dialog stays on screen for as long as the state remains Error. Dismissing it
            // calls reset, which is the only exit path from the error state in this composable.
            VelvoNexErrorDialog(
                message = locationSettingErrorMessage(state as Result.Error),
                onDismiss = { action.reset() }
            )
        }
        is Result.Success<*> -> {
            // A success needs no UI of its own. Resetting here ends the loading visuals, and the
            // new checked value arrives through the active parameter from the caller.
            action.reset()
        }
        else -> {}
    }

    // The IntrinsicSize.Min height sizes this box to the Row inside it. That lets the fillMaxSize
    // placeholder overlay cover exactly the row's area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(theme.shapes.radiusL)
            .background(theme.colors.surfaceSecondary),
        contentAlignment = Alignment.TopStart
    ) {
        // This overlay is drawn beneath the Row. It shows the placeholder effect only while the
        // action's state is Loading.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(theme.shapes.radiusL)
                .velvoNexPlaceholder(
                    visible = state is Result.Loading,
                    shape = theme.shapes.radiusL
                )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(theme.spacing.s),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.notification_trigger_active),
                modifier = Modifier.weight(1f),
                style = theme.typography.body.copy(
                    color = if (active) {
                        theme.colors.textFaded
                    } else {
                        theme.colors.textSecondary
                    }
                )
            )
            // The new checked value is ignored, and each tap simply invokes the action. Disabling
            // the switch while the state is Loading prevents a second request from starting before
            // the first one reports a result.
            VelvoNexSwitch(
                checked = active,
                onCheckedChanged = remember { { _: Boolean -> action() } },
                enabled = state !is Result.Loading,
            )
        }
    }
}
