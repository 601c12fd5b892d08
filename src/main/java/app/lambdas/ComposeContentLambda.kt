/*
 * Renders one of several Compose bodies through a single Function2<Composer, Int, Unit>: a chart
 * x-axis label, a dialog content column, a suggestion field's loading and action indicators, an
 * inverter-settings top app bar, or a dropdown item. Each public constructor packs its arguments
 * into four untyped slots plus a flag and a tag. invoke casts those slots back according to the
 * tag, so a slot's type depends on which constructor or tag filled it. Every branch follows the
 * same pattern: test the changed bits to run or skip, wrap the work in trace events, and build UI
 * from remembered values held inside keyed replace groups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambdas

import app.ui.lambdas2.CallbackInvoker
import app.compose.lambdas3.ComposableLambda2
import app.drawing.ColorsDrawLambda
import app.scoped.ScopedLambda
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.component.velvonex.barchart.xaxislabel.barChartSelectedBarLabelArcDecor
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.appbar.DropDownItem
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.dialog.DialogHorizontalPadding
import com.norriria.watts.core.ui.dialog.DialogPadding
import com.norriria.watts.core.ui.dialog.DialogSpacingXLarge
import com.norriria.watts.core.ui.dialog.VelvoNexAlertDialogBaselineLayout
import com.norriria.watts.core.ui.textfield.`ComposableSingletons$SuggestionTextFieldKt`
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryChartXAxisLabelRenderer
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSetupUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddLocationCallbacks

// Composable content shared by several screens; `tag` selects which content is rendered.
class ComposeContentLambda private constructor(private val params: Any?, private val direct: Any?, private val callback: Any?, private val flag: Boolean, private val serial: Any?, private val tag: Int) : Function2<Composer, Int, Unit> {

    /**
     * Suggestion-field form, tag 2. The result goes to callback and the String to direct, so
     * invoke reads them back as secondParam and thirdParam. onAction must accept a String, because
     * tag 2 casts it to (String) -> Unit.
     */
    constructor(columnScope: ColumnScope, result: Result<*>, text: String, flag: Boolean, onAction: Function1<*, *>) :
        this(params = columnScope, direct = text, callback = result, flag = flag, serial = onAction, tag = 2)

    /**
     * Inverter-settings form, tag 3. scanCallback goes to callback and helpCallback to serial, and
     * invoke casts both to Function0<Unit>. Only scanCallback is wrapped and remembered, and only
     * when flag is true.
     */
    constructor(state: HomegridInverterSetupUiState, scrollBehavior: TopAppBarScrollBehavior, flag: Boolean, scanCallback: Function0<*>, helpCallback: Function0<*>) :
        this(params = scrollBehavior, direct = state, callback = scanCallback, flag = flag, serial = helpCallback, tag = 3)

    /**
     * Generic form where the caller picks the tag, used for tag 1 and for any tag outside 0 to 3.
     * For tag 1, direct, params and callback hold the three optional column-scoped slots and
     * serial holds the trailing composable. For the fallback branch, direct must be a Modifier,
     * params a label function, callback a dropdown state and serial a click callback.
     */
    constructor(direct: Any?, params: Function<*>, callback: Any?, flag: Boolean, serial: Function<*>, tag: Int) :
        this(params = params as Any?, direct = direct, callback = callback, flag = flag, serial = serial, tag = tag)

    /**
     * Chart-label form, tag 0. A null label is allowed, and flag chooses the selected-label style
     * over the plain axis label.
     */
    constructor(flag: Boolean, label: String?, colors: VelvoNexColors, renderer: HistoryChartXAxisLabelRenderer, floatState: MutableFloatState) :
        this(params = colors, direct = label, callback = renderer, flag = flag, serial = floatState, tag = 0)

    /**
     * Fields are copied into locals once, mapped as params to firstParam, callback to secondParam,
     * direct to thirdParam and serial to fourthParam. That order differs from every constructor's
     * parameter order, so each cast below must match the slot its constructor fills.
     */
    override fun invoke(composer: Composer, i: Int) {
        val capturedFlag = flag
        val firstParam = params
        val secondParam = callback
        val thirdParam = direct
        val fourthParam = serial
        when (tag) {
            0 -> {
                val s = thirdParam as String?
                val velvoNexColors = firstParam as VelvoNexColors
                val historyChartXAxisLabelRenderer = secondParam as HistoryChartXAxisLabelRenderer
                val mutableFloatState = fourthParam as MutableFloatState
                // The body runs when the changed bits masked with 11 differ from 2, or when
                // shouldExecute decides to run anyway; otherwise skipToGroupEnd keeps the previous
                // output. For example, i = 6 gives 6 and 11 = 2, so a skippable composer skips,
                // while i = 10 gives 10 and 11 = 10 and the body runs.
                if (composer.shouldExecute(i and 11 != 2, i and 1)) {
                    if (isTraceInProgress()) {
                        // Every traceEventStart in this branch is paired with a traceEventEnd
                        // before the branch exits, so nested trace events stay balanced.
                        traceEventStart(-933393587, i, -1, "com.norriria.watts.velvonex.feature.history.components.chart.HistoryChartXAxisLabelRenderer.XAxisLabel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HistoryChartXAxisLabelRenderer.kt:109)")
                    }
                    // Each side of this if opens its own replace group with a distinct key. When
                    // flag flips, the composer discards the other side's slots instead of reusing
                    // them.
                    if (capturedFlag) {
                        composer.startReplaceGroup(-1109995473)
                        // In the selected style a null label shows as an empty string, whereas the
                        // plain style below substitutes text from i0_2.h.
                        val text = s ?: ""
                        val bodyStyle = VelvoNexTheme.typography.body
                        val textInvert = VelvoNexTheme.colors.textInvert
                        // The selected-label background is rebuilt only when velvoNexColors
                        // changes, so a theme switch repaints it while other recompositions reuse
                        // the remembered instance.
                        val changed = composer.changed(velvoNexColors)
                        var drawLabelBackground = composer.rememberedValue()
                        if (changed || drawLabelBackground == Composer.Empty) {
                            drawLabelBackground = ColorsDrawLambda(velvoNexColors, 2)
                            composer.updateRememberedValue(drawLabelBackground)
                        }
                        // The background is drawn first, then the arc decoration, then 4 dp of
                        // padding around the text; maxLines = 1 keeps the label on one line.
                        Text(text = text, modifier = Modifier.fillMaxWidth().drawBehind(drawLabelBackground as DrawScope.() -> Unit).barChartSelectedBarLabelArcDecor()
                            .padding(4.dp), color = textInvert, maxLines = 1, style = bodyStyle)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1108960042)
                        // When s is not null, an empty group with its own key is still opened and
                        // closed, so both outcomes leave a group at this position and the slot
                        // layout stays aligned.
                        val label = if (s == null) i0_2.h(composer, 656966351, 2131951870, composer, 6) else { composer.startReplaceGroup(656964987); composer.endReplaceGroup(); s }
                        if (isTraceInProgress()) traceEventStart(1206558855, 6, -1, "com.norriria.watts.velvonex.feature.history.components.chart.HistoryChartXAxisLabelRenderer.LabelTextTokens.<get-textStyle> (HistoryChartXAxisLabelRenderer.kt:159)")
                        val textStyle = VelvoNexTheme.typography.bodySmall.copy(platformStyle = PlatformTextStyle(includeFontPadding = true))
                        if (isTraceInProgress()) traceEventEnd()
                        // Text equal to the renderer's delimiter uses the secondary text color and
                        // anything else uses the primary one; a null s matches only if delimiter
                        // is also null. Each branch opens a replace group that the single
                        // endReplaceGroup after the if closes.
                        val textColor = if (s == historyChartXAxisLabelRenderer.delimiter) {
                            composer.startReplaceGroup(656974623)
                            if (isTraceInProgress()) traceEventStart(1461593796, 6, -1, "com.norriria.watts.velvonex.feature.history.components.chart.HistoryChartXAxisLabelRenderer.LabelTextTokens.<get-fontColorDelimiter> (HistoryChartXAxisLabelRenderer.kt:165)")
                            val c = VelvoNexTheme.colors.textSecondary
                            if (isTraceInProgress()) traceEventEnd()
                            c
                        } else {
                            composer.startReplaceGroup(656975899)
                            if (isTraceInProgress()) traceEventStart(-2001723516, 6, -1, "com.norriria.watts.velvonex.feature.history.components.chart.HistoryChartXAxisLabelRenderer.LabelTextTokens.<get-fontColorValue> (HistoryChartXAxisLabelRenderer.kt:164)")
                            val c2 = VelvoNexTheme.colors.textPrimary
                            if (isTraceInProgress()) traceEventEnd()
                            c2
                        }
                        composer.endReplaceGroup()
                        // Remembered slots are matched by position, so these two rememberedValue
                        // calls must keep this order. This one is created on first composition and
                        // never rebuilt, since no key is checked.
                        var drawDelimiter = composer.rememberedValue()
                        if (drawDelimiter == Composer.Empty) {
                            drawDelimiter = DrawBehindLambda(0)
                            composer.updateRememberedValue(drawDelimiter)
                        }
                        val labelModifier = Modifier.fillMaxWidth().drawBehind(drawDelimiter as DrawScope.() -> Unit).padding(vertical = 4.dp)
                        var onLabelLayout = composer.rememberedValue()
                        if (onLabelLayout == Composer.Empty) {
                            // Built once on first composition, around the MutableFloatState passed
                            // at that time, and reused as Text's onTextLayout in every later
                            // composition.
                            onLabelLayout = FloatStateLambda(mutableFloatState, 0)
                            composer.updateRememberedValue(onLabelLayout)
                        }
                        Text(text = label, modifier = labelModifier, color = textColor, maxLines = 1, onTextLayout = onLabelLayout as (TextLayoutResult) -> Unit, style = textStyle)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Dialog body. The three optional slots are read as nullable column-scoped
            // composables, while fourthParam is required and is called directly after the spacer.
            1 -> {
                val fn1 = thirdParam as Function3<ColumnScope, Composer?, Int, Unit>?
                val fn2 = firstParam as Function3<ColumnScope, Composer?, Int, Unit>?
                val fn3 = secondParam as Function3<ColumnScope, Composer?, Int, Unit>?
                val fn4 = fourthParam as Function2<Composer?, Int, Unit>
                // Mask 3 checks only the two lowest changed bits, unlike the mask 11 used in the
                // other branches. For example, i = 10 gives 10 and 3 = 2, so here it counts as
                // unchanged.
                if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                    if (isTraceInProgress()) traceEventStart(1682771195, i, -1, "com.norriria.watts.core.ui.dialog.VelvoNexDialogContent.<anonymous> (VelvoNexDialog.kt:192)")
                    // When the column has spare height, SpaceBetween places the slot layout at the
                    // top and the trailing composable at the bottom.
                    Column(modifier = Modifier.padding(horizontal = DialogHorizontalPadding, vertical = DialogPadding), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start) {
                        // A null slot still opens and closes an empty group with its own key. The
                        // group structure is then the same whether or not the slot exists, and the
                        // layout receives null for it.
                        val fn1Content = if (fn1 == null) {
                            composer.startReplaceGroup(-2059826261)
                            composer.endReplaceGroup()
                            null
                        } else {
                            composer.startReplaceGroup(-2059826260)
                            // rememberComposableLambda keeps one lambda instance under this key
                            // across recompositions and updates the block it wraps. The layout
                            // therefore does not receive a new lambda object on each pass.
                            val content = rememberComposableLambda(-412459325, true, ComposableLambda2(2, fn1))
                            composer.endReplaceGroup()
                            content
                        }
                        val fn2Content = if (fn2 == null) {
                            composer.startReplaceGroup(-2059681491)
                            composer.endReplaceGroup()
                            null
                        } else {
                            composer.startReplaceGroup(-2059681490)
                            val content = rememberComposableLambda(-1805392734, true, ComposableLambda2(3, fn2))
                            composer.endReplaceGroup()
                            content
                        }
                        val fn3Content = if (fn3 == null) {
                            composer.startReplaceGroup(-2059526367)
                            composer.endReplaceGroup()
                            null
                        } else {
                            composer.startReplaceGroup(-2059526366)
                            val content = rememberComposableLambda(1096641153, true, ComposableLambda2(4, fn3))
                            composer.endReplaceGroup()
                            content
                        }
                        // With flag true the content also scrolls vertically. Either way,
                        // weight(1.0f, false) lets it take at most the remaining height without
                        // forcing it to fill that height, so the trailing composable is measured
                        // first and keeps its space.
                        val contentModifier = if (capturedFlag) {
                            composer.startReplaceGroup(-2059358749)
                            // rememberScrollState sits inside this replace group, so the scroll
                            // position is dropped when flag turns false and starts fresh if it
                            // turns true again.
                            val scrolling = Modifier.verticalScroll(rememberScrollState()).weight(1.0f, false)
                            composer.endReplaceGroup()
                            scrolling
                        } else {
                            composer.startReplaceGroup(-2059202757)
                            composer.endReplaceGroup()
                            Modifier.weight(1.0f, false)
                        }
                        VelvoNexAlertDialogBaselineLayout(fn1Content, fn2Content, fn3Content, contentModifier)
                        Spacer(Modifier.height(DialogSpacingXLarge))
                        // The trailing composable is called with 0 changed bits, so it receives no
                        // stability hints from this call site.
                        fn4(composer, 0)
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val it = firstParam as ColumnScope
                val result = secondParam as Result<*>
                val s = thirdParam as String
                val fn = fourthParam as (String) -> Unit
                if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                    if (isTraceInProgress()) traceEventStart(983531282, i, -1, "com.norriria.watts.core.ui.textfield.SuggestionTextField.<anonymous>.<anonymous> (SuggestionTextField.kt:117)")
                    // At most one indicator can be visible at a time: loading shows the first,
                    // while the second needs loading to be over, a non-blank s and flag true. For
                    // example, with a finished result, s = " " and flag true, both stay hidden,
                    // because a blank string fails the isBlank check.
                    val isLoading = result is Result.Loading
                    it.AnimatedVisibility(visible = isLoading, enter = fadeIn(), exit = fadeOut(), content = `ComposableSingletons$SuggestionTextFieldKt`.INSTANCE.`getLambda$_1872010774$ui_release`())
                    // The ScopedLambda wraps fn, and its remembered wrapper is kept under a fixed
                    // key across recompositions.
                    it.AnimatedVisibility(visible = !isLoading && !s.isBlank() && capturedFlag, enter = fadeIn(), exit = fadeOut(), content = rememberComposableLambda(593120353, true, ScopedLambda(fn, 1)) as @Composable AnimatedVisibilityScope.() -> Unit)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val state = thirdParam as HomegridInverterSetupUiState
                val scrollBehavior = firstParam as TopAppBarScrollBehavior
                val scanCallback = secondParam as Function0<Unit>
                val helpCallback = fourthParam as Function0<Unit>
                // Uses the same skip rule as tag 0: masked changed bits of 2 allow the whole top
                // bar to be skipped.
                if (composer.shouldExecute(i and 11 != 2, i and 1)) {
                    if (isTraceInProgress()) traceEventStart(-554366152, i, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSettingsScreen.<anonymous> (HomegridInverterSettingsScreen.kt:72)")
                    val screenState = state.screenState
                    // The title trace opened here is closed right after the when, before the
                    // subtitle is read.
                    if (isTraceInProgress()) traceEventStart(-1256924199, 0, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.title (HomegridInverterSettingsScreen.kt:177)")
                    // FailedInitialRetrieval gets an empty title inside an empty replace group.
                    // Each of the four listed object states gets text from i0_2.h under its own
                    // group key, and any other state ends in the throwing else branch.
                    val title = when (screenState) {
                        is HomegridInverterSetupUiState.ScreenState.FailedInitialRetrieval -> {
                            composer.startReplaceGroup(-1503721467)
                            composer.endReplaceGroup()
                            ""
                        }
                        HomegridInverterSetupUiState.ScreenState.LoadingInverter -> i0_2.h(composer, -1018335750, 2131952475, composer, 6)
                        HomegridInverterSetupUiState.ScreenState.ManualEntry -> i0_2.h(composer, -1018331189, 2131952483, composer, 6)
                        HomegridInverterSetupUiState.ScreenState.AutoDiscoveredInverterFound -> i0_2.h(composer, -1018325594, 2131952474, composer, 6)
                        HomegridInverterSetupUiState.ScreenState.BatteryTest -> i0_2.h(composer, -1018320666, 2131952474, composer, 6)
                        else -> throw i0_2.m(composer, -1018340686)
                    }
                    if (isTraceInProgress()) traceEventEnd()
                    val subtitle = stringResource(2131952557)
                    // The wrapper is built only when flag is true. It is rebuilt when scanCallback
                    // stops being equal to the previous one, so a new callback takes effect; with
                    // flag false, null is passed in this position.
                    val onBack: Function0<Unit>? = if (capturedFlag) {
                        composer.startReplaceGroup(-972498762)
                        val changed = composer.changed(scanCallback)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered == Composer.Empty) {
                            remembered = CallbackInvoker(scanCallback, 9)
                            composer.updateRememberedValue(remembered)
                        }
                        composer.endReplaceGroup()
                        remembered as Function0<Unit>
                    } else {
                        composer.startReplaceGroup(-972441474)
                        composer.endReplaceGroup()
                        null
                    }
                    // helpCallback is passed through unwrapped, whereas scanCallback reaches the
                    // bar only through the remembered wrapper built above.
                    HomegridCollapsingTopAppBar(title, subtitle, scrollBehavior, null, null, onBack, helpCallback)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any tag other than 0 to 3 lands here, so these casts throw ClassCastException if
                // the slots hold other types.
                val topBarModifier = thirdParam as Modifier
                val labelFn = firstParam as Function2<Composer, Int, String>
                val popupState = secondParam as VelvoNexDropDownTopAppBarState
                val onDropdownSelectedTitle = fourthParam as Function0<Unit>
                if (composer.shouldExecute(i and 11 != 2, i and 1)) {
                    if (isTraceInProgress()) traceEventStart(1305519190, i, -1, "com.norriria.watts.velvonex.appbar.granularityDropDownItem.<anonymous> (VelvoNexLocationTopBar.kt:208)")
                    // clickable is applied before the 90 by 30 dp minimum size and the 16/8 dp
                    // padding, so the whole padded item responds to clicks. AddLocationCallbacks
                    // receives both the selection callback and the popup state.
                    val itemModifier = topBarModifier.clickable(onClick = AddLocationCallbacks(14, onDropdownSelectedTitle, popupState)).sizeIn(minWidth = 90.dp, minHeight = 30.dp).padding(horizontal = 16.dp, vertical = 8.dp)
                    val label = labelFn.invoke(composer, 0)
                    // For example, flag true with the popup closed passes true and true to
                    // DropDownItem. Once the popup opens, the last argument becomes false, and
                    // with flag false both are false.
                    val open = popupState.isOpen
                    DropDownItem(label, itemModifier, capturedFlag, !open && capturedFlag)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
