/*
 * Builds the rounded tile cards of the flow scheme in Compose: a base card, an empty background
 * tile, a tile with one large icon, and a tile showing a value with its unit and an optional
 * percentage fill. Every variant passes its content to MeasuredUnitFlowCard, which supplies the
 * padding, clip and background colour. In the value tile, the percentage drives both a bottom-up
 * fill behind the content and a rounded label. ValueWithUnit formats the number for the current
 * locale and cross-fades whenever the formatted text or the unit changes.
 */
package com.norriria.watts.homegrid.flowscheme.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.roundToInt

/**
 * Base card used by every tile below. The outer Box takes the caller's modifier, so the caller
 * sets its size. The Surface inside fills that box less a 2 dp inset and is clipped, so both the
 * colour and the content stay inside the rounded corners.
 */
@Composable
fun MeasuredUnitFlowCard(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    content: @Composable () -> Unit
) {
    Box (
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ){
        Surface(
            modifier = Modifier
                .padding(2.dp)
                // Corner size is given in percent
                .clip(RoundedCornerShape(22))
                .fillMaxSize(),
            color = color,
            content = content
        )
    }
}

/**
 * Draws an empty tile: only the card's shape and colour, with a Box that fills it so the Surface
 * still takes up the full area.
 */
@Composable
fun MeasuredUnitFlowCardBackground(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
) {
    MeasuredUnitFlowCard(
        modifier = modifier,
        color = color, content = { Box(modifier = Modifier.fillMaxSize()) }
    )
}

/**
 * Draws a tile with a single drawable centred at 40 dp and tinted with iconColor. It has no
 * content description, so accessibility services get no label for it.
 */
@Composable
fun MeasuredUnitFlowCardForBigIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    iconColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Transparent,
) {

    MeasuredUnitFlowCard(
        modifier = modifier,
        color = backgroundColor,
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier
                        .size(40.dp),
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = iconColor
                )
            }
        }
    )
}

/**
 * Draws a value tile. Its top row holds an optional icon on the left and an optional percentage
 * label on the right, and the bottom row holds the formatted value. The fill and the percentage
 * label appear only when percentage is non-null.
 */
@Composable
fun MeasuredUnitFlowCardForUnitValue(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    iconColor: Color = Color.Unspecified,
    value: Double? = null,
    unit: String,
    digits: Int,
    enabled: Boolean = false,
    percentage: Float? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    color: Color = Color.Transparent,
    index: Int = 0,
    valueEnabled: Boolean = false,
) {

    MeasuredUnitFlowCard(
        modifier = modifier,
        color = color,
        content = {
            ConstraintLayout {
                val (root) = createRefs()
                // When percentage is null the target is 0, so going back to a non-null value
                // animates up from empty. Each change moves linearly over one second.
                val percentageFilledAnimated by animateFloatAsState(
                    targetValue = percentage ?: 0f,
                    animationSpec = tween(
                        durationMillis = 1000,
                        easing = LinearEasing
                    ), label = "percentageFilledAnimated"
                )

                // The fill is read as a 0–100 scale. For example, a height of 200 px at an
                // animated 25 gives a filled height of 50 px, drawn from y = 150 down to the
                // bottom edge.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(
                            if (percentage != null) Modifier.drawBehind {
                                // Fill the card from the bottom up to the animated percentage
                                val filledHeight = size.height * percentageFilledAnimated / 100f
                                drawRect(
                                    color = Color.White.copy(alpha = 0.2f),
                                    topLeft = Offset(0f, size.height - filledHeight),
                                    size = Size(size.width, filledHeight)
                                )
                            } else Modifier
                        )
                        .constrainAs(root) {},
                    contentAlignment = Alignment.TopStart
                ) {
                    Column (
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp)
                                .padding(horizontal = 1.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if(icon != null) {
                                Icon(
                                    painter = painterResource(id = icon),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 6.dp, end = 2.dp)
                                        .padding(top = 8.dp)
                                        .size(24.dp),
                                    tint = iconColor
                                )
                            }
                            // Shows the raw percentage, not the animated one, rounded to the
                            // nearest whole number: 42.6 becomes "43%".
                            if(percentage != null) {
                                Text(
                                    text = "${percentage.roundToInt()}%",
                                    modifier = Modifier
                                        .padding(start = 2.dp, end = 6.dp)
                                        .padding(top = 8.dp),
                                    style = textStyle
                                )
                            }
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp)
                                .padding(horizontal = 1.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ){
                            // The fade is keyed on enabled, but the flag passed down to the value
                            // item is valueEnabled, so the two flags control different things.
                            Crossfade(
                                modifier = Modifier.fillMaxWidth(),
                                targetState = enabled,
                                label = "powerFlowCardValueCrossFade",
                                content = {
                                    ValueWithUnit(
                                        value = value,
                                        unit = unit,
                                        digits = digits,
                                        enabled = valueEnabled,
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Formats value with exactly digits decimal places and shows it with its unit. When value is null,
 * it shows an empty item with no unit.
 */
@Composable
fun ValueWithUnit(
    value: Double? = null,
    unit: String,
    digits: Int,
    enabled: Boolean = false,
) {
    // Keyed on digits so the formatter is rebuilt only when the precision changes. It comes from
    // the default locale, so the decimal separator and digit symbols follow the device settings.
    val valueFormat = remember(digits) {
        (NumberFormat.getInstance() as DecimalFormat).apply {
            // digits = 2 gives "0.00", so 3.14159 is formatted as "3.14".
            val valuePattern = "0." + "0".repeat(digits)
            applyPattern(valuePattern)
            // HALF_UP rounds ties away from zero: with one digit, 1.25 becomes "1.3".
            roundingMode = RoundingMode.HALF_UP
        }
    }
    val text by remember(value, valueFormat, enabled) {
        mutableStateOf(
            if (value == 0.0) {
                valueFormat.decimalFormatSymbols.zeroDigit.toString()
            } else {
                // A null value produces an empty string, which the null branch below shows with no
                // unit.
                value?.let { valueFormat.format(value) } ?: ""
            }
        )
    }
    // A single scale holder is remembered here and handed to both branches, so the same state
    // object survives every cross-fade.
    val scale = remember { mutableFloatStateOf(1f) }
    // Keyed on the pair of text and unit, so the item fades when either the formatted number or
    // the unit changes, but not on recompositions that leave both the same.
    Crossfade(
        targetState = text to unit,
        label = "MeasuredUnitFlowCard value",
        content = {
            if(value != null) {
                // Takes the raw value plus the faded-in text and unit. Only its subDecimalPart is
                // used, as the item's subValue.
                val displayText =
                    MeasuredUnitFormatter.forceSeparate(value, it.first, it.second)
                MeasuredUnitFlowCardItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    value = it.first,
                    subValue = displayText.subDecimalPart,
                    unit = it.second,
                    scale = scale,
                    isEnabled = enabled,
                    textAlign = TextAlign.Start
                )
            } else {
                MeasuredUnitFlowCardItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    value = "",
                    scale = scale,
                    isEnabled = enabled,
                    textAlign = TextAlign.Start
                )
            }
        }
    )
}
