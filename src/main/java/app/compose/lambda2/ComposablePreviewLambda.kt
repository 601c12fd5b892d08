@file:Suppress("UNCHECKED_CAST")

package app.compose.lambda2

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import app.livepage.SimulatedPhasesLoop
import app.ui.compose2.ComposeHelpers

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.VelvoNexScaffoldKt
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverviewDates
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.`ComposableSingletons$HomegridConnectionWifiScreenKt` as HomegridConnectionWifiScreenSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.WifiList
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.`ComposableSingletons$EnterPasswordKt` as EnterPasswordSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.`ComposableSingletons$FailedGettingWifiListKt` as FailedGettingWifiListSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.`ComposableSingletons$ListContainerKt` as ListContainerSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.`ComposableSingletons$NoWifiNetworksKt` as NoWifiNetworksSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.`ComposableSingletons$PermissionsBlockedDialogKt` as PermissionsBlockedDialogSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.`ComposableSingletons$WifiLoadingKt` as WifiLoadingSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.`ComposableSingletons$WifiNetworkItemComponentKt` as WifiNetworkItemComponentSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.`ComposableSingletons$WifiSelectionKt` as WifiSelectionSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.EnterPasswordKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.FailedGettingWifiListKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ListContainerKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.NoWifiNetworksKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.PermissionsBlockedDialogKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiLoadingKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiNetworkItemComponentKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiSelectionKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomeGridDashboardUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PowerFlowUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.`ComposableSingletons$CurrencyCo2SelectorKt` as CurrencyCo2SelectorSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.`ComposableSingletons$DataNotAvailableKt` as DataNotAvailableSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.`ComposableSingletons$PerformanceAndHomegridPlanTilesKt` as PerformanceAndHomegridPlanTilesSingletons
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.CurrencyCo2SelectorKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.DataNotAvailableKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.PerformanceAndHomegridPlanTilesKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.`ComposableSingletons$ValtaNexScreenKt` as ValtaNexScreenSingletons
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.`ComposableSingletons$CurrentPowerRowKt` as CurrentPowerRowSingletons
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.`ComposableSingletons$CurrentTileKt` as CurrentTileSingletons
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.`ComposableSingletons$PulseTileKt` as PulseTileSingletons
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.`ComposableSingletons$ReceivedAndSharedTilesKt` as ReceivedAndSharedTilesSingletons
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentPowerRowKt
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentTileKt
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.PulseTileKt
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.ReceivedAndSharedTilesKt

import livecontent.LiveContentLambda
import previewcallbacks.PreviewCallbackLambda
import wifiactions.WifiActionLambda
import wifincallbacks.WifiCallbackLambda

import java.time.Instant

import kotlinx.collections.immutable.ExtensionsKt
import kotlinx.coroutines.CoroutineScopeKt

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.random.Random

/**
 * Composable preview lambdas merged into one class; [index] selects the preview that is rendered.
 * Index 2 is a counting fold over coroutine context elements; every index past 28 renders the
 * received and shared tiles preview.
 */
