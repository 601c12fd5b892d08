@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.insight.lambdas

import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import addmetercontent.AddMeterListContent
import androidx.activity.compose.BackHandlerKt
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimationModifierKt
import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.CornerSizeKt
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TextKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.FlowExtKt
import coil3.compose.SingletonAsyncImageKt
import coil3.request.ImageRequest
import coil3.request.ImageRequestsKt
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.PlaceholderHighlightKt
import com.google.accompanist.placeholder.material.PlaceholderKt
import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.component.velvonex.LocationPickerState
import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialogKt
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.components.VelvoNexTextFieldKt
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonKt
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButtonKt
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.extensions.BigDecimalExtKt
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ExpandableToDialogTextKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopBarKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.OpenLinkAction
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.`ComposableSingletons$HomegridPairingScreenKt`
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingScreenKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.PairingScreenState
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.PairingTransition
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.FragmentCallback
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridDeviceSettingsUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.SheetOpener
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsScreenKt
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.feature.insight.components.AddMeterWidgetKt
import com.norriria.watts.velvonex.feature.insight.components.Co2WidgetKt
import com.norriria.watts.velvonex.feature.insight.components.NortaVelWidgetKt
import com.norriria.watts.velvonex.feature.insight.components.TaldeZoInsightsWidgetKt
import com.norriria.watts.velvonex.feature.insight.components.NoUtilityTilesKt
import com.norriria.watts.velvonex.feature.insight.components.PerformanceAndExpectedTilesKt
import com.norriria.watts.velvonex.feature.insight.components.WidgetAnimatedContentKt
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ConsumptionAmuletKt
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileBottomSheetKt
import com.norriria.watts.velvonex.feature.insight.ui.InsightLastConsumptionDateKt
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.electricity.InsightsValtaNexPromotionKt
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.component.UiExtKt
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.EditNotificationTriggerUIExtKt
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.EditNotificationTriggerGeneralInfoKt
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.RemoveNotificationTriggerButtonKt
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.ThresholdNotificationTriggerSettingsRowKt
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ThresholdRowClick
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerScreenKt
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameUiState
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxScreenKt
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.utility.domain.model.AddProviderUiData
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInScreenKt
import composecontent.CostForecastContent
import composecontent.RefreshIndicatorContent
import crossfadelambdas.SettingsStateContent
import focusactions.MoveFocusAction
import focuscallbacks.ClearFocusAction
import focuscallbacks.ClearFocusAndSave
import inboxcontent.InboxListContent
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.net.URL
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.ExtensionsKt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import layoutnodes.NodeUpdates
import layoutweight.ColumnWeights
import messageactions.InAppMessageAction
import pairingcontent.PairingStateContent
import pickerback.PickerBackHandler
import pickereffects.PickerDisposeEffect
import rowspacers.RowSpacers
import savedstate.InitialStateFactory
import settingssheet.DeviceSettingsSheetContent
import sheetlambdas.SheetContentLambda
import signineffects.FieldInfoClick
import signineffects.FocusOnLoadEffect
import statetoggles.StateToggle
import submitactions.SubmitAction
import textformat.TextJoins
import themespacers.ThemeSpacers
import widgettransitions.WidgetTransition

