/*
 * Renders a card of live current for three phases, each shown as a vertical bar filled in
 * proportion to its reading against a maximum limit. CurrentCard stacks a title over PhaseRows.
 * PhaseRows calls the caller's status predicate once per phase with that phase's value and the
 * shared limit, then hands the resulting flag to ItemPhaseL. ItemPhaseL drives the colour
 * animations and the warning icon from that flag, and the bar height, the shimmer placeholder and
 * the two-decimal label from the value. It also prints the limit as a whole number under the bar.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.ui.components.AutoResizeText
import com.norriria.watts.core.ui.components.FontSizeRange
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.theme.tundora
import com.norriria.watts.core.ui.theme.very_light_grey
import com.norriria.watts.extensions.placeholderHeight
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Red shared by the error bar fill, the warning icon tint and the label outside the bar when a
 * phase is not OK; it is built on first access.
 */
private val COLOR_ERROR by lazy { Color.Red }

/**
 * When phases is null, every phase value passed down is null, so all three columns show the
 * loading placeholder and the no-value text. The same maxCurrentLimit feeds all three phases.
 */
@Composable
internal fun CurrentCard(
    phases: LiveMeterData.Phases?,
    maxCurrentLimit: Double,
    isCurrentLStatusOk: (Double?, Double?) -> Boolean
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        content = {
            Column(
                modifier = Modifier.padding(WattsTheme.paddings.defaultPadding)
            ) {
                CardTitle()
                PhaseRows(
                    phases = phases,
                    maxCurrentLimit = maxCurrentLimit,
                    isCurrentLStatusOk = isCurrentLStatusOk
                )
            }
        }
    )
}

/**
 * Single-line heading from the current string resource, forced to 16 sp over the h6 style.
 */
@Composable
private fun CardTitle() = Text(
    text = stringResource(id = R.string.current),
    modifier = Modifier,
    style = MaterialTheme.typography.h6,
    fontSize = 16.sp,
    maxLines = 1
)

/**
 * The status predicate runs during composition, so it is re-evaluated on every recomposition. It
 * receives null values as they are when phases or a phase is missing, and it alone decides what OK
 * means for them.
 */
@Composable
private fun PhaseRows(phases: LiveMeterData.Phases?, maxCurrentLimit: Double, isCurrentLStatusOk: (value: Double?, maxLimit: Double?) -> Boolean) =
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ItemPhaseL(
            currentLiveObjLabel = R.string.phase_l1,
            value = phases?.l1,
            maxCurrentLimit = maxCurrentLimit,
            isOk = isCurrentLStatusOk(phases?.l1, maxCurrentLimit)
        )

        Spacer(modifier = Modifier.width(16.dp))

        ItemPhaseL(
            currentLiveObjLabel = R.string.phase_l2,
            value = phases?.l2,
            maxCurrentLimit = maxCurrentLimit,
            isOk = isCurrentLStatusOk(phases?.l2, maxCurrentLimit)
        )

        Spacer(modifier = Modifier.width(16.dp))

        ItemPhaseL(
            currentLiveObjLabel = R.string.phase_l3,
            value = phases?.l3,
            maxCurrentLimit = maxCurrentLimit,
            isOk = isCurrentLStatusOk(phases?.l3, maxCurrentLimit)
        )
    }

