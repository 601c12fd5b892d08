/*
 * Provides a single function object whose behaviour is fixed by the caseId it was built with. Each
 * call casts its argument to the type its case expects, so a null or mismatched argument makes the
 * cast throw. Most cases return Unit. Some return a value: the constant false, an error check on a
 * Result, an id, a battery-test step value or the Int itself. Only case 12 changes its argument,
 * by moving a graphics layer.
 */
package com.norriria.watts.velvonex.feature.price

import android.net.Uri
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.norriria.watts.core.common.interaction.InputConfig
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUi
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.MonthCo2
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import com.norriria.watts.velvonex.feature.support.chat.ChatMessage
import com.norriria.watts.velvonex.feature.support.inbox.TicketUi

/**
 * caseId never changes after construction, so each instance always runs the same branch.
 */
class PriceCallbacks(private val caseId: Int) : (Any?) -> Any? {
    /**
     * The return type is Any?, so callers cast the result to the type their case produces, such as
     * Boolean, an id or Unit.
     */
    override fun invoke(p1: Any?) : Any? {
        return when (caseId) {
            0 -> {
                val p1 = p1 as MonthPrices
                Unit
            }
            1 -> {
                val p1 = p1 as MonthCo2
                Unit
            }
            2 -> {
                val p1 = p1 as DataDimension
                Unit
            }
            3 -> {
                val p1 = p1 as Boolean
                Unit
            }
            4 -> {
                val p1 = p1 as ChartDataItem
                // Returns false for every ChartDataItem, whatever its content.
                false
            }
            5 -> {
                val p1 = p1 as ChartDataItem.Day
                Unit
            }
            6 -> {
                val p1 = p1 as ChartDataItem
                false
            }
            7 -> {
                val p1 = p1 as Boolean
                Unit
            }
            8 -> {
                val p1 = p1 as ChartDataItem.Hour.Price
                Unit
            }
            9 -> {
                val p1 = p1 as ChartDataItem.Hour.Co2
                Unit
            }
            10 -> {
                val p1 = p1 as MonthPrices
                Unit
            }
            11 -> {
                val p1 = p1 as MonthCo2
                Unit
            }
            12 -> {
                val p1 = p1 as GraphicsLayerScope
                // translationY is in pixels, so -20f draws the layer 20 pixels higher without
                // changing its layout.
                p1.translationY = -20f
                Unit
            }
            13 -> {
                val p1 = p1 as Uri
                Unit
            }
            14 -> {
                val p1 = p1 as Uri
                Unit
            }
            15 -> {
                val p1 = p1 as Result<*>
                // Returns true only for Result.Error, and false for any other Result subtype.
                p1 is Result.Error
            }
            16 -> {
                val p1 = p1 as ChatMessage
                p1.messageId
            }
            17 -> {
                val p1 = p1 as String
                Unit
            }
            18 -> {
                val p1 = p1 as String
                Unit
            }
            19 -> {
                val p1 = p1 as Result<*>
                p1 is Result.Error
            }
            20 -> {
                val p1 = p1 as TicketUi
                p1.id
            }
            21 -> {
                val p1 = p1 as TicketUi
                p1.id
            }
            22 -> {
                val p1 = p1 as String
                Unit
            }
            23 -> {
                val p1 = p1 as String
                Unit
            }
            24 -> {
                val p1 = p1 as String
                Unit
            }
            25 -> {
                // Only the second element of the pair is read, and it must be a
                // BatteryTestUi.StepId or the cast throws.
                val p1 = p1 as Pair<*, *>
                (p1.second as BatteryTestUi.StepId).value
            }
            26 -> {
                val p1 = p1 as Pair<*, *>
                (p1.second as BatteryTestUi.StepId).value
            }
            27 -> {
                // Returns the argument unchanged, for example 5 gives 5.
                val p1 = p1 as Int
                p1
            }
            28 -> {
                val p1 = p1 as InputConfig<*, *>
                Unit
            }
            else -> {
                // Handles every caseId outside 0..28, such as 29 or -1, the same way as case 28.
                val p1 = p1 as InputConfig<*, *>
                Unit
            }
        }
    }
}
