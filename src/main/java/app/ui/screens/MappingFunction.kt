/*
 * Adapts one wrapped function to many call sites, with kind choosing how p1 is cast or transformed
 * before the call and what is returned. Most branches cast p1, pass it or a value derived from it
 * to the function, and return Unit. Kind 0 passes the current time, kind 2 passes a width, kind 10
 * passes the trigger's rule and kind 11 passes a parsed Uri. Kinds 4 and 6 return values computed
 * from the function's result, and the default branch returns p1 itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.model.NotificationTriggerUiModel
import com.norriria.watts.velvonex.feature.price.DataDimension
import java.time.Instant
import kotlinx.coroutines.toDelayMillis
import kotlin.time.Duration

internal class MappingFunction(private val function: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only the arrival of the intent matters, not its content.
                p1 as Intent
                function(Instant.now())
                Unit
            }
            1 -> {
                val scope = p1 as ContentDrawScope
                val nativeCanvas: Canvas = scope.drawContext.canvas.nativeCanvas
                // Drawing happens inside an offscreen layer that covers the whole canvas;
                // restoreToCount then composites the layer back, so anything the function draws
                // stays within this content.
                val saveLayer = nativeCanvas.saveLayer(null, null)
                function(scope)
                nativeCanvas.restoreToCount(saveLayer)
                Unit
            }
            2 -> {
                val coordinates = p1 as LayoutCoordinates
                // Only the measured width, in pixels, is forwarded; the height is dropped.
                function(coordinates.size.width)
                Unit
            }
            3 -> {
                function(p1 as DevicePricePlanType)
                Unit
            }
            // The function's result must be a Duration, and it is converted to a delay in
            // milliseconds.
            4 -> (function(p1) as Duration).toDelayMillis()
            5 -> {
                function(p1 as HistoryUtility)
                Unit
            }
            6 -> {
                val error = p1 as Throwable
                // Any exception thrown by the function or the cast turns into null instead of
                // reaching the caller.
                runCatching {
                    val created = function(error) as Throwable
                    // The recreated exception is only kept when it preserves the original message.
                    if (error.message != created.message && created.message != error.toString()) null else created
                }.getOrNull()
            }
            7 -> {
                function(p1 as DataDimension)
                Unit
            }
            8 -> {
                function(p1 as String)
                Unit
            }
            9 -> {
                function(androidx.room.f_2(p1 as SQLiteStatement))
                Unit
            }
            10 -> {
                function((p1 as NotificationTriggerUiModel).rule)
                Unit
            }
            11 -> {
                function(Uri.parse(p1 as String))
                Unit
            }
            12 -> {
                function(p1 as WelmeRenDashboardViewModel.ViewMode)
                Unit
            }
            13 -> {
                function(p1 as Offset)
                Unit
            }
            14 -> {
                function(p1 as DailyPerformance.Dimension)
                Unit
            }
            15 -> {
                function(p1 as BatteryChartType)
                Unit
            }
            16 -> {
                val text = p1 as String
                // Only numeric input, or a cleared field, is passed on.
                if (text.toDoubleOrNull() != null || text.isEmpty()) {
                    function(text)
                }
                Unit
            }
            else -> {
                // Unlike the other branches, this one hands the input back to the caller
                // unchanged.
                function(p1)
                p1
            }
        }
    }
}
