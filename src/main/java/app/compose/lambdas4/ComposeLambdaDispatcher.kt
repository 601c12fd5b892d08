/*
 * Renders the bodies of many composable lambdas through a single Function3 object, choosing the
 * body by lambdaId. invoke treats p1 as the Composer and p2 as the Compose changed bitmask. It
 * reads p0 only when the lambda takes an argument, such as a RowScope, PaddingValues or a back
 * callback. Each branch casts captured to the one type it needs, so a mismatch between id and
 * captured value throws ClassCastException. Some branches compare the changed bits and call
 * skipToGroupEnd to keep their last output. When tracing is on, each body sits between
 * traceEventStart and traceEventEnd, and every start has a matching end on each path.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.lambdas4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import callbacks.IndexedCallback
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.compose.rememberConstraintsSizeResolver
import coil3.request.ImageRequest
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.DataNotAvailable
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import com.norriria.watts.velvonex.feature.welmeren.label
import com.norriria.watts.velvonex.feature.welmeren.rememberMelviRioValueFormatter
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.Error
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationItem
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationUI
import com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue.SliderTrack
import com.norriria.watts.velvonex.feature.utility.domain.model.Provider
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentPowerRow
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentTile
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.PulseTile
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.ReceivedAndSharedTiles
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.VoltageTile
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.ExchangeTile
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletonLambda
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment
import compose.ComposeResourceHelper
import app.compose.trace.SpacerHelper
import compose.lambdas.ComposeContentLambda
import modifier.RowWeightModifiers
import app.onboarding.TelriTraActionReference
import app.ui.compose2.ComposeHelpers

/**
 * Composable lambda bodies of several screens, selected by [lambdaId]; [captured] is the value
 * the selected lambda closes over.
 */