public class ComposablePreviewLambda(public val index: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?): Any? = when (index) {
     0 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = HomegridConnectionWifiScreenSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -151442276,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons\$HomegridConnectionWifiScreenKt.lambda\$-151442276.<anonymous> (HomegridConnectionWifiScreen.kt:605)"
            )
          }
          val networks = HomegridConnectionWifiScreenKt.previewWifiNetworks
          val wifiList = WifiList(networks)
          val step = Step.SelectWifi(wifiList)
          val context = EmptyCoroutineContext
          val wifiSelectionScope = CoroutineScopeKt.CoroutineScope(context)
          var rememberedWifiSelection = composer.rememberedValue()
          if (rememberedWifiSelection === Composer.Empty) {
            rememberedWifiSelection = WifiCallbackLambda(20)
            composer.updateRememberedValue(rememberedWifiSelection)
          }
          val wifiSelectionBlock = rememberedWifiSelection as Function1<Any?, Unit>
          val wifiSelectionAction = Action(wifiSelectionScope, wifiSelectionBlock)
          val enterPasswordScope = CoroutineScopeKt.CoroutineScope(context)
          var rememberedEnterPassword = composer.rememberedValue()
          if (rememberedEnterPassword === Composer.Empty) {
            rememberedEnterPassword = WifiCallbackLambda(21)
            composer.updateRememberedValue(rememberedEnterPassword)
          }
          val enterPasswordBlock = rememberedEnterPassword as Function1<Any?, Unit>
          val enterPasswordAction = Action(enterPasswordScope, enterPasswordBlock)
          var rememberedPrivacySettings = composer.rememberedValue()
          if (rememberedPrivacySettings === Composer.Empty) {
            rememberedPrivacySettings = WifiCallbackLambda(22)
            composer.updateRememberedValue(rememberedPrivacySettings)
          }
          val onConfirmFailedToOpenPrivacySettings = rememberedPrivacySettings as Function1<Any?, Unit>
          var rememberedWifiListDenied = composer.rememberedValue()
          if (rememberedWifiListDenied === Composer.Empty) {
            rememberedWifiListDenied = WifiCallbackLambda(23)
            composer.updateRememberedValue(rememberedWifiListDenied)
          }
          val onConfirmGettingWifiListDenied = rememberedWifiListDenied as Function1<Any?, Unit>
          var rememberedSkipSetup = composer.rememberedValue()
          if (rememberedSkipSetup === Composer.Empty) {
            rememberedSkipSetup = WifiActionLambda(17)
            composer.updateRememberedValue(rememberedSkipSetup)
          }
          val onCancelConfirmSkipSetup = rememberedSkipSetup as Function0<Unit>
          var rememberedDismiss = composer.rememberedValue()
          if (rememberedDismiss === Composer.Empty) {
            rememberedDismiss = WifiActionLambda(18)
            composer.updateRememberedValue(rememberedDismiss)
          }
          HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(
            step,
            "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317",
            wifiSelectionAction,
            enterPasswordAction,
            "",
            false,
            true,
            true,
            onConfirmFailedToOpenPrivacySettings,
            onConfirmGettingWifiListDenied,
            onCancelConfirmSkipSetup,
            false,
            rememberedDismiss as Function0<Unit>,
            null,
            composer,
            920346672,
            438,
            8192
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     1 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = HomegridConnectionWifiScreenSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -290961439,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons\$HomegridConnectionWifiScreenKt.lambda\$-290961439.<anonymous> (HomegridConnectionWifiScreen.kt:627)"
            )
          }
          val network = WifiNetwork("Watts", true, 70)
          val step = Step.Connect(network)
          val context = EmptyCoroutineContext
          val wifiSelectionScope = CoroutineScopeKt.CoroutineScope(context)
          var rememberedWifiSelection = composer.rememberedValue()
          if (rememberedWifiSelection === Composer.Empty) {
            rememberedWifiSelection = PreviewInputLambda(18)
            composer.updateRememberedValue(rememberedWifiSelection)
          }
          val wifiSelectionBlock = rememberedWifiSelection as Function1<Any?, Unit>
          val wifiSelectionAction = Action(wifiSelectionScope, wifiSelectionBlock)
          val enterPasswordScope = CoroutineScopeKt.CoroutineScope(context)
          var rememberedEnterPassword = composer.rememberedValue()
          if (rememberedEnterPassword === Composer.Empty) {
            rememberedEnterPassword = PreviewInputLambda(19)
            composer.updateRememberedValue(rememberedEnterPassword)
          }
          val enterPasswordBlock = rememberedEnterPassword as Function1<Any?, Unit>
          val enterPasswordAction = Action(enterPasswordScope, enterPasswordBlock)
          var rememberedPrivacySettings = composer.rememberedValue()
          if (rememberedPrivacySettings === Composer.Empty) {
            rememberedPrivacySettings = PreviewInputLambda(20)
            composer.updateRememberedValue(rememberedPrivacySettings)
          }
          val onConfirmFailedToOpenPrivacySettings = rememberedPrivacySettings as Function1<Any?, Unit>
          var rememberedWifiListDenied = composer.rememberedValue()
          if (rememberedWifiListDenied === Composer.Empty) {
            rememberedWifiListDenied = PreviewInputLambda(21)
            composer.updateRememberedValue(rememberedWifiListDenied)
          }
          val onConfirmGettingWifiListDenied = rememberedWifiListDenied as Function1<Any?, Unit>
          var rememberedSkipSetup = composer.rememberedValue()
          if (rememberedSkipSetup === Composer.Empty) {
            rememberedSkipSetup = PreviewActionLambda(1)
            composer.updateRememberedValue(rememberedSkipSetup)
          }
          val onCancelConfirmSkipSetup = rememberedSkipSetup as Function0<Unit>
          var rememberedDismiss = composer.rememberedValue()
          if (rememberedDismiss === Composer.Empty) {
            rememberedDismiss = PreviewActionLambda(2)
            composer.updateRememberedValue(rememberedDismiss)
          }
          HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(
            step,
            "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317",
            wifiSelectionAction,
            enterPasswordAction,
            "",
            false,
            true,
            true,
            onConfirmFailedToOpenPrivacySettings,
            onConfirmGettingWifiListDenied,
            onCancelConfirmSkipSetup,
            false,
            rememberedDismiss as Function0<Unit>,
            null,
            composer,
            920346672,
            438,
            8192
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     2 -> run {
        val count = first as Int
        val element = second as CoroutineContext.Element
        count + 1
      }
     3 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = EnterPasswordSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              70520616,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$EnterPasswordKt.lambda\$70520616.<anonymous> (EnterPassword.kt:158)"
            )
          }
          val network = EnterPasswordKt.previewWifiNetwork
          var rememberedUpdatePassword = composer.rememberedValue()
          if (rememberedUpdatePassword === Composer.Empty) {
            rememberedUpdatePassword = PreviewInputLambda(27)
            composer.updateRememberedValue(rememberedUpdatePassword)
          }
          val updatePassword = rememberedUpdatePassword as Function1<Any?, Unit>
          var rememberedSubmit = composer.rememberedValue()
          if (rememberedSubmit === Composer.Empty) {
            rememberedSubmit = PreviewActionLambda(8)
            composer.updateRememberedValue(rememberedSubmit)
          }
          EnterPasswordKt.EnterPassword(
            network,
            "",
            updatePassword,
            "Password",
            null,
            rememberedSubmit as Function0<Unit>,
            composer,
            200118,
            16
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     4 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = EnterPasswordSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              2051682695,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$EnterPasswordKt.lambda\$2051682695.<anonymous> (EnterPassword.kt:172)"
            )
          }
          val network = EnterPasswordKt.previewWifiNetwork
          var rememberedUpdatePassword = composer.rememberedValue()
          if (rememberedUpdatePassword === Composer.Empty) {
            rememberedUpdatePassword = PreviewInputLambda(28)
            composer.updateRememberedValue(rememberedUpdatePassword)
          }
          val updatePassword = rememberedUpdatePassword as Function1<Any?, Unit>
          var rememberedSubmit = composer.rememberedValue()
          if (rememberedSubmit === Composer.Empty) {
            rememberedSubmit = PreviewActionLambda(9)
            composer.updateRememberedValue(rememberedSubmit)
          }
          EnterPasswordKt.EnterPassword(
            network,
            "",
            updatePassword,
            "Password",
            null,
            rememberedSubmit as Function0<Unit>,
            composer,
            200118,
            16
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     5 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = FailedGettingWifiListSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -14519160,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$FailedGettingWifiListKt.lambda\$-14519160.<anonymous> (FailedGettingWifiList.kt:51)"
            )
          }
          FailedGettingWifiListKt.FailedGettingWifiList(Exception(""), null, composer, 0, 2)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     6 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = FailedGettingWifiListSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              458999783,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$FailedGettingWifiListKt.lambda\$458999783.<anonymous> (FailedGettingWifiList.kt:59)"
            )
          }
          FailedGettingWifiListKt.FailedGettingWifiList(Exception(""), null, composer, 0, 2)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     7 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = ListContainerSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              112334120,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$ListContainerKt.lambda\$112334120.<anonymous> (ListContainer.kt:50)"
            )
          }
          ListContainerKt.ListContainer(
            null,
            null,
            null,
            null,
            false,
            ListContainerSingletons.previewContent as Function3<Any?, Any?, Any?, Any?>,
            composer,
            196608,
            31
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     8 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = ListContainerSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              2093496199,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$ListContainerKt.lambda\$2093496199.<anonymous> (ListContainer.kt:60)"
            )
          }
          ListContainerKt.ListContainer(
            null,
            null,
            null,
            null,
            false,
            ListContainerSingletons.previewContentVariant as Function3<Any?, Any?, Any?, Any?>,
            composer,
            196608,
            31
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     9 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = NoWifiNetworksSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              494090738,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$NoWifiNetworksKt.lambda\$494090738.<anonymous> (NoWifiNetworks.kt:48)"
            )
          }
          NoWifiNetworksKt.NoWifiNetworks("There are no networks", null, composer, 6, 2)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     10 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = NoWifiNetworksSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              1780573043,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$NoWifiNetworksKt.lambda\$1780573043.<anonymous> (NoWifiNetworks.kt:56)"
            )
          }
          NoWifiNetworksKt.NoWifiNetworks("There are no networks", null, composer, 6, 2)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     11 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = PermissionsBlockedDialogSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -409176440,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$PermissionsBlockedDialogKt.lambda\$-409176440.<anonymous> (PermissionsBlockedDialog.kt:58)"
            )
          }
          var rememberedDismissRequest = composer.rememberedValue()
          if (rememberedDismissRequest === Composer.Empty) {
            rememberedDismissRequest = PreviewInputLambda(29)
            composer.updateRememberedValue(rememberedDismissRequest)
          }
          val onDismissRequest = rememberedDismissRequest as Function1<Any?, Unit>
          var rememberedConfirm = composer.rememberedValue()
          if (rememberedConfirm === Composer.Empty) {
            rememberedConfirm = PreviewActionLambda(10)
            composer.updateRememberedValue(rememberedConfirm)
          }
          PermissionsBlockedDialogKt.PermissionsBlockedDialog(
            onDismissRequest,
            "Failed opening settings. Please open settings and grant permissions to Watts manually.",
            rememberedConfirm as Function0<Unit>,
            composer,
            438,
            0
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     12 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = PermissionsBlockedDialogSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              1521054409,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$PermissionsBlockedDialogKt.lambda\$1521054409.<anonymous> (PermissionsBlockedDialog.kt:70)"
            )
          }
          var rememberedDismissRequest = composer.rememberedValue()
          if (rememberedDismissRequest === Composer.Empty) {
            rememberedDismissRequest = PreviewCallbackLambda(0)
            composer.updateRememberedValue(rememberedDismissRequest)
          }
          val onDismissRequest = rememberedDismissRequest as Function1<Any?, Unit>
          var rememberedConfirm = composer.rememberedValue()
          if (rememberedConfirm === Composer.Empty) {
            rememberedConfirm = PreviewActionLambda(11)
            composer.updateRememberedValue(rememberedConfirm)
          }
          PermissionsBlockedDialogKt.PermissionsBlockedDialog(
            onDismissRequest,
            "Failed opening settings. Please open settings and grant permissions to Watts manually.",
            rememberedConfirm as Function0<Unit>,
            composer,
            438,
            0
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     13 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = WifiLoadingSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -777696792,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$WifiLoadingKt.lambda\$-777696792.<anonymous> (WifiLoading.kt:63)"
            )
          }
          WifiLoadingKt.WifiLoading("Hold for a little while longer", true, null, 0, composer, 54, 12)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     14 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = WifiLoadingSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -1924237305,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$WifiLoadingKt.lambda\$-1924237305.<anonymous> (WifiLoading.kt:74)"
            )
          }
          WifiLoadingKt.WifiLoading("Hold for a little while longer", true, null, 0, composer, 54, 12)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     15 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = WifiNetworkItemComponentSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              1654636130,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$WifiNetworkItemComponentKt.lambda\$1654636130.<anonymous> (WifiNetworkItemComponent.kt:123)"
            )
          }
          // Box node around the item
          val modifierCompanion = Modifier.Companion
          val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val localMap = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
          val uiNode = ComposeUiNode.Companion
          val constructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val nodeComposer = Updater.constructor_impl(composer)
          val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materialized, uiNode.SetModifier)
          WifiNetworkItemComponentKt.WifiNetworkItemComponent(
            modifierCompanion,
            WifiNetwork("Hello Wifi", true, 50),
            composer,
            6
          )
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     16 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = WifiNetworkItemComponentSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -988808544,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$WifiNetworkItemComponentKt.lambda\$-988808544.<anonymous> (WifiNetworkItemComponent.kt:140)"
            )
          }
          // Box node around the item
          val modifierCompanion = Modifier.Companion
          val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val localMap = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
          val uiNode = ComposeUiNode.Companion
          val constructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val nodeComposer = Updater.constructor_impl(composer)
          val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materialized, uiNode.SetModifier)
          WifiNetworkItemComponentKt.WifiNetworkItemComponent(
            modifierCompanion,
            WifiNetwork("Hello Wifi", true, -69),
            composer,
            6
          )
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     17 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = WifiNetworkItemComponentSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -1714448632,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$WifiNetworkItemComponentKt.lambda\$-1714448632.<anonymous> (WifiNetworkItemComponent.kt:157)"
            )
          }
          // Box node around the item
          val modifierCompanion = Modifier.Companion
          val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val localMap = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
          val uiNode = ComposeUiNode.Companion
          val constructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val nodeComposer = Updater.constructor_impl(composer)
          val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materialized, uiNode.SetModifier)
          WifiNetworkItemComponentKt.WifiNetworkItemComponent(
            modifierCompanion,
            WifiNetwork("Hello Wifi very very very very very very very very very very long name", true, -70),
            composer,
            6
          )
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     18 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = WifiSelectionSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -1386223192,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$WifiSelectionKt.lambda\$-1386223192.<anonymous> (WifiSelection.kt:59)"
            )
          }
          val networks = WifiSelectionKt.previewWifiNetworks
          val wifiList = WifiList(networks)
          var rememberedWifiSelected = composer.rememberedValue()
          if (rememberedWifiSelected === Composer.Empty) {
            rememberedWifiSelected = PreviewCallbackLambda(2)
            composer.updateRememberedValue(rememberedWifiSelected)
          }
          WifiSelectionKt.WifiSelection(wifiList, rememberedWifiSelected as Function1<Any?, Unit>, null, composer, 48, 4)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     19 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = WifiSelectionSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              594938887,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.ComposableSingletons\$WifiSelectionKt.lambda\$594938887.<anonymous> (WifiSelection.kt:70)"
            )
          }
          val networks = WifiSelectionKt.previewWifiNetworks
          val wifiList = WifiList(networks)
          var rememberedWifiSelected = composer.rememberedValue()
          if (rememberedWifiSelected === Composer.Empty) {
            rememberedWifiSelected = PreviewCallbackLambda(1)
            composer.updateRememberedValue(rememberedWifiSelected)
          }
          WifiSelectionKt.WifiSelection(wifiList, rememberedWifiSelected as Function1<Any?, Unit>, null, composer, 48, 4)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     20 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = ValtaNexScreenSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              1362125123,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ComposableSingletons\$ValtaNexScreenKt.lambda\$1362125123.<anonymous> (ValtaNexScreen.kt:252)"
            )
          }
          var rememberedState = composer.rememberedValue()
          if (rememberedState === Composer.Empty) {
            val fiveMinuteValues = (1..5).map {
              val now = Instant.now()
              val random = Random.Default
              val firstRandomValue = random.nextDouble(1.0, 20.0)
              val secondRandomValue = random.nextDouble(1.0, 20.0)
              ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues(
                now,
                firstRandomValue,
                secondRandomValue,
                20.0,
                20.0
              )
            }
            val immutableValues = ExtensionsKt.toImmutableList(fiveMinuteValues)
            val random = Random.Default
            val firstRandomFloat = random.nextFloat() * 100.0f
            val secondRandomFloat = random.nextFloat() * 10.0f
            val firstPhases = LiveMeterData.Phases(12.5, 32.2, null)
            val secondPhases = LiveMeterData.Phases(234.0, 232.0, null)
            val thirdPhases = LiveMeterData.Phases(-520.0, 2132.0, 232.0)
            val realtimeData = ObserveRealtimeDataUseCase.RealtimeData(
              firstRandomFloat,
              secondRandomFloat,
              firstPhases,
              secondPhases,
              thirdPhases
            )
            val floatValues = ExtensionsKt.persistentListOf(22.0f, -10.0f, 5.0f, 0.0f, 3.4f)
            val ready = DashboardUiState.Ready(1.56, 0.56, immutableValues, realtimeData, floatValues, 25.0)
            composer.updateRememberedValue(ready)
            rememberedState = ready
          }
          val ready = rememberedState as DashboardUiState.Ready
          VelvoNexScaffoldKt.VelvoNexScaffold_uDo3WH8(
            null,
            null,
            null,
            0L,
            ComposableLambdaKt.rememberComposableLambda(
              -1010243985,
              true,
              LiveContentLambda(ready, 5),
              composer,
              54
            ) as Function3<Any?, Any?, Any?, Any?>,
            composer,
            24576,
            15
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     21 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = CurrencyCo2SelectorSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -966287502,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.ComposableSingletons\$CurrencyCo2SelectorKt.lambda\$-966287502.<anonymous> (CurrencyCo2Selector.kt:60)"
            )
          }
          // Outer column
          val modifierCompanion = Modifier.Companion
          val arrangement = Arrangement
          val top = arrangement.Top
          val alignment = Alignment.Companion
          val outerPolicy = ColumnKt.columnMeasurePolicy(top, alignment.Start, composer, 0)
          val outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val outerLocalMap = composer.currentCompositionLocalMap
          val outerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
          val uiNode = ComposeUiNode.Companion
          val outerConstructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(outerConstructor)
          } else {
            composer.useNode()
          }
          val outerComposer = Updater.constructor_impl(composer)
          val outerSetKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, outerComposer, outerPolicy, outerComposer, outerLocalMap)
          if (outerComposer.inserting || outerComposer.rememberedValue() != outerKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(outerKeyHash, outerComposer, outerKeyHash, outerSetKeyHash)
          }
          Updater.set_impl_2(outerComposer, outerMaterialized, uiNode.SetModifier)
          // Currency selector column
          val filledWidth = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
          val rowHeight = 64f
          val sized = SizeKt.height_3ABfNKs(filledWidth, Dp.constructor_impl(rowHeight))
          val verticalPadding = 16f
          val currencyModifier = PaddingKt.`padding_VpY3zN4$default`(sized, 0.0f, Dp.constructor_impl(verticalPadding), 1, null)
          val currencyPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
          val currencyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val currencyLocalMap = composer.currentCompositionLocalMap
          val currencyMaterialized = ComposedModifierKt.materializeModifier(composer, currencyModifier)
          val currencyConstructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(currencyConstructor)
          } else {
            composer.useNode()
          }
          val currencyComposer = Updater.constructor_impl(composer)
          val currencySetKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, currencyComposer, currencyPolicy, currencyComposer, currencyLocalMap)
          if (currencyComposer.inserting || currencyComposer.rememberedValue() != currencyKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(currencyKeyHash, currencyComposer, currencyKeyHash, currencySetKeyHash)
          }
          Updater.set_impl_2(currencyComposer, currencyMaterialized, uiNode.SetModifier)
          val wrapContent = SelectorWidth.WrapContent
          val currency = DailyPerformance.Dimension.CURRENCY
          var rememberedCurrencySelected = composer.rememberedValue()
          if (rememberedCurrencySelected === Composer.Empty) {
            rememberedCurrencySelected = PreviewCallbackLambda(7)
            composer.updateRememberedValue(rememberedCurrencySelected)
          }
          CurrencyCo2SelectorKt.CurrencyCo2Selector(
            wrapContent,
            currency,
            rememberedCurrencySelected as Function1<Any?, Unit>,
            composer,
            438
          )
          composer.endNode()
          // CO2 selector column
          val co2Modifier = PaddingKt.`padding_VpY3zN4$default`(
            SizeKt.height_3ABfNKs(
              SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
              Dp.constructor_impl(rowHeight)
            ),
            0.0f,
            Dp.constructor_impl(verticalPadding),
            1,
            null
          )
          val co2Policy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
          val co2KeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val co2LocalMap = composer.currentCompositionLocalMap
          val co2Materialized = ComposedModifierKt.materializeModifier(composer, co2Modifier)
          val co2Constructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(co2Constructor)
          } else {
            composer.useNode()
          }
          val co2Composer = Updater.constructor_impl(composer)
          val co2SetKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, co2Composer, co2Policy, co2Composer, co2LocalMap)
          if (co2Composer.inserting || co2Composer.rememberedValue() != co2KeyHash) {
            ComposeHelpers.applyCompositeKeyHash(co2KeyHash, co2Composer, co2KeyHash, co2SetKeyHash)
          }
          Updater.set_impl_2(co2Composer, co2Materialized, uiNode.SetModifier)
          val fillMaxWidth = SelectorWidth.FillMaxWidth
          val co2 = DailyPerformance.Dimension.CO2
          var rememberedCo2Selected = composer.rememberedValue()
          if (rememberedCo2Selected === Composer.Empty) {
            rememberedCo2Selected = PreviewCallbackLambda(8)
            composer.updateRememberedValue(rememberedCo2Selected)
          }
          CurrencyCo2SelectorKt.CurrencyCo2Selector(
            fillMaxWidth,
            co2,
            rememberedCo2Selected as Function1<Any?, Unit>,
            composer,
            438
          )
          composer.endNode()
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     22 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = DataNotAvailableSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -2077536937,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.ComposableSingletons\$DataNotAvailableKt.lambda\$-2077536937.<anonymous> (DataNotAvailable.kt:72)"
            )
          }
          val modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16f))
          val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val localMap = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
          val uiNode = ComposeUiNode.Companion
          val constructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val nodeComposer = Updater.constructor_impl(composer)
          val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materialized, uiNode.SetModifier)
          DataNotAvailableKt.DataNotAvailable_FNF3uiM(
            "Homegrid is collecting and analysing your homes energy use. Check back later.",
            null,
            0L,
            composer,
            6,
            6
          )
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     23 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = DataNotAvailableSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              933519192,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.ComposableSingletons\$DataNotAvailableKt.lambda\$933519192.<anonymous> (DataNotAvailable.kt:84)"
            )
          }
          val modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16f))
          val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val localMap = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
          val uiNode = ComposeUiNode.Companion
          val constructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val nodeComposer = Updater.constructor_impl(composer)
          val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materialized, uiNode.SetModifier)
          DataNotAvailableKt.DataNotAvailable_FNF3uiM(
            "Homegrid is collecting and analysing your homes energy use. Check back later.",
            null,
            0L,
            composer,
            6,
            6
          )
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     24 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = PerformanceAndHomegridPlanTilesSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              913798778,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.ComposableSingletons\$PerformanceAndHomegridPlanTilesKt.lambda\$913798778.<anonymous> (PerformanceAndHomegridPlanTiles.kt:152)"
            )
          }
          val modifier = SizeKt.`wrapContentSize$default`(Modifier.Companion, null, false, 3, null)
          val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val localMap = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
          val uiNode = ComposeUiNode.Companion
          val constructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val nodeComposer = Updater.constructor_impl(composer)
          val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materialized, uiNode.SetModifier)
          val powerFlowUiState = PowerFlowUiState.Loading(false)
          val controlPlanUiState = PerformanceAndHomegridPlanTilesKt.previewControlPlan
          val performanceUiState = PerformanceAndHomegridPlanTilesKt.previewPerformance
          val energyOverviewState = EnergyOverviewUiState.Loading
          val powerFlowSchemeType = HomegridEnergyPowerFlowSchemeType.LIVE
          val overviewDates = HomegridEnergyAccumulatedOverviewDates(null, null, null, 7, null)
          val dashboardUiState = HomeGridDashboardUiState(
            true,
            powerFlowUiState,
            energyOverviewState,
            powerFlowSchemeType,
            overviewDates,
            null,
            null,
            controlPlanUiState,
            performanceUiState,
            96,
            null
          )
          var rememberedNavigateToPerformance = composer.rememberedValue()
          if (rememberedNavigateToPerformance === Composer.Empty) {
            rememberedNavigateToPerformance = PreviewActionLambda(21)
            composer.updateRememberedValue(rememberedNavigateToPerformance)
          }
          val onNavigateToPerformance = rememberedNavigateToPerformance as Function0<Unit>
          var rememberedShowPerformancePopup = composer.rememberedValue()
          if (rememberedShowPerformancePopup === Composer.Empty) {
            rememberedShowPerformancePopup = PreviewActionLambda(22)
            composer.updateRememberedValue(rememberedShowPerformancePopup)
          }
          val onShowPerformancePopup = rememberedShowPerformancePopup as Function0<Unit>
          var rememberedPlanSettings = composer.rememberedValue()
          if (rememberedPlanSettings === Composer.Empty) {
            rememberedPlanSettings = PreviewCallbackLambda(9)
            composer.updateRememberedValue(rememberedPlanSettings)
          }
          PerformanceAndHomegridPlanTilesKt.PerformanceAndHomegridPlanTiles(
            dashboardUiState,
            onNavigateToPerformance,
            onShowPerformancePopup,
            rememberedPlanSettings as Function1<Any?, Unit>,
            null,
            composer,
            3504,
            16
          )
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     25 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = PerformanceAndHomegridPlanTilesSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              1455730502,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.ComposableSingletons\$PerformanceAndHomegridPlanTilesKt.lambda\$1455730502.<anonymous> (PerformanceAndHomegridPlanTiles.kt:177)"
            )
          }
          val modifier = SizeKt.`wrapContentSize$default`(Modifier.Companion, null, false, 3, null)
          val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val localMap = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
          val uiNode = ComposeUiNode.Companion
          val constructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val nodeComposer = Updater.constructor_impl(composer)
          val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materialized, uiNode.SetModifier)
          val powerFlowUiState = PowerFlowUiState.Loading(false)
          val controlPlanUiState = HomegridControlPlanUiState.Error(Exception())
          val performanceUiState = PerformanceUiState.Error(Exception())
          val energyOverviewState = EnergyOverviewUiState.Loading
          val powerFlowSchemeType = HomegridEnergyPowerFlowSchemeType.LIVE
          val overviewDates = HomegridEnergyAccumulatedOverviewDates(null, null, null, 7, null)
          val dashboardUiState = HomeGridDashboardUiState(
            true,
            powerFlowUiState,
            energyOverviewState,
            powerFlowSchemeType,
            overviewDates,
            null,
            null,
            controlPlanUiState,
            performanceUiState,
            96,
            null
          )
          var rememberedNavigateToPerformance = composer.rememberedValue()
          if (rememberedNavigateToPerformance === Composer.Empty) {
            rememberedNavigateToPerformance = PreviewActionLambda(23)
            composer.updateRememberedValue(rememberedNavigateToPerformance)
          }
          val onNavigateToPerformance = rememberedNavigateToPerformance as Function0<Unit>
          var rememberedShowPerformancePopup = composer.rememberedValue()
          if (rememberedShowPerformancePopup === Composer.Empty) {
            rememberedShowPerformancePopup = PreviewActionLambda(24)
            composer.updateRememberedValue(rememberedShowPerformancePopup)
          }
          val onShowPerformancePopup = rememberedShowPerformancePopup as Function0<Unit>
          var rememberedPlanSettings = composer.rememberedValue()
          if (rememberedPlanSettings === Composer.Empty) {
            rememberedPlanSettings = PreviewCallbackLambda(10)
            composer.updateRememberedValue(rememberedPlanSettings)
          }
          PerformanceAndHomegridPlanTilesKt.PerformanceAndHomegridPlanTiles(
            dashboardUiState,
            onNavigateToPerformance,
            onShowPerformancePopup,
            rememberedPlanSettings as Function1<Any?, Unit>,
            null,
            composer,
            3504,
            16
          )
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     26 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = CurrentPowerRowSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              512447809,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.ComposableSingletons\$CurrentPowerRowKt.lambda\$512447809.<anonymous> (CurrentPowerRow.kt:214)"
            )
          }
          CurrentPowerRowKt.CurrentPowerRow(
            LiveMeterData.Phases(-520.0, 2132.0, 232.45),
            PaddingKt.padding_3ABfNKs(
              SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
              Dp.constructor_impl(16f)
            ),
            composer,
            48,
            0
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     27 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = CurrentTileSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              1808802551,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.ComposableSingletons\$CurrentTileKt.lambda\$1808802551.<anonymous> (CurrentTile.kt:222)"
            )
          }
          var rememberedPhases = composer.rememberedValue()
          if (rememberedPhases === Composer.Empty) {
            rememberedPhases = SnapshotStateKt.`mutableStateOf$default`(LiveMeterData.Phases(5.2, null, 32.2), null, 2, null)
            composer.updateRememberedValue(rememberedPhases)
          }
          val phasesState = rememberedPhases as MutableState<LiveMeterData.Phases>
          val effectKey = true
          var rememberedEffect = composer.rememberedValue()
          if (rememberedEffect === Composer.Empty) {
            rememberedEffect = SimulatedPhasesLoop(phasesState, null)
            composer.updateRememberedValue(rememberedEffect)
          }
          EffectsKt.LaunchedEffect(effectKey, rememberedEffect as Function2<Any?, Any?, Any?>, composer, 70)
          CurrentTileKt.CurrentTile(
            phasesState.value,
            25.0,
            PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16f)),
            composer,
            432,
            0
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
     28 -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = PulseTileSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -1488971047,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.ComposableSingletons\$PulseTileKt.lambda\$-1488971047.<anonymous> (PulseTile.kt:226)"
            )
          }
          val modifierCompanion = Modifier.Companion
          val modifier = PaddingKt.padding_3ABfNKs(
            BackgroundKt.`background_bw27NRU$default`(
              SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null),
              VelvoNexTheme.getColors(composer, VelvoNexTheme.`$stable`).getSurfacePrimary_0d7_KjU(),
              null,
              2,
              null
            ),
            Dp.constructor_impl(16f)
          )
          val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val localMap = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
          val uiNode = ComposeUiNode.Companion
          val constructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val nodeComposer = Updater.constructor_impl(composer)
          val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materialized, uiNode.SetModifier)
          val pulseValues = PulseTileKt.previewPulseValues
          PulseTileKt.PulseTile(
            SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
            pulseValues,
            composer,
            54,
            0
          )
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
    else -> run {
        val composer = first as Composer
        val changed = second as Int
        val singletons = ReceivedAndSharedTilesSingletons
        if (composer.shouldExecute((changed and 0b1011) != 0b0010, changed and 0b0001)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              93476197,
              changed,
              -1,
              "com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.ComposableSingletons\$ReceivedAndSharedTilesKt.lambda\$93476197.<anonymous> (ReceivedAndSharedTiles.kt:267)"
            )
          }
          val modifierCompanion = Modifier.Companion
          val modifier = PaddingKt.padding_3ABfNKs(
            BackgroundKt.`background_bw27NRU$default`(
              SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null),
              VelvoNexTheme.getColors(composer, VelvoNexTheme.`$stable`).getSurfacePrimary_0d7_KjU(),
              null,
              2,
              null
            ),
            Dp.constructor_impl(16f)
          )
          val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val localMap = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
          val uiNode = ComposeUiNode.Companion
          val constructor = uiNode.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val nodeComposer = Updater.constructor_impl(composer)
          val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materialized, uiNode.SetModifier)
          ReceivedAndSharedTilesKt.ReceivedAndSharedTiles(
            false,
            false,
            3.21,
            2.11,
            SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
            composer,
            28086,
            0
          )
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
  }
}
