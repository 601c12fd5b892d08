/*
 * Draws the rounded tiles of a home power-flow view: a shared card container, a tile that shows a
 * value in kW with an optional circular fill gauge, a large-icon tile and an empty background
 * tile. Each tile wraps its content in PowerFlowCard, which handles the clipping, the background
 * colour and the shimmer placeholder. In the value tile, one loading flag drives both the shimmer
 * and the placeholder text, highlighted drives the animated icon and gauge colours, and a non-null
 * percentageFilled turns the gauge on. Value text comes from a shared two-decimal formatter and
 * shrinks itself until it fits on one line.
 */
package com.norriria.watts.homegrid.powerflow.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.wattsonsharedresources.R
import theme.WattsColors
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Shared formatter that always gives two decimals with half-up rounding, so 1.236 becomes "1.24".
 * Its decimal separator follows the default locale. Its pattern string also serves as placeholder
 * text in ValueWithUnit.
 */
private val twoDecimalFormat = DecimalFormat("0.00").apply {
    roundingMode = RoundingMode.HALF_UP
}

/**
 * Container used by every tile. The Surface is inset by 2dp, clipped to corners of 22 percent of
 * the shape's smaller side, and then fills the Box. Because clip comes before placeholder, the
 * loading shimmer follows the rounded shape rather than the full rectangle.
 */
@Composable
fun PowerFlowCard(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    loading: Boolean = false,
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(22)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        Surface(
            modifier = Modifier
                .padding(2.dp)
                .clip(shape)
                .placeholder(
                    visible = loading,
                    highlight = PlaceholderHighlight.shimmer()
                )
                .fillMaxSize(),
            color = color
        ) {
            content()
        }
    }
}

/**
 * Tile with an optional icon at the top and a kW value at the bottom. unitVisible is passed on as
 * the loading flag, so it turns on both the card shimmer and the placeholder text. A non-null
 * percentageFilled, read as 0..100, adds a circular gauge drawn behind the content. highlighted
 * animates the icon and gauge colours over one second.
 */
