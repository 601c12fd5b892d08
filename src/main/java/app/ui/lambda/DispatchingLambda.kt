/*
 * Packs many small, unrelated callbacks into one function object. The integer switchId picks which
 * body runs, and first and second hold the two values that body captured. The single invoke
 * argument is whatever the caller supplies: a lazy-list scope, a chart, a draw or placement scope,
 * a database, a page index or a new value. Each branch casts its captured values and the argument
 * to the types it expects, so a mismatched id and payload fails with ClassCastException only when
 * invoked. Most branches return Unit, but some return a value the caller uses, and branch 12
 * builds a branch-11 instance for its drawing step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import android.view.View
import androidx.arch.core.util.Function
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.db.SupportSQLiteDatabase
import app.chat.KeySelectorLambda
import app.compose.lambdas.ScreenContentLambda
import app.handler.CallbackRunnable
import app.keys.ListKeyLambda
import app.mutex.MutexOwner
import app.ui.LambdaDispatcher
import app.sql.SqlStatement
import app.ui.callbacks.SwitchedComposeLambda
import app.ui.dialog.ComposeScreenLambda
import app.ui.keyboard.KeyboardVisibilityListener
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.norriria.watts.component.velvonex.LocationPickerState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStep
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestStep
import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicyModel
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyParagraph
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.Title
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsAndConditionsUiState
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaViewModel
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameViewModel
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.BottomAppSpacer
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.ScreenUIState
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.TopAppSpacer
import com.norriria.watts.velvonex.feature.price.PriceCallbacks
import com.norriria.watts.velvonex.feature.support.chat.components.MessageSuggestion
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.WifiListPlaceholder
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.WifiNetworkItem
import java.time.ZoneId
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.sync.MutexImpl

/**
 * Lambda whose body is chosen by [switchId]; [first] and [second] are the values it captured.
 */