class ComposeLambdaDispatcher(@JvmField val captured: Any?, @JvmField val lambdaId: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Body for lambdaId 14. It shows the connect-card setup screen for the captured fragment and
     * takes the screen's back callback from p0.
     */
    private fun connectCardContent(p0: Any?, p1: Any?, p2: Any?): Any {
        val fragment = captured as ValtaNexSetupConnectCardFragment
        val onBackClick = p0 as Function0<Unit>
        val composer = p1 as Composer
        var changed = p2 as Int
        // Bits 1 to 3 of changed describe onBackClick. When they are all zero the caller did not
        // know, so changedInstance compares the instance and ORs in 4 (different) or 2 (same).
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changedInstance(onBackClick)) 4 else 2
        }
        // The body is skipped only when the force bit 0 is clear and the masked bits read exactly
        // 18. For example, changed = 18 may skip, while 20 (onBackClick marked different) gives 16
        // after masking and runs.
        if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1451539829, changed, -1,
                    "com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardFragment.ScreenContent.<anonymous> (ValtaNexSetupConnectCardFragment.kt:51)",
                )
            }
            // Passes the back callback, a fragment action reference, a bound reference to
            // setupViewModel.navigateToInstructionVideo and both view models. Only onBackClick's
            // changed bits (mask 0xe) are forwarded.
            ValtaNexSetupConnectCardScreen(
                onBackClick,
                TelriTraActionReference(fragment, 16),
                TelriTraActionReference(
                    0, fragment.setupViewModel, ValtaNexSetupViewModel::class.java,
                    "navigateToInstructionVideo", "navigateToInstructionVideo()V", 0, 17,
                ),
                fragment.setupViewModel,
                fragment.viewModel,
                composer,
                0x9000 or (changed and 0xe),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the group's previously emitted UI in place without re-running the
            // body.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for lambdaId 15. It uses the same changed-bit handling as the connect-card body, then
     * wraps the encryption-key content in a back-navigation confirmation.
     */
    private fun encryptionKeyContent(p0: Any?, p1: Any?, p2: Any?): Any {
        val fragment = captured as ValtaNexSetupEncryptionKeyFragment
        val onBackClick = p0 as Function0<Unit>
        val composer = p1 as Composer
        var changed = p2 as Int
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changedInstance(onBackClick)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1563082163, changed, -1,
                    "com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment.ScreenContent.<anonymous> (ValtaNexSetupEncryptionKeyFragment.kt:56)",
                )
            }
            // The confirmation title is read from a string resource inside the composition, so it
            // follows the current configuration.
            val title = stringResource(2131953235, composer, 6)
            // BackConfirmationDetails gets true, the title and onBackClick.
            // rememberComposableLambda keeps one lambda instance under its key across
            // recompositions while updating what it captures, which here are the fragment and
            // onBackClick.
            WithNavigateBackConfirmation(
                BackConfirmationDetails(true, title, onBackClick),
                rememberComposableLambda(-1515471726, true, ComposeContentLambda(4, fragment, onBackClick), composer, 54)
                    as Function3<Any?, Any?, Any?, Any?>,
                composer,
                48,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on lambdaId. Ids 0 to 15 have their own bodies, and any other value falls through
     * to the slider-track branch at the end.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (lambdaId) {
        // Battery test result line. It never checks changed, so it always recomposes when invoked.
        0 -> {
            val state = captured as BatteryTestUiState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    -745996056, changed, -1,
                    "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestContent.<anonymous>.<anonymous> (BatteryTestContent.kt:184)",
                )
            }
            // A second trace section covers only the label computation, so it is nested inside the
            // outer one and closed before the Text call.
            if (isTraceInProgress()) {
                traceEventStart(
                    -809409035, 0, -1,
                    "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.batteryTestResultLabel (BatteryTestContent.kt:248)",
                )
            }
            // Chooses the label by state. FailedStart, Ready with Passed or Failed, and
            // Interrupted each read a string resource. Loading and Ready with InProgress give an
            // empty string, and any other state or test state throws.
            val resultLabel: String
            if (state is BatteryTestUiState.FailedStart) {
                resultLabel = ComposeResourceHelper.stringResourceInGroup(composer, -452994969, 2131952415, composer, 6)
            } else if (state is BatteryTestUiState.Ready) {
                // Each branch opens its own replace group with a distinct key, even an empty one.
                // This keeps the group structure matched when the state switches between branches.
                composer.startReplaceGroup(-1157810802)
                when (state.test.state) {
                    BatteryTestUi.State.InProgress -> {
                        composer.startReplaceGroup(-1157721431)
                        composer.endReplaceGroup()
                        resultLabel = ""
                    }
                    BatteryTestUi.State.Passed ->
                        resultLabel = ComposeResourceHelper.stringResourceInGroup(composer, -452985567, 2131952419, composer, 6)
                    BatteryTestUi.State.Failed ->
                        resultLabel = ComposeResourceHelper.stringResourceInGroup(composer, -452980991, 2131952418, composer, 6)
                    else -> throw ComposeResourceHelper.unmatchedBranch(composer, -452990308)
                }
                composer.endReplaceGroup()
            } else if (state !is BatteryTestUiState.Interrupted) {
                if (state != BatteryTestUiState.Loading) {
                    throw ComposeResourceHelper.unmatchedBranch(composer, -452996935)
                }
                composer.startReplaceGroup(-1157238327)
                composer.endReplaceGroup()
                resultLabel = ""
            } else {
                resultLabel = ComposeResourceHelper.stringResourceInGroup(composer, -452975963, 2131952416, composer, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The text colour is the success colour only for Ready with a Passed test. Every other
            // state, including those with an empty label, uses textDanger.
            val theme = VelvoNexTheme
            val stable = VelvoNexTheme.`$stable`
            val body = theme.getTypography(composer, stable).body
            val ready = state as? BatteryTestUiState.Ready
            val testState = ready?.test?.state
            val color: Color
            if (testState == BatteryTestUi.State.Passed) {
                color = ComposeResourceHelper.successTextColor(composer, -1807451693, theme, composer, stable)
            } else {
                composer.startReplaceGroup(-1807375340)
                color = theme.getColors(composer, stable).textDanger
                composer.endReplaceGroup()
            }
            // Full-width, centred text with 16dp horizontal padding, styled with the theme's body
            // typography.
            Text(
                resultLabel,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color, 0L, null, null, null, 0L, null,
                TextAlign.Center, 0L, 0, false, 0, 0, null, body,
                composer, 48, 0, 65016,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }

        // Retry section for the battery test. It builds a Column node by hand: a top spacer
        // followed by a full-width retry button bound to the captured Action.
        1 -> {
            val action = captured as Action
            val composer = p1 as Composer
            val changed = p2 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    592805393, changed, -1,
                    "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestContent.<anonymous>.<anonymous> (BatteryTestContent.kt:204)",
                )
            }
            val companion = Modifier
            // Column measure policy with Arrangement.Top and Alignment.Start. The key hash, locals
            // and modifier are read before the node is opened because they describe the position
            // where it will be placed.
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(companion)
            val nodeFactory = ComposeUiNode.Constructor
            // A Compose UI node can only be emitted when an applier is present. Otherwise
            // invalidApplier is called.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // createNode builds a fresh node on first composition, and useNode reuses the existing
            // one on recomposition. Every path must reach the matching endNode below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Applies the measure policy and composition locals to the node. The helper's result
            // is passed on as the key-hash setter.
            val setCompositeKeyHash =
                ComposeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
            // The composite key hash is rewritten only on insertion or when the remembered hash
            // differs. This avoids redundant updates on ordinary recompositions.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // Sets the materialized modifier on the node after the policy and locals.
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // Vertical gap of 18 above the button.
            ComposeHelpers.heightSpacer(18, companion, composer, 6)
            // The test tag gives UI tests a stable handle on the retry button.
            val buttonModifier = companion.fillMaxWidth().padding(horizontal = 14.dp)
                .testTag("homegrid_onboarding_batteryTest_button_title_retry")
            // The button's label is a string resource and its click runs the captured Action. The
            // default colours are requested with zero colour arguments.
            VelvoNexButton(
                stringResource(2131952414, composer, 6),
                action, buttonModifier, false, false, null,
                VelvoNexButtonDefaults.defaultColors(
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 0, VelvoNexButtonDefaults.`$stable`, 1023,
                ),
                composer, 384, 56,
            )
            // Closes the Column node opened by startReusableNode. Children emitted after this
            // would attach to the parent instead.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }

        // One meter row in the meter selection list, composed inside the caller's RowScope from
        // p0. It shows an icon, a weighted name and type column, then the consumption value with
        // its unit.
        2 -> {
            val item = captured as AddWelmeRenReadingViewModel.MeterItem
            val scope = p0 as RowScope
            val composer = p1 as Composer
            var changed = p2 as Int
            // RowScope changes are found with changed rather than changedInstance, so equal scopes
            // count as unchanged.
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1304817329, changed, -1,
                        "com.norriria.watts.velvonex.feature.welmeren.addreading.components.MetersListItem.<anonymous> (MeterSelectionContent.kt:121)",
                    )
                }
                val companion = Modifier
                val gap = 2.dp
                // The same 2dp gap is reused between the consumption value and its unit further
                // down.
                Spacer(companion.width(gap), composer, 6)
                val category = item.meter.category
                if (isTraceInProgress()) {
                    traceEventStart(
                        488567910, 8, -1,
                        "com.norriria.watts.velvonex.feature.welmeren.addreading.components.iconResId (MeterSelectionContent.kt:181)",
                    )
                }
                // Maps the meter category to a drawable resource id. Any category outside the four
                // listed throws NoWhenBranchMatchedException.
                val iconRes = when (category) {
                    MeterCategoryModel.Electricity -> 2131230993
                    MeterCategoryModel.Heating -> 2131231005
                    MeterCategoryModel.None -> 2131231074
                    MeterCategoryModel.Water -> 2131231103
                    else -> throw NoWhenBranchMatchedException()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val painter = painterResource(iconRes, composer, 0)
                val theme = VelvoNexTheme
                val stable = VelvoNexTheme.`$stable`
                val iconPrimary = theme.getColors(composer, stable).iconPrimary
                // A 26dp icon tinted with the theme's iconPrimary colour and with no content
                // description.
                Icon(painter, null, companion.size(26.dp), iconPrimary, composer, 440, 0)
                SpacerHelper.widthSpacer(6, companion, composer, 6)
                // Weight 1 with fill false. The name and type column gets the width left over by
                // the unweighted children of the outer row, which places the reading row after it.
                val weighted = RowWeightModifiers.weight(scope, companion, 1.0f, false, 2, null)
                val arrangement = Arrangement
                val alignment = Alignment
                // Nested Column node, built with the same create-or-reuse and key-hash steps as
                // the outer layouts.
                val columnPolicy = columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnModifier = composer.materializeModifier(weighted)
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setColumnKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(
                    ComposeUiNode.Companion, composer, columnPolicy, composer, columnLocalMap,
                )
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setColumnKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                // The meter name uses body typography in textPrimary, and the type label below it
                // uses bodySmall in textSecondary.
                val name = item.meter.name
                val body = theme.getTypography(composer, stable).body
                Material3Text(
                    name, null, theme.getColors(composer, stable).textPrimary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body,
                    composer, 0, 0, 65530,
                )
                val type = item.meter.type
                if (isTraceInProgress()) {
                    traceEventStart(
                        1627121736, 8, -1,
                        "com.norriria.watts.velvonex.feature.welmeren.addreading.components.label (MeterSelectionContent.kt:192)",
                    )
                }
                // Maps the meter type to a label string resource id. Any unlisted type throws.
                val typeLabelRes = when (type) {
                    MeterTypeModel.DistrictHeating -> 2131952839
                    MeterTypeModel.ElectricCar -> 2131952840
                    MeterTypeModel.ElectricHeating -> 2131952841
                    MeterTypeModel.ElectricityMeter -> 2131952842
                    MeterTypeModel.ElectricityProductionMeter -> 2131952843
                    MeterTypeModel.Gas -> 2131952844
                    MeterTypeModel.Geothermal -> 2131952845
                    MeterTypeModel.HeatPump -> 2131952846
                    MeterTypeModel.LocalDistributedHeating -> 2131952847
                    MeterTypeModel.None -> 2131952848
                    MeterTypeModel.Oil -> 2131952849
                    MeterTypeModel.Water -> 2131952850
                    MeterTypeModel.Wood -> 2131952851
                    MeterTypeModel.WoodPellets -> 2131952852
                    else -> throw NoWhenBranchMatchedException()
                }
                val typeLabel = stringResource(typeLabelRes, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val bodySmall = theme.getTypography(composer, stable).bodySmall
                Material3Text(
                    typeLabel, null, theme.getColors(composer, stable).textSecondary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall,
                    composer, 0, 0, 65530,
                )
                // Ends the name and type Column. The Row that follows is a sibling inside the
                // outer RowScope.
                composer.endNode()
                // Inner Row with Arrangement.Start and Alignment.Top. Its two texts align on their
                // baselines through alignByBaseline instead of top alignment.
                val rowPolicy = rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materializeModifier(companion)
                val rowNodeFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory)
                } else {
                    composer.useNode()
                }
                val setRowKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(
                    ComposeUiNode.Companion, composer, rowPolicy, composer, rowLocalMap,
                )
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                // RowScopeInstance supplies the alignByBaseline modifier for children of this
                // hand-built Row.
                val rowScope: RowScope = RowScopeInstance
                val consumption = item.consumption
                // The consumption is formatted only when present. A null consumption leaves the
                // text null, and the check below then swaps in a fallback string resource.
                var consumptionText: String?
                if (consumption == null) {
                    composer.startReplaceGroup(-1066490796)
                    composer.endReplaceGroup()
                    consumptionText = null
                } else {
                    composer.startReplaceGroup(-1066490795)
                    val value = consumption.toDouble()
                    consumptionText = rememberMelviRioValueFormatter(composer, 0).format(value)
                    composer.endReplaceGroup()
                }
                // Both outcomes open a replace group, so the slot structure stays the same whether
                // or not the fallback is used.
                if (consumptionText == null) {
                    consumptionText = ComposeResourceHelper.stringResourceInGroup(composer, 2043809602, 2131952981, composer, 6)
                } else {
                    composer.startReplaceGroup(2043806409)
                    composer.endReplaceGroup()
                }
                val headline1 = theme.getTypography(composer, stable).headline1
                val consumptionColor = theme.getColors(composer, stable).textPrimary
                // Shown in headline1 so the value stands out against the smaller unit label next
                // to it.
                Material3Text(
                    consumptionText, with(rowScope) { companion.alignByBaseline() },
                    consumptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headline1, composer, 0, 0, 65528,
                )
                // The unit label comes from the meter's unit and shares the consumption text's
                // baseline.
                Spacer(companion.width(gap), composer, 6)
                val unitLabel = label(item.meter.unit, composer, 0)
                val unitBody = theme.getTypography(composer, stable).body
                val unitColor = theme.getColors(composer, stable).textPrimary
                Material3Text(
                    unitLabel, with(rowScope) { companion.alignByBaseline() },
                    unitColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    unitBody, composer, 0, 0, 65528,
                )
                // Closes the inner Row. Together with the Column above, every startReusableNode in
                // this branch is matched.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // The whole row is skipped only when the RowScope and the flags read as unchanged.
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Placeholder line for an empty manual-readings list. The text comes from invoking the
        // captured composable with the composer and is then cast to String.
        3 -> {
            val textProvider = captured as ComposableSingletonLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            // This lambda ignores p0, so only the force bit and the second slot are checked. For
            // example, changed = 16 may skip, while 17, with the force bit set, runs.
            if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -719758279, changed, -1,
                        "com.norriria.watts.velvonex.feature.welmeren.dashboard.components.noDataItem.<anonymous> (ManualReadingsLazyList.kt:206)",
                    )
                }
                // Calling the captured composable inside this group lets its string resource
                // lookup take part in this composition.
                val text = textProvider.invoke(composer, 0) as String
                val theme = VelvoNexTheme
                val stable = VelvoNexTheme.`$stable`
                val bodySmall = theme.getTypography(composer, stable).bodySmall
                val textPrimary = theme.getColors(composer, stable).textPrimary
                Material3Text(
                    text, Modifier.fillMaxWidth(), textPrimary,
                    0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                    null, bodySmall, composer, 48, 0, 65016,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Scaffold content for the captured base fragment. The content padding from p0 is
        // forwarded to the fragment's ScreenContent.
        4 -> {
            val fragment = captured as BaseVelvoNexFragment
            val padding = p0 as PaddingValues
            val composer = p1 as Composer
            var changed = p2 as Int
            // PaddingValues is compared by equality, so an equal padding object marks the slot
            // unchanged (2).
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.changed(padding)) 4 else 2
            }
            if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        981469550, changed, -1,
                        "com.norriria.watts.velvonex.BaseVelvoNexFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseVelvoNexFragment.kt:57)",
                    )
                }
                // Passes through padding's changed bits (mask 0xe), so ScreenContent can apply its
                // own skipping. The bits are ORed with 0x40.
                fragment.ScreenContent(padding, composer, (changed and 0xe) or 0x40)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Content of the live page when the dashboard is Ready. It renders ValtaNexScreen with
        // three remembered callbacks, filling the available size inside the scaffold padding.
        5 -> {
            val ready = captured as DashboardUiState.Ready
            val padding = p0 as PaddingValues
            val composer = p1 as Composer
            var changed = p2 as Int
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.changed(padding)) 4 else 2
            }
            if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1010243985, changed, -1,
                        "com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ComposableSingletons\$ValtaNexScreenKt.lambda\$1362125123.<anonymous>.<anonymous> (ValtaNexScreen.kt:277)",
                    )
                }
                // Each rememberedValue call reads the next slot in order. The three blocks must
                // stay in this order and run on every execution, or the stored callbacks would be
                // read back into the wrong variables.
                var first = composer.rememberedValue()
                if (first === Composer.Empty) {
                    first = IndexedCallback(13)
                    composer.updateRememberedValue(first)
                }
                val firstCallback = first as Function0<Unit>
                // Second slot: on first composition it stores IndexedCallback(14), and later
                // compositions return that same instance.
                var second = composer.rememberedValue()
                if (second === Composer.Empty) {
                    second = IndexedCallback(14)
                    composer.updateRememberedValue(second)
                }
                val secondCallback = second as Function0<Unit>
                // Third slot, IndexedCallback(15), filled the same way.
                var third = composer.rememberedValue()
                if (third === Composer.Empty) {
                    third = IndexedCallback(15)
                    composer.updateRememberedValue(third)
                }
                // All three callbacks are stable instances, so ValtaNexScreen does not see new
                // lambdas on recomposition.
                ValtaNexScreen(
                    ready, firstCallback, secondCallback, third as Function0<Unit>,
                    Modifier.fillMaxSize().padding(padding),
                    composer, 3510, 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Column of live-page tiles for any dashboard state. Fields are read from Ready only, so
        // other states pass nulls or defaults to every tile.
        6 -> {
            val state = captured as DashboardUiState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    54798298, changed, -1,
                    "com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexScreen.<anonymous>.<anonymous>.<anonymous> (ValtaNexScreen.kt:135)",
                )
            }
            // The tiles are spaced 12dp apart vertically, and each one fills the width.
            val spacing = Arrangement.spacedBy(12.dp)
            val companion = Modifier
            val policy = columnMeasurePolicy(spacing, Alignment.Start, composer, 6)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(companion)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setCompositeKeyHash =
                ComposeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // When the state is not Ready, ready is null. Power, voltage, current, five-minute
            // values and power deltas then reach their tiles as null.
            val ready = state as? DashboardUiState.Ready
            CurrentPowerRow(ready?.latestRealTimeData?.power, companion.fillMaxWidth(), composer, 48, 0)
            // The loading flag is passed twice. For a Loading state both flags are true and both
            // totals are 0.0. Any other non-Ready state also gets 0.0 totals, but with the flags
            // false.
            val isLoading = state is DashboardUiState.Loading
            ReceivedAndSharedTiles(
                isLoading, isLoading,
                ready?.totalConsumption ?: 0.0,
                ready?.totalProduction ?: 0.0,
                companion.fillMaxWidth(), composer, 24576, 0,
            )
            ExchangeTile(ready?.fiveMinuteValues, companion.fillMaxWidth(), composer, 48, 0)
            PulseTile(companion.fillMaxWidth(), ready?.realtimePowerDeltas, composer, 6, 0)
            // The maximum current falls back to 25.0 when there is no Ready state or when the
            // Ready state has no maxCurrent.
            CurrentTile(
                ready?.latestRealTimeData?.current,
                ready?.maxCurrent ?: 25.0,
                companion.fillMaxWidth(), composer, 384, 0,
            )
            VoltageTile(ready?.latestRealTimeData?.voltage, companion.fillMaxWidth(), composer, 48, 0)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }

        // Utility provider logo. It loads the image asynchronously and shows a tinted placeholder
        // icon until loading succeeds.
        7 -> {
            val provider = captured as Provider
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1743817235, changed, -1,
                        "com.norriria.watts.velvonex.feature.addmeter.UtilityProvider.<anonymous> (AddMeterMainScreen.kt:449)",
                    )
                }
                // The size resolver is also attached to the Icon's modifier below. This lets the
                // image request take its size from the 44dp icon's constraints.
                val sizeResolver = rememberConstraintsSizeResolver(composer, 0)
                val asyncPainter = rememberAsyncImagePainter(
                    ImageRequest.Builder(composer.consume(LocalContext))
                        .data(provider.logo.toString())
                        .size(sizeResolver)
                        .build(),
                    null, null, null, 0, composer, 8, 30,
                )
                // The async painter is kept only on Success. In every other state, including
                // loading and error, the painter is replaced with a drawable resource.
                var painter: Painter = asyncPainter
                val painterState = asyncPainter.state.collectAsStateWithLifecycle(null, null, null, composer, 8, 7)
                // The load state is collected with lifecycle awareness and starts at null. Until
                // the first emission, the placeholder branch is taken.
                if (painterState.value is AsyncImagePainter.State.Success) {
                    composer.startReplaceGroup(1865693734)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1865747736)
                    // Placeholder icon until the provider logo has loaded
                    painter = painterResource(2131231093, composer, 6)
                    composer.endReplaceGroup()
                }
                val tint: Color
                // A loaded logo keeps its own colours (Color.Unspecified), while the placeholder
                // is tinted with the theme's iconSecondary.
                if (painterState.value is AsyncImagePainter.State.Success) {
                    composer.startReplaceGroup(1865916252)
                    composer.endReplaceGroup()
                    tint = Color.Unspecified
                } else {
                    composer.startReplaceGroup(1865979244)
                    tint = VelvoNexTheme.getColors(composer, VelvoNexTheme.`$stable`).iconSecondary
                    composer.endReplaceGroup()
                }
                // The icon is 44dp, with the size resolver chained after the size modifier.
                Icon(painter, null, Modifier.size(44.dp).then(sizeResolver), tint, composer, 56, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // One-line battery state-of-charge caption for the panel bottom sheet, built from an
        // optional Result of energy history.
        8 -> {
            val result = captured as Result<*>?
            val composer = p1 as Composer
            val changed = p2 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    -2141371828, changed, -1,
                    "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PageContent.<anonymous>.<anonymous> (PanelBottomSheet.kt:136)",
                )
            }
            // A null Result or a failed Result both give a null history through getOrNull.
            val history = result?.getOrNull() as HomegridEnergyHistoryUi?
            val battery = history?.battery
            // No battery or a null rounding result both show 0. The integer is passed as the
            // single format argument of the string resource.
            val stateOfCharge = if (battery != null) battery.lastBatteryStateOfCharge.roundToIntOrNull() ?: 0 else 0
            val text = stringResource(2131952368, arrayOf<Any>(stateOfCharge), composer, 70)
            val theme = VelvoNexTheme
            val stable = VelvoNexTheme.`$stable`
            val bodySmall = theme.getTypography(composer, stable).bodySmall
            // The caption is limited to one line with an ellipsis on overflow, and uses bodySmall
            // in textSecondary.
            Material3Text(
                text, null, theme.getColors(composer, stable).textSecondary,
                0L, null, null, null, 0L, null, null, 0L, TextOverflow.Ellipsis, false, 1, 0, null, bodySmall,
                composer, 0, 3120, 55290,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }

        // Error row for the paged notification list. It shows a message mapped from whichever
        // paging load state is an error.
        9 -> {
            val items = captured as LazyPagingItems<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2142717612, changed, -1,
                        "com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationsList.<anonymous>.<anonymous>.<anonymous> (Notifications.kt:264)",
                    )
                }
                // A refresh error takes precedence over an append error
                val error = (items.loadState.refresh as? LoadState.Error)?.error
                    ?: (items.loadState.append as? LoadState.Error)?.error
                // The error is null when neither the refresh nor the append state is an Error, and
                // it is still passed to the mapper. The row is padded by the theme's xxs spacing.
                Error(
                    generalErrorMessageMapper(error, 0, composer, 0, 2),
                    Modifier.padding(VelvoNexTheme.getSpacing(composer, VelvoNexTheme.`$stable`).xxs),
                    composer, 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // A single notification entry padded by the theme's xxs spacing. It recomposes whenever it
        // is invoked, because it never checks changed.
        10 -> {
            val notification = captured as NotificationUI
            val composer = p1 as Composer
            val changed = p2 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    1285974588, changed, -1,
                    "com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Notifications.kt:221)",
                )
            }
            // The captured NotificationUI is passed as is, so this lambda holds no state of its
            // own.
            NotificationItem(
                notification,
                Modifier.padding(VelvoNexTheme.getSpacing(composer, VelvoNexTheme.`$stable`).xxs),
                composer, 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }

        // Error message for the energy power schemes. The captured MutableIntState holds the
        // string resource id to show.
        11 -> {
            val messageRes = captured as MutableIntState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    519664161, changed, -1,
                    "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.Error.<anonymous> (HomegridEnergyPowerSchemesLoadingStateInformation.kt:179)",
                )
            }
            // Reading intValue during composition ties this text to the state, so assigning a new
            // resource id recomposes the message. Color.Transparent is passed as the third
            // argument.
            DataNotAvailable(
                stringResource(messageRes.intValue, composer, 0),
                null, Color.Transparent, composer, 384, 2,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }

        // Animated-message content. The captured two-argument composable is run through the helper
        // with this composer.
        12 -> {
            val content = captured as Function2<Any?, Any?, Any?>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    -918145398, changed, -1,
                    "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.AnimatedMessage.<anonymous> (HomegridEnergyPowerSchemesLoadingStateInformation.kt:208)",
                )
            }
            // traceEventEnd runs only when the helper returns true, so the end pairs with the
            // conditional trace start above.
            if (ComposeResourceHelper.invokeAndCheckTrace(composer, 0, content)) {
                traceEventEnd()
            }
            Unit
        }

        // Bluetooth permission setup screen for the captured fragment, using the same onBackClick
        // change detection as lambdaIds 14 and 15.
        13 -> {
            val fragment = captured as ValtaNexSetupRequestBluetoothFragment
            val onBackClick = p0 as Function0<Unit>
            val composer = p1 as Composer
            var changed = p2 as Int
            if ((changed and 0xe) == 0) {
                changed = changed or if (composer.changedInstance(onBackClick)) 4 else 2
            }
            if (composer.shouldExecute((changed and 0x5b) != 18, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1295904360, changed, -1,
                        "com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothFragment.ScreenContent.<anonymous> (ValtaNexSetupRequestBluetoothFragment.kt:45)",
                    )
                }
                // onBackClick is the third argument here, so its changed bits move from positions
                // 1 to 3 up to 7 to 9. For example, changed = 4 gives 4 shl 6 = 256, masked to
                // 256, then ORed with 8 to give 264.
                ValtaNexSetupRequestBluetoothScreen(
                    fragment.setupViewModel,
                    TelriTraActionReference(fragment, 7),
                    onBackClick,
                    composer,
                    ((changed shl 6) and 0x380) or 8,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Delegates to the connect-card body, which casts captured to its own fragment type.
        14 -> connectCardContent(p0, p1, p2)

        // Delegates to the encryption-key body, which wraps its screen in a back confirmation.
        15 -> encryptionKeyContent(p0, p1, p2)

        else -> {
            // Fallback for every lambdaId outside 0 to 15. It requires captured to be a
            // SliderState and draws that slider's track.
            val sliderState = captured as SliderState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        869376806, changed, -1,
                        "com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue.InputTriggerSliderValue.<anonymous>.<anonymous>.<anonymous> (InputTriggerSliderValue.kt:87)",
                    )
                }
                // The track reads the slider state passed here. SliderState's stability value is
                // forwarded as the changed argument.
                SliderTrack(sliderState, composer, SliderState.`$stable`)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
