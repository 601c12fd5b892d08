/*
 * Renders the edit screen for one notification trigger, picking heating, spot-price or water
 * presentation from an integer variant. Each invocation chooses an icon and description label for
 * that variant, then lays out a scrolling column with the trigger's general info followed by a
 * remove button. The label helpers read the notification type only when the trigger result is a
 * success and otherwise use a shared fallback label.
 */
package app.notifications.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.EditNotificationTriggerGeneralInfo
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.RemoveNotificationTriggerButton
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberIsActive
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberLocationName
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.triggerIcon
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.iconResId

class TriggerEditScreenContent(
    private val variant: Int,
    private val triggerResult: Result<*>,
    private val locationResult: Result<*>,
    private val onToggleActive: Action<*>,
    private val onRemove: Action<*>,
    private val onRemoveConfirmed: () -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Variant 0 is heating and 1 is spot prices; any other value, including negatives, falls
        // through to water. The icon is always wrapped as a success.
        when (variant) {
            0 -> ScreenContent(padding, Result.Success(triggerIcon), heatingLabelRes())
            1 -> ScreenContent(padding, Result.Success(iconResId), spotPricesLabelRes())
            else -> ScreenContent(padding, Result.Success(2131231103), waterLabelRes())
        }
    }

    @Composable
    private fun ScreenContent(padding: PaddingValues, icon: Result<*>, labelRes: Int) {
        // Scaffold padding is applied before the theme spacing, so both insets add up. Scrolling
        // is added after fillMaxSize, so the column scrolls within the full area.
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = VelvoNexTheme.spacing.l, vertical = VelvoNexTheme.spacing.m)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Location name and active state come from the remember helpers applied to the raw
            // results, so those helpers decide how loading or failed results appear.
            EditNotificationTriggerGeneralInfo(
                triggerIcon = icon,
                triggerDescription = stringResource(labelRes),
                locationName = rememberLocationName(locationResult),
                isTriggerActive = rememberIsActive(triggerResult),
                onToggleTriggerActive = onToggleActive,
            )

            Spacer(Modifier.height(VelvoNexTheme.spacing.xl))

            // onRemove is passed as the removal action and onRemoveConfirmed as the request
            // callback.
            RemoveNotificationTriggerButton(
                onRemoveNotificationTrigger = onRemove,
                onRequestRemoveNotificationTrigger = onRemoveConfirmed,
            )
        }
    }

    /**
     * A non-success trigger result, or a success with a null notification type, yields the
     * fallback label 2131952065. Every non-null type maps to one heating label.
     */
    private fun heatingLabelRes(): Int {
        val n = (triggerResult as? Result.Success<OperationalStatusTrigger>)?.value?.notificationType
        return when (n) {
            null -> 2131952065
            else -> 2131951973
        }
    }

    /**
     * Uses the same fallback rule as the heating label.
     */
    private fun spotPricesLabelRes(): Int {
        val n = (triggerResult as? Result.Success<SpotPricesTrigger>)?.value?.notificationType
        return when (n) {
            null -> 2131952065
            else -> 2131951972
        }
    }

    /**
     * Each water trigger type has its own label, and null, including any non-success result, gives
     * the shared fallback. The when covers every case of the nullable enum, so a new
     * WaterTriggerType value needs a branch here.
     */
    private fun waterLabelRes(): Int {
        val n = (triggerResult as? Result.Success<WaterTrigger>)?.value?.notificationType
        return when (n) {
            WaterTriggerType.LEAKAGE -> 2131951977
            WaterTriggerType.NO_WATER_USAGE -> 2131951978
            WaterTriggerType.DAILY_THRESHOLD_EXCEEDED -> 2131951975
            null -> 2131952065
        }
    }
}
