/*
 * Builds the content for each Consumption value inside the amulet's AnimatedContent: it casts its
 * four arguments, then wraps AmuletLambda in a LocalDensity override. The override keeps the
 * screen density, so dp sizes are unchanged, but limits text scaling; a system font scale of 2.0
 * becomes 1.5, while 1.3 stays 1.3. The animated value p2 is passed alongside consumptionState, so
 * the inner content gets both the value being animated and the live state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.consumption.amulet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption

/**
 * Holds the size computed by AmuletContentLambda and the states it received, all of which are
 * passed unchanged to AmuletLambda.
 */
class AnimatedAmuletLambda(val size: DpSize, val deviceUnit: DeviceUnit, val forecastState: State<*>, val previousState: State<*>, val consumptionState: State<Consumption>, val result: Result<*>?, val trendState: State<*>, val levelState: State<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Unlike AmuletContentLambda, this makes no skip check, so the body runs on every call and p4
     * only feeds the trace.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AnimatedContentScope
        p2 as Consumption
        p3 as Composer
        p4 as Int
        if (isTraceInProgress()) {
            traceEventStart(
                -1185749612, p4, -1,
                "com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ReadyConsumptionAmulet.<anonymous>.<anonymous>.<anonymous> (ReadyConsumptionAmulet.kt:143)")
        }
        // font scale is capped at 1.5 inside the amulet
        CompositionLocalProvider(
            LocalDensity provides Density(
                density = p3.consume(LocalDensity).density,
                fontScale = p3.consume(LocalDensity).fontScale.coerceAtMost(1.5f),
            ),
            rememberComposableLambda(-1626477996, true,
                AmuletLambda(size, deviceUnit, p2, forecastState, previousState, consumptionState, result, trendState, levelState), p3, 54),
            p3, 0x30)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

}
