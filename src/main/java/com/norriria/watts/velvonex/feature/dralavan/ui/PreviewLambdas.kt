package com.norriria.watts.velvonex.feature.dralavan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListScaffold
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ComposableCallbackDispatcher
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerContent
import com.norriria.watts.velvonex.feature.dralavan.ui.model.LocationDralaVanUiModel
import com.norriria.watts.velvonex.feature.dralavan.ui.model.NotificationTriggerUiModel
import com.norriria.watts.velvonex.feature.price.DataDimension
import com.norriria.watts.velvonex.feature.price.Price15minScreen
import com.norriria.watts.velvonex.feature.price.PriceCallbacks
import com.norriria.watts.velvonex.feature.price.PriceScreen
import com.norriria.watts.velvonex.feature.price.PriceSingletonsLambda
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import com.norriria.watts.velvonex.feature.price.previewPrice15minDay
import com.norriria.watts.velvonex.feature.price.previewPriceDay
import com.norriria.watts.velvonex.feature.settings.LargeSpacing
import com.norriria.watts.velvonex.feature.settings.SettingsTopAppBar
import com.norriria.watts.velvonex.feature.support.chat.ChatUiState
import com.norriria.watts.velvonex.feature.support.chat.SupportChatContent
import com.norriria.watts.velvonex.feature.support.chat.sampleMessages
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxContent
import com.norriria.watts.velvonex.feature.support.inbox.loadingTickets
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.TextColorProvider
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListScaffold
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsContent
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexSettingsLambda
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.model.ValtaNexCardListItemUi
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.sampleLocation
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardLambdas
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.ComposableLambdaDispatch

import java.time.ZoneId

import java.math.BigDecimal

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Preview content lambdas of several screens, selected by [lambdaId].
 * Callbacks handed to the screens are remembered in the composition.
 */
class PreviewLambdas(val lambdaId: Int) : Function2<Any?, Any?, Any?> {

