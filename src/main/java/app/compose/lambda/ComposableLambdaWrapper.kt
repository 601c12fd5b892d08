/*
 * Adapts about thirty different composable calls to one two-argument function object, so that a
 * single class can serve as a restart callback or content lambda for many screens and chart parts.
 * The constructor stores three arguments, an integer `size` and a `kind` number, and invoke uses
 * `kind` to pick the branch that casts the stored values back to their real types and calls the
 * matching composable with the Composer passed as p1. Kinds 0 to 26 treat `size` as the stored
 * changed flags and return Unit. Kinds 27, 28 and the fallback serve the bar chart, where `size`
 * means something else in each branch, and kind 28 returns a Modifier rather than Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.animation.ExperimentalAnimationApi::class)

package app.compose.lambda

import android.view.MotionEvent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffectImpl
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartEffectImpl
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.room.a_2
import app.barchart.BarChartTouchHandler
import app.presentation.PresentationSwitcherInput
import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.component.velvonex.barchart.util.onLongClickDrag
import com.norriria.watts.component.velvonex.barchart.xaxislabel.XAxisLabelRenderer
import com.norriria.watts.component.velvonex.barchart.yaxislabel.YAxisLabelRenderer
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.listContainer
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameScreen
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticMeterNameViewModel
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.DateErrorType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.DateInput
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.NameErrorType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.NameInput
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.components.showDatePickerDialog
import com.norriria.watts.velvonex.feature.history.components.MainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.ErrorStateContent
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileContent
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsScreen
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsViewModelViewModel
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationScreen
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationViewModel
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.contentWhenRequestNotSent
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.contentWhenRequestSent
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsAndConditionsUiState
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationScreen
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationViewModel
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.model.TermsAndConditionsUi
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.termsAndConditionsItem
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.termsAndConditionsList
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel
import com.norriria.watts.velvonex.feature.welmeren.addreading.SelectableMeterRow
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import com.norriria.watts.velvonex.feature.welmeren.dashboard.TotalConsumptionRow
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.CurrencyUnitSelector
import com.norriria.watts.velvonex.feature.meters.InformationRow
import com.norriria.watts.velvonex.feature.profile.ProfileContent
import com.norriria.watts.velvonex.feature.support.chat.ChatStateSetterAction
import com.norriria.watts.velvonex.feature.support.chat.SupportChatScreen
import com.norriria.watts.velvonex.feature.support.chat.SupportChatViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListItem
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.model.ValtaNexCardListItemUi
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.PermissionRequestContent
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.TransparentNavigationTopAppBar
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

// Shared composable restart/content lambda; `kind` selects which composable is invoked.
@OptIn(ExperimentalComposeUiApi::class)
class ComposableLambdaWrapper(val first: Any?, val size: Int, val second: Any?, val third: Any?, val kind: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Builds the X-axis label row, with kind 29 and `size` as the number of bars; it reaches the
     * fallback branch of invoke, because no branch matches 29.
     */
    constructor(size: Int, renderer: XAxisLabelRenderer<*>, set: BarChartDataSet<*>, state: MutableState<*>) :
        this(renderer, size, set, state, 29)

    /**
     * Builds the bar chart touch-modifier factory (kind 28) from two read-only states and one
     * mutable state, with `size` forwarded to the touch handlers and used as a remember key.
     */
    constructor(state: State<*>, size: Int, state1: State<*>, state2: MutableState<*>) :
        this(state, size, state1, state2, 28)

    /**
     * Accepts the callback before the second argument and stores it in `third`, which is why
     * several branches read their lambda from `third` although it is passed in the middle of the
     * composable's parameter list.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Any?, size: Int, kind: Int) :
        this(first, size, second, third, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 28 falls to the else branch and is treated as X-axis label
        // content; a new kind needs its own branch, or it will be cast as a renderer, a data set
        // and a state.
        return when (kind) {
            0 -> {
                val owner = first as LifecycleOwner
                val scope = second as LifecycleResumePauseEffectScope
                val effects = third as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult
                val composer = p1 as Composer
                // Kinds 0 to 26 ignore p2 and rebuild the changed flags from `size` with bit 1
                // ORed in, passed through updateChangedFlags, so the composable re-runs with the
                // same saved arguments every time this wrapper is invoked.
                LifecycleResumeEffectImpl(owner, scope, effects, composer, updateChangedFlags(size or 1))
                Unit
            }
            1 -> {
                val owner = first as LifecycleOwner
                val scope = second as LifecycleStartStopEffectScope
                val effects = third as LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult
                val composer = p1 as Composer
                // Same shape as kind 0, but for the start/stop lifecycle effect and its
                // stop-or-dispose result type.
                LifecycleStartEffectImpl(owner, scope, effects, composer, updateChangedFlags(size or 1))
                Unit
            }
            2 -> {
                val function = first as () -> Unit
                val function1 = second as () -> Unit
                val model = third as EditAutomaticMeterNameViewModel
                val composer = p1 as Composer
                // Kinds 2, 11, 12, 19 and 24 all pair a view model with two no-argument callbacks;
                // the order of the two callbacks is kept exactly as stored in `second` and
                // `third`.
                EditAutomaticDeviceNameScreen(function, function1, model, composer, updateChangedFlags(size or 1))
                Unit
            }
            3 -> {
                val function = first as () -> Unit
                val function1 = second as () -> Unit
                val text = third as String
                val composer = p1 as Composer
                TransparentNavigationTopAppBar(function, function1, text, composer, updateChangedFlags(size or 1))
                Unit
            }
            4 -> {
                val function = first as () -> Unit
                val state = second as SnackbarHostState
                val modifier = third as Modifier
                val composer = p1 as Composer
                PermissionRequestContent(function, state, modifier, composer, updateChangedFlags(size or 1))
                Unit
            }
            5 -> {
                val text = first as String
                // The callback sits in `third` and the error type in `second`, matching the
                // reordering constructor, yet NameInput takes the callback before the error type.
                val function = third as (String) -> Unit
                val type = second as NameErrorType
                val composer = p1 as Composer
                NameInput(text, function, type, composer, updateChangedFlags(size or 1))
                Unit
            }
            6 -> {
                val date = first as LocalDate
                val function = third as (LocalDate) -> Unit
                val type = second as DateErrorType
                val composer = p1 as Composer
                DateInput(date, function, type, composer, updateChangedFlags(size or 1))
                Unit
            }
            7 -> {
                val fragment = first as AutomaticDevicePresentationSwitcherFragment
                val flow = second as Flow<*>
                val input = third as PresentationSwitcherInput
                val composer = p1 as Composer
                // PresentationContent is called as a member of the fragment, so the stored
                // fragment instance is the receiver, and the flow and input are its arguments.
                fragment.PresentationContent(flow, input, composer, updateChangedFlags(size or 1))
                Unit
            }
            8 -> {
                val function = first as () -> Unit
                val function1 = third as (LocalDate) -> Unit
                val modifier = second as Modifier
                val composer = p1 as Composer
                // The Modifier comes from `second` and the date callback from `third`, the same
                // swap used for kinds 5, 6, 20, 21 and 25.
                showDatePickerDialog(function, function1, modifier, composer, updateChangedFlags(size or 1))
                Unit
            }
            9 -> {
                val data = first as ConsumptionData
                val granularity = second as Granularity
                val unit = third as DeviceUnit
                val composer = p1 as Composer
                ExpectedTileContent(data, granularity, unit, composer, updateChangedFlags(size or 1))
                Unit
            }
            10 -> {
                val value = first as HeaderMainValue
                val text = second as String
                val granularity = third as Granularity
                val composer = p1 as Composer
                MainValue(value, text, granularity, composer, updateChangedFlags(size or 1))
                Unit
            }
            11 -> {
                val model = first as ConsentsViewModelViewModel
                val function = second as () -> Unit
                val function1 = third as () -> Unit
                val composer = p1 as Composer
                ConsentsScreen(model, function, function1, composer, updateChangedFlags(size or 1))
                Unit
            }
            12 -> {
                val model = first as UserDataAggregationViewModel
                val function = second as () -> Unit
                val function1 = third as () -> Unit
                val composer = p1 as Composer
                UserDataAggregationScreen(model, function, function1, composer, updateChangedFlags(size or 1))
                Unit
            }
            13 -> {
                val scope = first as ColumnScope
                val action = second as Action
                val action1 = third as Action
                val composer = p1 as Composer
                // Kinds 13 and 14 call ColumnScope extensions, so the wrapper must have been built
                // inside a column that supplied that scope as `first`.
                scope.contentWhenRequestNotSent(action, action1, composer, updateChangedFlags(size or 1))
                Unit
            }
            14 -> {
                val scope = first as ColumnScope
                val text = second as String
                val action = third as Action
                val composer = p1 as Composer
                scope.contentWhenRequestSent(text, action, composer, updateChangedFlags(size or 1))
                Unit
            }
            15 -> {
                val function = first as () -> Unit
                val action = second as Action
                val function1 = third as () -> Unit
                val composer = p1 as Composer
                ProfileContent(function, action, function1, composer, updateChangedFlags(size or 1))
                Unit
            }
            16 -> {
                val state = first as AddWelmeRenReadingViewModel.AddReadingUiState
                val function = second as () -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                SelectableMeterRow(state, function, modifier, composer, updateChangedFlags(size or 1))
                Unit
            }
            17 -> {
                val scope = first as LazyItemScope
                val modifier = second as Modifier
                val content = third as Function3<ColumnScope, Composer, Int, Unit>
                val composer = p1 as Composer
                // The stored content is a raw three-argument function taking the ColumnScope, the
                // Composer and an Int, the form in which composable content lambdas are passed at
                // this level.
                scope.listContainer(modifier, content, composer, updateChangedFlags(size or 1))
                Unit
            }
            18 -> {
                val throwable = first as Throwable
                val function = second as () -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                ErrorStateContent(throwable, function, modifier, composer, updateChangedFlags(size or 1))
                Unit
            }
            19 -> {
                val model = first as TermsItemPresentationViewModel
                val function = second as () -> Unit
                val function1 = third as () -> Unit
                val composer = p1 as Composer
                TermsItemPresentationScreen(model, function, function1, composer, updateChangedFlags(size or 1))
                Unit
            }
            20 -> {
                val ui = first as TermsAndConditionsUi
                val function = third as (TermsAndConditionsUi) -> Unit
                val modifier = second as Modifier
                val composer = p1 as Composer
                termsAndConditionsItem(ui, function, modifier, composer, updateChangedFlags(size or 1))
                Unit
            }
            21 -> {
                val state = first as TermsAndConditionsUiState
                val function = third as (TermsAndConditionsUi) -> Unit
                val modifier = second as Modifier
                val composer = p1 as Composer
                termsAndConditionsList(state, function, modifier, composer, updateChangedFlags(size or 1))
                Unit
            }
            22 -> {
                val state = first as WelmeRenDashboardUiState
                val mode = second as WelmeRenDashboardViewModel.ViewMode
                val modifier = third as Modifier
                val composer = p1 as Composer
                TotalConsumptionRow(state, mode, modifier, composer, updateChangedFlags(size or 1))
                Unit
            }
            23 -> {
                val text = first as String
                val number = second as Double?
                val text1 = third as String
                val composer = p1 as Composer
                // The number was cast to a nullable Double, so a null value reaches InformationRow
                // without failing the cast.
                InformationRow(text, number, text1, composer, updateChangedFlags(size or 1))
                Unit
            }
            24 -> {
                val model = first as SupportChatViewModel
                val function = second as () -> Unit
                val function1 = third as () -> Unit
                val composer = p1 as Composer
                SupportChatScreen(model, function, function1, composer, updateChangedFlags(size or 1))
                Unit
            }
            25 -> {
                val ui = first as ValtaNexCardListItemUi
                val function = third as (ValtaNexCardListItemUi) -> Unit
                val modifier = second as Modifier
                val composer = p1 as Composer
                ValtaNexCardListItem(ui, function, modifier, composer, updateChangedFlags(size or 1))
                Unit
            }
            26 -> {
                val text = first as String
                val mode = second as WelmeRenDashboardViewModel.ViewMode
                val function = third as (WelmeRenDashboardViewModel.ViewMode) -> Unit
                val composer = p1 as Composer
                CurrencyUnitSelector(text, mode, function, composer, updateChangedFlags(size or 1))
                Unit
            }
            27 -> {
                val set = first as BarChartDataSet<Any?>
                val renderer = second as YAxisLabelRenderer
                val scope = third as SubcomposeMeasureScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument to shouldExecute decides whether the body must run, and
                // `changed and 1` is passed with it; when it returns false the whole group is
                // skipped via skipToGroupEnd and nothing below is composed.
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Tracing is begun and ended only when a trace is in progress, each side
                        // checked on its own, so the start and end stay paired for every execution
                        // of the body.
                        traceEventStart(
                            -77528216,
                            changed,
                            -1,
                            "com.norriria.watts.component.velvonex.barchart.BarChart.<anonymous>.<anonymous>.<anonymous> (BarChart.kt:365)"
                        )
                    }
                    // When maxYOrNull yields null, Crossfade targets 0.0f instead, so the label
                    // column still gets a stable target and a later non-null maximum triggers a
                    // fade.
                    val maxY = set.maxYOrNull()
                    // Crossfade fades between old and new label content whenever the maximum
                    // changes; the duration is the theme's fadeInOutLong value, and the content
                    // lambda is remembered with the renderer, the measure scope and `size`.
                    Crossfade(
                        maxY ?: 0.0f,
                        Modifier,
                        tween(
                            durationMillis = VelvoNexTheme.getAnimationDuration(composer, VelvoNexTheme.`$stable`)
                                .fadeInOutLong
                        ),
                        "ylabel crossfade",
                        rememberComposableLambda(-1321555941, true, a_2(renderer, scope, size, 1), composer, 54),
                        composer,
                        27648,
                        2
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously composed labels in place without re-reading
                    // the data set.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val state = first as State<*>
                val state1 = second as State<*>
                val state2 = third as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // This branch opens a replace group and must reach endReplaceGroup on every path;
                // returning early or throwing between them would leave the composer's group stack
                // unbalanced.
                composer.startReplaceGroup(1004563309)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1004563309,
                        changed,
                        -1,
                        "com.norriria.watts.component.velvonex.barchart.BarChart.<anonymous> (BarChart.kt:200)"
                    )
                }
                val companion = Modifier
                // Kotlin's `or` evaluates all three changed() calls even when the first is true,
                // which the composer relies on because each call reads its own slot in a fixed
                // order; short-circuiting with `||` would shift the slots on later compositions.
                val dragInvalid = composer.changed(state) or composer.changed(size) or composer.changed(state1)
                // rememberedValue reads the next slot in sequence, so the three remembered values
                // here must stay in this order across compositions; moving or removing one breaks
                // the others.
                var dragHandler = composer.rememberedValue()
                // The drag handler is rebuilt when the first state, `size` or the second state
                // changed, or on the first composition when the slot still holds Composer.Empty,
                // so it never reads stale chart values.
                if (dragInvalid || dragHandler === Composer.Empty) {
                    val handler = BarChartTouchHandler(state, size, state1, state2, 0)
                    composer.updateRememberedValue(handler)
                    dragHandler = handler
                }
                // This slot has no key, so the drag-stop action is created once with the mutable
                // state and kept for the lifetime of this call site.
                var dragStop = composer.rememberedValue()
                if (dragStop === Composer.Empty) {
                    dragStop = ChatStateSetterAction(state2, 7)
                    composer.updateRememberedValue(dragStop)
                }
                // onLongClickDrag gets the remembered drag handler as an Offset callback and the
                // drag-stop action as a no-argument callback.
                val modifier = companion.onLongClickDrag(dragHandler as (Offset) -> Unit, dragStop as () -> Unit)
                // The same three keys are checked again for the touch handler, because each
                // changed() call needs its own slot and cannot reuse the earlier result.
                val touchInvalid = composer.changed(state) or composer.changed(size) or composer.changed(state1)
                var touchHandler = composer.rememberedValue()
                if (touchInvalid || touchHandler === Composer.Empty) {
                    // Built from the same inputs as the drag handler; only the final mode argument
                    // differs, 1 here against 0 above.
                    val handler = BarChartTouchHandler(state, size, state1, state2, 1)
                    composer.updateRememberedValue(handler)
                    touchHandler = handler
                }
                // The touch handler is chained after the drag modifier and receives raw
                // MotionEvents, and its Boolean result decides whether the event counts as
                // consumed.
                val modifier1 = modifier.pointerInteropFilter(onTouchEvent = touchHandler as (MotionEvent) -> Boolean)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                // Unlike every other branch this one returns the built Modifier, so callers of
                // kind 28 must read the result of invoke instead of discarding it.
                modifier1
            }
            else -> {
                // Reached by kind 29 from the X-axis constructor, where `size` is the bar count
                // and the state holds the selected bar index or null.
                val renderer = first as XAxisLabelRenderer<Any?>
                val set = second as BarChartDataSet<Any?>
                val state = third as State<Int?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0xb) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -811455680,
                            changed,
                            -1,
                            "com.norriria.watts.component.velvonex.barchart.BarChart.<anonymous>.<anonymous> (BarChart.kt:252)"
                        )
                    }
                    // With `size` zero or negative the range is empty and no labels are composed.
                    for (index in 0 until size) {
                        val dataAtBar = set.getDataAtBar(index)
                        // The state is read on each pass. With `size` 4 and a value of 2, only
                        // index 2 is marked as selected while all four labels get true for the
                        // any-selection flag; with null, both flags are false for every label.
                        val value = state.value
                        renderer.XAxisLabel(
                            dataAtBar,
                            index,
                            value != null && index == value,
                            state.value != null,
                            Modifier,
                            composer,
                            24576
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the labels from the last composition, so they only update
                    // when the changed flags tell the composer to run the body.
                    composer.skipToGroupEnd()
                }
                // Returns Unit like the composable branches, because the labels are emitted into
                // the composition instead of being returned.
                Unit
            }
        }
    }
}