class DispatchingLambda(val switchId: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    /**
     * The opt-in covers the stickyHeader call in branch 10, and the unchecked-cast suppression
     * covers the generic casts of first, second and p1 that every branch makes.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any id outside 0 to 28 runs the else branch, which expects a View and a
        // DisposableEffectScope, so an unknown id fails on those casts rather than being ignored.
        return when (switchId) {
            0 -> {
                val context = first as HandlerContext
                // Removes the captured runnable from the handler behind the coroutine dispatcher,
                // so a post that has not yet run is dropped; a runnable that already ran is
                // unaffected.
                context.handler.removeCallbacks(second as CallbackRunnable)
                Unit
            }
            1 -> {
                val result = first as Result<*>?
                val onItemClick = second as (Any?) -> Unit
                val state = p1 as LazyListScope
                // Null and Loading both show three placeholder rows; any other Result that is not
                // Success, such as an error, adds no items.
                if (result == Result.Loading || result == null) {
                    state.items(3) { WifiListPlaceholder() }
                } else if (result is Result.Success<*>) {
                    // Assumes a Success always wraps a list; each element is passed unchanged to
                    // its row together with the shared click callback.
                    val networks = result.value as List<Any?>
                    state.items(networks) { network -> WifiNetworkItem(network, onItemClick) }
                }
                Unit
            }
            2 -> {
                val data = first as List<FiveMinuteValues>
                val scrollToLatest = second as MutableState<Boolean>
                val chart = p1 as BarChart
                // Empty data leaves the chart untouched. If the chart has no data sets, the two
                // lookups below also return early.
                if (data.isEmpty()) return Unit
                // The first data set receives consumption values and the last receives production
                // values, so the chart is expected to hold exactly these two sets in that order.
                val maxSet = chart.data.dataSets.firstOrNull() as? BarDataSet ?: return Unit
                val minSet = chart.data.dataSets.lastOrNull() as? BarDataSet ?: return Unit
                val maxValues = arrayListOf<BarEntry>()
                val ypValues = arrayListOf<BarEntry>()
                // Longer series start at their first full hour
                val ypCorrected = if (data.size < 24) {
                    data
                } else {
                    data.dropWhile { it.startsAt.atZone(ZoneId.of("Europe/Copenhagen")).minute != 0 }
                }
                ypCorrected.forEachIndexed { index, values ->
                    val x = index.toFloat()
                    maxValues.add(BarEntry(x, values.maxConsumedPowerTotal.toFloat(), values))
                    // Production bars are shifted 0.25 to the right so they sit beside the
                    // consumption bar at the same index. Each entry carries its source values as
                    // entry data.
                    ypValues.add(BarEntry(x + 0.25f, values.maxProducedPowerTotal.toFloat(), values))
                }
                maxSet.values = maxValues
                minSet.values = ypValues
                // Clearing and re-adding the same two sets, then notifying, makes the chart
                // recompute its bounds from the new entry lists.
                chart.data.clearValues()
                chart.data.addDataSet(maxSet)
                chart.data.addDataSet(minSet)
                chart.notifyDataSetChanged()
                // Fixes the visible window to exactly 48 x units, so zooming cannot change how
                // many bars are shown.
                chart.setVisibleXRange(48f, 48f)
                // Scrolls when the right edge is within two units of data.size or when a one-shot
                // request is set. For example, with 100 points it scrolls at highestVisibleX 98.5
                // but not at 90. The flag is cleared so later refreshes only follow the end when
                // the view is already there.
                if (chart.highestVisibleX + 2 > data.size || scrollToLatest.value) {
                    scrollToLatest.value = false
                    // Animates over 1000 ms to x = data.size against the right axis. That uses the
                    // untrimmed count, which can be larger than the number of plotted entries.
                    chart.moveViewToAnimated(
                        data.size.toFloat(),
                        0f,
                        YAxis.AxisDependency.RIGHT,
                        1000L
                    )
                }
                Unit
            }
            3 -> {
                // Stacks every placeable from both lists at the origin. The second list is placed
                // after the first, so with equal zIndex it draws on top.
                val placeables = first as ArrayList<Placeable>
                val otherPlaceables = second as ArrayList<Placeable>
                with(p1 as Placeable.PlacementScope) {
                    for (placeable in placeables) {
                        placeable.place(0, 0)
                    }
                    for (placeable in otherPlaceables) {
                        placeable.place(0, 0)
                    }
                }
                Unit
            }
            4 -> {
                val future = first as CompletableFuture<Any?>
                val deferred = second as Deferred<Any?>
                try {
                    // getCompleted throws if the deferred is still active, or rethrows its failure
                    // if it ended exceptionally. The catch turns either case into an exceptional
                    // completion of the future, so this must run only after the deferred has
                    // finished.
                    future.complete(deferred.getCompleted())
                } catch (exceptionThrown: Throwable) {
                    future.completeExceptionally(exceptionThrown)
                }
                Unit
            }
            5 -> {
                val destination = first as NavDestination
                val controller = second as NavController
                val builder = p1 as NavOptionsBuilder
                // The animation settings come from the LambdaDispatcher instance with id 13.
                builder.anim(LambdaDispatcher(13) as AnimBuilder.() -> Unit)
                if (destination is NavGraph) {
                    // changingGraphs is true when no graph in the target's hierarchy is the
                    // current destination's parent. Only then, and only when deepLinkSaveState is
                    // set, does navigation pop back to the root graph's start destination.
                    val changingGraphs = destination.hierarchy.none { it == controller.currentDestination?.parent }
                    if (changingGraphs && NavController.deepLinkSaveState) {
                        builder.popUpTo(
                            controller.graph.findStartDestination().id,
                            LambdaDispatcher(14) as PopUpToBuilder.() -> Unit
                        )
                    }
                }
                Unit
            }
            6 -> {
                val setSelectionVisible = first as (Boolean) -> Unit
                val historyViewModel = second as HeatingHistoryViewModel
                val page = p1 as Int
                // The selection is hidden before the page changes. Branches 9 and 23 run the same
                // steps on the water and electricity view models.
                setSelectionVisible(false)
                historyViewModel.onPageChanged(page)
                Unit
            }
            7 -> {
                val mutex = first as MutexImpl
                // Releases the mutex with the captured owner; Mutex.unlock with an owner throws
                // IllegalStateException if the lock is held by a different owner.
                mutex.unlock((second as MutexOwner).owner)
                Unit
            }
            8 -> {
                // toInt truncates toward zero, so animated values 12.7 and -3.9 give an offset of
                // (12, -3).
                val animatedXOffset = (first as State<Number>).value.toInt()
                val animatedYOffset = (second as State<Number>).value.toInt()
                IntOffset(animatedXOffset, animatedYOffset)
            }
            9 -> {
                val setSelectionVisible = first as (Boolean) -> Unit
                val historyViewModel = second as WaterHistoryViewModel
                val page = p1 as Int
                setSelectionVisible(false)
                historyViewModel.onPageChanged(page)
                Unit
            }
            10 -> {
                val items = first as ImmutableList<PrivacyPolicyModel>
                val onCloseClick = second as () -> Unit
                val state = p1 as LazyListScope
                // Emits a title, then for each policy section a sticky header followed by one item
                // per paragraph of its text, and ends with a single closing item built around
                // onCloseClick.
                state.item { Title() }
                for (item in items) {
                    state.stickyHeader(
                        content = composableLambdaInstance(1878483115, true, SwitchedComposeLambda(item, 3))
                            as @Composable LazyItemScope.() -> Unit
                    )
                    val text = item.text
                    state.items(text) { paragraph -> PrivacyPolicyParagraph(paragraph) }
                }
                state.item(
                    content = composableLambdaInstance(500030740, true, ComposeScreenLambda(onCloseClick, 4))
                        as @Composable LazyItemScope.() -> Unit
                )
                Unit
            }
            11 -> {
                val outline = first as Outline
                val color = second as ColorProducer
                (p1 as DrawScope).drawOutline(outline, color.invoke())
                Unit
            }
            12 -> {
                val shape = first as Shape
                val color = second as ColorProducer
                val scope = p1 as CacheDrawScope
                // The outline is built from the cache scope's size and layout direction, so it is
                // recomputed only when the draw cache is rebuilt. Drawing itself is handed to
                // branch 11.
                val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
                scope.onDrawBehind(DispatchingLambda(11, outline, color) as DrawScope.() -> Unit)
            }
            13 -> {
                val viewModel = first as LocationSettingAreaViewModel
                val isValid = second as State<Boolean>
                p1 as KeyboardActionScope
                // The keyboard action saves only while the input is valid; otherwise it does
                // nothing. Branches 16 and 19 apply the same rule to the name and resident-count
                // view models.
                if (isValid.value) {
                    viewModel.saveAction.invoke()
                }
                Unit
            }
            14 -> {
                val query = first as String
                val bindArgs = second as Array<Any?>
                val db = p1 as SupportSQLiteDatabase
                // Runs the captured SQL with its bind arguments on the given database and returns
                // no result.
                db.execSQL(query, bindArgs)
                Unit
            }
            15 -> {
                val statement = first as SqlStatement
                val block = second as (Any?) -> Any?
                val db = p1 as SupportSQLiteDatabase
                val program = db.compileStatement(statement.sql)
                // Slot 0 is skipped because SQLite bind indexes start at 1. Type codes 1 to 5 bind
                // long, double, string, blob or null, and any other code leaves that parameter
                // unbound. A string or blob slot holding null throws NullPointerException at the
                // !! call.
                for (index in 1 until statement.types.size) {
                    when (statement.types[index]) {
                        1 -> program.bindLong(index, statement.longs[index])
                        2 -> program.bindDouble(index, statement.doubles[index])
                        3 -> program.bindString(index, statement.strings[index]!!)
                        4 -> program.bindBlob(index, statement.blobs[index]!!)
                        5 -> program.bindNull(index)
                    }
                }
                // The compiled statement goes to the captured block, and the block's result
                // becomes this lambda's result. The statement is not closed here.
                block(program)
            }
            16 -> {
                val viewModel = first as LocationSettingNameViewModel
                val isValid = second as State<Boolean>
                p1 as KeyboardActionScope
                if (isValid.value) {
                    viewModel.saveAction.invoke()
                }
                Unit
            }
            17 -> {
                val targetScale = first as MutableFloatState
                val targetPan = second as MutableState<Offset>
                with(p1 as GraphicsLayerScope) {
                    // The same factor is used on both axes so the layer keeps its aspect ratio,
                    // and the pan offset becomes the translation in pixels.
                    scaleX = targetScale.floatValue
                    scaleY = targetScale.floatValue
                    translationX = targetPan.value.x
                    translationY = targetPan.value.y
                }
                Unit
            }
            18 -> {
                val listItems = first as ImmutableList<Any?>
                val onClick = second as (Any?) -> Unit
                val state = p1 as LazyListScope
                // Row keys come from KeySelectorLambda(29). Lazy lists require unique keys, so two
                // suggestions that map to the same key would fail at composition.
                state.items(listItems, key = KeySelectorLambda(29) as (Any?) -> Any) { item ->
                    MessageSuggestion(item, onClick)
                }
                Unit
            }
            19 -> {
                val viewModel = first as LocationSettingResidentCountViewModel
                val isValid = second as State<Boolean>
                p1 as KeyboardActionScope
                if (isValid.value) {
                    viewModel.saveAction.invoke()
                }
                Unit
            }
            20 -> {
                (first as MediatorLiveData<Any?>).value = (second as (Any?) -> Any?).invoke(p1)
                Unit
            }
            21 -> {
                val result = first as MediatorLiveData<Any?>
                val initialized = second as Ref.BooleanRef
                val lastValue = result.value
                // While the flag is true, the next value passes through regardless and clears the
                // flag. After that, a value is published only if it differs from the last one by
                // equals. For example, with "a" stored, "a" is skipped, "b" is set, and null after
                // null is skipped.
                if (initialized.element || lastValue == null && p1 != null || lastValue != null && lastValue != p1) {
                    initialized.element = false
                    result.value = p1
                }
                Unit
            }
            22 -> {
                (first as MediatorLiveData<Any?>).value = (second as Function<Any?, Any?>).apply(p1)
                Unit
            }
            23 -> {
                val setSelectionVisible = first as (Boolean) -> Unit
                val historyViewModel = second as ElectricityHistoryViewModel
                val page = p1 as Int
                setSelectionVisible(false)
                historyViewModel.onPageChanged(page)
                Unit
            }
            24 -> {
                // Checks a requested sheet state change. When the sheet is heading to Hidden, the
                // pending content is installed, and returning true allows every transition.
                val sheetContent = first as Function3<*, *, *, *>
                val shownSheetContent = second as MutableState<Any?>
                val targetValue = p1 as ModalBottomSheetValue
                if (targetValue == ModalBottomSheetValue.Hidden) {
                    shownSheetContent.value = sheetContent
                }
                true
            }
            25 -> {
                val uiState = first as TermsAndConditionsUiState
                val navigateToTerm = second as (Any?) -> Unit
                val state = p1 as LazyListScope
                // Only the Ready state adds rows, one per terms entry. Every other state leaves
                // the list empty.
                if (uiState is TermsAndConditionsUiState.Ready) {
                    state.items(
                        count = uiState.termsAndConditionsList.size,
                        itemContent = composableLambdaInstance(1153310235, true, ScreenContentLambda(4, uiState, navigateToTerm))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
                Unit
            }
            26 -> {
                val screenState = first as ScreenUIState
                val onItemClick = second as (Any?) -> Unit
                val state = p1 as LazyListScope
                state.item { TopAppSpacer() }
                // The cast throws for any other ScreenUIState, so callers must invoke this only in
                // the state that has triggers. The trigger rows sit between the top and bottom
                // spacers.
                val triggers = (screenState as ScreenUIState.SuccessWithTriggers).triggers
                state.items(
                    count = triggers.size,
                    key = ListKeyLambda(triggers, 5) as (Int) -> Any,
                    itemContent = composableLambdaInstance(1991112187, true, ScreenContentLambda(6, triggers, onItemClick))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                state.item { BottomAppSpacer() }
                Unit
            }
            27 -> {
                val uiState = first as BatteryTestUiState
                val batteryTestUi = second as MutableState<*>
                val state = p1 as LazyListScope
                when (uiState) {
                    is BatteryTestUiState.FailedStart -> Unit
                    BatteryTestUiState.Loading -> {
                        state.items(
                            count = 4,
                            key = PriceCallbacks(27) as (Int) -> Any,
                            itemContent = composableLambdaInstance(-663706069, true, SwitchedComposeLambda(batteryTestUi, 6))
                                as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }
                    is BatteryTestUiState.Interrupted -> {
                        val steps = uiState.test.steps
                        state.items(
                            steps,
                            key = PriceCallbacks(25) as (Pair<TestStep, BatteryTestUi.StepId>) -> Any
                        ) { step -> BatteryTestStep(step, batteryTestUi) }
                    }
                    is BatteryTestUiState.Ready -> {
                        val steps = uiState.test.steps
                        state.items(
                            steps,
                            key = PriceCallbacks(26) as (Pair<TestStep, BatteryTestUi.StepId>) -> Any
                        ) { step -> BatteryTestStep(step, batteryTestUi) }
                    }
                }
                Unit
            }
            28 -> {
                val locationPickerState = first as LocationPickerState
                val isDialogShown = second as MutableState<Boolean>
                // Clears the dialog flag once the picker is no longer showing. This branch never
                // sets the flag to true.
                if (!locationPickerState.isShowing) {
                    isDialogShown.value = false
                }
                Unit
            }
            else -> {
                val view = first as View
                val scope = p1 as DisposableEffectScope
                // The listener writes keyboard visibility into the captured state. It is removed
                // on dispose so the view tree does not keep calling it after the effect leaves
                // composition, and the dispose result is returned to the effect.
                val listener = KeyboardVisibilityListener(second as MutableState<Boolean>, view)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                scope.onDispose {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        }
    }
}