/**
 * Composable content of several screens, chosen by [kind]; the captured values are held in [arg1] to [arg8].
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val arg8: Any?
) : (Any?, Any?, Any?) -> Any {

    constructor(
        sheetState: ModalBottomSheetState,
        sheetContent: Function3<*, *, *, *>,
        primaryCallback: Function0<*>,
        secondaryCallback: Function0<*>,
        firstContent: Function3<*, *, *, *>,
        secondContent: Function3<*, *, *, *>,
        viewModel: HomegridSettingsDeviceSettingsViewModel,
        uiState: State<*>
    ) : this(5, sheetState, secondaryCallback, sheetContent, firstContent, secondContent, viewModel, uiState, primaryCallback)

    private fun inverterSettingsContent(receiver: Any?, composerArgument: Any?, changedArgument: Any?): Any {
        val primaryText = arg1 as String
        val secondaryText = arg8 as String
        val inverterInformation = arg2 as AllHomegridSettings.InverterInformation
        val fragment = arg3 as HomegridSettingsDeviceSettingsFragment
        val coroutineScope = arg4 as CoroutineScope
        val sheetContentBuilder = arg5 as Function3<*, *, *, *>
        val sheetState = arg6 as ModalBottomSheetState
        val sheetContentState = arg7 as MutableState<*>
        val scope = receiver as BoxScope
        val composer = composerArgument as Composer
        val changed = changedArgument as Int
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-58544761, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment.ScreenContent.<anonymous>.<anonymous>.<anonymous> (HomegridSettingsDeviceSettingsFragment.kt:98)")
            }
            HomegridSettingsInverterSettingsScreenKt.HomegridSettingsInverterSettingsScreen(FragmentCallback(fragment, 2),
                    primaryText, secondaryText, inverterInformation,
                    SheetOpener(coroutineScope, sheetContentBuilder, sheetState, sheetContentState, 2),
                    FragmentCallback(fragment, 3), null, composer, 4096, 64)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun deviceSettingsSheet(receiver: Any?, composerArgument: Any?, changedArgument: Any?): Any {
        val sheetState = arg1 as ModalBottomSheetState
        val sheetContent = arg3 as Function3<*, *, *, *>
        val primaryCallback = arg8 as Function0<*>
        val secondaryCallback = arg2 as Function0<*>
        val firstContent = arg4 as Function3<*, *, *, *>
        val secondContent = arg5 as Function3<*, *, *, *>
        val viewModel = arg6 as HomegridSettingsDeviceSettingsViewModel
        val uiState = arg7 as State<*>
        val values = receiver as PaddingValues
        val composer = composerArgument as Composer
        val changed = changedArgument as Int
        val screenPadding = HomegridSettingsDeviceSettingsScreenKt.screenPadding
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(437773717, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreen.<anonymous> (HomegridSettingsDeviceSettingsScreen.kt:114)")
            }
            val large = MaterialTheme.getShapes(composer, MaterialTheme.`$stable`).getLarge()
            val bottomStartCorner = CornerSizeKt.getZeroCornerSize()
            val bottomEndCorner = CornerSizeKt.getZeroCornerSize()
            val cornerRadius = 54f
            val shape = large.copy(CornerSizeKt.CornerSize_0680j_4(Dp.constructor_impl(cornerRadius)),
                    CornerSizeKt.CornerSize_0680j_4(Dp.constructor_impl(cornerRadius)), bottomEndCorner, bottomStartCorner)
            ModalBottomSheetKt.ModalBottomSheetLayout_Gs3lGvM(ComposableLambdaKt.rememberComposableLambda(1305014439,
                    true, SheetContentLambda(3, sheetContent), composer, 54) as Function3<*, *, *, *>, null, sheetState,
                    false, shape, 0.0f, 0L, 0L, 0L,
                    ComposableLambdaKt.rememberComposableLambda(1319109006, true,
                    DeviceSettingsSheetContent(primaryCallback, secondaryCallback, firstContent, secondContent, viewModel,
                    uiState, 2), composer, 54) as Function2<*, *, *>, composer,
                    (ModalBottomSheetState.`$stable` shl 6) or 0x30000006, 490)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun deviceSettingsContent(receiver: Any?, composerArgument: Any?, changedArgument: Any?): Any {
        val modifier = arg1 as Modifier
        val onNavigationClick = arg8 as Function0<*>
        val uiState = arg4 as HomegridDeviceSettingsUiState
        val bottomAction = arg5 as Action<*>
        val onPrimaryClick = arg2 as Function0<*>
        val onSecondaryClick = arg3 as Function0<*>
        val primaryContent = arg6 as Function3<*, *, *, *>
        val secondaryContent = arg7 as Function3<*, *, *, *>
        val values = receiver as PaddingValues
        val composer = composerArgument as Composer
        val changed = changedArgument as Int
        val screenPadding = HomegridSettingsDeviceSettingsScreenKt.screenPadding
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-390813952, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreen.<anonymous> (HomegridSettingsDeviceSettingsScreen.kt:168)")
            }
            val fillModifier = SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null)
            val theme = VelvoNexTheme
            val themeStable = VelvoNexTheme.`$stable`
            val backgroundModifier = BackgroundKt.`background_bw27NRU$default`(fillModifier,
                    theme.getColors(composer, themeStable).getSurfacePrimary_0d7_KjU(), null, 2, null)
            val edgePadding = 30f
            val topPadding = Dp.constructor_impl(edgePadding)
            val paddedModifier = PaddingKt.`padding_qDBjuR0$default`(backgroundModifier, Dp.constructor_impl(edgePadding),
                    topPadding, Dp.constructor_impl(edgePadding), 0.0f, 8, null)
            val arrangement = Arrangement
            val top = arrangement.getTop()
            val alignment = Alignment.Companion
            val columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocals = composer.getCurrentCompositionLocalMap()
            val columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val columnConstructor = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val columnKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, columnUpdater, columnPolicy,
                    columnUpdater, columnLocals)
            if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
                NodeUpdates.applyCompositeKeyHash(columnKeyHash, columnUpdater, columnKeyHash, columnKeyHashSetter)
            }
            Updater.set_impl_2(columnUpdater, columnModifier, nodeCompanion.getSetModifier())
            HomegridTopBarKt.HomegridTopBar(onNavigationClick, null, null, null, composer, 0, 14)
            val modifierCompanion = Modifier.Companion
            NodeUpdates.verticalSpacer(52f, modifierCompanion, composer, 6)
            val scrollModifier = ScrollKt.`verticalScroll$default`(SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null)
            val scrollPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0)
            val scrollKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val scrollLocals = composer.getCurrentCompositionLocalMap()
            val scrollNodeModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier)
            val scrollConstructor = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(scrollConstructor)
            } else {
                composer.useNode()
            }
            val scrollUpdater = Updater.constructor_impl(composer)
            val scrollKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, scrollUpdater, scrollPolicy,
                    scrollUpdater, scrollLocals)
            if (scrollUpdater.getInserting() || scrollUpdater.rememberedValue() != scrollKeyHash) {
                NodeUpdates.applyCompositeKeyHash(scrollKeyHash, scrollUpdater, scrollKeyHash, scrollKeyHashSetter)
            }
            Updater.set_impl_2(scrollUpdater, scrollNodeModifier, nodeCompanion.getSetModifier())
            val title = StringResources_androidKt.stringResource(2131952621, composer, 6)
            if (isTraceInProgress()) {
                traceEventStart(-142535711, 6, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenTokens.<get-titleTextStyle> (HomegridSettingsDeviceSettingsScreen.kt:146)")
            }
            val titleStyle = theme.getTypography(composer, themeStable).getHeadline1()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            if (isTraceInProgress()) {
                traceEventStart(999596962, 6, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenTokens.<get-titleTextColor> (HomegridSettingsDeviceSettingsScreen.kt:147)")
            }
            val titleColor = theme.getColors(composer, themeStable).getTextPrimary_0d7_KjU()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            TextKt.Text__4IGK_g(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65530)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, Dp.constructor_impl(6f)), composer, 6)
            val locationName = uiState.getLocationName()
            if (isTraceInProgress()) {
                traceEventStart(1131177903, 6, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenTokens.<get-subtitleTextStyle> (HomegridSettingsDeviceSettingsScreen.kt:148)")
            }
            val subtitleStyle = theme.getTypography(composer, themeStable).getBody()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            if (isTraceInProgress()) {
                traceEventStart(-737661198, 6, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenTokens.<get-subtitleTextColor> (HomegridSettingsDeviceSettingsScreen.kt:149)")
            }
            val subtitleColor = theme.getColors(composer, themeStable).getTextSecondary_0d7_KjU()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            TextKt.Text__4IGK_g(locationName, TestTagKt.testTag(modifierCompanion, "homegrid_settings_editDevice_title"),
                    subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 48, 0, 65528)
            NodeUpdates.verticalSpacer(25f, modifierCompanion, composer, 6)
            CrossfadeKt.Crossfade(uiState, AnimationModifierKt.`animateContentSize$default`(modifierCompanion, null, null, 3, null),
                    null, "Settings Screen States",
                    ComposableLambdaKt.rememberComposableLambda(-1512868834, true,
                    SettingsStateContent(14, onPrimaryClick, onSecondaryClick, primaryContent, secondaryContent),
                    composer, 54), composer, 27648, 4)
            val sectionSpacing = 16f
            NodeUpdates.verticalSpacer(sectionSpacing, modifierCompanion, composer, 6)
            HomegridSettingsDeviceSettingsScreenKt.DeviceSettingsActionButton(bottomAction, composer, 0)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, Dp.constructor_impl(sectionSpacing)), composer, 6)
            composer.endNode()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun thresholdTriggerContent(receiver: Any?, composerArgument: Any?, changedArgument: Any?): Any {
        val iconSourceResult = arg1 as Result<*>
        val triggerResult = arg2 as Result<*>
        val locationResult = arg3 as Result<*>
        val activeAction = arg4 as Action<*>
        val deviceUnitResult = arg5 as Result<*>
        val onEditThreshold = arg6 as Function1<*, *>
        val removeAction = arg7 as Action<*>
        val removeCallback = arg8 as Function0<*>
        val values = receiver as PaddingValues
        val composer = composerArgument as Composer
        var changed = changedArgument as Int
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1390876753, changed, -1,
                        "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerScreen.<anonymous> (EditThresholdExceededNotificationTriggerScreen.kt:89)")
            }
            val modifierCompanion = Modifier.Companion
            val outerModifier = PaddingKt.padding(modifierCompanion, values)
            if (isTraceInProgress()) {
                traceEventStart(410167300, 6, -1,
                        "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerScreenTokens.<get-horizontalPadding> (EditThresholdExceededNotificationTriggerScreen.kt:149)")
            }
            val theme = VelvoNexTheme
            val themeStable = VelvoNexTheme.`$stable`
            val horizontalPadding = PaddingKt.`PaddingValues_YgX7TsA$default`(theme.getSpacing(composer, themeStable)
                    .getL_D9Ej5fM(), 0.0f, 2, null)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val horizontalModifier = PaddingKt.padding(outerModifier, horizontalPadding)
            if (isTraceInProgress()) {
                traceEventStart(280761632, 6, -1,
                        "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerScreenTokens.<get-verticalPadding> (EditThresholdExceededNotificationTriggerScreen.kt:150)")
            }
            val verticalPadding = PaddingKt.`PaddingValues_YgX7TsA$default`(0.0f,
                    theme.getSpacing(composer, themeStable).getM_D9Ej5fM(), 1, null)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val scrollModifier = ScrollKt.`verticalScroll$default`(SizeKt.`fillMaxSize$default`(PaddingKt.padding(horizontalModifier,
                    verticalPadding), 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14,
                    null)
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.getTop(),
                    Alignment.Companion.getStart(), composer, 0)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocals = composer.getCurrentCompositionLocalMap()
            val columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val columnConstructor = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val columnKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, columnUpdater, columnPolicy,
                    columnUpdater, columnLocals)
            if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
                NodeUpdates.applyCompositeKeyHash(columnKeyHash, columnUpdater, columnKeyHash, columnKeyHashSetter)
            }
            Updater.set_impl_2(columnUpdater, columnModifier, nodeCompanion.getSetModifier())
            val iconResult = EditNotificationTriggerUIExtKt.rememberIconAsResult(iconSourceResult, composer, 0)
            val isTriggerLoaded = triggerResult is Result.Success<*>
            val triggerSuccess = if (isTriggerLoaded) triggerResult as Result.Success<*> else null
            val triggerValue = triggerSuccess?.unbox_impl()
            val notificationType = if (triggerValue != null) {
                (triggerValue as ThresholdExceededTrigger).getNotificationType()
            } else {
                null
            }
            val typeIndex = if (notificationType == null) {
                -1
            } else {
                EditThresholdExceededNotificationTriggerScreenKt.WhenMappings.`$EnumSwitchMapping$0`[notificationType.ordinal]
            }
            val titleRes: Int
            if (typeIndex != -1) {
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    titleRes = 2131951971
                } else {
                    titleRes = 2131951974
                }
            } else {
                titleRes = 2131952065
            }
            val title = StringResources_androidKt.stringResource(titleRes, composer, 0)
            val locationName = EditNotificationTriggerUIExtKt.rememberLocationName(locationResult, composer, 0)
            val isActive = EditNotificationTriggerUIExtKt.rememberIsActive(triggerResult, composer, 0)
            var unitSuccess: Result.Success<*>? = null
            EditNotificationTriggerGeneralInfoKt.EditNotificationTriggerGeneralInfo(iconResult, title, locationName, isActive,
                    activeAction, null, composer, 0, 32)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, theme.getSpacing(composer, themeStable).getM_D9Ej5fM()),
                    composer, 0)
            val thresholdLabel = StringResources_androidKt.stringResource(2131953166, composer, 6)
            composer.startReplaceGroup(-393798974)
            if (isTraceInProgress()) {
                traceEventStart(-393798974, 0, -1,
                        "com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.thresholdValue (EditThresholdExceededNotificationTriggerScreen.kt:141)")
            }
            val thresholdSuccess = if (isTriggerLoaded) triggerResult as Result.Success<*> else null
            var thresholdText = ""
            val thresholdValue = thresholdSuccess?.unbox_impl()
            if (thresholdValue != null) {
                val trigger = thresholdValue as ThresholdExceededTrigger
                if (deviceUnitResult is Result.Success<*>) {
                    unitSuccess = deviceUnitResult
                }
                val unitValue = unitSuccess?.unbox_impl()
                if (unitValue != null) {
                    val unit = unitValue as DeviceUnit
                    thresholdText = TextJoins.withUnit(BigDecimalExtKt.toPlainStringOptimizeFraction(trigger.getThreshold()),
                            UiExtKt.unit(unit, composer, 0))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceGroup()
                } else {
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceGroup()
                }
            } else {
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
            }
            val clickInputsChanged = composer.changed(triggerResult) or composer.changed(onEditThreshold)
            var rememberedClick = composer.rememberedValue()
            if (clickInputsChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = ThresholdRowClick(triggerResult, onEditThreshold, 1)
                composer.updateRememberedValue(rememberedClick)
            }
            ThresholdNotificationTriggerSettingsRowKt.ThresholdNotificationTriggerSettingsRow(thresholdLabel, thresholdText,
                    rememberedClick as Function0<*>, null, composer, 0, 8)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, theme.getSpacing(composer, themeStable).getXl_D9Ej5fM()),
                    composer, 0)
            RemoveNotificationTriggerButtonKt.RemoveNotificationTriggerButton(removeAction, removeCallback, null, composer, 0, 4)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun supportInboxContent(receiver: Any?, composerArgument: Any?, changedArgument: Any?): Any {
        val modifier = arg1 as Modifier
        val onRefresh = arg8 as Function0<*>
        val refreshState = arg3 as PullToRefreshState
        val isRefreshingState = arg4 as State<*>
        val inboxResult = arg5 as Result<*>
        val onInboxAction = arg2 as Function0<*>
        val zoneId = arg6 as ZoneId
        val onItemClick = arg7 as Function1<*, *>
        val values = receiver as PaddingValues
        val composer = composerArgument as Composer
        var changed = changedArgument as Int
        val dateFormatter = SupportInboxScreenKt.dateFormatter
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(488262936, changed, -1,
                        "com.norriria.watts.velvonex.feature.support.inbox.SupportInboxScreen.<anonymous> (SupportInboxScreen.kt:120)")
            }
            PullToRefreshKt.PullToRefreshBox(isRefreshingState.getValue() as Boolean, onRefresh,
                    PaddingKt.`padding_VpY3zN4$default`(PaddingKt.padding(SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null),
                    values), Dp.constructor_impl(16f), 0.0f, 2, null), refreshState, null,
                    ComposableLambdaKt.rememberComposableLambda(-808130191, true,
                    RefreshIndicatorContent(18, refreshState, isRefreshingState), composer, 54) as Function3<*, *, *, *>,
                    ComposableLambdaKt.rememberComposableLambda(1622620274, true,
                    InboxListContent(inboxResult, onInboxAction, zoneId, onItemClick, onRefresh, 7), composer, 54)
                    as Function3<*, *, *, *>, composer, 1769472, 16)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun locationPickerContent(receiver: Any?, composerArgument: Any?, changedArgument: Any?): Any {
        val pickerState = arg1 as LocationPickerState
        val modifier = arg2 as Modifier
        val locationsResult = arg3 as Result<*>
        val selectedLocationResult = arg4 as Result<*>
        val locationDetailsResult = arg5 as Result<*>
        val onLocationSelected = arg6 as Function1<*, *>
        val onLocationAction = arg7 as Function2<*, *, *>
        val onAddLocation = arg8 as Function0<*>
        val values = receiver as PaddingValues
        val composer = composerArgument as Composer
        var changed = changedArgument as Int
        val dialogPadding = VelvoNexLocationPickerDialogKt.dialogPadding
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1501169108, changed, -1,
                        "com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialog.<anonymous>.<anonymous>.<anonymous> (VelvoNexLocationPickerDialog.kt:223)")
            }
            val stateChanged = composer.changed(pickerState)
            var rememberedBack = composer.rememberedValue()
            if (stateChanged || rememberedBack == Composer.Companion.getEmpty()) {
                rememberedBack = PickerBackHandler(pickerState, 0)
                composer.updateRememberedValue(rememberedBack)
            }
            BackHandlerKt.BackHandler(false, rememberedBack as Function0<*>, composer, 0, 1)
            val boxModifier = PaddingKt.padding(SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null), values)
            val alignment = Alignment.Companion
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false)
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxLocals = composer.getCurrentCompositionLocalMap()
            val boxNodeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val boxConstructor = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            val boxKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocals)
            if (boxUpdater.getInserting() || boxUpdater.rememberedValue() != boxKeyHash) {
                NodeUpdates.applyCompositeKeyHash(boxKeyHash, boxUpdater, boxKeyHash, boxKeyHashSetter)
            }
            Updater.set_impl_2(boxUpdater, boxNodeModifier, nodeCompanion.getSetModifier())
            val modifierCompanion = Modifier.Companion
            val columnModifier = SizeKt.`fillMaxSize$default`(PaddingKt.`padding_VpY3zN4$default`(PaddingKt.`padding_qDBjuR0$default`(modifierCompanion,
                    0.0f, VelvoNexLocationPickerDialogKt.contentTopPadding, 0.0f, 0.0f, 13, null),
                    VelvoNexLocationPickerDialogKt.horizontalPadding(composer), 0.0f, 2, null), 0.0f, 1, null)
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.getTop(), alignment.getStart(),
                    composer, 0)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocals = composer.getCurrentCompositionLocalMap()
            val columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val columnConstructor = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val columnKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, columnUpdater, columnPolicy,
                    columnUpdater, columnLocals)
            if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
                NodeUpdates.applyCompositeKeyHash(columnKeyHash, columnUpdater, columnKeyHash, columnKeyHashSetter)
            }
            Updater.set_impl_2(columnUpdater, columnNodeModifier, nodeCompanion.getSetModifier())
            val listModifier = PlaceholderKt.`placeholder_cf5BqRc$default`(ColumnWeights.weight(ColumnScopeInstance,
                    modifierCompanion, 1.0f, false, 2, null), locationsResult is Result.Loading, 0L, null,
                    PlaceholderHighlightKt.shimmer(PlaceholderHighlight.Companion, null, 0.0f, composer, 8, 3), null,
                    null, 54, null)
            val locationsSuccess = locationsResult as? Result.Success<*>
            val locationsValue = locationsSuccess?.unbox_impl()
            val locationList = if (locationsValue != null) {
                locationsValue as ImmutableList<*>
            } else {
                ExtensionsKt.persistentListOf()
            }
            val selectedSuccess = selectedLocationResult as? Result.Success<*>
            val selectedLocation = selectedSuccess?.unbox_impl() as LocationId?
            val selectedLocationId = if (selectedLocation != null) selectedLocation.unbox_impl() else null
            val detailsSuccess = locationDetailsResult as? Result.Success<*>
            val detailsValue = detailsSuccess?.unbox_impl()
            val locationDetails = if (detailsValue != null) {
                detailsValue as ImmutableMap<*, *>
            } else {
                ExtensionsKt.persistentMapOf()
            }
            VelvoNexLocationPickerDialogKt.LocationList(listModifier, locationList, selectedLocationId, locationDetails,
                    onLocationSelected, onLocationAction, composer, 0)
            val theme = VelvoNexTheme
            val themeStable = VelvoNexTheme.`$stable`
            SpacerKt.Spacer(i0_2.e(theme, composer, themeStable, modifierCompanion), composer, 0)
            VelvoNexButtonKt.VelvoNexButton(StringResources_androidKt.stringResource(2131952225, composer, 6), onAddLocation,
                    SizeKt.`fillMaxWidth$default`(TestTagKt.testTag(modifierCompanion,
                    "global_locationPicker_button_addLocation"), 0.0f, 1, null), false, false, null, null, composer,
                    384, 120)
            SpacerKt.Spacer(i0_2.e(theme, composer, themeStable, modifierCompanion), composer, 0)
            composer.endNode()
            val effectKey = Unit
            val stateChangedAgain = composer.changed(pickerState)
            var rememberedEffect = composer.rememberedValue()
            if (stateChangedAgain || rememberedEffect == Composer.Companion.getEmpty()) {
                rememberedEffect = PickerDisposeEffect(pickerState, 15)
                composer.updateRememberedValue(rememberedEffect)
            }
            EffectsKt.DisposableEffect(effectKey, rememberedEffect as Function1<*, *>, composer, 6)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun signInContent(receiver: Any?, composerArgument: Any?, changedArgument: Any?): Any {
        val providerResult = arg1 as Result<*>
        val logoResult = arg8 as Result<*>
        val customerNumber = arg2 as String
        val onCustomerNumberChange = arg3 as Function1<*, *>
        val continueAction = arg4 as Action<*>
        val customerPassword = arg5 as String
        val onCustomerPasswordChange = arg6 as Function1<*, *>
        val infoState = arg7 as MutableState<*>
        val values = receiver as PaddingValues
        val composer = composerArgument as Composer
        var changed = changedArgument as Int
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1734645678, changed, -1,
                        "com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInScreen.<anonymous> (AddUtilitySignInScreen.kt:160)")
            }
            var rememberedNumberFocus = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            if (rememberedNumberFocus == composerCompanion.getEmpty()) {
                rememberedNumberFocus = FocusRequester()
                composer.updateRememberedValue(rememberedNumberFocus)
            }
            val customerNumberFocus = rememberedNumberFocus as FocusRequester
            var rememberedPasswordFocus = composer.rememberedValue()
            if (rememberedPasswordFocus == composerCompanion.getEmpty()) {
                rememberedPasswordFocus = FocusRequester()
                composer.updateRememberedValue(rememberedPasswordFocus)
            }
            val passwordFocus = rememberedPasswordFocus as FocusRequester
            val providerChanged = composer.changed(providerResult)
            var rememberedFocusEffect = composer.rememberedValue()
            if (providerChanged || rememberedFocusEffect == composerCompanion.getEmpty()) {
                rememberedFocusEffect = FocusOnLoadEffect(providerResult, customerNumberFocus, null)
                composer.updateRememberedValue(rememberedFocusEffect)
            }
            EffectsKt.LaunchedEffect(customerNumberFocus, providerResult, rememberedFocusEffect as Function2<*, *, *>,
                    composer, 518)
            val modifierCompanion = Modifier.Companion
            val scrollModifier = PaddingKt.padding(ScrollKt.`verticalScroll$default`(WindowInsetsPadding_androidKt.imePadding(SizeKt.`fillMaxSize$default`(modifierCompanion,
                    0.0f, 1, null)), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null),
                    values)
            val theme = VelvoNexTheme
            val themeStable = VelvoNexTheme.`$stable`
            val contentModifier = PaddingKt.`padding_qDBjuR0$default`(PaddingKt.`padding_VpY3zN4$default`(scrollModifier,
                    theme.getSpacing(composer, themeStable).getM_D9Ej5fM(), 0.0f, 2, null), 0.0f,
                    theme.getSpacing(composer, themeStable).getXl_D9Ej5fM(), 0.0f, 0.0f, 13, null)
            val alignment = Alignment.Companion
            val centerHorizontally = alignment.getCenterHorizontally()
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.getTop(), centerHorizontally,
                    composer, 48)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocals = composer.getCurrentCompositionLocalMap()
            val columnNodeModifier = ComposedModifierKt.materializeModifier(composer, contentModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val columnConstructor = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val columnKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, columnUpdater, columnPolicy,
                    columnUpdater, columnLocals)
            if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
                NodeUpdates.applyCompositeKeyHash(columnKeyHash, columnUpdater, columnKeyHash, columnKeyHashSetter)
            }
            Updater.set_impl_2(columnUpdater, columnNodeModifier, nodeCompanion.getSetModifier())
            val columnScope = ColumnScopeInstance
            androidx.compose.material3.TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131953191,
                    composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, themeStable).getSubHeadline(), composer, 0, 0, 65534)
            SpacerKt.Spacer(ThemeSpacers.spacerHeight(theme, composer, themeStable, modifierCompanion), composer, 0)
            if (logoResult is Result.Success<*>) {
                composer.startReplaceGroup(1003595480)
                val request = ImageRequestsKt.crossfade(ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                        .data(((logoResult as Result.Success<*>).unbox_impl() as URL).toString()), true).build()
                val fit = ContentScale.Companion.getFit()
                SingletonAsyncImageKt.AsyncImage_10Xjiaw(request, null,
                        AspectRatioKt.`aspectRatio$default`(SizeKt.fillMaxWidth(modifierCompanion, 0.6f), 1.0f, false, 2, null),
                        null, null, null, fit, 0.0f, null, 0, false, composer, 1573304, 0, 1976)
                composer.endReplaceGroup()
            } else if (logoResult is Result.Loading) {
                composer.startReplaceGroup(1004185689)
                val logoPlaceholderModifier = AspectRatioKt.`aspectRatio$default`(SizeKt.fillMaxSize(PlaceholderKt.`placeholder_cf5BqRc$default`(ClipKt.clip(modifierCompanion,
                        theme.getShapes(composer, themeStable).getRadiusL()), providerResult is Result.Loading, 0L, null,
                        PlaceholderHighlightKt.shimmer(PlaceholderHighlight.Companion, null, 0.0f, composer, 8, 3),
                        null, null, 54, null), 0.8f), 1.0f, false, 2, null)
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false)
                val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val boxLocals = composer.getCurrentCompositionLocalMap()
                val boxNodeModifier = ComposedModifierKt.materializeModifier(composer, logoPlaceholderModifier)
                val boxConstructor = nodeCompanion.getConstructor()
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor)
                } else {
                    composer.useNode()
                }
                val boxUpdater = Updater.constructor_impl(composer)
                val boxKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, boxUpdater, boxPolicy, boxUpdater,
                        boxLocals)
                if (boxUpdater.getInserting() || boxUpdater.rememberedValue() != boxKeyHash) {
                    NodeUpdates.applyCompositeKeyHash(boxKeyHash, boxUpdater, boxKeyHash, boxKeyHashSetter)
                }
                Updater.set_impl_2(boxUpdater, boxNodeModifier, nodeCompanion.getSetModifier())
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1004685316)
                composer.endReplaceGroup()
            }
            SpacerKt.Spacer(ThemeSpacers.spacerHeight(theme, composer, themeStable, modifierCompanion), composer, 0)
            var rememberedNext = composer.rememberedValue()
            if (rememberedNext == composerCompanion.getEmpty()) {
                rememberedNext = MoveFocusAction(passwordFocus, 1)
                composer.updateRememberedValue(rememberedNext)
            }
            val onNext = rememberedNext as Function1<*, *>
            val numberActions = KeyboardActions(null, null, onNext, null, null, null, 59, null)
            val isProviderLoaded = providerResult is Result.Success<*>
            val providerSuccess = if (isProviderLoaded) providerResult as Result.Success<*> else null
            var passwordLabel = "-"
            val customerNumberLabel = (providerSuccess?.unbox_impl() as AddProviderUiData?)?.getCustomerNumberLabel() ?: "-"
            val imeActions = ImeAction.Companion
            val numberOptions = KeyboardOptions(0, null, 0, imeActions.getNext_eUduSuo(), null, null, null, 119, null)
            val numberClip = ClipKt.clip(modifierCompanion, theme.getShapes(composer, themeStable).getRadiusL())
            val isProviderLoading = providerResult is Result.Loading
            val highlightCompanion = PlaceholderHighlight.Companion
            val numberModifier = AnimationModifierKt.`animateContentSize$default`(SizeKt.`fillMaxWidth$default`(PlaceholderKt.`placeholder_cf5BqRc$default`(numberClip,
                    isProviderLoading, 0L, null, PlaceholderHighlightKt.shimmer(highlightCompanion, null, 0.0f, composer, 8, 3),
                    null, null, 54, null), 0.0f, 1, null), null, null, 3, null)
            val providerChangedForNumber = composer.changed(providerResult)
            var rememberedNumberInfo = composer.rememberedValue()
            if (providerChangedForNumber || rememberedNumberInfo == composerCompanion.getEmpty()) {
                rememberedNumberInfo = FieldInfoClick(providerResult, infoState, 0)
                composer.updateRememberedValue(rememberedNumberInfo)
            }
            AddUtilitySignInScreenKt.SignInTextField(customerNumber, customerNumberLabel, onCustomerNumberChange,
                    numberActions, numberOptions, rememberedNumberInfo as Function0<*>, numberModifier, false,
                    customerNumberFocus, "onboarding_automaticMeter_signIn_customerNumber_input", composer, 905994240, 128)
            SpacerKt.Spacer(ThemeSpacers.spacerHeight(theme, composer, themeStable, modifierCompanion), composer, 0)
            val passwordSuccess = if (isProviderLoaded) providerResult as Result.Success<*> else null
            if (passwordSuccess != null) {
                val passwordData = passwordSuccess.unbox_impl()
                if (passwordData != null) {
                    val customerPasswordLabel = (passwordData as AddProviderUiData).getCustomerPasswordLabel()
                    if (customerPasswordLabel != null) {
                        passwordLabel = customerPasswordLabel
                    }
                }
            }
            val actionChanged = composer.changed(continueAction)
            var rememberedDone = composer.rememberedValue()
            if (actionChanged || rememberedDone == composerCompanion.getEmpty()) {
                rememberedDone = SubmitAction(continueAction, 3)
                composer.updateRememberedValue(rememberedDone)
            }
            val onDone = rememberedDone as Function1<*, *>
            val passwordActions = KeyboardActions(onDone, null, null, null, null, null, 62, null)
            val passwordOptions = KeyboardOptions(0, null, 0, imeActions.getDone_eUduSuo(), null, null, null,
                    119, null)
            val hiddenSuccess = if (isProviderLoaded) providerResult as Result.Success<*> else null
            val hiddenData = hiddenSuccess?.unbox_impl()
            val customerPasswordHidden = if (hiddenData != null) {
                (hiddenData as AddProviderUiData).isCustomerPasswordHidden()
            } else {
                true
            }
            val passwordModifier = AnimationModifierKt.`animateContentSize$default`(SizeKt.`fillMaxWidth$default`(PlaceholderKt.`placeholder_cf5BqRc$default`(ClipKt.clip(modifierCompanion,
                    theme.getShapes(composer, themeStable).getRadiusL()), isProviderLoading, 0L, null,
                    PlaceholderHighlightKt.shimmer(highlightCompanion, null, 0.0f, composer, 8, 3), null, null, 54, null), 0.0f,
                    1, null), null, null, 3, null)
            val providerChangedForPassword = composer.changed(providerResult)
            var rememberedPasswordInfo = composer.rememberedValue()
            if (providerChangedForPassword || rememberedPasswordInfo == composerCompanion.getEmpty()) {
                rememberedPasswordInfo = FieldInfoClick(providerResult, infoState, 1)
                composer.updateRememberedValue(rememberedPasswordInfo)
            }
            AddUtilitySignInScreenKt.SignInTextField(customerPassword, passwordLabel, onCustomerPasswordChange,
                    passwordActions, passwordOptions, rememberedPasswordInfo as Function0<*>, passwordModifier,
                    customerPasswordHidden, passwordFocus, "onboarding_automaticMeter_signIn_meterNumber_input", composer,
                    905994240, 0)
            if (isProviderLoaded && ((providerResult as Result.Success<*>).unbox_impl() as AddProviderUiData).getResetPasswordUrl() != null
                    || isProviderLoading) {
                composer.startReplaceGroup(1007771304)
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, theme.getSpacing(composer, themeStable).getXl_D9Ej5fM()),
                        composer, 0)
                val uriHandler = composer.consume(CompositionLocalsKt.getLocalUriHandler())
                val resetPasswordText = StringResources_androidKt.stringResource(2131953188, composer, 6)
                val colors = VelvoNexButtonDefaults.invertedColors_q0g_0yA(theme.getColors(composer,
                        themeStable).getSurfaceCard_0d7_KjU(), theme.getColors(composer, themeStable).getTextPrimary_0d7_KjU(),
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, VelvoNexButtonDefaults.`$stable`, 1020)
                val resetPasswordModifier = PlaceholderKt.`placeholder_cf5BqRc$default`(ClipKt.clip(modifierCompanion,
                        theme.getShapes(composer, themeStable).getRadiusXL()), isProviderLoading, 0L, null,
                        PlaceholderHighlightKt.shimmer(highlightCompanion, null, 0.0f, composer, 8, 3), null, null, 54, null)
                VelvoNexSlimButtonKt.VelvoNexSlimButton(resetPasswordText, OpenLinkAction(15, uriHandler, providerResult),
                        resetPasswordModifier, false, false, 0, colors, composer, 0, 56)
            } else {
                composer.startReplaceGroup(996062790)
            }
            composer.endReplaceGroup()
            SpacerKt.Spacer(ColumnWeights.weight(columnScope, modifierCompanion, 1.0f, false, 2, null), composer, 0)
            SpacerKt.Spacer(ThemeSpacers.spacerHeight(theme, composer, themeStable, modifierCompanion), composer, 0)
            val continueModifier = TestTagKt.testTag(SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
                    "onboarding_automaticMeter_signIn_button_continue")
            VelvoNexButtonKt.VelvoNexButton(StringResources_androidKt.stringResource(2131953187, composer, 6), continueAction,
                    continueModifier, customerNumber.length > 0 && customerPassword.length > 0, null, composer, 384, 16)
            SpacerKt.Spacer(ThemeSpacers.spacerHeight(theme, composer, themeStable, modifierCompanion), composer, 0)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    override fun invoke(receiver: Any?, composerArgument: Any?, changedArgument: Any?): Any {
        when (kind) {
            0 -> {
                val viewModel = arg1 as ElectricityInsightViewModel
                val granularityProvider = arg8 as Function0<*>
                val values = arg6 as PaddingValues
                val onMessageClick = arg2 as Function0<*>
                val onAddMeterClick = arg3 as Function0<*>
                val onPricesClick = arg4 as Function0<*>
                val onCo2Click = arg5 as Function0<*>
                val onNavigate = arg7 as Function2<*, *, *>
                val scope = receiver as ColumnScope
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(996089279, changed, -1,
                                "com.norriria.watts.velvonex.feature.insight.ui.electricity.electricityPage.<anonymous> (ElectricityPage.kt:97)")
                    }
                    val currentHourState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getCurrentHour(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val deviceUnitState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getDeviceUnit(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val aggregatedConsumptionState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getAggregatedConsumption(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val weekPerformanceState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getWeekPerformance(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val expectedConsumptionState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getExpectedConsumptionForPeriod(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val expectedConsumptionDataState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getExpectedConsumptionData(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val futurePricePointsState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getFuturePricePoints(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val currentPriceState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getCurrentPrice(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val averagePriceTodayState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getAveragePriceToday(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val pricePlanTypeState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getCurrentPricePlanType(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val costForecastState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getCostForecast(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val co2InHoursState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getCo2InHours(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val currentCo2TodayState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getCurrentCo2Today(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val averageCo2TodayState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getAverageCo2Today(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val todayState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getToday(), null as LifecycleOwner?,
                            null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val taldeZoState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getTaldeZo(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val providerLogoState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getSubscriptionProviderLogo(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val providerInvoiceUrlState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getSubscriptionProviderInvoiceUrl(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val lastConsumptionDateState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getLastConsumptionDate(),
                            null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 8, 7)
                    val inputs = arrayOf<Any?>()
                    var rememberedFactory = composer.rememberedValue()
                    val composerCompanion = Composer.Companion
                    if (rememberedFactory == composerCompanion.getEmpty()) {
                        rememberedFactory = InitialStateFactory(5)
                        composer.updateRememberedValue(rememberedFactory)
                    }
                    val showExpectedSheet = RememberSaveableKt.rememberSaveable(inputs, null, null,
                            rememberedFactory as Function0<*>, composer, 8, 6) as MutableState<*>
                    EffectsKt.LaunchedEffect(granularityProvider.invoke(), GranularityEffect(viewModel, granularityProvider, null),
                            composer, 64)
                    if (showExpectedSheet.getValue() as Boolean) {
                        composer.startReplaceGroup(568557533)
                        val granularity = granularityProvider.invoke() as Granularity
                        val deviceUnit = deviceUnitState.getValue() as DeviceUnit?
                        val expectedConsumption = expectedConsumptionState.getValue() as Result<*>?
                        val utility = InsightUtility.ELECTRICITY
                        val expectedConsumptionData = expectedConsumptionDataState.getValue() as Result<*>?
                        val currentHour = currentHourState.getValue() as ZonedDateTime
                        val aggregatedConsumption = aggregatedConsumptionState.getValue() as Result<*>?
                        val consumptionSuccess = aggregatedConsumption as? Result.Success<*>
                        val consumptionValue = consumptionSuccess?.unbox_impl()
                        val consumption = if (consumptionValue != null) {
                            (consumptionValue as AggregatedDeviceConsumption).getConsumption()
                        } else {
                            null
                        }
                        val sheetChanged = composer.changed(showExpectedSheet)
                        var rememberedDismiss = composer.rememberedValue()
                        if (sheetChanged || rememberedDismiss == composerCompanion.getEmpty()) {
                            rememberedDismiss = StateToggle(showExpectedSheet, 9)
                            composer.updateRememberedValue(rememberedDismiss)
                        }
                        ExpectedTileBottomSheetKt.ExpectedTileBottomSheet(granularity, deviceUnit, currentHour, consumption,
                                expectedConsumption, rememberedDismiss as Function0<*>, utility, expectedConsumptionData, null,
                                null, composer, 1572864, 768)
                    } else {
                        composer.startReplaceGroup(561772067)
                    }
                    composer.endReplaceGroup()
                    val aggregated = aggregatedConsumptionState.getValue() as Result<*>?
                    if (aggregated is Result.Success<*> && aggregated.unbox_impl() == null) {
                        composer.startReplaceGroup(1702445154)
                        TaldeZoInsightsWidgetKt.TaldeZoInsightsWidget(taldeZoState.getValue() as ImmutableList<*>?,
                                InAppMessageAction(viewModel, 2), values, onMessageClick, null, composer, 0, 16)
                        AddMeterWidgetKt.AddMeterWidget(StringResources_androidKt.stringResource(2131952703,
                                composer, 6), StringResources_androidKt.stringResource(2131952702, composer, 6),
                                onAddMeterClick,
                                PaddingKt.`padding_VpY3zN4$default`(PaddingKt.padding(SizeKt.`fillMaxWidth$default`(Modifier.Companion,
                                0.0f, 1, null), values), 0.0f,
                                VelvoNexTheme.getSpacing(composer, VelvoNexTheme.`$stable`).getS_D9Ej5fM(), 1,
                                null), composer, 0, 0)
                        NoUtilityTilesKt.NoUtilityTiles(2131230993, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1703456529)
                        TaldeZoInsightsWidgetKt.TaldeZoInsightsWidget(taldeZoState.getValue() as ImmutableList<*>?,
                                InAppMessageAction(viewModel, 3), values, onMessageClick, null, composer, 0, 16)
                        val deviceUnit = deviceUnitState.getValue() as DeviceUnit?
                        val weekPerformance = weekPerformanceState.getValue() as Result<*>?
                        val expectedConsumption = expectedConsumptionState.getValue() as Result<*>?
                        val granularity = granularityProvider.invoke() as Granularity
                        val today = todayState.getValue() as LocalDate?
                        var rememberedNavigate = composer.rememberedValue()
                        if (rememberedNavigate == composerCompanion.getEmpty()) {
                            rememberedNavigate = CallbackInvoker(0, onNavigate)
                            composer.updateRememberedValue(rememberedNavigate)
                        }
                        val onPerformanceClick = rememberedNavigate as Function0<*>
                        val sheetChanged = composer.changed(showExpectedSheet)
                        var rememberedToggle = composer.rememberedValue()
                        if (sheetChanged || rememberedToggle == composerCompanion.getEmpty()) {
                            rememberedToggle = StateToggle(showExpectedSheet, 10)
                            composer.updateRememberedValue(rememberedToggle)
                        }
                        val onExpectedClick = rememberedToggle as Function0<*>
                        val modifierCompanion = Modifier.Companion
                        PerformanceAndExpectedTilesKt.PerformanceAndExpectedTiles(2131230993, deviceUnit, weekPerformance,
                                expectedConsumption, granularity, today, onPerformanceClick, onExpectedClick,
                                PaddingKt.padding(modifierCompanion, values), composer, 1572870, 0)
                        val widgetSpacing = 12f
                        SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, Dp.constructor_impl(widgetSpacing)), composer, 6)
                        val pricePlanType = pricePlanTypeState.getValue() as Result<*>?
                        val pricePlanSuccess = pricePlanType as? Result.Success<*>
                        NortaVelWidgetKt.NortaVelWidget(if (pricePlanSuccess != null)
                                pricePlanSuccess.unbox_impl() as DevicePricePlanType? else null,
                                futurePricePointsState.getValue() as Result<*>?,
                                currentPriceState.getValue() as Result<*>?, averagePriceTodayState.getValue() as Result<*>?,
                                onPricesClick, PaddingKt.padding(modifierCompanion, values), composer, 0, 0)
                        SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, Dp.constructor_impl(widgetSpacing)), composer, 6)
                        Co2WidgetKt.Co2Widget(co2InHoursState.getValue() as Result<*>?, currentCo2TodayState.getValue() as Result<*>?,
                                averageCo2TodayState.getValue() as Result<*>?, onCo2Click, PaddingKt.padding(modifierCompanion, values),
                                composer, 0, 0)
                        val costForecast = costForecastState.getValue() as Result<*>?
                        var rememberedTransition = composer.rememberedValue()
                        if (rememberedTransition == composerCompanion.getEmpty()) {
                            rememberedTransition = WidgetTransition(10)
                            composer.updateRememberedValue(rememberedTransition)
                        }
                        WidgetAnimatedContentKt.WidgetAnimatedContent(costForecast, null, 0, null, null, null,
                                rememberedTransition as Function1<*, *>,
                                ComposableLambdaKt.rememberComposableLambda(221997077, true,
                                CostForecastContent(2, values, currentHourState), composer, 54), composer, 14155776, 62)
                        composer.endReplaceGroup()
                    }
                    WidgetAnimatedContentKt.WidgetAnimatedContent(providerLogoState.getValue() as String?,
                            PaddingKt.`padding_qDBjuR0$default`(PaddingKt.padding(scope.align(Modifier.Companion,
                            Alignment.Companion.getCenterHorizontally()), values), 0.0f, Dp.constructor_impl(20f),
                            0.0f, 0.0f, 13, null), 0, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-969665947, true,
                            ProviderLogoContent(0, providerInvoiceUrlState), composer, 54), composer, 12582912, 124)
                    InsightLastConsumptionDateKt.InsightLastConsumptionDate(scope,
                            lastConsumptionDateState.getValue() as LocalDateTime?, values, null, composer, changed and 0xe, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val granularityProvider = arg8 as Function0<*>
                val scope = arg1 as BoxScope
                val onPromotionClick = arg2 as Function0<*>
                val dateState = arg3 as State<*>
                val localeState = arg4 as State<*>
                val firstResultState = arg5 as State<*>
                val secondResultState = arg6 as State<*>
                val deviceState = arg7 as State<*>
                val isPromotionShown = receiver as Boolean
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(isPromotionShown)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1472367093, changed, -1,
                                "com.norriria.watts.velvonex.feature.insight.ui.electricity.electricityPage.<anonymous>.<anonymous>.<anonymous> (ElectricityPage.kt:67)")
                    }
                    if (!isPromotionShown) {
                        composer.startReplaceGroup(1213013101)
                        val type = UtilityType.ELECTRICITY
                        val granularity = granularityProvider.invoke() as Granularity
                        val date = dateState.getValue() as LocalDate?
                        val locale = localeState.getValue() as Locale?
                        val firstResult = firstResultState.getValue() as Result<*>?
                        val secondResult = secondResultState.getValue() as Result<*>?
                        val deviceResult = deviceState.getValue() as Result<*>?
                        val deviceSuccess = deviceResult as? Result.Success<*>
                        val deviceValue = deviceSuccess?.unbox_impl()
                        val unit = if (deviceValue != null) {
                            (deviceValue as Device).getUnit()
                        } else {
                            null
                        }
                        ConsumptionAmuletKt.ConsumptionAmulet(type, granularity, date, locale, unit, firstResult,
                                secondResult, StringResources_androidKt.stringResource(2131952678, composer, 6),
                                2131231062,
                                scope.align(PaddingKt.`padding_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(Modifier.Companion,
                                0.0f, 1, null),
                                VelvoNexTheme.getSpacing(composer, VelvoNexTheme.`$stable`).getL_D9Ej5fM(),
                                0.0f, 2, null), Alignment.Companion.getCenter()), composer, 100663302, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (!isPromotionShown) {
                            throw i0_2.m(composer, -1900534184)
                        }
                        composer.startReplaceGroup(1213920781)
                        InsightsValtaNexPromotionKt.InsightsValtaNexPromotion(onPromotionClick,
                                SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null), composer, 48, 0)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val modifier = arg1 as Modifier
                val formState = arg2 as ProfileNameUiState
                val firstName = arg3 as String?
                val changeFirstName = arg4 as Function1<*, *>
                val lastName = arg5 as String?
                val changeLastName = arg6 as Function1<*, *>
                val focusManager = arg7 as FocusManager
                val onSaveChanges = arg8 as Function0<*>
                val paddingValues = receiver as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1328802857, changed, -1,
                                "com.norriria.watts.velvonex.feature.profile.name.ProfileNameScreen.<anonymous> (ProfileNameScreen.kt:97)")
                    }
                    val screenModifier = PaddingKt.`padding_VpY3zN4$default`(PaddingKt.padding(SizeKt.`fillMaxSize$default`(modifier,
                            0.0f, 1, null), paddingValues), Dp.constructor_impl(28f), 0.0f, 2, null)
                    val arrangement = Arrangement
                    val top = arrangement.getTop()
                    val alignment = Alignment.Companion
                    val screenPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0)
                    val screenKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val screenLocals = composer.getCurrentCompositionLocalMap()
                    val screenNodeModifier = ComposedModifierKt.materializeModifier(composer, screenModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val screenConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(screenConstructor)
                    } else {
                        composer.useNode()
                    }
                    val screenUpdater = Updater.constructor_impl(composer)
                    val screenKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, screenUpdater, screenPolicy,
                            screenUpdater, screenLocals)
                    if (screenUpdater.getInserting() || screenUpdater.rememberedValue() != screenKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(screenKeyHash, screenUpdater, screenKeyHash, screenKeyHashSetter)
                    }
                    Updater.set_impl_2(screenUpdater, screenNodeModifier, nodeCompanion.getSetModifier())
                    val columnScope = ColumnScopeInstance
                    val modifierCompanion = Modifier.Companion
                    val fieldsModifier = ColumnWeights.weight(columnScope, SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
                            1.0f, false, 2, null)
                    val fieldsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                            composer, 0)
                    val fieldsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val fieldsLocals = composer.getCurrentCompositionLocalMap()
                    val fieldsNodeModifier = ComposedModifierKt.materializeModifier(composer, fieldsModifier)
                    val fieldsConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(fieldsConstructor)
                    } else {
                        composer.useNode()
                    }
                    val fieldsUpdater = Updater.constructor_impl(composer)
                    val fieldsKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, fieldsUpdater, fieldsPolicy,
                            fieldsUpdater, fieldsLocals)
                    if (fieldsUpdater.getInserting() || fieldsUpdater.rememberedValue() != fieldsKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(fieldsKeyHash, fieldsUpdater, fieldsKeyHash, fieldsKeyHashSetter)
                    }
                    Updater.set_impl_2(fieldsUpdater, fieldsNodeModifier, nodeCompanion.getSetModifier())
                    NodeUpdates.verticalSpacer(25f, modifierCompanion, composer, 6)
                    val firstNameText = firstName ?: ""
                    val firstNameEnabled = formState.getAreTextFieldsEnabled()
                    val firstNameLoading = formState.getAreTextFieldsLoading()
                    val firstNameLabel = StringResources_androidKt.stringResource(2131953669, composer, 6)
                    val firstNameActions = KeyboardActions(ClearFocusAction(focusManager, 3), null, null, null, null,
                            null, 62, null)
                    val keyboardTypes = KeyboardType.Companion
                    val firstNameType = keyboardTypes.getText_PjHm6EE()
                    val capitalizations = KeyboardCapitalization.Companion
                    val firstNameCapitalization = capitalizations.getWords_IUNYP9k()
                    val imeActions = ImeAction.Companion
                    val firstNameImeAction = imeActions.getDone_eUduSuo()
                    val firstNameOptions = KeyboardOptions(firstNameCapitalization, null, firstNameType, firstNameImeAction,
                            null, null, null, 114, null)
                    VelvoNexTextFieldKt.VelvoNexTextField_slxGiaI(firstNameText, changeFirstName,
                            TestTagKt.testTag(SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
                            "settings_profile_name_textField_name"), firstNameLoading, firstNameEnabled,
                            null, firstNameLabel, true, firstNameOptions, firstNameActions, 0, composer, 12583296, 0, 1056)
                    NodeUpdates.verticalSpacer(20f, modifierCompanion, composer, 6)
                    val lastNameText = lastName ?: ""
                    val lastNameEnabled = formState.getAreTextFieldsEnabled()
                    val lastNameLoading = formState.getAreTextFieldsLoading()
                    val lastNameLabel = StringResources_androidKt.stringResource(2131953670, composer, 6)
                    val lastNameActions = KeyboardActions(ClearFocusAction(focusManager, 4), null, null, null, null,
                            null, 62, null)
                    val lastNameType = keyboardTypes.getText_PjHm6EE()
                    val lastNameCapitalization = capitalizations.getWords_IUNYP9k()
                    val lastNameImeAction = imeActions.getDone_eUduSuo()
                    val lastNameOptions = KeyboardOptions(lastNameCapitalization, null, lastNameType,
                            lastNameImeAction, null, null, null, 114, null)
                    VelvoNexTextFieldKt.VelvoNexTextField_slxGiaI(lastNameText, changeLastName,
                            TestTagKt.testTag(SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
                            "settings_profile_name_textField_surname"), lastNameLoading,
                            lastNameEnabled, null, lastNameLabel, true, lastNameOptions, lastNameActions, 0, composer, 12583296, 0,
                            1056)
                    SpacerKt.Spacer(ColumnWeights.weight(columnScope, modifierCompanion, 1.0f, false, 2, null), composer, 0)
                    composer.endNode()
                    val saveText = StringResources_androidKt.stringResource(2131953666, composer, 6)
                    val saveEnabled = formState.isSaveEnabled()
                    val isSaving = formState.getSaveActionResult() is Result.Loading
                    val saveModifier = TestTagKt.testTag(PaddingKt.`padding_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(modifierCompanion,
                            0.0f, 1, null), 0.0f, Dp.constructor_impl(18f), 1, null), "global_settings_button_save")
                    VelvoNexButtonKt.VelvoNexButton(saveText, ClearFocusAndSave(focusManager, onSaveChanges, 2), saveModifier,
                            saveEnabled, isSaving, null, null, composer, 384, 96)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val contentWeight = arg1 as MutableFloatState
                val pairingState = arg3 as PairingScreenState
                val description = arg4 as String
                val onPrimaryClick = arg8 as Function0<*>
                val onSecondaryClick = arg2 as Function0<*>
                val primaryAction = arg5 as Action<*>
                val secondaryAction = arg6 as Action<*>
                val tertiaryAction = arg7 as Action<*>
                val values = receiver as PaddingValues
                val composer = composerArgument as Composer
                var changed = changedArgument as Int
                val pairingPadding = HomegridPairingScreenKt.horizontalPadding
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-254231304, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingScreen.<anonymous>.<anonymous> (HomegridPairingScreen.kt:174)")
                    }
                    val modifierCompanion = Modifier.Companion
                    val fillModifier = PaddingKt.padding(SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null),
                            values)
                    val horizontalPadding = HomegridPairingScreenKt.horizontalPadding
                    val theme = VelvoNexTheme
                    val themeStable = VelvoNexTheme.`$stable`
                    val screenModifier = PaddingKt.`padding_qDBjuR0$default`(fillModifier, horizontalPadding, 0.0f,
                            horizontalPadding, theme.getSpacing(composer, themeStable).getL_D9Ej5fM(), 2, null)
                    val alignment = Alignment.Companion
                    val start = alignment.getStart()
                    val arrangement = Arrangement
                    val screenPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), start, composer, 54)
                    val screenKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val screenLocals = composer.getCurrentCompositionLocalMap()
                    val screenNodeModifier = ComposedModifierKt.materializeModifier(composer, screenModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val screenConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(screenConstructor)
                    } else {
                        composer.useNode()
                    }
                    val screenUpdater = Updater.constructor_impl(composer)
                    val screenKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, screenUpdater, screenPolicy,
                            screenUpdater, screenLocals)
                    if (screenUpdater.getInserting() || screenUpdater.rememberedValue() != screenKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(screenKeyHash, screenUpdater, screenKeyHash, screenKeyHashSetter)
                    }
                    Updater.set_impl_2(screenUpdater, screenNodeModifier, nodeCompanion.getSetModifier())
                    val columnScope = ColumnScopeInstance
                    val iconModifier = SizeKt.`fillMaxWidth$default`(AnimationModifierKt.`animateContentSize$default`(ColumnWeights.weight(columnScope,
                            modifierCompanion, 0.8f, false, 2, null), null, null, 3, null), 0.0f, 1, null)
                    val iconPolicy = ColumnKt.columnMeasurePolicy(arrangement.getBottom(),
                            alignment.getCenterHorizontally(), composer, 54)
                    val iconKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val iconLocals = composer.getCurrentCompositionLocalMap()
                    val iconNodeModifier = ComposedModifierKt.materializeModifier(composer, iconModifier)
                    val iconConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(iconConstructor)
                    } else {
                        composer.useNode()
                    }
                    val iconUpdater = Updater.constructor_impl(composer)
                    val iconKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, iconUpdater, iconPolicy,
                            iconUpdater, iconLocals)
                    if (iconUpdater.getInserting() || iconUpdater.rememberedValue() != iconKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(iconKeyHash, iconUpdater, iconKeyHash, iconKeyHashSetter)
                    }
                    Updater.set_impl_2(iconUpdater, iconNodeModifier, nodeCompanion.getSetModifier())
                    val painter = PainterResources_androidKt.painterResource(2131231081, composer, 6)
                    val iconColor = theme.getColors(composer, themeStable).getIconPrimary_0d7_KjU()
                    IconKt.Icon_ww6aTOc_3(painter, null, SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(70f)),
                            iconColor, composer, 440, 0)
                    composer.endNode()
                    val contentModifier = PaddingKt.`padding_qDBjuR0$default`(SizeKt.`fillMaxWidth$default`(AnimationModifierKt.`animateContentSize$default`(ColumnWeights.weight(columnScope,
                            modifierCompanion, contentWeight.getFloatValue(), false, 2, null), null, null, 3, null), 0.0f, 1, null),
                            0.0f, Dp.constructor_impl(36f), 0.0f, 0.0f, 13, null)
                    val contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getSpaceBetween(),
                            alignment.getCenterHorizontally(), composer, 54)
                    val contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val contentLocals = composer.getCurrentCompositionLocalMap()
                    val contentNodeModifier = ComposedModifierKt.materializeModifier(composer, contentModifier)
                    val contentConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(contentConstructor)
                    } else {
                        composer.useNode()
                    }
                    val contentUpdater = Updater.constructor_impl(composer)
                    val contentKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, contentUpdater, contentPolicy,
                            contentUpdater, contentLocals)
                    if (contentUpdater.getInserting() || contentUpdater.rememberedValue() != contentKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(contentKeyHash, contentUpdater, contentKeyHash, contentKeyHashSetter)
                    }
                    Updater.set_impl_2(contentUpdater, contentNodeModifier, nodeCompanion.getSetModifier())
                    val textModifier = AnimationModifierKt.`animateContentSize$default`(SizeKt.`fillMaxWidth$default`(modifierCompanion,
                            0.0f, 1, null), null, null, 3, null)
                    val textPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                            alignment.getStart(), composer, 0)
                    val textKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val textLocals = composer.getCurrentCompositionLocalMap()
                    val textNodeModifier = ComposedModifierKt.materializeModifier(composer, textModifier)
                    val textConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(textConstructor)
                    } else {
                        composer.useNode()
                    }
                    val textUpdater = Updater.constructor_impl(composer)
                    val textKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, textUpdater, textPolicy,
                            textUpdater, textLocals)
                    if (textUpdater.getInserting() || textUpdater.rememberedValue() != textKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(textKeyHash, textUpdater, textKeyHash, textKeyHashSetter)
                    }
                    Updater.set_impl_2(textUpdater, textNodeModifier, nodeCompanion.getSetModifier())
                    // Horizontal padding is the extra-large spacing minus the screen padding, never below zero.
                    val titleModifier = PaddingKt.`padding_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(modifierCompanion,
                            0.0f, 1, null),
                            Dp.box_impl(Dp.constructor_impl(theme.getSpacing(composer,
                            themeStable).getXl_D9Ej5fM() - horizontalPadding)).coerceAtLeast(Dp.box_impl(Dp.constructor_impl(0f))).unbox_impl(),
                            0.0f, 2, null)
                    val titlePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                            alignment.getStart(), composer, 0)
                    val titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val titleLocals = composer.getCurrentCompositionLocalMap()
                    val titleNodeModifier = ComposedModifierKt.materializeModifier(composer, titleModifier)
                    val titleConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(titleConstructor)
                    } else {
                        composer.useNode()
                    }
                    val titleUpdater = Updater.constructor_impl(composer)
                    val titleKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, titleUpdater, titlePolicy,
                            titleUpdater, titleLocals)
                    if (titleUpdater.getInserting() || titleUpdater.rememberedValue() != titleKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(titleKeyHash, titleUpdater, titleKeyHash, titleKeyHashSetter)
                    }
                    Updater.set_impl_2(titleUpdater, titleNodeModifier, nodeCompanion.getSetModifier())
                    if (isTraceInProgress()) {
                        traceEventStart(-2012161101, 0, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.title (HomegridPairingScreen.kt:418)")
                    }
                    val titleGroupKey: Int
                    val titleRes: Int
                    if (pairingState == PairingScreenState.HomegridNotConfigured) {
                        titleGroupKey = -951529733
                        titleRes = 2131952592
                    } else if (pairingState == PairingScreenState.Loading) {
                        titleGroupKey = -951526177
                        titleRes = 2131952593
                    } else if (pairingState is PairingScreenState.LocationMismatch) {
                        titleGroupKey = -951522114
                        titleRes = 2131952591
                    } else {
                        if (pairingState !is PairingScreenState.Error) {
                            throw i0_2.m(composer, -951531427)
                        }
                        titleGroupKey = -951518444
                        titleRes = 2131952590
                    }
                    val title = i0_2.h(composer, titleGroupKey, titleRes, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    var rememberedTitleTransition = composer.rememberedValue()
                    val composerCompanion = Composer.Companion
                    if (rememberedTitleTransition == composerCompanion.getEmpty()) {
                        rememberedTitleTransition = PairingTransition(9)
                        composer.updateRememberedValue(rememberedTitleTransition)
                    }
                    AnimatedContentKt.AnimatedContent(title, null, rememberedTitleTransition as Function1<*, *>, null,
                            "Connection state title animation", null,
                            `ComposableSingletons$HomegridPairingScreenKt`.`getLambda$_170892449$app_envprodRelease`(),
                            composer, 1597824, 42)
                    if (pairingState != PairingScreenState.Loading) {
                        composer.startReplaceGroup(748106108)
                        NodeUpdates.verticalSpacer(8f, modifierCompanion, composer, 6)
                        val rowModifier = PaddingKt.`padding_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(modifierCompanion,
                                0.0f, 1, null), Dp.constructor_impl(16f), 0.0f, 2, null)
                        val centerVertically = alignment.getCenterVertically()
                        val rowPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), centerVertically,
                                composer, 54)
                        val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val rowLocals = composer.getCurrentCompositionLocalMap()
                        val rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
                        val rowConstructor = nodeCompanion.getConstructor()
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        val rowUpdater = Updater.constructor_impl(composer)
                        val rowKeyHashSetter = NodeUpdates.applyMeasurePolicy(nodeCompanion, rowUpdater, rowPolicy,
                                rowUpdater, rowLocals)
                        if (rowUpdater.getInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
                            NodeUpdates.applyCompositeKeyHash(rowKeyHash, rowUpdater, rowKeyHash, rowKeyHashSetter)
                        }
                        Updater.set_impl_2(rowUpdater, rowNodeModifier, nodeCompanion.getSetModifier())
                        val subtitle = StringResources_androidKt.stringResource(2131952486, composer, 6)
                        val subtitleStyle = theme.getTypography(composer, themeStable).getSubHeadline2()
                        TextKt.Text__4IGK_g(subtitle, null, theme.getColors(composer, themeStable).getTextSecondary_0d7_KjU(), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                                0, 0, 65530)
                        RowSpacers.horizontalSpacer(5f, modifierCompanion, composer, 6)
                        val bodyStyle = theme.getTypography(composer, themeStable).getBodySmall()
                        val descriptionColor = theme.getColors(composer, themeStable).getTextSecondary_0d7_KjU()
                        val dialogBackground = theme.getColors(composer, themeStable).getSurfacePrimary_0d7_KjU()
                        ExpandableToDialogTextKt.ExpandableToDialogText_J6RrATk(description, null, descriptionColor, 0L,
                                null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(),
                                3, 0, bodyStyle, null, dialogBackground, composer, 0, 432, 43002)
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(737591993)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    SpacerKt.Spacer(ColumnWeights.weight(columnScope, modifierCompanion, 1.0f, false, 2, null), composer, 0)
                    SpacerKt.Spacer(SizeKt.`heightIn_VpY3zN4$default`(modifierCompanion, Dp.constructor_impl(8f), 0.0f, 2,
                            null), composer, 6)
                    var rememberedStateTransition = composer.rememberedValue()
                    if (rememberedStateTransition == composerCompanion.getEmpty()) {
                        rememberedStateTransition = PairingTransition(10)
                        composer.updateRememberedValue(rememberedStateTransition)
                    }
                    AnimatedContentKt.AnimatedContent(pairingState, null, rememberedStateTransition as Function1<*, *>, null, "",
                            null, ComposableLambdaKt.rememberComposableLambda(1431991817, true,
                            PairingStateContent(onPrimaryClick, onSecondaryClick, primaryAction, secondaryAction,
                            tertiaryAction, contentWeight), composer, 54),
                            composer, 1597824, 42)
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> return inverterSettingsContent(receiver, composerArgument, changedArgument)

            5 -> return deviceSettingsSheet(receiver, composerArgument, changedArgument)

            6 -> return deviceSettingsContent(receiver, composerArgument, changedArgument)

            7 -> return thresholdTriggerContent(receiver, composerArgument, changedArgument)

            8 -> return supportInboxContent(receiver, composerArgument, changedArgument)

            9 -> return locationPickerContent(receiver, composerArgument, changedArgument)

            10 -> return signInContent(receiver, composerArgument, changedArgument)

            else -> {
                val onPrimaryClick = arg8 as Function0<*>
                val onSecondaryClick = arg2 as Function0<*>
                val result = arg1 as Result<*>
                val onItemSelected = arg4 as Function1<*, *>
                val primaryAction = arg5 as Action<*>
                val uiState = arg6 as State<*>
                val secondaryAction = arg7 as Action<*>
                val onTertiaryClick = arg3 as Function0<*>
                val values = receiver as PaddingValues
                val composer = composerArgument as Composer
                val changedInput = changedArgument as Int
                val changed = if ((changedInput and 0xe) == 0) {
                    changedInput or (if (composer.changed(values)) 4 else 2)
                } else {
                    changedInput
                }
                if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1467874164, changed, -1,
                                "com.norriria.watts.velvonex.feature.addmeter.AddMeterMainScreen.<anonymous> (AddMeterMainScreen.kt:127)")
                    }
                    val listModifier = SizeKt.`fillMaxSize$default`(PaddingKt.`padding_VpY3zN4$default`(PaddingKt.padding(Modifier.Companion,
                            values),
                            VelvoNexTheme.getSpacing(composer, VelvoNexTheme.`$stable`).getL_D9Ej5fM(), 0.0f,
                            2, null), 0.0f, 1, null)
                    val inputsChanged = composer.changed(onPrimaryClick) or composer.changed(onSecondaryClick) or
                            composer.changed(result) or composer.changed(onItemSelected) or composer.changed(primaryAction) or
                            composer.changed(uiState) or composer.changed(secondaryAction) or composer.changed(onTertiaryClick)
                    var rememberedContent = composer.rememberedValue()
                    if (inputsChanged || rememberedContent == Composer.Companion.getEmpty()) {
                        rememberedContent = AddMeterListContent(uiState, primaryAction, secondaryAction, result,
                                onPrimaryClick, onSecondaryClick, onTertiaryClick, onItemSelected)
                        composer.updateRememberedValue(rememberedContent)
                    }
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null,
                            rememberedContent as Function1<*, *>, composer, 0, 510)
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

    constructor(
        contentWeight: MutableFloatState,
        pairingState: PairingScreenState,
        description: String,
        onPrimaryClick: Function0<*>,
        onSecondaryClick: Function0<*>,
        primaryAction: Action<*>,
        secondaryAction: Action<*>,
        tertiaryAction: Action<*>
    ) : this(3, contentWeight, onSecondaryClick, pairingState, description, primaryAction, secondaryAction, tertiaryAction,
            onPrimaryClick)

    constructor(
        uiState: State<*>,
        primaryAction: Action<*>,
        secondaryAction: Action<*>,
        result: Result<*>,
        onPrimaryClick: Function0<*>,
        onSecondaryClick: Function0<*>,
        onTertiaryClick: Function0<*>,
        onItemSelected: Function1<*, *>
    ) : this(11, result, onSecondaryClick, onTertiaryClick, onItemSelected, primaryAction, uiState, secondaryAction,
            onPrimaryClick)

    constructor(
        modifier: Modifier,
        onRefresh: Function0<*>,
        refreshState: PullToRefreshState,
        isRefreshingState: State<*>,
        inboxResult: Result<*>,
        onInboxAction: Function0<*>,
        zoneId: ZoneId,
        onItemClick: Function1<*, *>
    ) : this(8, modifier, onInboxAction, refreshState, isRefreshingState, inboxResult, zoneId, onItemClick, onRefresh)

    constructor(
        modifier: Modifier,
        onNavigationClick: Function0<*>,
        uiState: HomegridDeviceSettingsUiState,
        bottomAction: Action<*>,
        onPrimaryClick: Function0<*>,
        onSecondaryClick: Function0<*>,
        primaryContent: Function3<*, *, *, *>,
        secondaryContent: Function3<*, *, *, *>
    ) : this(6, modifier, onPrimaryClick, onSecondaryClick, uiState, bottomAction, primaryContent, secondaryContent,
            onNavigationClick)

    constructor(
        viewModel: ElectricityInsightViewModel,
        granularityProvider: Function0<*>,
        values: PaddingValues,
        onMessageClick: Function0<*>,
        onAddMeterClick: Function0<*>,
        onPricesClick: Function0<*>,
        onCo2Click: Function0<*>,
        onNavigate: Function2<*, *, *>
    ) : this(0, viewModel, onMessageClick, onAddMeterClick, onPricesClick, onCo2Click, values, onNavigate,
            granularityProvider)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        state: MutableState<*>,
        kind: Int
    ) : this(kind, first, third, fourth, fifth, sixth, seventh, state, second)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        onValueChange: Function1<*, *>,
        seventh: Any?,
        onClick: Function0<*>,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, onValueChange, seventh, onClick)

    constructor(
        granularityProvider: Function0<*>,
        boxScope: BoxScopeInstance,
        onPromotionClick: Function0<*>,
        dateState: State<*>,
        localeState: State<*>,
        firstResultState: State<*>,
        secondResultState: State<*>,
        deviceState: State<*>
    ) : this(1, boxScope, onPromotionClick, dateState, localeState, firstResultState, secondResultState, deviceState,
            granularityProvider)
}