@Composable
private fun RowScope.ItemPhaseL(
    @StringRes currentLiveObjLabel: Int,
    value: Double?,
    maxCurrentLimit: Double?,
    isOk: Boolean
) {
    // Keyed on value, so it is recomputed whenever a reading arrives or disappears; true only
    // while the value is null, and it switches the shimmer placeholder on the bar track.
    val isLoadingIdle = remember(value) {
        value == null
    }

    // All three colours cross-fade over 1500 ms whenever isOk flips. The two colours inside the
    // bar use linear easing, while the outside label uses tween's default easing.
    val barBgColor by animateColorAsState(
        targetValue = if (isOk) very_light_grey else COLOR_ERROR,
        animationSpec = tween(1500, easing = LinearEasing), label = "anim barBgColor"
    )

    val textInsideBarColor by animateColorAsState(
        targetValue = if (isOk) tundora else Color.White,
        animationSpec = tween(1500, easing = LinearEasing), label = "anim textInsideBarColor"
    )

    val textOutBarColor by animateColorAsState(
        targetValue = if (isOk) tundora else COLOR_ERROR,
        animationSpec = tween(1500), label = "anim textOutsideBarColor"
    )

    // Every phase column gets the same 1/3 weight, so the three split equally the width left after
    // the two 16 dp spacers.
    Column(
        modifier = Modifier
            .weight(1f / 3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = currentLiveObjLabel),
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp),
                style = WattsTheme.typography.body1.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                ),
                color = textOutBarColor
            )

            // Takes all the free width in the header row, pushing the warning icon to the right
            // edge.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            // Shown while the phase is not in an OK state
            val showBarPlaceholderAnimation by remember(isOk) {
                // Because the state is recreated whenever isOk changes and is never written
                // anywhere else, it always equals !isOk.
                mutableStateOf(!isOk)
            }

            // The icon fades in from 10% alpha when the phase stops being OK and fades out once it
            // is OK again.
            AnimatedVisibility(
                visible = showBarPlaceholderAnimation,
                enter = fadeIn(
                    initialAlpha = 0.1f
                ),
                exit = fadeOut()
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    tint = COLOR_ERROR
                )
            }
        }

        // bar with current value visualisation
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(100.dp)
                .fillMaxWidth()
                .placeholderHeight(isLoadingIdle, 44.dp)
                .placeholder(
                    visible = isLoadingIdle,
                    highlight = PlaceholderHighlight.shimmer()
                )
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(R.color.charcoal_placeholder))
        ) {
            // Fills the full 100 dp height of the surrounding track, so the coloured fill can be
            // anchored to its bottom and grow upward.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
            ) {
                // Share of the bar to fill. For example, 8.0 A against a limit of 16.0 gives 0.5.
                // A value of 20.0 against 16.0 is clamped to 1.0. A null value or a limit of
                // exactly 0.0 gives 0.0, which also avoids dividing by zero.
                val rectFraction = remember(value, maxCurrentLimit) {
                    val isFractionOrMax = value != null && maxCurrentLimit != 0.0
                    if (isFractionOrMax) {
                        val isForceMax = value!! > maxCurrentLimit!!
                        if (isForceMax) {
                            1.0
                        } else {
                            value / maxCurrentLimit
                        }
                    } else {
                        0.0
                    }
                }

                // The 100 matches the 100 dp track height, so a fraction maps straight to dp: 0.5
                // becomes 50 dp. Height changes animate linearly over 1500 ms from the previous
                // height.
                val pickedHeightAnim by animateDpAsState(
                    targetValue = (100 * rectFraction).toFloat().dp,
                    animationSpec = tween(1500, easing = LinearEasing)
                )

                // Цветной прямоугольник со значением силы тока
                Box(
                    modifier = Modifier
                        .height(pickedHeightAnim)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(barBgColor)
                        .align(Alignment.BottomCenter)
                )

                // Null, infinite and NaN readings yield null, so the no-value string is shown
                // instead. Other values get exactly two decimals with at least one integer digit,
                // for example 0.5 becomes "0.50" and 7.0 becomes "7.00". The decimal separator
                // follows the default locale's symbols.
                val pickedCurrentValueWithPrecision = remember(value) {
                    if (
                        value == null || value.isInfinite() || value.isNaN()
                    ) {
                        null
                    } else {
                        val formatter = DecimalFormat("0.00")
                        formatter.roundingMode = RoundingMode.HALF_UP
                        val roundedPrecisionValueByFormatter = formatter.format(value)

                        roundedPrecisionValueByFormatter
                    }
                }

                // The packed horizontal chain keeps the number and the unit together as one group
                // centred across the bar width, instead of spreading them apart.
                ConstraintLayout(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()) {
                    val (iconAutoSize, letterA) = createRefs()

                    createHorizontalChain(iconAutoSize, letterA, chainStyle = ChainStyle.Packed)

                    // The number is given a font size range from 12 to 22 sp in 1 sp steps, set on
                    // one line with end alignment so it sits tight against the unit label.
                    AutoResizeText(
                        modifier = Modifier
                            .constrainAs(iconAutoSize) {
                                this.end.linkTo(letterA.start)
                            }
                            .padding(start = 2.dp),
                        color = textInsideBarColor,
                        text = pickedCurrentValueWithPrecision
                            ?: stringResource(id = R.string.no_value),
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        fontSizeRange = FontSizeRange(
                            min = 12.sp,
                            max = 22.sp,
                            granularity = 1.sp,
                        ),
                        style = WattsTheme.typography.body1.copy(
                            fontWeight = FontWeight.Normal,
                        )
                    )

                    // The unit label is fixed at 14 sp and uses the same animated colour as the
                    // number, so both switch to white together when the phase is not OK.
                    Text(
                        modifier = Modifier
                            .constrainAs(letterA) {
                                this.start.linkTo(iconAutoSize.end)
                            }
                            .padding(end = 2.dp),
                        text = stringResource(id = R.string.ampere_unit_value),
                        style = WattsTheme.typography.body1.copy(
                            fontSize = 14.sp,
                        ),
                        color = textInsideBarColor,
                    )
                }
            }
        }

        // Label for the limit line printed under the bar.
        val maxLabel = stringResource(id = R.string.current_max)

        // The limit is shown rounded to a whole number. When roundToIntOrNull returns null, the
        // no-value string takes its place.
        val pickedMaxText = maxCurrentLimit!!.roundToIntOrNull()?.toString()

        // The pattern puts a space between the label and the number but none before the unit. With
        // a limit of 16.0 this gives the label, a space, then "16" followed directly by the unit
        // text. The colour stays fixed and does not follow the OK state.
        Text(
            text = String.format(
                "%s %s%s",
                maxLabel,
                pickedMaxText ?: stringResource(id = R.string.no_value),
                stringResource(id = R.string.ampere_unit_value)
            ),
            modifier = Modifier
                .align(Alignment.End)
                .padding(start = 4.dp, top = 4.dp, end = 4.dp),
            style = WattsTheme.typography.body1.copy(
                fontSize = 12.sp
            ),
            color = tundora
        )
    }
}

@Preview(
    fontScale = 1f
)
@Composable
internal fun CurrentCardPreview_Loading(

) = WattsAppTheme(

) {

}

@Preview(
    fontScale = 1f
)
@Composable
internal fun CurrentCardPreview_NormalCase(

) = WattsAppTheme(

) {
}

@Preview(
    fontScale = 1f
)
@Composable
internal fun CurrentCardPreview_BigNumbers_1(

) = WattsAppTheme(

) {
}

@Preview(
    fontScale = 1f
)
@Composable
internal fun CurrentCardPreview_BigNumbers_2(

) = WattsAppTheme(

) {
}
