/*
 * Applies one of several fixed updates to a shared MutableState, chosen by index. It can store the
 * cast callback argument, clear the state, flip a Boolean, keep a layout's width or a focus flag,
 * or copy the state into a graphics layer's scale. Each cast expects the caller to pass the
 * matching type, and a wrong type throws ClassCastException. Every branch but index 5 returns
 * Unit; index 5 instead returns a SupportChatOnDispose built around the state.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType
import com.norriria.watts.velvonex.feature.support.chat.SupportChatOnDispose

// Updates the given state from a callback value; index selects how the value is applied.
internal class MutableStateSetter(
    private val state: MutableState<Any?>,
    private val index: Int,
) : (Any?) -> Any {

    override operator fun invoke(value: Any?): Any {
        when (index) {
            0 -> state.value = value as Boolean
            1 -> state.value = value as BatteryChartType
            2 -> state.value = value as Boolean
            3 -> state.value = value as Boolean
            4 -> state.value = null
            5 -> return SupportChatOnDispose(state)
            // Ignores the argument and inverts the stored value, so the state must already hold a
            // non-null Boolean.
            6 -> state.value = !(state.value as Boolean)
            // Width of the measured layout, in pixels.
            7 -> state.value = (value as LayoutCoordinates).size.width.toFloat()
            8 -> state.value = (value as LayoutCoordinates).size.width.toFloat()
            9 -> state.value = (value as FocusState).isFocused
            10 -> {
                val scope = value as GraphicsLayerScope
                // Scale comes from the state, not from the argument, so a stored 1.5 gives 1.5 on
                // both axes.
                scope.scaleX = (state.value as Number).toFloat()
                scope.scaleY = (state.value as Number).toFloat()
            }
            11 -> state.value = value as String
            12 -> state.value = value as String
            13 -> state.value = value as InAppMessage
            14 -> state.value = null
            15 -> state.value = value as InAppMessage
            16 -> state.value = null
            17 -> state.value = value as DailyPerformance.Dimension
            // Stores the inverse of focus, so a focused field sets false.
            18 -> state.value = !(value as FocusState).isFocused
            else -> state.value = null
        }
        return Unit
    }
}
