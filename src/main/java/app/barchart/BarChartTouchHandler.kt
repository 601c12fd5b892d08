/*
 * Turns a touch's x position into a bar index and stores it in selectedBar. Mode 0 takes a tap
 * Offset and sets the index, while other modes take a MotionEvent and toggle it on release. Bar
 * width and item count are read from State on each call.
 */
package app.barchart

import android.view.MotionEvent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

import com.norriria.watts.component.velvonex.barchart.BarChartDataSet

class BarChartTouchHandler(
    private val barWidthDpState: State<Int>,
    private val paddingStart: Int,
    private val data: State<BarChartDataSet<*>>,
    private val selectedBar: MutableState<Int?>,
    private val mode: Int
) : ((Any?) -> Any?) {

    override fun invoke(input: Any?): Any? {
        when (mode) {
            // Tap gesture: select the bar under the tap
            0 -> {
                val offset = input as Offset
                val barWidth = barWidthDpState.value
                // Example: paddingStart 16, width 40 and x 100 give 84 / 40 = 2.1, so bar 2. An x
                // left of the padding or past the last bar gives null, which clears the selection.
                val barClicked = (offset.x - paddingStart).takeIf { it >= 0 }?.div(barWidth)?.takeIf { it < data.value.itemCount }?.toInt()
                selectedBar.value = barClicked
                return Unit
            }
            // Touch event: toggle the bar under the finger when it is released
            else -> {
                val event = input as MotionEvent
                if (event.action == MotionEvent.ACTION_UP) {
                    val barWidth = barWidthDpState.value
                    val barClicked = (event.x - paddingStart).takeIf { it >= 0 }?.div(barWidth)?.takeIf { it < data.value.itemCount }?.toInt()
                    if (selectedBar.value != barClicked) {
                        selectedBar.value = barClicked
                    } else {
                        selectedBar.value = null
                    }
                }
                return true
            }
        }
    }
}