@Composable
fun PowerFlowCardForUnitValue(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    value: Double? = null,
    highlighted: Boolean = false,
    percentageFilled: Float? = null,
    color: Color = Color.Transparent,
    unitTextRes: Int = 0,
    unitVisible: Boolean = false
) {
    PowerFlowCard(
        modifier = modifier,
        color = color,
        loading = unitVisible
    ) {
        val iconColorAnimated = animateColorAsState(
            targetValue = if (highlighted) Color.Black else LocalContentColor.current,
            animationSpec = tween(1000, easing = LinearEasing)
        )

        ConstraintLayout {
            val (reference) = createRefs()

            // The animation runs even without a percentage and then targets 0. A gauge that
            // appears later therefore sweeps up from zero.
            val percentage: Float = percentageFilled ?: 0f
            val percentageFilledAnimated = animateFloatAsState(
                targetValue = percentage,
                animationSpec = tween(1000, easing = LinearEasing),
                label = "percentageFilledAnimated"
            )
            val percentageColorAnimated = animateColorAsState(
                targetValue = if (!highlighted) WattsColors.GrayBackground else WattsColors.HighlightBackground,
                animationSpec = tween(1000, easing = LinearEasing),
                label = "percentageColorAnimated"
            )

            // The gauge starts at the 12 o'clock position (-90 degrees) and sweeps clockwise. For
            // 67 the sweep is 67 / 100 * 360 = 241.2 degrees. The arc's bounding box is offset by
            // 1dp at the top left and is 3dp smaller in width and height, and it is drawn with a
            // 4dp round-capped stroke.
            val borderModifier = if (percentageFilled != null) {
                Modifier.drawBehind {
                    // The percentage is in the range 0..100
                    val sweepAngle = percentageFilledAnimated.value / 100f * 360F
                    val gaugeThickness = 4.dp
                    val border = 2.dp
                    val center = gaugeThickness / 2f + border / 2f
                    val arcSize = Size(size.width - center.toPx(), size.height - center.toPx())

                    drawArc(
                        topLeft = Offset(
                            x = (gaugeThickness.toPx() - 2.dp.toPx()) / 2f,
                            y = (gaugeThickness.toPx() - 2.dp.toPx()) / 2f,
                        ),
                        size = arcSize,
                        color = percentageColorAnimated.value,
                        startAngle = -90f,
                        sweepAngle = sweepAngle,
                        useCenter = false,
                        style = Stroke(gaugeThickness.toPx(), cap = StrokeCap.Round)
                    )
                }
            } else {
                Modifier
            }
            // Linking the box to the parent's start and end centres it horizontally inside the
            // ConstraintLayout.
            val boxModifier = Modifier
                .fillMaxSize()
                .then(borderModifier)
                .constrainAs(reference) {
                    linkTo(parent.start, parent.end)
                }

            Box(modifier = boxModifier) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Without an icon the Column has a single child. SpaceBetween then places the
                    // value row at the top instead of the bottom.
                    if (iconRes != null) {
                        Icon(
                            painter = painterResource(id = iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .Companion
                                .padding(horizontal = 6.dp)
                                .padding(top = 8.dp)
                                .size(24.dp),
                            tint = iconColorAnimated.value
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                            .padding(horizontal = 1.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Fades between renderings of the value each time highlighted flips.
                        Crossfade(
                            modifier = Modifier.fillMaxWidth(),
                            targetState = highlighted,
                            label = "powerFlowCardValueCrossFade",
                            content = {
                                ValueWithUnit(
                                    value = value,
                                    isLoading = unitVisible
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Tile with a 40dp black icon in the top-left corner. The weighted Spacer takes all the remaining
 * height of the Column, which keeps the icon at the top. This tile never passes a loading flag, so
 * it shows no shimmer.
 */
@Composable
fun PowerFlowCardForBigIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    color: Color = Color.Transparent
) {
    PowerFlowCard(
        modifier = modifier,
        color = color,
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .size(40.dp),
                        tint = Color.Black
                    )
                    Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                }
            }
        }
    )
}

/**
 * Empty tile that draws only the coloured, rounded Surface, with no shimmer.
 */
@Composable
fun PowerFlowCardBackground(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent
) {
    PowerFlowCard(
        modifier = modifier,
        color = color
    ) {}
}

@Composable
private fun ValueWithUnit(
    value: Double? = null,
    isLoading: Boolean = false
) {
    // Value is shown in kW; while loading the pattern serves as placeholder text
    val valueFormatted by remember(value, isLoading) {
        // Remembered per value and isLoading pair, so the text is reformatted only when one of
        // them changes. Worked cases: 1236.0 becomes 1.236 and shows as "1.24"; 12.44554545 shows
        // as "0.01"; null while loading gives the pattern "0.00" under the shimmer; null otherwise
        // gives an empty string.
        mutableStateOf(
            value?.let { twoDecimalFormat.format(it / 1000) }
                ?: if (isLoading) twoDecimalFormat.toPattern() else ""
        )
    }
    // One scale is shared by the value and unit texts and starts at 1. It has no key, so it keeps
    // its last value when the value changes and is only ever reduced.
    var textScale by remember { mutableStateOf(1f) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Weighted children are measured after unweighted ones, so the unit text gets its width
        // first. With fill = false the value takes at most the width that is left and is not
        // stretched to fill it.
        Text(
            text = valueFormatted,
            modifier = Modifier
                .weight(1f, fill = false)
                .alignByBaseline(),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = { textLayoutResult ->
                // Shrink the text until it fits on one line
                if (textLayoutResult.didOverflowWidth) {
                    // Each layout that overflows cuts the scale by 10 percent (1, 0.9, 0.81, ...).
                    // The state change recomposes the row and triggers a new layout, and this
                    // repeats until the value fits.
                    textScale *= 0.9f
                }
            },
            style = LocalTextStyle.current.copy(fontSize = WattsColors.ValueTextSize * textScale)
        )
        // The unit is blank exactly when the value text is blank, that is with no value and not
        // loading. alignByBaseline keeps both texts on one baseline despite their different font
        // sizes.
        Text(
            text = if (!isLoading && value == null) "" else "kW",
            modifier = Modifier
                .alignByBaseline()
                .padding(start = 1.dp),
            style = LocalTextStyle.current.copy(fontSize = WattsColors.UnitTextSize * textScale)
        )
    }
}

/**
 * Single-line, ellipsized text from a string resource, using the on-hold colour and size from
 * WattsColors.
 */
@Composable
private fun OnHold() {
    Text(
        text = stringResource(R.string.homegrid_flow_battery_inactivePlaceholder),
        modifier = Modifier.padding(horizontal = 6.dp),
        color = WattsColors.OnHoldTextColor,
        fontSize = WattsColors.OnHoldTextSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Loading state: no value and unitVisible set to true, so the card shimmers over the placeholder
 * text "0.00 kW".
 */
@Composable
private fun PowerFlowCardPreview_Loading() {
    Box(modifier = Modifier.padding(80.dp)) {
        PowerFlowCardForUnitValue(
            iconRes = com.norriria.watts.homegrid.R.drawable.ic_charger,
            value = null,
            unitTextRes = 0,
            unitVisible = true
        )
    }
}

/**
 * Normal state: 12.44554545 divided by 1000 rounds to "0.01" and is shown with the kW unit and no
 * gauge.
 */
@Composable
private fun PowerFlowCardPreview_Normal() {
    Box(modifier = Modifier.padding(80.dp)) {
        PowerFlowCardForUnitValue(
            iconRes = com.norriria.watts.homegrid.R.drawable.ic_battery,
            value = 12.44554545,
            unitTextRes = 0,
            unitVisible = false
        )
    }
}

/**
 * Gauge state: a 67 percent fill draws a 241.2 degree arc, and the value 0.0 is shown as "0.00".
 */
@Composable
private fun PowerFlowCardPreview_PercentageFilled() {
    Box(
        modifier = Modifier
            .zIndex(0f)
            .padding(80.dp)
    ) {
        PowerFlowCardForUnitValue(
            iconRes = com.norriria.watts.homegrid.R.drawable.ic_battery,
            value = 0.0,
            percentageFilled = 67f,
            unitVisible = false
        )
    }
}

/**
 * No-argument overload that renders the big-icon tile with the battery icon. Its empty parameter
 * list keeps it distinct from the public function of the same name.
 */
@Composable
private fun PowerFlowCardForBigIcon() {
    PowerFlowCardForBigIcon(
        iconRes = com.norriria.watts.homegrid.R.drawable.ic_battery
    )
}
