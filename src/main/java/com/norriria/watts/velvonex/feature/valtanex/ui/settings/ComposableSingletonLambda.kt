/*
 * Renders fixed-argument composable content for card settings, meter readings, inverter setup,
 * system settings and a confirmation dialog, and turns two results into a card list state, all
 * behind one two-argument function object whose integer kind picks the branch. For composable
 * kinds, invoke receives a Composer and a changed-flags Int. It asks the composer whether the body
 * must run, then either emits the content between paired trace calls or skips to the group end.
 * Callbacks are no-op lambdas stored once through rememberedValue and updateRememberedValue, so
 * their identity survives recomposition. Those slots are matched by position, so the order of
 * remembered reads within a branch must stay fixed. Kind 2 takes two Result values and returns a
 * ValtaNexCardListUiState, kind 27 returns a mapped error message, and every other branch returns
 * Unit.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconKt
import androidx.compose.material.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.norriria.watts.common.errormessage.GeneralErrorMessageMapperKt
import com.norriria.watts.component.valueinrangeindicator.`ComposableSingletons$ValueInRangeIndicatorKt`
import com.norriria.watts.component.valueinrangeindicator.ValueInRangeIndicatorKt
import com.norriria.watts.component.velvonex.`ComposableSingletons$VelvoNexConfirmationDialogKt`
import com.norriria.watts.component.velvonex.VelvoNexConfirmationDialogKt
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStep
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStepStatus
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.AutoDiscoveredInterverFoundContentKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestContentKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.`ComposableSingletons$InfoCardKt`
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.FailedInitialRetrievalContentKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.InfoCardKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ManualInverterSetupContentKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.HomegridSystemSettingsScreenKt
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.HomegridSystemSettingsUiState
import com.norriria.watts.velvonex.feature.welmeren.addreading.components.MeterSelectionContentKt
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import com.norriria.watts.velvonex.feature.welmeren.dashboard.YearlyReadingIndex
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.CurrencyUnitSelectorKt
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ManualReadingsLazyListKt
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.model.ValtaNexCardListItemUi
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.model.ValtaNexCardListItemUiKt

import java.math.BigDecimal
import java.util.ArrayList

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches the composable preview lambdas and the card list state mapping selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ValtaNexSettingsLambda(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 17: emits MeterSelectionContent with the shared preview meter list, a false flag and
     * two no-op callbacks, sized with fillMaxSize so it takes all the space its parent offers.
     */
    private fun meterSelectionContentPreview(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // This lambda has no parameters of its own, so only the changed flags and the composer
        // decide whether the body runs. When shouldExecute returns false, the else branch skips
        // the group and the output of the previous composition stays in place.
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            // Trace events are opened only while a trace is being recorded, and each one is closed
            // by the traceEventEnd after the content. The string only labels the event.
            if (isTraceInProgress()) {
                traceEventStart(4447018, changed, -1,
                        "com.norriria.watts.velvonex.feature.welmeren.addreading.components.ComposableSingletons\$MeterSelectionContentKt.lambda\$4447018.<anonymous> (MeterSelectionContent.kt:255)")
            }
            val meters = MeterSelectionContentKt.previewMeters
            // The first read of this slot in a fresh composition returns Composer.Empty, so the
            // no-op lambda is created and stored once. Later recompositions get the same instance
            // back, so the callee sees an unchanged argument.
            var onMeterSelected = composer.rememberedValue()
            if (onMeterSelected === Composer.Empty) {
                // The parameter is ignored, so selecting a meter does nothing here.
                onMeterSelected = { _: Any? -> }
                composer.updateRememberedValue(onMeterSelected)
            }
            // This read takes the next slot after the selection callback. Inserting another
            // remembered read before it would hand it the wrong stored value.
            var onAddClick = composer.rememberedValue()
            if (onAddClick === Composer.Empty) {
                onAddClick = {}
                composer.updateRememberedValue(onAddClick)
            }
            // The remembered values come back typed as Any and are cast to function types. The
            // casts hold because each slot was filled by the lambda created just above.
            MeterSelectionContentKt.MeterSelectionContent(meters, false, onMeterSelected as Function1<Any?, Unit>,
                    onAddClick as Function0<Unit>, Modifier.fillMaxSize(), composer, 28086, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping still has to step over this group, so that the composer's slot table stays
            // aligned with the caller's groups.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 18: emits a string resource as a title through the Material 3 Text, styled with the
     * theme's body typography and secondary text color.
     */
    private fun readingDatePickerTitle(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1483676764, changed, -1,
                        "com.norriria.watts.velvonex.feature.welmeren.addreading.components.ComposableSingletons\$ReadingDatePickerKt.lambda\$1483676764.<anonymous> (ReadingDatePicker.kt:109)")
            }
            // The string is looked up through the composer, so it is resolved against the
            // resources available to this composition.
            val text = StringResources_androidKt.stringResource(2131952826, composer, 6)
            // Typography and colors are both fetched with the same composer and the same stability
            // value taken from VelvoNexTheme.
            val stable = VelvoNexTheme.`$stable`
            val body: TextStyle = VelvoNexTheme.getTypography(composer, stable).body
            val textSecondary = VelvoNexTheme.getColors(composer, stable).textSecondary
            // Start 24dp, top 16dp, end 12dp. Bottom is left at its default of zero, so nothing
            // separates the text from the content below it.
            val modifier = Modifier.padding(start = Dp(24f), top = Dp(16f), end = Dp(12f))
            // Only the text, modifier, color and style come from this lambda. The remaining
            // positional values are zeros, nulls and false.
            TextKt.Text__4IGK_g(text, modifier, textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, body, composer, 0, 0, 65528)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 19: emits ValueInRangeIndicator for a value of 50.0 in red. Its range and value-text
     * slots are taken from the indicator's own singleton lambdas, not built here.
     */
    private fun valueInRangeIndicatorPreview(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1142761403, changed, -1,
                        "com.norriria.watts.component.valueinrangeindicator.ComposableSingletons\$ValueInRangeIndicatorKt.lambda\$1142761403.<anonymous> (ValueInRangeIndicator.kt:101)")
            }
            // Color.Red is a constant, so this argument never changes between recompositions.
            val red = Color.Red
            // The first argument is null and the value is the fixed 50.0. Any change to the shown
            // value goes in this literal.
            ValueInRangeIndicatorKt.ValueInRangeIndicator_yrwZFoE(null, 50.0,
                    `ComposableSingletons$ValueInRangeIndicatorKt`.rangeContent,
                    `ComposableSingletons$ValueInRangeIndicatorKt`.valueTextContent, red, composer, 28080, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 20: places indicatorContent inside a Surface. Every other Surface argument is given as
     * zero or null.
     */
    private fun valueInRangeIndicatorSurfacePreview(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(186429311, changed, -1,
                        "com.norriria.watts.component.valueinrangeindicator.ComposableSingletons\$ValueInRangeIndicatorKt.lambda\$186429311.<anonymous> (ValueInRangeIndicator.kt:100)")
            }
            // The content slot is the only non-empty Surface argument. The composer follows it,
            // then two integers that are passed through unchanged.
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f,
                    `ComposableSingletons$ValueInRangeIndicatorKt`.indicatorContent, composer, 1572864, 63)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 21: emits a string resource in body typography and secondary color through the Material
     * (not Material 3) Text. It differs from kind 22 only in the resource id.
     */
    private fun systemSettingsSecondaryText(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(906635613, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.ComposableSingletons\$HomegridSystemSettingsScreenKt.lambda\$906635613.<anonymous> (HomegridSystemSettingsScreen.kt:214)")
            }
            // The resource id is the only thing that separates this text from kind 22.
            val text = StringResources_androidKt.stringResource(2131952455, composer, 6)
            val stable = VelvoNexTheme.`$stable`
            val body: TextStyle = VelvoNexTheme.getTypography(composer, stable).body
            // The modifier is null here, unlike kind 18, so no padding is added around the text.
            androidx.compose.material.TextKt.Text__4IGK_g(text, null,
                    VelvoNexTheme.getColors(composer, stable).textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, body, composer, 0, 0, 65530)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 22: the same shape as kind 21, with a different string resource and no modifier.
     */
    private fun systemSettingsFooterText(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1146030987, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.ComposableSingletons\$HomegridSystemSettingsScreenKt.lambda\$1146030987.<anonymous> (HomegridSystemSettingsScreen.kt:288)")
            }
            // Only this resource id differs from kind 21. The style and color lookups below are
            // the same.
            val text = StringResources_androidKt.stringResource(2131952555, composer, 6)
            val stable = VelvoNexTheme.`$stable`
            val body: TextStyle = VelvoNexTheme.getTypography(composer, stable).body
            androidx.compose.material.TextKt.Text__4IGK_g(text, null,
                    VelvoNexTheme.getColors(composer, stable).textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, body, composer, 0, 0, 65530)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23: renders HomegridSystemSettingsContent with a default-constructed state and no-op
     * handlers. Some handlers are passed bare, and others are wrapped in Input, StringInput or
     * Action objects.
     */
    private fun systemSettingsPreview(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1757984509, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.ComposableSingletons\$HomegridSystemSettingsScreenKt.lambda\$1757984509.<anonymous> (HomegridSystemSettingsScreen.kt:355)")
            }
            // The state uses all of its constructor defaults, so the content shows whatever the
            // state class treats as initial values.
            val uiState = HomegridSystemSettingsUiState()
            // The two drop-down handlers take no argument and are passed as plain Function0
            // values.
            var onSystemDropDownMenuClicked = composer.rememberedValue()
            if (onSystemDropDownMenuClicked === Composer.Empty) {
                onSystemDropDownMenuClicked = {}
                composer.updateRememberedValue(onSystemDropDownMenuClicked)
            }
            var onInverterDropDownMenuClicked = composer.rememberedValue()
            if (onInverterDropDownMenuClicked === Composer.Empty) {
                onInverterDropDownMenuClicked = {}
                composer.updateRememberedValue(onInverterDropDownMenuClicked)
            }
            // Each wrapper gets its own CoroutineScope built from EmptyCoroutineContext. The
            // scopes are built anew each time this body runs, while the lambdas in the wrappers
            // come from remembered slots.
            val context = EmptyCoroutineContext
            val inverterScope = CoroutineScope(context)
            var onInverterSelected = composer.rememberedValue()
            if (onInverterSelected === Composer.Empty) {
                onInverterSelected = { _: Any? -> }
                composer.updateRememberedValue(onInverterSelected)
            }
            // The inverter selection uses the generic Input, while the system selection below uses
            // StringInput. Both pair a scope with a one-argument callback.
            val inverterSelect = Input(inverterScope, onInverterSelected as Function1<Any?, Unit>)
            val systemScope = CoroutineScope(context)
            var onSystemSelected = composer.rememberedValue()
            if (onSystemSelected === Composer.Empty) {
                onSystemSelected = { _: Any? -> }
                composer.updateRememberedValue(onSystemSelected)
            }
            // The StringInput is built from its own scope and a remembered callback that ignores
            // its argument.
            val systemSelect = StringInput(systemScope, onSystemSelected as Function1<Any?, Unit>)
            val setupScope = CoroutineScope(context)
            var onSetupNewSystem = composer.rememberedValue()
            if (onSetupNewSystem === Composer.Empty) {
                onSetupNewSystem = { _: Any? -> }
                composer.updateRememberedValue(onSetupNewSystem)
            }
            // The setup handler is wrapped in an Action rather than an Input, with a scope of its
            // own.
            val setupNewSystemAction = Action(setupScope, onSetupNewSystem as Function1<Any?, Unit>)
            // The kebab menu handler takes no argument and is passed directly as a Function0.
            var kebabMenuAction = composer.rememberedValue()
            if (kebabMenuAction === Composer.Empty) {
                kebabMenuAction = {}
                composer.updateRememberedValue(kebabMenuAction)
            }
            // After the handlers, the call passes null, false, null and null as fixed values. The
            // last three integers are passed through unchanged.
            HomegridSystemSettingsScreenKt.HomegridSystemSettingsContent(uiState,
                    onSystemDropDownMenuClicked as Function0<Unit>, onInverterDropDownMenuClicked as Function0<Unit>,
                    inverterSelect, systemSelect, setupNewSystemAction, kebabMenuAction as Function0<Unit>, null,
                    false, null, null, composer, 1610168, 0, 1920)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24: builds exactly the same state, handlers and call as kind 23. A change meant for
     * both previews has to be made in both methods.
     */
    private fun systemSettingsAlternativePreview(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1939717758, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.ComposableSingletons\$HomegridSystemSettingsScreenKt.lambda\$1939717758.<anonymous> (HomegridSystemSettingsScreen.kt:371)")
            }
            // This is the same default state as kind 23, so the two kinds render the same content.
            val uiState = HomegridSystemSettingsUiState()
            var onSystemDropDownMenuClicked = composer.rememberedValue()
            if (onSystemDropDownMenuClicked === Composer.Empty) {
                onSystemDropDownMenuClicked = {}
                composer.updateRememberedValue(onSystemDropDownMenuClicked)
            }
            var onInverterDropDownMenuClicked = composer.rememberedValue()
            if (onInverterDropDownMenuClicked === Composer.Empty) {
                onInverterDropDownMenuClicked = {}
                composer.updateRememberedValue(onInverterDropDownMenuClicked)
            }
            val context = EmptyCoroutineContext
            val inverterScope = CoroutineScope(context)
            var onInverterSelected = composer.rememberedValue()
            if (onInverterSelected === Composer.Empty) {
                onInverterSelected = { _: Any? -> }
                composer.updateRememberedValue(onInverterSelected)
            }
            val inverterSelect = Input(inverterScope, onInverterSelected as Function1<Any?, Unit>)
            val systemScope = CoroutineScope(context)
            var onSystemSelected = composer.rememberedValue()
            if (onSystemSelected === Composer.Empty) {
                onSystemSelected = { _: Any? -> }
                composer.updateRememberedValue(onSystemSelected)
            }
            val systemSelect = StringInput(systemScope, onSystemSelected as Function1<Any?, Unit>)
            val setupScope = CoroutineScope(context)
            var onSetupNewSystem = composer.rememberedValue()
            if (onSetupNewSystem === Composer.Empty) {
                onSetupNewSystem = { _: Any? -> }
                composer.updateRememberedValue(onSetupNewSystem)
            }
            val setupNewSystemAction = Action(setupScope, onSetupNewSystem as Function1<Any?, Unit>)
            var kebabMenuAction = composer.rememberedValue()
            if (kebabMenuAction === Composer.Empty) {
                kebabMenuAction = {}
                composer.updateRememberedValue(kebabMenuAction)
            }
            // The arguments match the kind 23 call one for one.
            HomegridSystemSettingsScreenKt.HomegridSystemSettingsContent(uiState,
                    onSystemDropDownMenuClicked as Function0<Unit>, onInverterDropDownMenuClicked as Function0<Unit>,
                    inverterSelect, systemSelect, setupNewSystemAction, kebabMenuAction as Function0<Unit>, null,
                    false, null, null, composer, 1610168, 0, 1920)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 25: emits a column layout node by hand and nests a second, fixed-height column inside
     * it. CurrencyUnitSelector sits in the inner column with a unit label and UNIT view mode.
     */
    private fun currencyUnitSelectorPreview(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(581327570, changed, -1,
                        "com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ComposableSingletons\$CurrencyUnitSelectorKt.lambda\$581327570.<anonymous> (CurrencyUnitSelector.kt:58)")
            }
            // Outer column node
            val outerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash, composition locals and materialized modifier are all read before the
            // node starts, because they describe the position the node is about to take.
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerModifier = composer.materializeModifier(Modifier)
            // invalidApplier stops composition with an error when no applier is attached, since a
            // UI node cannot be emitted without one.
            if (composer.applier == null) {
                invalidApplier()
            }
            // Each startReusableNode must be matched by an endNode. The outer node is ended last,
            // after the inner one.
            composer.startReusableNode()
            // While inserting, a new ComposeUiNode is created. On recomposition the node already
            // in this position is reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // Updater.set writes a value into the node on insertion or when it differs from what
            // was recorded, so re-running this block leaves an unchanged node alone.
            val outerUpdater = Updater<ComposeUiNode>(composer)
            outerUpdater.set(outerPolicy, ComposeUiNode.SetMeasurePolicy)
            outerUpdater.set(outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is written on first insertion or when the remembered hash differs. It
            // is then remembered, so the next pass can compare against it.
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                composer.updateRememberedValue(outerKeyHash)
                composer.apply(outerKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            // The modifier is applied last, after the measure policy, locals and key hash are in
            // place.
            outerUpdater.set(outerModifier, ComposeUiNode.SetModifier)
            // Inner column node holding the selector
            val innerModifier = Modifier.fillMaxWidth().height(Dp(64f)).padding(vertical = Dp(16f))
            val innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            // The inner modifier is 64dp tall with 16dp of vertical padding inside that height,
            // which leaves 64 − 2×16 = 32dp of height for the selector.
            val innerMaterialized = composer.materializeModifier(innerModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            // The inner node starts while the outer one is still open, which makes it the outer
            // column's child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            val innerUpdater = Updater<ComposeUiNode>(composer)
            innerUpdater.set(innerPolicy, ComposeUiNode.SetMeasurePolicy)
            innerUpdater.set(innerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            // This is the same key-hash check as for the outer node, using the hash read for the
            // inner position.
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                composer.updateRememberedValue(innerKeyHash)
                composer.apply(innerKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            // The materialized inner modifier carries the full width, the 64dp height and the
            // padding.
            innerUpdater.set(innerMaterialized, ComposeUiNode.SetModifier)
            // UNIT mode is passed to the selector as a fixed preview value.
            val mode = WelmeRenDashboardViewModel.ViewMode.UNIT
            // The mode callback ignores the selected mode, so the selector stays in UNIT mode.
            var onViewModeSelected = composer.rememberedValue()
            if (onViewModeSelected === Composer.Empty) {
                onViewModeSelected = { _: Any? -> }
                composer.updateRememberedValue(onViewModeSelected)
            }
            // The literal "kWh" is passed as the unit label, together with the mode and the
            // remembered callback.
            CurrencyUnitSelectorKt.CurrencyUnitSelector("kWh", mode, onViewModeSelected as Function1<Any?, Unit>,
                    composer, 438)
            // The first endNode closes the inner column and the second closes the outer one.
            // Dropping either call leaves the node stack unbalanced.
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

    /**
     * Kind 26: builds a Success dashboard state from one fixed meter and the shared preview yearly
     * consumptions, then renders ManualReadingsLazyList in UNIT mode with an empty override map.
     */
    private fun manualReadingsLazyListPreview(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(849249266, changed, -1,
                        "com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ComposableSingletons\$ManualReadingsLazyListKt.lambda\$849249266.<anonymous> (ManualReadingsLazyList.kt:408)")
            }
            val electricity = MeterCategoryModel.Electricity
            val meterType = MeterTypeModel.ElectricityMeter
            val unit = MeterUnitModel.KWh
            val baseCost = BigDecimal(1.23)
            // The meter is built from fixed literal values plus the electricity category, meter
            // type and kWh unit models created above.
            val meter = WelmeRen("1", "amet", "Meter 1", electricity, meterType, unit, baseCost, true, false)
            // The whole list of yearly consumptions goes into the state unchanged.
            val yearlyConsumptions = ManualReadingsLazyListKt.previewYearlyConsumptions
            // first() throws NoSuchElementException on an empty list, so the preview list must
            // hold at least one year.
            val currentYear: YearlyManualConsumption = ManualReadingsLazyListKt.previewYearlyConsumptions.first()
            // Each year's list position becomes its key. For two years, the map holds
            // YearlyReadingIndex(0) and YearlyReadingIndex(1), each mapped to an immutable list of
            // (month, consumptionInUnits) pairs in month order. Indices are unique, so toMap never
            // drops an entry.
            val readingsByYear = ManualReadingsLazyListKt.previewYearlyConsumptions.mapIndexed { index, yearly ->
                YearlyReadingIndex(index) to yearly.monthlyConsumptions.map { monthly ->
                    monthly.month to monthly.consumptionInUnits
                }.toImmutableList()
            }.toMap().toImmutableMap()
            // Success receives the meter, all years, the first year as the current one, and the
            // per-year reading map.
            val success = WelmeRenDashboardUiState.Success(meter, yearlyConsumptions, currentYear, readingsByYear)
            val mode = WelmeRenDashboardViewModel.ViewMode.UNIT
            // An empty persistent map is passed as the override argument.
            val overrides = persistentMapOf<Any?, Any?>()
            // The delete callback ignores its argument.
            var onDeleteOverride = composer.rememberedValue()
            if (onDeleteOverride === Composer.Empty) {
                onDeleteOverride = { _: Any? -> }
                composer.updateRememberedValue(onDeleteOverride)
            }
            // The null fills an optional argument, and the last two integers are passed through
            // unchanged.
            ManualReadingsLazyListKt.ManualReadingsLazyList(success, mode, overrides,
                    onDeleteOverride as Function1<Any?, Unit>, null, composer, 3504, 16)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27 is the only composable branch that returns a value. It wraps
     * generalErrorMessageMapper in a replace group and returns the mapped result instead of Unit.
     * There is no skip path, since a skipped group would yield no value to return.
     */
    private fun generalErrorMessage(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // startReplaceGroup and endReplaceGroup bracket the mapper call, so its slots form one
        // group. The trace events sit inside that group.
        composer.startReplaceGroup(1127336252)
        if (isTraceInProgress()) {
            traceEventStart(1127336252, changed, -1,
                    "com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ManualReadingsLazyList.<anonymous>.<anonymous>.<anonymous> (ManualReadingsLazyList.kt:98)")
        }
        // The mapper gets null and 0 for its inputs, and its result becomes this method's return
        // value as is.
        val message = GeneralErrorMessageMapperKt.generalErrorMessageMapper(null, 0, composer, 6, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group is closed before returning, so the composer is balanced even though a value
        // leaves the lambda.
        composer.endReplaceGroup()
        return message
    }

    /**
     * Kind 28: draws a drawable resource as an Icon with 2dp of horizontal padding and a null
     * content description.
     */
    private fun deleteIcon(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1314862250, changed, -1,
                        "com.norriria.watts.component.velvonex.ComposableSingletons\$VelvoNexConfirmationDialogKt.lambda\$-1314862250.<anonymous> (VelvoNexConfirmationDialog.kt:151)")
            }
            val modifier = Modifier.padding(horizontal = Dp(2f))
            // The painter is loaded through the composer, and the tint is given as 0L.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(2131231034, composer, 6), null, modifier,
                    0L, composer, 440, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kinds 0 to 16 are handled inline, kinds 17 to 28 forward to the private methods above, and
     * any other value draws the confirmation dialog. The casts of p1 and p2 assume the argument
     * types of the chosen kind, so a mismatched call fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0: ValtaNexCardSettingsContent in its Loading state, with six no-op handlers.
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The same run-or-skip decision as every composable branch. Only the branch body
                // differs.
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1746484908, changed, -1,
                                "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardSettingsScreenKt.lambda\$-1746484908.<anonymous> (ValtaNexCardSettingsScreen.kt:421)")
                    }
                    // The Loading state is referenced, not constructed, so each pass hands over
                    // the same value.
                    val loading = ValtaNexCardSettingsUiState.Loading
                    // The six handlers each take their own remembered slot, read in the same order
                    // as the parameters they feed.
                    var onSelectAllClick = composer.rememberedValue()
                    if (onSelectAllClick === Composer.Empty) {
                        onSelectAllClick = {}
                        composer.updateRememberedValue(onSelectAllClick)
                    }
                    var onDeselectAllClick = composer.rememberedValue()
                    if (onDeselectAllClick === Composer.Empty) {
                        onDeselectAllClick = {}
                        composer.updateRememberedValue(onDeselectAllClick)
                    }
                    var onToggleCardEnabled = composer.rememberedValue()
                    if (onToggleCardEnabled === Composer.Empty) {
                        onToggleCardEnabled = {}
                        composer.updateRememberedValue(onToggleCardEnabled)
                    }
                    var onEditCard = composer.rememberedValue()
                    if (onEditCard === Composer.Empty) {
                        onEditCard = {}
                        composer.updateRememberedValue(onEditCard)
                    }
                    var onRetryClick = composer.rememberedValue()
                    if (onRetryClick === Composer.Empty) {
                        onRetryClick = {}
                        composer.updateRememberedValue(onRetryClick)
                    }
                    var onBackClick = composer.rememberedValue()
                    if (onBackClick === Composer.Empty) {
                        onBackClick = {}
                        composer.updateRememberedValue(onBackClick)
                    }
                    // All six handlers are no-op Function0 values. Only the state argument, and
                    // one passed-through integer, differ from kind 1.
                    ValtaNexCardSettingsScreenKt.ValtaNexCardSettingsContent(loading,
                            onSelectAllClick as Function0<Unit>, onDeselectAllClick as Function0<Unit>,
                            onToggleCardEnabled as Function0<Unit>, onEditCard as Function0<Unit>,
                            onRetryClick as Function0<Unit>, onBackClick as Function0<Unit>, composer, 1797558)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1: the same content as kind 0, but in the Error state.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1960375520, changed, -1,
                                "com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons\$ValtaNexCardSettingsScreenKt.lambda\$1960375520.<anonymous> (ValtaNexCardSettingsScreen.kt:437)")
                    }
                    // A new Exception with the message "Failed" is built each time this body runs,
                    // so the Error state is a fresh object on every execution rather than a
                    // remembered one.
                    val error = ValtaNexCardSettingsUiState.Error(Exception("Failed"))
                    var onSelectAllClick = composer.rememberedValue()
                    if (onSelectAllClick === Composer.Empty) {
                        onSelectAllClick = {}
                        composer.updateRememberedValue(onSelectAllClick)
                    }
                    var onDeselectAllClick = composer.rememberedValue()
                    if (onDeselectAllClick === Composer.Empty) {
                        onDeselectAllClick = {}
                        composer.updateRememberedValue(onDeselectAllClick)
                    }
                    var onToggleCardEnabled = composer.rememberedValue()
                    if (onToggleCardEnabled === Composer.Empty) {
                        onToggleCardEnabled = {}
                        composer.updateRememberedValue(onToggleCardEnabled)
                    }
                    var onEditCard = composer.rememberedValue()
                    if (onEditCard === Composer.Empty) {
                        onEditCard = {}
                        composer.updateRememberedValue(onEditCard)
                    }
                    var onRetryClick = composer.rememberedValue()
                    if (onRetryClick === Composer.Empty) {
                        onRetryClick = {}
                        composer.updateRememberedValue(onRetryClick)
                    }
                    var onBackClick = composer.rememberedValue()
                    if (onBackClick === Composer.Empty) {
                        onBackClick = {}
                        composer.updateRememberedValue(onBackClick)
                    }
                    // The handlers match kind 0. The state is the Error built above.
                    ValtaNexCardSettingsScreenKt.ValtaNexCardSettingsContent(error,
                            onSelectAllClick as Function0<Unit>, onDeselectAllClick as Function0<Unit>,
                            onToggleCardEnabled as Function0<Unit>, onEditCard as Function0<Unit>,
                            onRetryClick as Function0<Unit>, onBackClick as Function0<Unit>, composer, 1797552)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 2: combines the card and location results into one card list state. Loading
            // wins over errors, and at each level the locations result is checked before the cards
            // result.
            2 -> {
                // Here p1 is the live card result and p2 the locations result, not a composer. Any
                // other argument types fail in these casts.
                val liveCardsResult = p1 as Result<*>
                val locationsResult = p2 as Result<*>
                // Every branch below assigns state exactly once.
                val state: ValtaNexCardListUiState
                // Loading is checked before any error. For example, a locations Error together
                // with cards Loading gives Loading, because the cards Loading check comes first.
                if (locationsResult is Result.Loading) {
                    state = ValtaNexCardListUiState.Loading
                } else if (liveCardsResult is Result.Loading) {
                    state = ValtaNexCardListUiState.Loading
                } else if (locationsResult is Result.Error) {
                    // The Error state gets whatever unbox_impl returns from the failed result.
                    state = ValtaNexCardListUiState.Error(locationsResult.unbox_impl())
                } else if (liveCardsResult is Result.Error) {
                    state = ValtaNexCardListUiState.Error(liveCardsResult.unbox_impl())
                } else {
                    // Reaching here means both results are Success. The list casts are unchecked,
                    // so wrong element types would fail only when an element is used.
                    val locations = (locationsResult as Result.Success<*>).unbox_impl() as List<Location>
                    val cards = (liveCardsResult as Result.Success<*>).unbox_impl() as List<Card>
                    // Items keep the order of the card list.
                    val items = ArrayList<ValtaNexCardListItemUi>()
                    // Example: cards with locationId 1, 2 and 1, and one location with id 1, give
                    // two items, the first and third cards, each paired with that location. An
                    // empty card list gives Ready with no items.
                    for (card in cards) {
                        // Cards without a matching location are left out
                        val location = locations.firstOrNull { it.id == card.locationId }
                        // toUiModel runs only for cards whose location was found. When several
                        // locations share an id, the first one in list order is used.
                        val item = if (location == null) {
                            null
                        } else {
                            ValtaNexCardListItemUiKt.toUiModel(card, location)
                        }
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    // Ready is produced even when every card was left out.
                    state = ValtaNexCardListUiState.Ready(items)
                }
                // The state is returned directly from invoke. This branch never touches a composer
                // or traces.
                state
            }
            // Kind 3: renders AutoDiscoveredInverterFoundContent with name, ip and port inputs
            // backed by no-op handlers, plus a no-op scan callback.
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1747837395, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$AutoDiscoveredInterverFoundContentKt.lambda\$1747837395.<anonymous> (AutoDiscoveredInterverFoundContent.kt:70)")
                    }
                    // Each of the three inputs gets its own scope from the empty context, built
                    // again on every run of this body.
                    val context = EmptyCoroutineContext
                    val nameScope = CoroutineScope(context)
                    var onNameChange = composer.rememberedValue()
                    if (onNameChange === Composer.Empty) {
                        onNameChange = { _: Any? -> }
                        composer.updateRememberedValue(onNameChange)
                    }
                    // Name and ip are StringInput values, and the port below is the generic Input.
                    val nameInput = StringInput(nameScope, onNameChange as Function1<Any?, Unit>)
                    val ipScope = CoroutineScope(context)
                    var onIpChange = composer.rememberedValue()
                    if (onIpChange === Composer.Empty) {
                        onIpChange = { _: Any? -> }
                        composer.updateRememberedValue(onIpChange)
                    }
                    val ipInput = StringInput(ipScope, onIpChange as Function1<Any?, Unit>)
                    val portScope = CoroutineScope(context)
                    var onPortChange = composer.rememberedValue()
                    if (onPortChange === Composer.Empty) {
                        onPortChange = { _: Any? -> }
                        composer.updateRememberedValue(onPortChange)
                    }
                    // The port is wrapped in Input, not StringInput, unlike the manual setup kinds
                    // 15 and 16.
                    val portInput = Input(portScope, onPortChange as Function1<Any?, Unit>)
                    var onScanInverterRegisters = composer.rememberedValue()
                    if (onScanInverterRegisters === Composer.Empty) {
                        onScanInverterRegisters = {}
                        composer.updateRememberedValue(onScanInverterRegisters)
                    }
                    // Besides the inputs and the scan handler, the call passes false, true and
                    // false as fixed flags and null for an optional argument.
                    AutoDiscoveredInterverFoundContentKt.AutoDiscoveredInverterFoundContent(nameInput, ipInput, portInput,
                            false, onScanInverterRegisters as Function0<Unit>, true, false, null, composer, 1797704, 128)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 4: identical to kind 3 in its inputs, flags and callback. Both branches render
            // the same content.
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1599962958, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$AutoDiscoveredInterverFoundContentKt.lambda\$-1599962958.<anonymous> (AutoDiscoveredInterverFoundContent.kt:86)")
                    }
                    val context = EmptyCoroutineContext
                    val nameScope = CoroutineScope(context)
                    var onNameChange = composer.rememberedValue()
                    if (onNameChange === Composer.Empty) {
                        onNameChange = { _: Any? -> }
                        composer.updateRememberedValue(onNameChange)
                    }
                    val nameInput = StringInput(nameScope, onNameChange as Function1<Any?, Unit>)
                    val ipScope = CoroutineScope(context)
                    var onIpChange = composer.rememberedValue()
                    if (onIpChange === Composer.Empty) {
                        onIpChange = { _: Any? -> }
                        composer.updateRememberedValue(onIpChange)
                    }
                    val ipInput = StringInput(ipScope, onIpChange as Function1<Any?, Unit>)
                    val portScope = CoroutineScope(context)
                    var onPortChange = composer.rememberedValue()
                    if (onPortChange === Composer.Empty) {
                        onPortChange = { _: Any? -> }
                        composer.updateRememberedValue(onPortChange)
                    }
                    val portInput = Input(portScope, onPortChange as Function1<Any?, Unit>)
                    var onScanInverterRegisters = composer.rememberedValue()
                    if (onScanInverterRegisters === Composer.Empty) {
                        onScanInverterRegisters = {}
                        composer.updateRememberedValue(onScanInverterRegisters)
                    }
                    // The call matches kind 3 argument for argument.
                    AutoDiscoveredInterverFoundContentKt.AutoDiscoveredInverterFoundContent(nameInput, ipInput, portInput,
                            false, onScanInverterRegisters as Function0<Unit>, true, false, null, composer, 1797704, 128)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 5: emits a padded column node and places BatteryTestContent in its Loading
            // state inside it.
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-964070774, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$BatteryTestContentKt.lambda\$-964070774.<anonymous> (BatteryTestContent.kt:361)")
                    }
                    // Horizontal padding is applied first, then top padding, so the content is
                    // inset 30dp on the left, right and top and 0 at the bottom.
                    val columnModifier = Modifier.padding(horizontal = Dp(30f)).padding(top = Dp(30f))
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // These values are captured before the node starts, in the same order as in
                    // kind 25.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // The column node is opened here, and the endNode after the content closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written only on insertion or when the remembered hash has
                    // changed.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    // The test action is an Action over a fresh scope and a remembered no-op
                    // handler.
                    val scope = CoroutineScope(EmptyCoroutineContext)
                    var onTestAction = composer.rememberedValue()
                    if (onTestAction === Composer.Empty) {
                        onTestAction = { _: Any? -> }
                        composer.updateRememberedValue(onTestAction)
                    }
                    val testAction = Action(scope, onTestAction as Function1<Any?, Unit>)
                    // BatteryTestUiState.Loading is referenced, not constructed.
                    val loading = BatteryTestUiState.Loading
                    // The next-click handler takes no argument and is passed as a Function0.
                    var onNextClick = composer.rememberedValue()
                    if (onNextClick === Composer.Empty) {
                        onNextClick = {}
                        composer.updateRememberedValue(onNextClick)
                    }
                    // A device name, an address and a port are passed as fixed strings alongside
                    // the Loading state and the two handlers. The null fills an optional argument.
                    BatteryTestContentKt.BatteryTestContent(loading, "Fronius", "192.168.0.1", "8080", testAction,
                            onNextClick as Function0<Unit>, null, composer, 200118, 64)
                    // Closes the column. Everything emitted since startReusableNode becomes its
                    // child.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6: stacks five TestStepRow entries in a column. The battery hold check is shown
            // in four statuses, then an unknown step with a long name.
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-690077332, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$BatteryTestContentKt.lambda\$-690077332.<anonymous> (BatteryTestContent.kt:383)")
                    }
                    // Five rows with spacedBy(8dp) give four gaps, 32dp of spacing in total, with
                    // no gap before the first row or after the last.
                    val vertical = Arrangement.spacedBy(Dp(8f))
                    // The column uses the spaced arrangement and start alignment, and the measure
                    // policy is read through the composer.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(Modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    // Each row has its own remembered no-op click handler. The handlers are read
                    // in the same slot order on every pass.
                    val notStarted = TestStep.BatteryHoldCheck(TestStepStatus.NotStarted)
                    var onNotStartedClick = composer.rememberedValue()
                    if (onNotStartedClick === Composer.Empty) {
                        onNotStartedClick = {}
                        composer.updateRememberedValue(onNotStartedClick)
                    }
                    BatteryTestContentKt.TestStepRow(notStarted, onNotStartedClick as Function0<Unit>, null, composer, 48, 4)
                    // Each status gets a new BatteryHoldCheck, so the four rows differ only in
                    // status.
                    val inProgress = TestStep.BatteryHoldCheck(TestStepStatus.InProgress)
                    var onInProgressClick = composer.rememberedValue()
                    if (onInProgressClick === Composer.Empty) {
                        onInProgressClick = {}
                        composer.updateRememberedValue(onInProgressClick)
                    }
                    BatteryTestContentKt.TestStepRow(inProgress, onInProgressClick as Function0<Unit>, null, composer, 48, 4)
                    // The Passed status is kept in a variable because the unknown step below
                    // reuses it.
                    val status = TestStepStatus.Passed
                    val passed = TestStep.BatteryHoldCheck(status)
                    var onPassedClick = composer.rememberedValue()
                    if (onPassedClick === Composer.Empty) {
                        onPassedClick = {}
                        composer.updateRememberedValue(onPassedClick)
                    }
                    BatteryTestContentKt.TestStepRow(passed, onPassedClick as Function0<Unit>, null, composer, 48, 4)
                    val failed = TestStep.BatteryHoldCheck(TestStepStatus.Failed)
                    var onFailedClick = composer.rememberedValue()
                    if (onFailedClick === Composer.Empty) {
                        onFailedClick = {}
                        composer.updateRememberedValue(onFailedClick)
                    }
                    BatteryTestContentKt.TestStepRow(failed, onFailedClick as Function0<Unit>, null, composer, 48, 4)
                    // The unknown step reuses the Passed status from status, and its name is a
                    // long fixed string.
                    val unknown = TestStep.Unknown("Very looooooooooooooong battery test step name", status)
                    var onUnknownClick = composer.rememberedValue()
                    if (onUnknownClick === Composer.Empty) {
                        onUnknownClick = {}
                        composer.updateRememberedValue(onUnknownClick)
                    }
                    BatteryTestContentKt.TestStepRow(unknown, onUnknownClick as Function0<Unit>, null, composer, 48, 4)
                    // Closes the column after the fifth row.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7: the same five rows, spacing and handlers as kind 6.
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1666350667, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$BatteryTestContentKt.lambda\$1666350667.<anonymous> (BatteryTestContent.kt:414)")
                    }
                    val vertical = Arrangement.spacedBy(Dp(8f))
                    val measurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(Modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    // The row sequence repeats kind 6 exactly: not started, in progress, passed,
                    // failed, then unknown.
                    val notStarted = TestStep.BatteryHoldCheck(TestStepStatus.NotStarted)
                    var onNotStartedClick = composer.rememberedValue()
                    if (onNotStartedClick === Composer.Empty) {
                        onNotStartedClick = {}
                        composer.updateRememberedValue(onNotStartedClick)
                    }
                    BatteryTestContentKt.TestStepRow(notStarted, onNotStartedClick as Function0<Unit>, null, composer, 48, 4)
                    val inProgress = TestStep.BatteryHoldCheck(TestStepStatus.InProgress)
                    var onInProgressClick = composer.rememberedValue()
                    if (onInProgressClick === Composer.Empty) {
                        onInProgressClick = {}
                        composer.updateRememberedValue(onInProgressClick)
                    }
                    BatteryTestContentKt.TestStepRow(inProgress, onInProgressClick as Function0<Unit>, null, composer, 48, 4)
                    val status = TestStepStatus.Passed
                    val passed = TestStep.BatteryHoldCheck(status)
                    var onPassedClick = composer.rememberedValue()
                    if (onPassedClick === Composer.Empty) {
                        onPassedClick = {}
                        composer.updateRememberedValue(onPassedClick)
                    }
                    BatteryTestContentKt.TestStepRow(passed, onPassedClick as Function0<Unit>, null, composer, 48, 4)
                    val failed = TestStep.BatteryHoldCheck(TestStepStatus.Failed)
                    var onFailedClick = composer.rememberedValue()
                    if (onFailedClick === Composer.Empty) {
                        onFailedClick = {}
                        composer.updateRememberedValue(onFailedClick)
                    }
                    BatteryTestContentKt.TestStepRow(failed, onFailedClick as Function0<Unit>, null, composer, 48, 4)
                    val unknown = TestStep.Unknown("Very looooooooooooooong battery test step name", status)
                    var onUnknownClick = composer.rememberedValue()
                    if (onUnknownClick === Composer.Empty) {
                        onUnknownClick = {}
                        composer.updateRememberedValue(onUnknownClick)
                    }
                    BatteryTestContentKt.TestStepRow(unknown, onUnknownClick as Function0<Unit>, null, composer, 48, 4)
                    // Closes the column opened for these rows.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 8: FailedInitialRetrievalInfo with a bare Exception and a no-op primary action.
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-85162736, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$FailedInitialRetrievalContentKt.lambda\$-85162736.<anonymous> (FailedInitialRetrievalContent.kt:63)")
                    }
                    // Exception() carries a null message, and a new one is created on each run.
                    val error = Exception()
                    var onPrimaryAction = composer.rememberedValue()
                    if (onPrimaryAction === Composer.Empty) {
                        onPrimaryAction = {}
                        composer.updateRememberedValue(onPrimaryAction)
                    }
                    // The null fills the optional argument, so whatever default the callee defines
                    // applies.
                    FailedInitialRetrievalContentKt.FailedInitialRetrievalInfo(error, onPrimaryAction as Function0<Unit>,
                            null, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 9: identical to kind 8.
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(880400081, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$FailedInitialRetrievalContentKt.lambda\$880400081.<anonymous> (FailedInitialRetrievalContent.kt:74)")
                    }
                    val error = Exception()
                    var onPrimaryAction = composer.rememberedValue()
                    if (onPrimaryAction === Composer.Empty) {
                        onPrimaryAction = {}
                        composer.updateRememberedValue(onPrimaryAction)
                    }
                    FailedInitialRetrievalContentKt.FailedInitialRetrievalInfo(error, onPrimaryAction as Function0<Unit>,
                            null, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 10: InfoCard with a null first argument and the infoCardContent slot taken from
            // the InfoCard singletons.
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2016921463, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$InfoCardKt.lambda\$2016921463.<anonymous> (InfoCard.kt:79)")
                    }
                    InfoCardKt.InfoCard(null, `ComposableSingletons$InfoCardKt`.infoCardContent, composer, 48, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 11: the same call as kind 10, with the infoCardDetailsContent slot instead.
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1802092310, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$InfoCardKt.lambda\$1802092310.<anonymous> (InfoCard.kt:91)")
                    }
                    InfoCardKt.InfoCard(null, `ComposableSingletons$InfoCardKt`.infoCardDetailsContent, composer, 48, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 12: InverterDataCard with three fixed label strings and null for the optional
            // fourth argument.
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-910657642, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$InfoCardKt.lambda\$-910657642.<anonymous> (InfoCard.kt:103)")
                    }
                    InfoCardKt.InverterDataCard("Fronius", "IP: 192.168.0.1", "Port: 8080", null, composer, 438, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 13: the same InverterDataCard call as kind 12.
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1125486795, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$InfoCardKt.lambda\$-1125486795.<anonymous> (InfoCard.kt:115)")
                    }
                    InfoCardKt.InverterDataCard("Fronius", "IP: 192.168.0.1", "Port: 8080", null, composer, 438, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 14: shows a string resource as secondary body text. The call passes
            // TextOverflow.Ellipsis, softWrap false and a line limit of 1, so a long label is cut
            // with an ellipsis instead of wrapping.
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-244492323, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$ManualInverterSetupContentKt.lambda\$-244492323.<anonymous> (ManualInverterSetupContent.kt:125)")
                    }
                    // The resource id differs from the one used by kinds 21 and 22.
                    val text = StringResources_androidKt.stringResource(2131952482, composer, 6)
                    val stable = VelvoNexTheme.`$stable`
                    val body: TextStyle = VelvoNexTheme.getTypography(composer, stable).body
                    androidx.compose.material.TextKt.Text__4IGK_g(text, null,
                            VelvoNexTheme.getColors(composer, stable).textSecondary, 0L, null, null, null, 0L, null,
                            null, 0L, TextOverflow.Ellipsis, false, 1, 0, null, body,
                            composer, 0, 3120, 55290)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 15: ManualInverterSetupContent with ip, port and inverter-selection inputs, two
            // no-op handlers and a two-item list of inverter types.
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(267393815, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$ManualInverterSetupContentKt.lambda\$267393815.<anonymous> (ManualInverterSetupContent.kt:283)")
                    }
                    val context = EmptyCoroutineContext
                    val ipScope = CoroutineScope(context)
                    var onIpChange = composer.rememberedValue()
                    if (onIpChange === Composer.Empty) {
                        onIpChange = { _: Any? -> }
                        composer.updateRememberedValue(onIpChange)
                    }
                    val ipInput = StringInput(ipScope, onIpChange as Function1<Any?, Unit>)
                    val portScope = CoroutineScope(context)
                    var onPortChange = composer.rememberedValue()
                    if (onPortChange === Composer.Empty) {
                        onPortChange = { _: Any? -> }
                        composer.updateRememberedValue(onPortChange)
                    }
                    // Unlike kinds 3 and 4, the port here is a StringInput. The inverter selection
                    // below uses the generic Input.
                    val portInput = StringInput(portScope, onPortChange as Function1<Any?, Unit>)
                    val selectionScope = CoroutineScope(context)
                    var onInverterSelectionChange = composer.rememberedValue()
                    if (onInverterSelectionChange === Composer.Empty) {
                        onInverterSelectionChange = { _: Any? -> }
                        composer.updateRememberedValue(onInverterSelectionChange)
                    }
                    val inverterSelectionInput = Input(selectionScope, onInverterSelectionChange as Function1<Any?, Unit>)
                    // The retrieve and find handlers take no argument and are passed as Function0
                    // values.
                    var onRetrieveInverterRegisters = composer.rememberedValue()
                    if (onRetrieveInverterRegisters === Composer.Empty) {
                        onRetrieveInverterRegisters = {}
                        composer.updateRememberedValue(onRetrieveInverterRegisters)
                    }
                    var onFindNewInverter = composer.rememberedValue()
                    if (onFindNewInverter === Composer.Empty) {
                        onFindNewInverter = {}
                        composer.updateRememberedValue(onFindNewInverter)
                    }
                    // The inverter type list is rebuilt with listOf on every run. The true, true
                    // and nulls that follow are fixed flags and absent optional arguments.
                    ManualInverterSetupContentKt.ManualInverterSetupContent(ipInput, portInput, inverterSelectionInput,
                            onRetrieveInverterRegisters as Function0<Unit>, onFindNewInverter as Function0<Unit>, false,
                            listOf(InverterType("Fronius"), InverterType("Kostal")), true, true, null,
                            null, null, composer, 115043912, 0, 3584)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 16: identical to kind 15 in its inputs, handlers, type list and flags.
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(436537590, changed, -1,
                                "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ComposableSingletons\$ManualInverterSetupContentKt.lambda\$436537590.<anonymous> (ManualInverterSetupContent.kt:301)")
                    }
                    val context = EmptyCoroutineContext
                    val ipScope = CoroutineScope(context)
                    var onIpChange = composer.rememberedValue()
                    if (onIpChange === Composer.Empty) {
                        onIpChange = { _: Any? -> }
                        composer.updateRememberedValue(onIpChange)
                    }
                    val ipInput = StringInput(ipScope, onIpChange as Function1<Any?, Unit>)
                    val portScope = CoroutineScope(context)
                    var onPortChange = composer.rememberedValue()
                    if (onPortChange === Composer.Empty) {
                        onPortChange = { _: Any? -> }
                        composer.updateRememberedValue(onPortChange)
                    }
                    val portInput = StringInput(portScope, onPortChange as Function1<Any?, Unit>)
                    val selectionScope = CoroutineScope(context)
                    var onInverterSelectionChange = composer.rememberedValue()
                    if (onInverterSelectionChange === Composer.Empty) {
                        onInverterSelectionChange = { _: Any? -> }
                        composer.updateRememberedValue(onInverterSelectionChange)
                    }
                    val inverterSelectionInput = Input(selectionScope, onInverterSelectionChange as Function1<Any?, Unit>)
                    var onRetrieveInverterRegisters = composer.rememberedValue()
                    if (onRetrieveInverterRegisters === Composer.Empty) {
                        onRetrieveInverterRegisters = {}
                        composer.updateRememberedValue(onRetrieveInverterRegisters)
                    }
                    var onFindNewInverter = composer.rememberedValue()
                    if (onFindNewInverter === Composer.Empty) {
                        onFindNewInverter = {}
                        composer.updateRememberedValue(onFindNewInverter)
                    }
                    ManualInverterSetupContentKt.ManualInverterSetupContent(ipInput, portInput, inverterSelectionInput,
                            onRetrieveInverterRegisters as Function0<Unit>, onFindNewInverter as Function0<Unit>, false,
                            listOf(InverterType("Fronius"), InverterType("Kostal")), true, true, null,
                            null, null, composer, 115043912, 0, 3584)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 17 to 28 pass both arguments through unchanged. Each private method does its
            // own casts and returns Unit, except kind 27, which returns the mapped message.
            17 -> meterSelectionContentPreview(p1, p2)
            18 -> readingDatePickerTitle(p1, p2)
            19 -> valueInRangeIndicatorPreview(p1, p2)
            20 -> valueInRangeIndicatorSurfacePreview(p1, p2)
            21 -> systemSettingsSecondaryText(p1, p2)
            22 -> systemSettingsFooterText(p1, p2)
            23 -> systemSettingsPreview(p1, p2)
            24 -> systemSettingsAlternativePreview(p1, p2)
            25 -> currencyUnitSelectorPreview(p1, p2)
            26 -> manualReadingsLazyListPreview(p1, p2)
            27 -> generalErrorMessage(p1, p2)
            28 -> deleteIcon(p1, p2)
            else -> {
                // Every kind not matched above, such as 29 or a negative value, lands here and
                // renders the confirmation dialog.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-709005691, changed, -1,
                                "com.norriria.watts.component.velvonex.ComposableSingletons\$VelvoNexConfirmationDialogKt.lambda\$-709005691.<anonymous> (VelvoNexConfirmationDialog.kt:143)")
                    }
                    // The confirm and dismiss handlers use two separate remembered slots, read in
                    // this order.
                    var onConfirmAction = composer.rememberedValue()
                    if (onConfirmAction === Composer.Empty) {
                        onConfirmAction = {}
                        composer.updateRememberedValue(onConfirmAction)
                    }
                    // The dialog's icon slot comes from the dialog's own singleton lambdas rather
                    // than being built here.
                    val iconContent: ComposableLambda = `ComposableSingletons$VelvoNexConfirmationDialogKt`.dialogIconContent
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        onDismiss = {}
                        composer.updateRememberedValue(onDismiss)
                    }
                    // Title, message, dismiss label and confirm label are fixed English strings.
                    // The other optional arguments are null or 0L.
                    VelvoNexConfirmationDialogKt.VelvoNexConfirmationDialog_XmPNVwE(null, "You sure?",
                            "Are you sure you want to delete the device?", "Dismiss", null, null,
                            onConfirmAction as Function0<Unit>, null, "Delete", iconContent, null, null,
                            onDismiss as Function0<Unit>, 0L, 0L, null, null, composer,
                            907546032, 384, 126129)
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
}