    private fun priceScreenPreview(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-444246400, changed, -1, "com.norriria.watts.velvonex.feature.price.ComposableSingletons\$PriceScreenKt.lambda\$-444246400.<anonymous> (PriceScreen.kt:892)")
            }
            PriceScreen(
                previewPriceDay,
                ZoneId.of("Europe/Copenhagen"),
                Granularity.DAY,
                DataDimension.PRICE,
                composer.cache(false) { ComposableCallbackDispatcher(25) },
                composer.cache(false) { ComposableCallbackDispatcher(28) },
                composer.cache(false) { ComposableCallbackDispatcher(29) },
                composer.cache(false) { PriceCallbacks(0) },
                composer.cache(false) { PriceCallbacks(1) },
                composer.cache(false) { PriceCallbacks(2) },
                composer.cache(false) { NotificationTriggerNoOpLambda(29) },
                composer.cache(false) { PriceSingletonsLambda(0) },
                composer.cache(false) { PriceCallbacks(3) },
                false,
                composer.cache(false) { PriceCallbacks(4) },
                composer.cache(false) { ComposableCallbackDispatcher(26) },
                false,
                true,
                composer.cache(false) { NotificationTriggerNoOpLambda(28) },
                null,
                composer.cache(false) { ComposableCallbackDispatcher(27) },
                null,
                composer,
                920350086,
                115043766,
                6,
                2621440
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun priceScreenErrorPreview(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(44274213, changed, -1, "com.norriria.watts.velvonex.feature.price.ComposableSingletons\$PriceScreenKt.lambda\$44274213.<anonymous> (PriceScreen.kt:921)")
            }
            PriceScreen(
                PriceScreenUiState.Error(Exception()),
                ZoneId.of("Europe/Copenhagen"),
                Granularity.DAY,
                DataDimension.PRICE,
                composer.cache(false) { PriceCallbacks(5) },
                composer.cache(false) { PriceCallbacks(8) },
                composer.cache(false) { PriceCallbacks(9) },
                composer.cache(false) { PriceCallbacks(10) },
                composer.cache(false) { PriceCallbacks(11) },
                composer.cache(false) { ComposableCallbackDispatcher(22) },
                composer.cache(false) { NotificationTriggerNoOpLambda(26) },
                composer.cache(false) { NotificationTriggerNoOpLambda(27) },
                composer.cache(false) { ComposableCallbackDispatcher(23) },
                false,
                composer.cache(false) { ComposableCallbackDispatcher(24) },
                composer.cache(false) { PriceCallbacks(6) },
                false,
                true,
                composer.cache(false) { PriceSingletonsLambda(1) },
                null,
                composer.cache(false) { PriceCallbacks(7) },
                null,
                composer,
                920350080,
                115043766,
                6,
                2621440
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun settingsBackButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-282286280, changed, -1, "com.norriria.watts.velvonex.feature.settings.ComposableSingletons\$SettingsVelvoNexScreenKt.lambda\$-282286280." +
                        "<anonymous> (SettingsVelvoNexScreen.kt:246)")
            }
            Box(
                modifier = Modifier
                    .height(64.dp)
                    .padding(start = LargeSpacing),
                contentAlignment = Alignment.TopStart
            ) {
                val colors = VelvoNexIconButtonDefaults.secondaryColors(
                    Color.Unspecified,
                    Color.Unspecified,
                    composer,
                    VelvoNexIconButtonDefaults.`$stable` shl 6,
                    3
                )
                VelvoNexIconButton(
                    composer.cache(false) { PriceSingletonsLambda(4) },
                    R.drawable.ic_arrow_back,
                    Modifier.align(Alignment.Center),
                    false,
                    colors,
                    null,
                    36.dp,
                    0.0f,
                    22.dp,
                    null,
                    composer,
                    102239286,
                    672
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun supportChatPreview(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2065230682, changed, -1, "com.norriria.watts.velvonex.feature.support.chat.ComposableSingletons\$SupportChartScreenKt.lambda\$2065230682." +
                        "<anonymous> (SupportChartScreen.kt:460)")
            }
            SupportChatContent(
                composer.cache(false) { PriceSingletonsLambda(15) },
                composer.cache(false) { PriceSingletonsLambda(16) },
                Result.Success(sampleMessages),
                TextFieldState("Hello, this app very nice. Good job developers!\nThank you and good night!"),
                ChatUiState(
                    persistentListOf(
                        "https://www.w3schools.com/w3css/img_lights.jpg",
                        "https://www.w3schools.com/w3css/img_lights.jpg",
                    ),
                    ChatUiState.Title("New message", true),
                    null,
                    null,
                    true,
                    false,
                    null
                ),
                composer.cache(false) { PriceSingletonsLambda(17) },
                composer.cache(false) { PriceSingletonsLambda(18) },
                composer.cache(false) { PriceCallbacks(14) },
                composer.cache(false) { PriceSingletonsLambda(19) },
                composer.cache(false) { PriceSingletonsLambda(20) },
                composer.cache(false) { PriceSingletonsLambda(5) },
                composer.cache(false) { PriceSingletonsLambda(6) },
                null,
                composer,
                920322102,
                54,
                4096
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun supportChatErrorPreview(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-238872769, changed, -1, "com.norriria.watts.velvonex.feature.support.chat.ComposableSingletons\$SupportChartScreenKt.lambda\$-238872769." +
                        "<anonymous> (SupportChartScreen.kt:493)")
            }
            SupportChatContent(
                composer.cache(false) { PriceSingletonsLambda(7) },
                composer.cache(false) { PriceSingletonsLambda(8) },
                Result.Error(Exception("Error")),
                TextFieldState(),
                ChatUiState(
                    persistentListOf(),
                    ChatUiState.Title("New message", true),
                    null,
                    null,
                    true,
                    false,
                    null
                ),
                composer.cache(false) { PriceSingletonsLambda(9) },
                composer.cache(false) { PriceSingletonsLambda(10) },
                composer.cache(false) { PriceCallbacks(13) },
                composer.cache(false) { PriceSingletonsLambda(11) },
                composer.cache(false) { PriceSingletonsLambda(12) },
                composer.cache(false) { PriceSingletonsLambda(13) },
                composer.cache(false) { PriceSingletonsLambda(14) },
                null,
                composer,
                920322102,
                54,
                4096
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun supportInboxPreview(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1532758636, changed, -1, "com.norriria.watts.velvonex.feature.support.inbox.ComposableSingletons\$SupportInboxScreenKt.lambda\$1532758636." +
                        "<anonymous> (SupportInboxScreen.kt:345)")
            }
            SupportInboxContent(
                composer.cache(false) { PriceSingletonsLambda(27) },
                composer.cache(false) { PriceSingletonsLambda(28) },
                composer.cache(false) { PriceSingletonsLambda(21) },
                Result.Success(loadingTickets),
                composer.cache(false) { PriceCallbacks(17) },
                composer.cache(false) { PriceSingletonsLambda(22) },
                ZoneId.of("Europe/Copenhagen"),
                null,
                composer,
                221622,
                128
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun supportInboxErrorPreview(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1174971609, changed, -1, "com.norriria.watts.velvonex.feature.support.inbox.ComposableSingletons\$SupportInboxScreenKt.lambda\$-1174971609." +
                        "<anonymous> (SupportInboxScreen.kt:361)")
            }
            SupportInboxContent(
                composer.cache(false) { PriceSingletonsLambda(23) },
                composer.cache(false) { PriceSingletonsLambda(24) },
                composer.cache(false) { PriceSingletonsLambda(25) },
                Result.Error(Exception()),
                composer.cache(false) { PriceCallbacks(18) },
                composer.cache(false) { PriceSingletonsLambda(26) },
                ZoneId.of("Europe/Copenhagen"),
                null,
                composer,
                221622,
                128
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun cardListPreview(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(726901979, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardListScreenKt.lambda\$726901979." +
                        "<anonymous> (ValtaNexCardListScreen.kt:241)")
            }
            ValtaNexCardListScaffold(
                ValtaNexCardListUiState.Ready(
                    listOf(
                        ValtaNexCardListItemUi("1", "1", "Location Name1", "Vilnius", 1),
                        ValtaNexCardListItemUi("2", "1", "Location Name1", "Kaunas", 1)
                    )
                ),
                composer.cache(false) { ValtaNexSettingsLambda(6) },
                composer.cache(false) { PriceCallbacks(23) },
                composer.cache(false) { ValtaNexSettingsLambda(7) },
                composer.cache(false) { ValtaNexSettingsLambda(8) },
                composer.cache(false) { ValtaNexSettingsLambda(9) },
                composer,
                224694
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun cardListLoadingPreview(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-997040204, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardListScreenKt.lambda\$-997040204." +
                        "<anonymous> (ValtaNexCardListScreen.kt:274)")
            }
            ValtaNexCardListScaffold(
                ValtaNexCardListUiState.Loading,
                composer.cache(false) { ValtaNexSettingsLambda(10) },
                composer.cache(false) { PriceCallbacks(24) },
                composer.cache(false) { PriceSingletonsLambda(29) },
                composer.cache(false) { ValtaNexSettingsLambda(0) },
                composer.cache(false) { ValtaNexSettingsLambda(1) },
                composer,
                224694
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun cardListErrorPreview(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-325280768, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardListScreenKt.lambda\$-325280768." +
                        "<anonymous> (ValtaNexCardListScreen.kt:289)")
            }
            ValtaNexCardListScaffold(
                ValtaNexCardListUiState.Error(Exception("Failed")),
                composer.cache(false) { ValtaNexSettingsLambda(2) },
                composer.cache(false) { PriceCallbacks(22) },
                composer.cache(false) { ValtaNexSettingsLambda(3) },
                composer.cache(false) { ValtaNexSettingsLambda(4) },
                composer.cache(false) { ValtaNexSettingsLambda(5) },
                composer,
                224688
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun nameLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2063874204, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardSettingsScreenKt.lambda\$-2063874204." +
                        "<anonymous> (ValtaNexCardSettingsScreen.kt:185)")
            }
            Text(
                text = StringResources_androidKt.stringResource(R.string.watts_live_card_settings_label_name, composer, 6),
                modifier = Modifier,
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = TextColorProvider.labelStyle(composer),
                composer,
                48,
                0,
                65532
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun ssidLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1463632973, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardSettingsScreenKt.lambda\$1463632973." +
                        "<anonymous> (ValtaNexCardSettingsScreen.kt:203)")
            }
            Text(
                text = StringResources_androidKt.stringResource(R.string.watts_live_card_settings_label_ssid, composer, 6),
                modifier = Modifier,
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = TextColorProvider.labelStyle(composer),
                composer,
                48,
                0,
                65532
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun ipLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1492842068, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardSettingsScreenKt.lambda\$-1492842068." +
                        "<anonymous> (ValtaNexCardSettingsScreen.kt:221)")
            }
            Text(
                text = StringResources_androidKt.stringResource(R.string.watts_live_card_settings_label_ip, composer, 6),
                modifier = Modifier,
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = TextColorProvider.labelStyle(composer),
                composer,
                48,
                0,
                65532
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun signalStrengthLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-154349813, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardSettingsScreenKt.lambda\$-154349813." +
                        "<anonymous> (ValtaNexCardSettingsScreen.kt:239)")
            }
            Text(
                text = StringResources_androidKt.stringResource(R.string.watts_live_card_settings_label_signalStrength, composer, 6),
                modifier = Modifier,
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = TextColorProvider.labelStyle(composer),
                composer,
                48,
                0,
                65532
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun wakeIntervalLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1184142442, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardSettingsScreenKt.lambda\$1184142442." +
                        "<anonymous> (ValtaNexCardSettingsScreen.kt:257)")
            }
            Text(
                text = StringResources_androidKt.stringResource(R.string.watts_live_card_settings_label_wakeInterval, composer, 6),
                modifier = Modifier,
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = TextColorProvider.labelStyle(composer),
                composer,
                48,
                0,
                65532
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(365851625, changed, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.ComposableSingletons\$NotificationTriggerListScreenKt.lambda\$365851625.<anonymous> (NotificationTriggerListScreen.kt:433)")
                    }
                    NotificationTriggerListScaffold(
                        Result.Success(
                            listOf(
                                LocationDralaVanUiModel(
                                    "my house",
                                    listOf(
                                        NotificationTriggerUiModel.LocationNotificationTriggerUiModel(
                                            SpotPricesTrigger(
                                                SpotPricesTriggerType.DAILY,
                                                LocationId("hello"),
                                                false
                                            )
                                        ),
                                        NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                                            OverrunTrigger(
                                                OverrunTriggerType.DAILY,
                                                DeviceId("hello"),
                                                10,
                                                true
                                            ),
                                            UtilityType.ELECTRICITY,
                                            DeviceUnit.KWH
                                        ),
                                    )
                                ),
                                LocationDralaVanUiModel(
                                    "my vacation camp",
                                    listOf(
                                        NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                                            WaterTrigger(
                                                WaterTriggerType.BURST,
                                                DeviceId("hello"),
                                                true
                                            ),
                                            UtilityType.WATER,
                                            DeviceUnit.LITER
                                        ),
                                        NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                                            OperationalStatusTrigger(
                                                OperationalStatusTriggerType.DAILY,
                                                DeviceId("hello"),
                                                true
                                            ),
                                            UtilityType.DISTRICT_HEATING,
                                            DeviceUnit.LITER
                                        ),
                                        NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                                            ThresholdExceededTrigger(
                                                ThresholdExceededTriggerType.HOURLY,
                                                DeviceId("hello"),
                                                BigDecimal("100.00100"),
                                                true
                                            ),
                                            UtilityType.DISTRICT_HEATING,
                                            DeviceUnit.KWH
                                        ),
                                    )
                                ),
                            )
                        ),
                        composer.cache(false) { WelmeRenDashboardLambdas(14) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(1) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(2) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(3) },
                        composer,
                        28080
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1405850141, changed, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.ComposableSingletons\$NotificationTriggerListScreenKt.lambda\$-1405850141.<anonymous> (NotificationTriggerListScreen.kt:505)")
                    }
                    NotificationTriggerListScaffold(
                        Result.Success(emptyList<LocationDralaVanUiModel>()),
                        composer.cache(false) { WelmeRenDashboardLambdas(15) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(4) },
                        composer.cache(false) { ComposableLambdaDispatch(26) },
                        composer.cache(false) { ComposableLambdaDispatch(27) },
                        composer,
                        28080
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1162892321, changed, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.ComposableSingletons\$NotificationTriggerListScreenKt.lambda\$-1162892321.<anonymous> (NotificationTriggerListScreen.kt:521)")
                    }
                    NotificationTriggerListScaffold(
                        Result.Loading,
                        composer.cache(false) { WelmeRenDashboardLambdas(13) },
                        composer.cache(false) { ComposableLambdaDispatch(28) },
                        composer.cache(false) { ComposableLambdaDispatch(29) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(0) },
                        composer,
                        28086
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1721166912, changed, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.ComposableSingletons\$AvailableNotificationTriggerListScreenKt.lambda\$-1721166912.<anonymous> (AvailableNotificationTriggerListScreen.kt:480)")
                    }
                    AvailableNotificationTriggerListScaffold(
                        Result.Success(
                            listOf(
                                SpotPricesTriggerType.DAILY,
                                ThresholdExceededTriggerType.HOURLY,
                                OverrunTriggerType.DAILY,
                                OverrunTriggerType.QUARTERLY,
                                WaterTriggerType.BURST,
                                WaterTriggerType.LEAKAGE,
                                WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION,
                                StatusChangeTriggerType.GREEN_TO_YELLOW,
                                StatusChangeTriggerType.YELLOW_TO_RED
                            )
                        ),
                        composer.cache(false) { WelmeRenDashboardLambdas(17) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(7) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(8) },
                        composer,
                        3504
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1265452782, changed, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.ComposableSingletons\$AvailableNotificationTriggerListScreenKt.lambda\$-1265452782.<anonymous> (AvailableNotificationTriggerListScreen.kt:505)")
                    }
                    AvailableNotificationTriggerListScaffold(
                        Result.Success(emptyList<Any>()),
                        composer.cache(false) { WelmeRenDashboardLambdas(18) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(9) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(10) },
                        composer,
                        3504
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-696822902, changed, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.ComposableSingletons\$AvailableNotificationTriggerListScreenKt.lambda\$-696822902.<anonymous> (AvailableNotificationTriggerListScreen.kt:520)")
                    }
                    AvailableNotificationTriggerListScaffold(
                        Result.Loading,
                        composer.cache(false) { WelmeRenDashboardLambdas(19) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(11) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(6) },
                        composer,
                        3510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1136583873, changed, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ComposableSingletons\$ChangeThresholdPercentageScreenKt.lambda\$1136583873.<anonymous> (ChangeThresholdPercentageScreen.kt:148)")
                    }
                    ChangeThresholdPercentageContent(
                        Result.Success(
                            OverrunTrigger(
                                OverrunTriggerType.DAILY,
                                DeviceId("id"),
                                1234,
                                true
                            )
                        ),
                        OverrunTrigger.VALID_THRESHOLDS.toImmutableList(),
                        composer.cache(false) { WelmeRenDashboardLambdas(20) },
                        true,
                        Action(CoroutineScope(EmptyCoroutineContext), composer.cache(false) { WelmeRenDashboardLambdas(21) }),
                        composer.cache(false) { NotificationTriggerNoOpLambda(12) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(13) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(14) },
                        composer,
                        14355840
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1901801216, changed, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ComposableSingletons\$EditOverrunNotificationTriggerScreenKt.lambda\$-1901801216.<anonymous> (EditOverrunNotificationTriggerScreen.kt:153)")
                    }
                    EditOverrunNotificationTriggerContent(
                        Result.Success(
                            OverrunTrigger(
                                OverrunTriggerType.DAILY,
                                DeviceId("id"),
                                1234,
                                true
                            )
                        ),
                        Result.Loading,
                        Result.Success(UtilityType.WATER),
                        Action(CoroutineScope(EmptyCoroutineContext), composer.cache(false) { WelmeRenDashboardLambdas(22) }),
                        Action(CoroutineScope(EmptyCoroutineContext), composer.cache(false) { WelmeRenDashboardLambdas(23) }),
                        composer.cache(false) { NotificationTriggerNoOpLambda(15) },
                        composer.cache(false) { WelmeRenDashboardLambdas(24) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(16) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(17) },
                        composer,
                        115015728
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2074034365, changed, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ComposableSingletons\$ChangeThresholdValueScreenKt.lambda\$-2074034365.<anonymous> (ChangeThresholdValueScreen.kt:147)")
                    }
                    ChangeThresholdValueContent(
                        Result.Success(DeviceUnit.KWH),
                        BigDecimal("123.45"),
                        composer.cache(false) { WelmeRenDashboardLambdas(26) },
                        true,
                        Action(CoroutineScope(EmptyCoroutineContext), composer.cache(false) { WelmeRenDashboardLambdas(27) }),
                        composer.cache(false) { NotificationTriggerNoOpLambda(18) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(19) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(20) },
                        composer,
                        14355904
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1635021440, changed, -1, "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ComposableSingletons\$EditThresholdExceededNotificationTriggerScreenKt.lambda\$-1635021440.<anonymous> (EditThresholdExceededNotificationTriggerScreen.kt:161)")
                    }
                    EditThresholdExceededNotificationTriggerContent(
                        Result.Success(
                            ThresholdExceededTrigger(
                                ThresholdExceededTriggerType.DAILY,
                                DeviceId("id"),
                                BigDecimal("123.45"),
                                true
                            )
                        ),
                        Result.Loading,
                        Result.Success(UtilityType.WATER),
                        Result.Success(DeviceUnit.CUBIC_METER),
                        Action(CoroutineScope(EmptyCoroutineContext), composer.cache(false) { WelmeRenDashboardLambdas(28) }),
                        Action(CoroutineScope(EmptyCoroutineContext), composer.cache(false) { WelmeRenDashboardLambdas(29) }),
                        composer.cache(false) { NotificationTriggerNoOpLambda(21) },
                        composer.cache(false) { ComposableCallbackDispatcher(0) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(22) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(23) },
                        composer,
                        920125488
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2041064248, changed, -1, "com.norriria.watts.velvonex.feature.price.ComposableSingletons\$Price15minScreenKt.lambda\$-2041064248.<anonymous> (Price15minScreen.kt:829)")
                    }
                    Price15minScreen(
                        previewPrice15minDay,
                        ZoneId.of("Europe/Copenhagen"),
                        Granularity.DAY,
                        DataDimension.PRICE,
                        composer.cache(false) { ComposableCallbackDispatcher(17) },
                        composer.cache(false) { ComposableCallbackDispatcher(18) },
                        composer.cache(false) { ComposableCallbackDispatcher(19) },
                        composer.cache(false) { ComposableCallbackDispatcher(20) },
                        composer.cache(false) { ComposableCallbackDispatcher(21) },
                        composer.cache(false) { ComposableCallbackDispatcher(2) },
                        composer.cache(false) { ComposableCallbackDispatcher(3) },
                        false,
                        composer.cache(false) { ComposableCallbackDispatcher(4) },
                        composer.cache(false) { ComposableCallbackDispatcher(5) },
                        false,
                        null,
                        composer.cache(false) { ComposableCallbackDispatcher(6) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(25) },
                        null,
                        composer,
                        920350086,
                        14183862,
                        294912
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1284106173, changed, -1, "com.norriria.watts.velvonex.feature.price.ComposableSingletons\$Price15minScreenKt.lambda\$-1284106173.<anonymous> (Price15minScreen.kt:855)")
                    }
                    Price15minScreen(
                        PriceScreenUiState.Error(Exception()),
                        ZoneId.of("Europe/Copenhagen"),
                        Granularity.DAY,
                        DataDimension.PRICE,
                        composer.cache(false) { ComposableCallbackDispatcher(7) },
                        composer.cache(false) { ComposableCallbackDispatcher(8) },
                        composer.cache(false) { ComposableCallbackDispatcher(9) },
                        composer.cache(false) { ComposableCallbackDispatcher(10) },
                        composer.cache(false) { ComposableCallbackDispatcher(11) },
                        composer.cache(false) { ComposableCallbackDispatcher(12) },
                        composer.cache(false) { ComposableCallbackDispatcher(13) },
                        false,
                        composer.cache(false) { ComposableCallbackDispatcher(14) },
                        composer.cache(false) { ComposableCallbackDispatcher(15) },
                        false,
                        null,
                        composer.cache(false) { ComposableCallbackDispatcher(16) },
                        composer.cache(false) { NotificationTriggerNoOpLambda(24) },
                        null,
                        composer,
                        920350080,
                        14183862,
                        294912
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> return priceScreenPreview(p1, p2)
            13 -> return priceScreenErrorPreview(p1, p2)
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(-1924989165)
                if (isTraceInProgress()) {
                    traceEventStart(-1924989165, changed, -1, "com.norriria.watts.velvonex.feature.price.PricesScreen.<anonymous>.<anonymous>.<anonymous> (PriceScreen.kt:177)")
                }
                val message = StringResources_androidKt.stringResource(R.string.prices_screen_label_today, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return message
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1839028867, changed, -1, "com.norriria.watts.velvonex.feature.settings.ComposableSingletons\$SettingsVelvoNexScreenKt.lambda\$-1839028867.<anonymous> (SettingsVelvoNexScreen.kt:112)")
                    }
                    SettingsTopAppBar(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> return settingsBackButton(p1, p2)
            17 -> return supportChatPreview(p1, p2)
            18 -> return supportChatErrorPreview(p1, p2)
            19 -> return supportInboxPreview(p1, p2)
            20 -> return supportInboxErrorPreview(p1, p2)
            21 -> return cardListPreview(p1, p2)
            22 -> return cardListLoadingPreview(p1, p2)
            23 -> return cardListErrorPreview(p1, p2)
            24 -> return nameLabel(p1, p2)
            25 -> return ssidLabel(p1, p2)
            26 -> return ipLabel(p1, p2)
            27 -> return signalStrengthLabel(p1, p2)
            28 -> return wakeIntervalLabel(p1, p2)
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 11 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-52815813, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardSettingsScreenKt.lambda\$-52815813." +
                                "<anonymous> (ValtaNexCardSettingsScreen.kt:392)")
                    }
                    val card = Card(
                        SubscriptionId("card001"),
                        LocationId("location001"),
                        MeterType.SELVOMEX,
                        true,
                        "hello wifi",
                        11,
                        SerialNumber.create("1234567").getOrThrow(),
                        "124.0.0.1"
                    )
                    ValtaNexCardSettingsContent(
                        ValtaNexCardSettingsUiState.Ready(card, sampleLocation, 25),
                        composer.cache(false) { ValtaNexSettingsLambda(21) },
                        composer.cache(false) { ValtaNexSettingsLambda(22) },
                        composer.cache(false) { ValtaNexSettingsLambda(23) },
                        composer.cache(false) { ValtaNexSettingsLambda(24) },
                        composer.cache(false) { ValtaNexSettingsLambda(25) },
                        composer.cache(false) { ValtaNexSettingsLambda(26) },
                        composer,
                        1797552
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
