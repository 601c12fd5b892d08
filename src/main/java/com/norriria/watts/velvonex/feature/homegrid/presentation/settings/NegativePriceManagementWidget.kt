/*
 * Shows a settings card with a negative price management toggle, driven by a result that can be
 * loading, success or error, and reports changes made elsewhere back to the caller. The outer
 * composable fades the card in once a result exists and hands off to the content composable. The
 * content derives the switch state from the result, toasts errors and lays out the row. Toggling
 * only forwards the requested boolean. While the content is composed, each matching local
 * broadcast becomes a timestamp callback.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norriria.watts.R
import com.norriria.watts.common.logger.LocalVelvoNexLogger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexSwitch
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.feature.event.eventhandlers.NegativePriceManagementUpdateEventBroadCastAction
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridNegativePriceManagement
import java.time.Instant

/**
 * The modifier is applied to the inner content, not to the AnimatedVisibility wrapper.
 */
@Composable
fun NegativePriceManagementWidget(
    result: Result<HomegridNegativePriceManagement>?,
    setNegativePriceManagement: (Boolean) -> Unit,
    onPriceManagementUpdatedExternally: (Instant) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card is hidden while there is no result
    AnimatedVisibility(
        visible = result != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // During the fade-out after result becomes null, this content still composes with a null
        // result. It renders that as an unchecked, disabled switch.
        NegativePriceManagementWidgetContent(
            result = result,
            setNegativePriceManagement = setNegativePriceManagement,
            onPriceManagementUpdatedExternally = onPriceManagementUpdatedExternally,
            modifier = modifier
        )
    }
}

@Composable
fun NegativePriceManagementWidgetContent(
    result: Result<HomegridNegativePriceManagement>?,
    setNegativePriceManagement: (Boolean) -> Unit,
    onPriceManagementUpdatedExternally: (Instant) -> Unit,
    modifier: Modifier = Modifier
) {
    // This runs on every composition of the content, so the receiver stays registered while the
    // card is shown, including during its exit animation.
    ObserveExternalNegativePriceManagementUpdates(
        onPriceManagementUpdatedExternally = onPriceManagementUpdatedExternally,
    )

    val context = LocalContext.current
    // Keyed on result, so the toast shows when a new error result arrives, not on every
    // recomposition with the same result.
    LaunchedEffect(result) {
        if (result is Result.Error) {
            Toast.makeText(context, result.exception.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    // Only a Success whose value has temporaryDisabled set to false counts as on. For example,
    // Success with temporaryDisabled true, Loading, Error and null all give false.
    val isEnabledOnWatts = (result as? Result.Success)?.value?.let { !it.temporaryDisabled } ?: false

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(VelvoNexTheme.spacing.xxs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = VelvoNexTheme.colors.surfaceSecondary,
                    shape = VelvoNexTheme.shapes.radiusM
                )
                .padding(VelvoNexTheme.spacing.xs),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.height(22.dp),
                painter = painterResource(id = R.drawable.icon_negative_power),
                tint = if (isEnabledOnWatts) VelvoNexTheme.colors.iconFaded else VelvoNexTheme.colors.iconSecondary,
                contentDescription = null
            )
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.negative_price_management),
                color = if (isEnabledOnWatts) VelvoNexTheme.colors.textFaded else VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.body
            )
            // Here checked comes only from result. A tap reports the requested value through
            // setNegativePriceManagement, and the shown position changes when a new result
            // arrives. The switch is enabled only for Success. It is covered by a placeholder
            // while Loading, and on Error it is fully transparent but still keeps its place in the
            // row.
            VelvoNexSwitch(
                checked = isEnabledOnWatts,
                onCheckedChanged = setNegativePriceManagement,
                modifier = Modifier
                    .velvoNexPlaceholder(
                        visible = result is Result.Loading,
                        color = VelvoNexTheme.colors.surfaceButtonSecondary
                    )
                    .alpha(if (result is Result.Error) 0f else 1f),
                enabled = result is Result.Success
            )
        }
        Text(
            modifier = Modifier.padding(top = VelvoNexTheme.spacing.xs),
            text = stringResource(id = R.string.turn_off_device_price_is_negative),
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}

// Listens for local broadcasts that report changes made outside this screen
@Composable
fun ObserveExternalNegativePriceManagementUpdates(
    onPriceManagementUpdatedExternally: (Instant) -> Unit,
) {
    val context = LocalContext.current
    val logger = LocalVelvoNexLogger.current
    // Keyed on context, so the receiver is registered once per context and replaced only when the
    // context changes.
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The intent contents are ignored; the callback only gets the time the broadcast
                // was received.
                onPriceManagementUpdatedExternally(Instant.now())
            }
        }
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(receiver, IntentFilter(NegativePriceManagementUpdateEventBroadCastAction))
        onDispose {
            // Unregistration failures are caught and logged, so disposing the composition does not
            // throw.
            runCatching {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
            }.onFailure { logger.e(it) }
        }
    }
}
