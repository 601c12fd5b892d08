/*
 * One function object does two unrelated jobs, picked by variant, and reads its fixed constructor
 * fields as different types in each. In variant 0, target is a ComponentShader, and
 * minGreaterBound and unsafeMutableMap are both DrawContexts: minGreaterBound supplies pixel
 * conversion and unsafeMutableMap receives the drawing. In every other variant, target is the
 * state under calculation, minGreaterBound is an IntRef and unsafeMutableMap is a
 * MutableObjectIntMap. Only obj changes from call to call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart.draw

import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.internal.IntRef
import androidx.compose.runtime.snapshots.StateObject
import com.patrykandpatrick.vico.core.component.Component
import com.patrykandpatrick.vico.core.component.shape.shader.ComponentShader
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.context.MeasureContext
import kotlin.jvm.internal.Lambda

// Variant 0 draws a shader's component into a tile; any other variant records the
// state objects read while a derived state is being calculated.
class DrawAndSnapshotLambda(
    val target: Any?,
    val scrollOffsetToCenter: Int,
    val minGreaterBound: Any?,
    val unsafeMutableMap: Any?,
    val variant: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (variant) {
            0 -> {
                obj as DrawContext
                // Sizes are converted through minGreaterBound rather than obj, so the size of each
                // copy depends on that context.
                val measureContext: MeasureContext = minGreaterBound as DrawContext
                val shader = target as ComponentShader
                if (shader.d) {
                    // Checkered tile: the component at the four corners and once more offset by half its size.
                    val half = measureContext.getPixels(shader.c) / 2
                    val component: Component = shader.b
                    val drawContext = unsafeMutableMap as DrawContext
                    // Worked example: with getPixels giving 20 and scrollOffsetToCenter 40, half
                    // is 10, start is -10 and end is 30. The copies land at (-10,-10), (-10,30),
                    // (30,-10), (30,30) and (10,10), each 20 px square.
                    val start = -half
                    ComponentShader.`access$draw`(shader, component, drawContext, start, start, measureContext.getPixels(shader.c))
                    val end = scrollOffsetToCenter - half
                    ComponentShader.`access$draw`(shader, component, drawContext, start, end, measureContext.getPixels(shader.c))
                    ComponentShader.`access$draw`(shader, component, drawContext, end, start, measureContext.getPixels(shader.c))
                    ComponentShader.`access$draw`(shader, component, drawContext, end, end, measureContext.getPixels(shader.c))
                    ComponentShader.`access$draw`(shader, component, drawContext, half, half, measureContext.getPixels(shader.c))
                } else {
                    // When the flag is off, a single square copy is drawn at the origin, using the
                    // same getPixels value for width and height.
                    shader.b.draw(
                        unsafeMutableMap as DrawContext,
                        0.0f,
                        0.0f,
                        measureContext.getPixels(shader.c),
                        measureContext.getPixels(shader.c),
                    )
                }
            }
            else -> {
                // A read of target itself throws here, before anything is recorded in the map.
                if (obj === target) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                // Values that are not StateObjects are ignored and leave the map unchanged.
                if (obj is StateObject) {
                    val element = (minGreaterBound as IntRef).element
                    @Suppress("UNCHECKED_CAST")
                    val map = unsafeMutableMap as MutableObjectIntMap<Any>
                    // The map keeps the smallest element minus scrollOffsetToCenter seen per
                    // object. An unseen object defaults to Int.MAX_VALUE, so its first read always
                    // counts. For example, with element 5 and scrollOffsetToCenter 2, an existing
                    // 4 becomes 3, while an existing 1 stays 1.
                    map.set(obj, Math.min(element - scrollOffsetToCenter, map.getOrDefault(obj, Int.MAX_VALUE)))
                }
            }
        }
    }
}
