/*
 * Lays out the ready consumption amulet in two nested composable steps chosen by kind. Kind 0 runs
 * inside a column and opens a centered, full-size BoxWithConstraints whose content is a copy of
 * this class with kind 1. Kind 1 reads the box constraints, derives a DpSize for the amulet and
 * hands the current Consumption to AnimatedContent, which renders AnimatedAmuletLambda for each
 * value. The states and the result are passed down unchanged and are only read here. The size and
 * the transition spec live in the composer's remembered slots, which are read in a fixed order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.consumption.amulet

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import app.ui.composables.MappingLambda
import app.ui.compose2.ComposeHelpers
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption
import kotlin.math.min

/**
 * Each invoke casts its three arguments to a scope, the Composer and the changed-flags int. Kind 0
 * takes the outer step, and any other kind takes the inner one.
 */
class AmuletContentLambda(val density: Density, val consumptionState: State<Consumption>, val deviceUnit: DeviceUnit, val forecastState: State<*>, val previousState: State<*>, val result: Result<*>?, val trendState: State<*>, val levelState: State<*>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            p1 as ColumnScope
            p2 as Composer
            p3 as Int
            // The body runs only when shouldExecute approves it from the masked flags. Otherwise
            // the else branch skips the group, so the earlier output stays in place.
            if (p2.shouldExecute((p3 and 0x51) != 16, p3 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        602088160, p3, -1,
                        "com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ReadyConsumptionAmulet.<anonymous> (ReadyConsumptionAmulet.kt:111)")
                }
                // The box is centered and fills the column's space, so the inner step sees the
                // full available constraints. Its content is a new AmuletContentLambda with kind
                // 1, built from the same fields.
                BoxWithConstraints(
                    Modifier.fillMaxSize(),
                    Alignment.Center,
                    false,
                    rememberComposableLambda(
                        1115039562, true,
                        AmuletContentLambda(density, consumptionState, deviceUnit, forecastState, previousState, result, trendState, levelState, 1),
                        p2, 54),
                    p2, 3126, 4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else {
                p2.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            p1 as BoxWithConstraintsScope
            p2 as Composer
            var changedFlags = p3 as Int
            // When the caller passed no information about p1, the composer is asked directly: 4
            // marks the scope as changed and 2 marks it as unchanged.
            if ((changedFlags and 0xe) == 0) {
                changedFlags = changedFlags or (if (p2.changed(p1)) 4 else 2)
            }
            if (p2.shouldExecute((changedFlags and 0x5b) != 18, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1115039562, changedFlags, -1,
                        "com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ReadyConsumptionAmulet.<anonymous>.<anonymous> (ReadyConsumptionAmulet.kt:118)")
                }
                // amulet size, remembered per constraints
                val constraintsChanged = p2.changed(p1.constraints)
                var rememberedSize = p2.rememberedValue()
                // The size is computed only on the first composition or when the constraints
                // change. Otherwise the stored DpSize is reused.
                if (constraintsChanged || rememberedSize == Composer.Empty) {
                    val radius = p1.constraints.maxWidth.toFloat()
                    // The height is 95% of the max height minus two strokes of 6.96% of the
                    // smaller side, the same fraction AmuletDrawer kind 0 uses for its stroke
                    // width. For 400 by 300 px this gives 0.95 × (300 − 41.76) ≈ 245.3 px, which
                    // is then converted to dp with density.
                    rememberedSize = DpSize(
                        width = with(density) {
                            // The width comes from ComposeHelpers.scaledDifference. It receives a
                            // stroke of 6.96% of the smaller side, the full max width as radius, 2
                            // and a 0.95 scale.
                            ComposeHelpers.scaledDifference(
                                difference = min(
                                    p1.constraints.maxHeight,
                                    p1.constraints.maxWidth
                                ) * 0.0696f,
                                negative = 2f,
                                radius = radius,
                                scaleD = 0.95f,
                            ).toDp()
                        },
                        height = with(density) { (0.95f * (p1.constraints.maxHeight - 2 * (min(p1.constraints.maxHeight, p1.constraints.maxWidth) * 0.0696f))).toDp() },
                    )
                    p2.updateRememberedValue(rememberedSize)
                }
                // This slot was filled with a DpSize by the branch above on this or an earlier
                // composition.
                val size = rememberedSize as DpSize
                val consumption = consumptionState.value
                // This is the second remembered slot. Slots are matched by position, so these two
                // reads must stay in this order. The spec is created once, and the same instance
                // is passed on every recomposition.
                var transitionSpec = p2.rememberedValue()
                if (transitionSpec == Composer.Empty) {
                    transitionSpec = MappingLambda(23)
                    p2.updateRememberedValue(transitionSpec)
                }
                // AnimatedContent is keyed on the current Consumption. A new value from
                // consumptionState animates from the old content to the new one, and each content
                // receives the value it was composed for as p2.
                AnimatedContent(
                    consumption,
                    null,
                    transitionSpec as Function1<*, *>,
                    null,
                    "Animating change consumption and forecast values",
                    null,
                    rememberComposableLambda(
                        -1185749612, true,
                        AnimatedAmuletLambda(size, deviceUnit, forecastState, previousState, consumptionState, result, trendState, levelState),
                        p2, 54),
                    p2, 1597824, 42)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else {
                p2.skipToGroupEnd()
            }
            Unit
        }
    }
}
