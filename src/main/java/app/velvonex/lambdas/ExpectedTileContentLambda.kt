/*
 * Shows a Result inside an AnimatedContent whose target state is that result, so each new result
 * value plays the transition from the old content to the new. The content area's height is held to
 * at least ExpectedTileWidth, with the other bound left at its default. The transition spec is a
 * DurationTransitionLambda built from key. The content for each state comes from a remembered
 * ScreenContentLambda2 built from granularity and deviceUnit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.velvonex.lambdas

import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import app.compose.lambdas.ScreenContentLambda2
import insight.screen.DurationTransitionLambda
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileWidth

class ExpectedTileContentLambda(
    val result: Result<*>, val key: Int,
    val granularity: Granularity, val deviceUnit: DeviceUnit,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val currentComposer = composer as Composer
        val dirty = changed as Int
        // When shouldExecute is false, skipToGroupEnd keeps the previous output and none of the
        // steps below run.
        if (currentComposer.shouldExecute((dirty and 0x51) != 16, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1887427540, dirty, -1,
                    "com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTile." +
                            "<anonymous> (ExpectedTile.kt:57)",
                )
            }
            val modifier = SizeKt.`heightIn_VpY3zN4$default`(
                Modifier.Companion, ExpectedTileWidth, 0.0f, 2, null,
            )
            // The transition spec is remembered per key.
            val keyChanged = currentComposer.changed(key)
            var transitionSpec = currentComposer.rememberedValue()
            if (keyChanged || transitionSpec == Composer.Companion.getEmpty()) {
                transitionSpec = DurationTransitionLambda(key, 7)
                currentComposer.updateRememberedValue(transitionSpec)
            }
            // Remembered so AnimatedContent receives the same lambda instance across
            // recompositions.
            val content: ComposableLambda = ComposableLambdaKt.rememberComposableLambda(
                -1557197514, true,
                ScreenContentLambda2(1, granularity, deviceUnit),
                currentComposer, 54,
            )
            AnimatedContentKt.AnimatedContent(
                result, modifier,
                transitionSpec as Function1<*, *>,
                null, "Expected Tile Animated Content", null,
                content,
                currentComposer, 1597488, 40,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else currentComposer.skipToGroupEnd()
    }
}
