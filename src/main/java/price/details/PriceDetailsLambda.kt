/*
 * Renders the minimum, maximum and average price summary for a price details view as a composable
 * function object. An instance holds its values from construction, and the caller invokes it with
 * a layout scope. With kind 0 the scope is ignored and everything goes to DetailsStatsRow.
 * Otherwise the scope must be a FlowRowScope, and up to three columns are emitted in the order
 * min, max, average. Each column stacks an icon-and-price row over a row whose icon is
 * transparent, so the lower text starts at the same x as the price above it.
 */
package price.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.price.DataDimension
import com.norriria.watts.velvonex.feature.price.components.DetailsStatsRow
import com.norriria.watts.velvonex.feature.price.components.PriceLevel
import com.norriria.watts.velvonex.feature.price.components.PriceLevelIcon
import com.norriria.watts.velvonex.feature.price.components.PriceLevelInfo

/**
 * Content shared by the price details screen: kind 0 is the animated details row,
 * any other kind lays out the min / max / average entries inside a flow row.
 */
@Suppress("LambdaParameterInRestartableEffect", "LongMethod", "MagicNumber")
class PriceDetailsLambda(
    val minPrice: Pair<String, String>?, val maxPrice: Pair<String, String>?,
    val averagePrice: String?, val dimension: DataDimension, val kind: Int
) : @Composable (Any) -> Unit {
    /**
     * Because the class implements a one-argument composable function type, an instance can be
     * passed wherever such a lambda is expected. Compose calls this invoke with whatever scope
     * that caller supplies.
     */
    @Composable
    override fun invoke(scope: Any) {
        // Any kind other than 0, negative values included, takes the flow-row branch.
        when (kind) {
            // Passes the four values through unchanged and never reads the scope, so kind 0 works
            // with any scope argument.
            0 -> DetailsStatsRow(minPrice, maxPrice, averagePrice, dimension)
            else -> {
                (scope as FlowRowScope).apply {
                    // A null minPrice skips this whole column. Inside run, first is the price text
                    // and second is the text shown beneath it.
                    minPrice?.run {
                        Column {
                            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic
                            // height, and the icon's fillMaxHeight then stretches it to match the
                            // price text.
                            Row(
                                modifier = Modifier
                                    .height(IntrinsicSize.Min),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon shape follows the dimension, square for Hour and circle
                                // for Day, and its rank02 colour marks the minimum.
                                PriceLevelIcon(
                                    icon = when (dimension) {
                                        DataDimension.Hour -> R.drawable.ic_shape_bottom_square
                                        DataDimension.Day -> R.drawable.ic_shape_bottom_circle
                                    },
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .height(1.dp),
                                    color = VelvoNexTheme.colors.rank02
                                )
                                // The same xxs gap appears in every icon row, so all texts sit the
                                // same distance from their icons.
                                Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))
                                PriceLevel(
                                    price = first,
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .testTag("price_priceDetails_title_price_min")
                                )
                            }
                            // The second row repeats the icon layout so its text lines up under
                            // the price above.
                            Row(
                                modifier = Modifier.height(IntrinsicSize.Min),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This uses the same shape as the top icon but is transparent, so
                                // it takes the same width while drawing nothing.
                                PriceLevelIcon(
                                    icon = when (dimension) {
                                        DataDimension.Hour -> R.drawable.ic_shape_bottom_square
                                        DataDimension.Day -> R.drawable.ic_shape_bottom_circle
                                    },
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .height(1.dp),
                                    color = Color.Transparent
                                )
                                Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))
                                // The invisible placeholder keeps the column width stable
                                Box {
                                    // A Box sizes itself to its largest child, so this column is
                                    // at least as wide as the hidden five-character text below.
                                    PriceLevelInfo(consumption = second)
                                    // alpha(0f) hides this copy, but it still takes part in
                                    // measuring.
                                    PriceLevelInfo(
                                        consumption = "00000", modifier = Modifier.alpha(0f)
                                    )
                                }
                            }
                        }
                    }
                    // Each entry's leading spacer sits inside its run block, so a null entry adds
                    // no gap.
                    maxPrice?.run {
                        // This is the wider m gap, which separates whole columns, while xxs
                        // separates an icon from its text.
                        Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.m))
                        Column {
                            Row(
                                modifier = Modifier
                                    .height(IntrinsicSize.Min),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Both dimensions use the top-square icon. Only Hour sets an
                                // explicit colour, and Day falls back to PriceLevelIcon's default
                                // colour.
                                when (dimension) {
                                    DataDimension.Hour -> PriceLevelIcon(
                                        icon = R.drawable.ic_shape_top_square,
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .height(1.dp),
                                        color = VelvoNexTheme.colors.valuePriceHighest
                                    )
                                    DataDimension.Day -> PriceLevelIcon(
                                        icon = R.drawable.ic_shape_top_square,
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .height(1.dp)
                                    )
                                }
                                Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))
                                // Unlike the min price, this price has no wrapContentSize modifier
                                // and gets only its test tag.
                                PriceLevel(
                                    price = first,
                                    modifier = Modifier
                                        .testTag("price_priceDetails_title_price_max")
                                )
                            }
                            // As in the min column, this lower row holds a hidden icon and second
                            // under the price.
                            Row(
                                modifier = Modifier.height(IntrinsicSize.Min),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Both branches here draw the same transparent top-square icon, so
                                // this row looks the same whichever dimension is set.
                                when (dimension) {
                                    DataDimension.Hour -> PriceLevelIcon(
                                        icon = R.drawable.ic_shape_top_square,
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .height(1.dp),
                                        color = Color.Transparent
                                    )
                                    DataDimension.Day -> PriceLevelIcon(
                                        icon = R.drawable.ic_shape_top_square,
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .height(1.dp),
                                        color = Color.Transparent
                                    )
                                }
                                Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))
                                // This is the same overlay as in the min column: the visible
                                // second and a hidden five-character copy share one Box.
                                Box {
                                    PriceLevelInfo(consumption = second)
                                    PriceLevelInfo(
                                        consumption = "00000", modifier = Modifier.alpha(0f)
                                    )
                                }
                            }
                        }
                    }
                    // averagePrice is a plain String rather than a Pair, so this column shows a
                    // fixed label beneath the value instead of a second value.
                    averagePrice?.run {
                        Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.m))
                        Column {
                            Row(
                                modifier = Modifier
                                    .height(IntrinsicSize.Min),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The middle-square icon has no colour argument, so it uses
                                // PriceLevelIcon's default whatever the dimension.
                                PriceLevelIcon(
                                    icon = R.drawable.ic_shape_middle_square,
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .height(1.dp)
                                )
                                Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))
                                // Inside run the receiver is the average price string itself,
                                // hence the labelled this@run.
                                PriceLevel(
                                    price = this@run,
                                    modifier = Modifier
                                        .testTag("price_priceDetails_title_price_average")
                                )
                            }
                            // The transparent middle-square icon gives this label the same left
                            // indent as the average price above it.
                            Row(
                                modifier = Modifier.height(IntrinsicSize.Min),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                PriceLevelIcon(
                                    icon = R.drawable.ic_shape_middle_square,
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .height(1.dp),
                                    color = Color.Transparent
                                )
                                Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))
                                // This label comes from resources and so follows the device
                                // locale. There is no hidden placeholder, so the label's own width
                                // sets this row's width.
                                PriceLevelInfo(consumption = stringResource(R.string.price_velvonex_priceLevel_average))
                            }
                        }
                    }
                }
            }
        }
    }
}
