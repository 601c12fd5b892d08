@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.actions.CallbackInvoker
import app.callbacks.ConfirmSelectionAction
import app.callbacks.NavigationActionFunction
import app.callbacks.ViewModelCallbackFunction
import app.lists.PublicFlagCollector
import app.state.MutableStateAction
import app.ui.compose2.ComposeHelpers
import compose.lambdas.ComposeContentLambda
import lazyitems.LazyItemModifiers
import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.ui.components.VelvoNexSettingRow
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.meter.domain.usecase.MonthlyManualConsumption
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.formatToHourMinutesString
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.homegridPlanStateIconResId
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import com.norriria.watts.velvonex.feature.locationsettings.ui.locationSettingErrorMessage
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.FuseSizeSettingRow
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingUiState
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsErrorContent
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsSectionContent
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.SettingsSection
import com.norriria.watts.velvonex.feature.welmeren.label
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.MonthConsumptionHeader
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.monthYearFormatter
import com.norriria.watts.velvonex.feature.support.inbox.ticketSpacing
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.LocationSelectionContent
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.NoLocationsFoundContent
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.SelectLocationUiState

import java.time.ZoneId

class ComposeScreenLambda(
    val branch: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (branch) {
            0 -> {
                val onNavigateBack = captured0 as NavigationActionFunction
                val welmeRenClicked = captured1 as ViewModelCallbackFunction
                val uiState = captured2 as SelectLocationUiState
                val onConfirmSelection = captured3 as ConfirmSelectionAction
                val nested = p2 as Boolean
                val c = p3 as Composer
                val flags = p4 as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        -650938807, flags, -1,
                        "com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationScreen.<anonymous>.<anonymous>.<anonymous> (ValtaNexSetupSelectLocationScreen.kt:108)"
                    )
                }

                if (nested) {
                    c.startReplaceGroup(1513034121)
                    NoLocationsFoundContent(onNavigateBack, null, c, 0)
                    c.endReplaceGroup()
                } else {
                    if (nested) {
                        throw i0_2.m(c, 1513033001)
                    }
                    c.startReplaceGroup(1513037292)
                    LocationSelectionContent(welmeRenClicked, uiState, onConfirmSelection, null, c, 0)
                    c.endReplaceGroup()
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            1 -> {
                val onBack = captured0 as () -> Unit
                val onSettingClick = captured1 as (Any?) -> Unit
                val removeEnabledResult = captured2 as Result<*>
                val showRemoveDialog = captured3 as MutableState<*>
                val result = p2 as Result<*>
                val composer = p3 as Composer
                val changed = p4 as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        2137283413, changed, -1,
                        "com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsScreen.<anonymous>.<anonymous>.<anonymous> (LocationSettingsScreen.kt:142)"
                    )
                }

                if (result is Result.Error) {
                    composer.startReplaceGroup(934995294)
                    LocationSettingsErrorContent(
                        locationSettingErrorMessage(result, composer, 0),
                        Modifier.fillMaxHeight(),
                        onBack,
                        composer,
                        48
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1079138329)
                    val success = result as? Result.Success
                    val uiState = success?.value as LocationSettingUiState?

                    val companion = Modifier.Companion
                    val modifier = companion.fillMaxSize().verticalScroll(rememberScrollState(0, composer, 0, 1))
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The node updater writes straight through the same composer.
                    val nodeComposer = composer
                    val setCompositeKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(
                        nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap
                    )
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(
                            currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash
                        )
                    }
                    Updater<ComposeUiNode>(nodeComposer).set(materializedModifier, nodeCompanion.SetModifier)

                    ComposeHelpers.spacerHeight(2f, companion, composer, 6)
                    var fuseSizeText = " "
                    val address = uiState?.address ?: " "
                    val theme = VelvoNexTheme
                    val stable = VelvoNexTheme.`$stable`
                    val body = theme.getTypography(composer, stable).body
                    Text(
                        address, companion, theme.getColors(composer, stable).textSecondary, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 48, 0, 65528
                    )
                    val f = 8f
                    ComposeHelpers.spacerHeight(f, companion, composer, 6)

                    val nameTitle = stringResource(2131953580, composer, 6)
                    val name = uiState?.name ?: " "
                    val isLoading = result is Result.Loading
                    val nameModifier = companion.fillMaxWidth()
                        .testTag("settings_location_parameterList_section_main_parameterName_locationName")
                    val nameChanged = composer.changed(onSettingClick)
                    var nameClick = composer.rememberedValue()
                    if (nameChanged || nameClick == Composer.Empty) {
                        nameClick = CallbackInvoker(onSettingClick, 9)
                        composer.updateRememberedValue(nameClick)
                    }
                    VelvoNexSettingRow(
                        nameTitle, nameClick as () -> Unit, nameModifier, isLoading, false, name, 0L, 0,
                        composer, 384, 208
                    )
                    ComposeHelpers.spacerHeight(f, companion, composer, 6)

                    val typeTitle = stringResource(2131953581, composer, 6)
                    var typeLabel: String? = null
                    val type = uiState?.type
                    if (type == null) {
                        composer.startReplaceGroup(797667260)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-944100123)
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1269060633, 0, -1,
                                "com.norriria.watts.velvonex.feature.locationsettings.ui.settings.label (LocationSettingsScreen.kt:460)"
                            )
                        }
                        val groupKey: Int
                        val labelRes: Int
                        when (type) {
                            HouseType.APARTMENT -> {
                                groupKey = -203439564
                                labelRes = 2131952226
                            }
                            HouseType.HOUSE -> {
                                groupKey = -203436784
                                labelRes = 2131952227
                            }
                            HouseType.SUMMER_HOUSE -> {
                                groupKey = -203433898
                                labelRes = 2131952228
                            }
                            else -> throw i0_2.m(composer, -203440774)
                        }
                        typeLabel = i0_2.h(composer, groupKey, labelRes, composer, 6)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        composer.endReplaceGroup()
                    }
                    val typeText = typeLabel ?: " "
                    val typeModifier = companion.fillMaxWidth()
                        .testTag("settings_location_parameterList_section_main_parameterName_locationType")
                    val typeChanged = composer.changed(onSettingClick)
                    var typeClick = composer.rememberedValue()
                    if (typeChanged || typeClick == Composer.Empty) {
                        typeClick = CallbackInvoker(onSettingClick, 10)
                        composer.updateRememberedValue(typeClick)
                    }
                    VelvoNexSettingRow(
                        typeTitle, typeClick as () -> Unit, typeModifier, isLoading, false, typeText, 0L, 0,
                        composer, 384, 208
                    )
                    ComposeHelpers.spacerHeight(f, companion, composer, 6)

                    val fuseSize = uiState?.fuseSize
                    if (fuseSize == null) {
                        composer.startReplaceGroup(798422079)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(798485723)
                        if (fuseSize.isDefault) {
                            composer.startReplaceGroup(798541523)
                            fuseSizeText = stringResource(2131953583, arrayOf<Any>(fuseSize.value), composer, 70)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(798754586)
                            fuseSizeText = stringResource(2131953582, arrayOf<Any>(fuseSize.value), composer, 70)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    FuseSizeSettingRow(
                        isLoading,
                        fuseSizeText,
                        companion.fillMaxWidth()
                            .testTag("settings_location_parameterList_section_main_parameterName_fuseSize"),
                        composer,
                        384
                    )

                    val f1 = 32f
                    ComposeHelpers.spacerHeight(f1, companion, composer, 6)
                    val firstSectionTitle = stringResource(2131953578, composer, 6)
                    val body1 = theme.getTypography(composer, stable).body
                    val textSecondary = theme.getColors(composer, stable).textSecondary
                    val f2 = 16f
                    Text(
                        firstSectionTitle, companion.padding(horizontal = f2.dp), textSecondary, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 48, 0, 65528
                    )
                    Spacer(companion.height(f.dp), composer, 6)
                    SettingsSection(
                        null,
                        rememberComposableLambda(
                            1536031521, true,
                            LocationSettingsSectionContent(uiState, result, onSettingClick, 0), composer, 54
                        ),
                        composer,
                        48
                    )

                    ComposeHelpers.spacerHeight(f1, companion, composer, 6)
                    val secondSectionTitle = stringResource(2131953569, composer, 6)
                    val body2 = theme.getTypography(composer, stable).body
                    val textSecondary1 = theme.getColors(composer, stable).textSecondary
                    Text(
                        secondSectionTitle, companion.padding(horizontal = f2.dp), textSecondary1, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 48, 0, 65528
                    )
                    ComposeHelpers.spacerHeight(4f, companion, composer, 6)
                    val secondSectionDescription = stringResource(2131953564, composer, 6)
                    val bodySmall = theme.getTypography(composer, stable).bodySmall
                    val textSecondary2 = theme.getColors(composer, stable).textSecondary
                    Text(
                        secondSectionDescription, companion.padding(horizontal = f2.dp), textSecondary2, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 65528
                    )
                    Spacer(companion.height(f.dp), composer, 6)
                    SettingsSection(
                        null,
                        rememberComposableLambda(
                            -1474608566, true,
                            LocationSettingsSectionContent(uiState, result, onSettingClick, 1), composer, 54
                        ),
                        composer,
                        48
                    )

                    ComposeHelpers.spacerHeight(f1, companion, composer, 6)
                    val removeText = stringResource(2131953563, composer, 6)
                    val colors = VelvoNexButtonDefaults.alertColors(
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, VelvoNexButtonDefaults.`$stable`, 1023
                    )
                    val removeEnabled = removeEnabledResult is Result.Success
                    val removeModifier = companion.fillMaxWidth()
                        .testTag("settings_location_parameterList_button_removeLocation")
                    val dialogChanged = composer.changed(showRemoveDialog)
                    var removeClick = composer.rememberedValue()
                    if (dialogChanged || removeClick == Composer.Empty) {
                        removeClick = MutableStateAction(showRemoveDialog, 22)
                        composer.updateRememberedValue(removeClick)
                    }
                    VelvoNexSlimButton(
                        removeText, removeClick as () -> Unit, removeModifier, removeEnabled, false, 0, colors,
                        composer, 384, 48
                    )
                    Spacer(companion.height(18.dp), composer, 6)
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            2 -> {
                val pagedEntries = captured0 as Result<*>
                val zoneId = captured1 as ZoneId
                val onTicketClick = captured2 as (Any?) -> Unit
                val onErrorReload = captured3 as () -> Unit
                val result = p2 as Result<*>
                val composer = p3 as Composer
                val changed = p4 as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        -1128384442, changed, -1,
                        "com.norriria.watts.velvonex.feature.support.inbox.SupportInboxScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportInboxScreen.kt:143)"
                    )
                }

                if (result is Result.Error) {
                    composer.startReplaceGroup(1008227632)
                    val companion = Modifier.Companion
                    val boxModifier = companion.fillMaxSize()
                    val alignments = Alignment.Companion
                    val boxPolicy = maybeCachedBoxMeasurePolicy(alignments.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val boxConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxComposer = composer
                    val setBoxKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(
                        nodeCompanion, boxComposer, boxPolicy, boxComposer, boxLocalMap
                    )
                    if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(boxKeyHash, boxComposer, boxKeyHash, setBoxKeyHash)
                    }
                    Updater<ComposeUiNode>(boxComposer).set(boxMaterialized, nodeCompanion.SetModifier)

                    // Empty scrollable box behind the error so the area stays scrollable.
                    Box(companion.fillMaxSize().verticalScroll(rememberScrollState(0, composer, 0, 1)), composer, 0)

                    val columnModifier = companion.fillMaxSize()
                    val columnPolicy = columnMeasurePolicy(Arrangement.Center, alignments.Start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val columnConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = composer
                    val setColumnKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(
                        nodeCompanion, columnComposer, columnPolicy, columnComposer, columnLocalMap
                    )
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, setColumnKeyHash)
                    }
                    Updater<ComposeUiNode>(columnComposer).set(columnMaterialized, nodeCompanion.SetModifier)

                    val columnScope: ColumnScope = ColumnScopeInstance
                    Spacer(companion.height(26.dp), composer, 6)
                    val errorModifier = with(columnScope) { companion.align(alignments.CenterHorizontally) }
                        .fillMaxHeight()
                        .padding(20.dp, 30.dp)
                    val theme = VelvoNexTheme
                    val stable = VelvoNexTheme.`$stable`
                    ErrorWithReload(
                        errorModifier.background(
                            theme.getColors(composer, stable).surfaceCard,
                            theme.getShapes(composer, stable).radiusM
                        ).padding(12.dp),
                        onErrorReload,
                        stringResource(2131952203, composer, 6),
                        composer,
                        0,
                        0
                    )
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1009977675)
                    val contentPadding = PaddingValues(bottom = ticketSpacing)
                    val spacedBy = Arrangement.spacedBy(12.dp)
                    val modifier = Modifier.fillMaxSize().padding(top = 12.dp)
                    val changedPager = composer.changed(pagedEntries)
                    val changedZone = composer.changed(zoneId)
                    val changedClick = composer.changed(onTicketClick)
                    var rememberedLambda = composer.rememberedValue()
                    if (changedPager || changedZone || changedClick || rememberedLambda == Composer.Empty) {
                        rememberedLambda = PublicFlagCollector(pagedEntries, zoneId, 21, onTicketClick)
                        composer.updateRememberedValue(rememberedLambda)
                    }
                    LazyColumn(
                        modifier, null, contentPadding, false, spacedBy, null, null, false, null,
                        rememberedLambda as LazyListScope.() -> Unit, composer, 24966, 490
                    )
                    composer.endReplaceGroup()
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            3 -> {
                val bucketState = captured0 as MonthlyManualConsumption
                val amount = captured1 as Double?
                val viewMode = captured2 as WelmeRenDashboardViewModel.ViewMode
                val uiState = captured3 as WelmeRenDashboardUiState
                val scope = p1 as LazyItemScope
                val composer = p3 as Composer
                var changed = p4 as Int

                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x28b) != 130, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -696440557, changed, -1,
                            "com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ManualReadingsLazyList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManualReadingsLazyList.kt:115)"
                        )
                    }

                    val monthYear = bucketState.month.format(monthYearFormatter)
                    val unitLabel: String
                    when (viewMode) {
                        WelmeRenDashboardViewModel.ViewMode.UNIT -> {
                            composer.startReplaceGroup(735532730)
                            unitLabel = (uiState as WelmeRenDashboardUiState.Success).meter.unit
                                .label(composer, 0)
                            composer.endReplaceGroup()
                        }
                        WelmeRenDashboardViewModel.ViewMode.CURRENCY -> {
                            unitLabel = i0_2.h(composer, 735534736, 2131952198, composer, 6)
                        }
                        else -> throw i0_2.m(composer, 735530209)
                    }

                    MonthConsumptionHeader(
                        monthYear,
                        amount,
                        unitLabel,
                        LazyItemModifiers.itemModifier(scope, Modifier.fillMaxWidth(), null, null, null, 7, null),
                        composer,
                        0
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val controlPlanState = captured0 as HomegridControlPlanUiState
                val modifier = captured1 as Modifier
                val onClick = captured2 as () -> Unit
                val onContentClick = captured3 as () -> Unit
                val targetState = p2 as HomegridControlPlanUiState
                val composer = p3 as Composer
                val changed = p4 as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        1171859171, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.HomegridPlanTile.<anonymous> (HomegridPlanTile.kt:68)"
                    )
                }

                val isPlanned = targetState is HomegridControlPlanUiState.Ready
                val subtitle: String?
                if (isPlanned) {
                    composer.startReplaceGroup(875236378)
                    subtitle = stringResource(
                        2131952339,
                        arrayOf<Any>(
                            formatToHourMinutesString(
                                (targetState as HomegridControlPlanUiState.Ready).currentPhase.to, composer, 0
                            )
                        ),
                        composer,
                        70
                    )
                    composer.endReplaceGroup()
                } else if (targetState is HomegridControlPlanUiState.NotAvailableYet) {
                    subtitle = i0_2.h(composer, 875244890, 2131952341, composer, 6)
                } else {
                    composer.startReplaceGroup(1362896346)
                    composer.endReplaceGroup()
                    subtitle = null
                }

                val leadingIconRes: Int
                if (isPlanned) {
                    composer.startReplaceGroup(875252313)
                    val state = (targetState as HomegridControlPlanUiState.Ready).currentPhase.state
                    leadingIconRes = homegridPlanStateIconResId(state, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-800624297)
                    composer.endReplaceGroup()
                    leadingIconRes = 2131231018
                }

                VelvoNexTileContainer(
                    subtitle,
                    targetState is HomegridControlPlanUiState.Ready,
                    targetState is HomegridControlPlanUiState.Loading,
                    onClick,
                    modifier.heightIn(min = 150.dp),
                    leadingIconRes,
                    0L,
                    null,
                    0L,
                    0L,
                    null,
                    rememberComposableLambda(
                        312492156, true, ComposeContentLambda(1, targetState, onContentClick), composer, 54
                    ),
                    composer,
                    0,
                    48,
                    1984
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
