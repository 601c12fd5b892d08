/*
 * A single Function1 maps its argument according to a variant fixed at construction. It has
 * explicit branches for variants 0 to 28, and every other value falls to a Boolean branch. Most
 * branches only cast obj and return Unit. A few return a key or label, negate an Int, turn an
 * animated four-component vector into padding, or add app-bar dropdown items. Callers must pass
 * obj of the type their variant expects, or the cast throws.
 */
package app.input.tap

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import com.norriria.watts.core.ui.appbar.`ComposableSingletons$VelvoNexTopAppBarKt`
import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexAppBarDropDownScope
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingBarItem
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingUiState
import com.norriria.watts.velvonex.feature.history.water.model.WaterBarItem
import com.norriria.watts.velvonex.feature.price.DataDimension
import com.norriria.watts.velvonex.feature.price.components.Co2BreakdownData
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import kotlin.NoWhenBranchMatchedException

/**
 * Negative variants and those above 28 reach the final Boolean branch.
 */
class UiMappingLambda(val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                // Nullable casts such as Offset? let null through, so this branch returns Unit for
                // null or any Offset.
                obj as Offset?
                return Unit
            }
            1 -> {
                obj as Offset?
                return Unit
            }
            2 -> {
                obj as HeatingBarItem?
                return Unit
            }
            3 -> {
                // Casts to the non-null types Int, String and Boolean throw on null as well as on
                // a wrong type.
                obj as Int
                return Unit
            }
            4 -> {
                obj as String
                return Unit
            }
            5 -> {
                obj as Boolean
                return Unit
            }
            6 -> {
                obj as HeatingBarItem?
                return Unit
            }
            7 -> {
                obj as Int
                return Unit
            }
            8 -> {
                obj as String
                return Unit
            }
            9 -> {
                obj as Boolean
                return Unit
            }
            10 -> {
                val heatingUiState = obj as HeatingUiState
                // The result is the runtime class's simple name, so each HeatingUiState subtype
                // yields its own string.
                return heatingUiState.javaClass.simpleName
            }
            11 -> {
                obj as DataDimension
                return Unit
            }
            12 -> {
                val co2BreakdownItem = obj as Co2BreakdownData.Co2BreakdownItem
                // Variants 12 and 14 behave identically, as do 13 and 15; each returns the item's
                // type property.
                return co2BreakdownItem.type
            }
            13 -> {
                val priceBreakdownItem = obj as PriceBreakdownData.PriceBreakdownItem
                return priceBreakdownItem.type
            }
            14 -> {
                val co2BreakdownItem2 = obj as Co2BreakdownData.Co2BreakdownItem
                return co2BreakdownItem2.type
            }
            15 -> {
                val priceBreakdownItem2 = obj as PriceBreakdownData.PriceBreakdownItem
                return priceBreakdownItem2.type
            }
            16 -> {
                val animationVector4D = obj as AnimationVector4D
                // The components map in order to start, top, end and bottom. Negatives are clamped
                // to zero because PaddingValues rejects negative padding. For example, (4, -2, 0,
                // 8) becomes 4, 0, 0 and 8 dp.
                return PaddingValues(
                    Dp(animationVector4D.v1.coerceAtLeast(0.0f)),
                    Dp(animationVector4D.v2.coerceAtLeast(0.0f)),
                    Dp(animationVector4D.v3.coerceAtLeast(0.0f)),
                    Dp(animationVector4D.v4.coerceAtLeast(0.0f)),
                )
            }
            17 -> {
                val chartDataItem = obj as ChartDataItem
                // Day items return their date and Hour items return their time. Any other
                // ChartDataItem subtype throws NoWhenBranchMatchedException.
                return when (chartDataItem) {
                    is ChartDataItem.Day.Co2 -> chartDataItem.date
                    is ChartDataItem.Day.MissingDay -> chartDataItem.date
                    is ChartDataItem.Day.Price -> chartDataItem.date
                    is ChartDataItem.Hour.Co2 -> chartDataItem.time
                    is ChartDataItem.Hour.MissingHour -> chartDataItem.time
                    is ChartDataItem.Hour.Price -> chartDataItem.time
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            18 -> {
                val velvoNexAppBarDropDownScope = obj as VelvoNexAppBarDropDownScope
                // The two dropdown items are added in this order, the first with true and the
                // second with false.
                velvoNexAppBarDropDownScope.dropDownItem(true, `ComposableSingletons$VelvoNexTopAppBarKt`.firstDropDownItemContent)
                velvoNexAppBarDropDownScope.dropDownItem(false, `ComposableSingletons$VelvoNexTopAppBarKt`.secondDropDownItemContent)
                return Unit
            }
            19 -> {
                obj as Int
                return Unit
            }
            20 -> {
                val intValue = obj as Int
                // For example, 7 becomes -7. Int.MIN_VALUE negates to itself because of overflow.
                return -intValue
            }
            21 -> {
                val intValue = obj as Int
                return -intValue
            }
            22 -> {
                obj as String
                return Unit
            }
            23 -> {
                obj as String
                return Unit
            }
            24 -> {
                obj as String
                return Unit
            }
            25 -> {
                obj as String
                return Unit
            }
            26 -> {
                // This branch accepts null as well as any WaterBarItem.
                obj as WaterBarItem?
                return Unit
            }
            27 -> {
                obj as Int
                return Unit
            }
            28 -> {
                obj as String
                return Unit
            }
            else -> {
                // This fallback also catches every variant value with no branch of its own, so an
                // unknown variant fails only when obj is not a Boolean.
                obj as Boolean
                return Unit
            }
        }
    }
}
