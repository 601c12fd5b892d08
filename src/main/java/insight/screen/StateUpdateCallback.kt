/*
 * Applies a single argument to a shared MutableState, with [tag] choosing how. A branch may store
 * the argument, a fixed value or null. It may store a flag derived from a FocusState, or pass the
 * state and argument to a helper. In the draw branches, it reads the state to decide what to draw.
 * The state carries no usable type parameter, so the branches cast the argument and the current
 * value themselves. The tag must therefore match both the state's contents and the argument, or a
 * ClassCastException is thrown.
 */
package insight.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.feature.insight.components.chart.bar.Co2BarCornerRadius
import com.norriria.watts.velvonex.feature.insight.components.chart.bar.NortaVelBarCornerRadius
import com.norriria.watts.velvonex.feature.insight.updateBooleanState
import com.norriria.watts.velvonex.feature.support.chat.components.updateImageOffset

/**
 * One-argument callback that updates or reads [state]; [tag] selects
 * what is done with the argument.
 */
@Suppress("UNCHECKED_CAST")
class StateUpdateCallback(val state: MutableState<*>, val tag: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // MutableState<*> cannot be assigned to, so it is cast to MutableState<Any?> to allow
        // writes. Type agreement is left to each tag.
        val state = this.state as MutableState<Any?>
        when (tag) {
            0 -> state.value = value as InsightUtility
            1 -> updateBooleanState(state, value as Boolean)
            // Tags 2 and 22 read isFocused, which is true only for this node itself. Tags 7, 12 to
            // 14 and 23 read hasFocus, which is also true when a child holds focus.
            2 -> state.value = !(value as FocusState).isFocused
            3 -> state.value = null
            4 -> {
                val scope = value as DrawScope
                // The Dp radius becomes pixels through the scope's density, so corners look the
                // same at any density. The state must hold a Color.
                val radius = with(scope) { Co2BarCornerRadius.toPx() }
                scope.drawRoundRect(color = state.value as Color, cornerRadius = CornerRadius(radius, radius))
            }
            5 -> {
                val scope = value as DrawScope
                // Same as tag 4, but with the other corner radius constant.
                val radius = with(scope) { NortaVelBarCornerRadius.toPx() }
                scope.drawRoundRect(color = state.value as Color, cornerRadius = CornerRadius(radius, radius))
            }
            6 -> {
                val result = value as TextLayoutResult
                // Shrink the scale step by step while the text overflows, down to 0.5
                if (result.hasVisualOverflow) {
                    // The check runs before the multiply, so the scale can end just below 0.5. For
                    // example, 0.502 passes and becomes about 0.497, and the next overflow
                    // returns. From 1.0, 69 overflowing layouts give 0.99^69 ≈ 0.4998. The scale
                    // never grows back.
                    if ((state.value as Number).toFloat() < 0.5) return
                    state.value = (state.value as Number).toFloat() * 0.99f
                }
            }
            // Only losing focus sets true. Gaining focus leaves the state as it is, so this branch
            // never resets it to false.
            7 -> if (!(value as FocusState).hasFocus) state.value = true
            8 -> state.value = null
            9 -> state.value = null
            10 -> {
                val scope = value as ContentDrawScope
                // When the state is false, drawContent is skipped and the area stays blank.
                if (state.value as Boolean) scope.drawContent()
            }
            11 -> state.value = value as Boolean
            12 -> if (!(value as FocusState).hasFocus) state.value = true
            13 -> if (!(value as FocusState).hasFocus) state.value = true
            14 -> if (!(value as FocusState).hasFocus) state.value = true
            15 -> state.value = true
            16 -> state.value = false
            17 -> state.value = false
            18 -> state.value = true
            19 -> state.value = false
            20 -> state.value = false
            21 -> updateImageOffset(state, value as Offset)
            22 -> state.value = (value as FocusState).isFocused
            // Stores true when neither this node nor any descendant is focused.
            23 -> state.value = !(value as FocusState).hasFocus
            24 -> state.value = value as HistoryUtility
            25 -> state.value = value as String
            26 -> state.value = value as Boolean
            27 -> state.value = value as String
            28 -> state.value = value as Boolean
            else -> state.value = value as String
        }
    }
}
