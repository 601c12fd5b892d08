/*
 * Draws a home power-flow diagram as a Compose multi-content Layout with five composable slots:
 * cards, a shared background, a decorative card for the not-onboarded state, arrows, and gradient
 * animations. All five are measured and placed by PowerFlowMeasureBlock. That policy is handed the
 * mutable card and border pixel sizes held here. When those values change, the full scheme size is
 * recomputed and the animations slot is rebuilt with it. Arrows and animations carry content only
 * for ReadyWithPowerFlow, and the decorative card only for ReadyWithoutPowerFlow; every other
 * state gets an empty lambda in that slot.
 */
package com.norriria.watts.homegrid.powerflow.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.homegrid.R
import flowarrows.ArrowsContent
import powerflow.PowerFlowAnimationEffect
import powerflow.PowerFlowAnimationsContent
import powerflow.PowerFlowMeasureBlock
import powerflow.activeColors
import powerflow.inactiveColors

@Composable
fun PowerFlowScheme(
    modifier: Modifier = Modifier,
    uiState: PowerFlowSchemeUiState,
) {
    // Both sizes start at 0, so until they are updated the scheme size is 0 x 0.
    val cardSizePx = remember { mutableStateOf(0) }
    val borderSizePx = remember { mutableStateOf(0) }
    // Keyed on both pixel values, so a change to either builds a new size state: two cards side by
    // side plus the border between them, one card high. For example, a 300px card with a 20px
    // border gives 620 x 300.
    val schemeFullSize = remember(cardSizePx.value, borderSizePx.value) {
        mutableStateOf(
            Size(
                width = cardSizePx.value * 2f + borderSizePx.value,
                height = cardSizePx.value.toFloat(),
            )
        )
    }

    // Rebuilt whenever uiState changes, so the cards always show the current state's content.
    val cards = remember(uiState) {
        cardsForPowerFlowContent(uiState)
    }

    // Has no key, so the background lambda is created once and kept for the life of this
    // composable.
    val schemeBackground = remember {
        cardsForPowerFlowContentBackground()
    }

    // States other than ReadyWithoutPowerFlow get an empty composable here, which keeps this slot
    // in the content list.
    val decorativeCard = remember(uiState) {
        when (uiState) {
            is PowerFlowSchemeUiState.ReadyWithoutPowerFlow -> {
                cardsDecorativeForNotOnboardedState()
            }

            else -> {
                // do nothing
                @Composable {}
            }
        }
    }

    // The arrows need the directions, which only ReadyWithPowerFlow carries; other states get an
    // empty slot.
    val arrowsContent = remember(uiState) {
        when (uiState) {
            is PowerFlowSchemeUiState.ReadyWithPowerFlow -> {
                arrows(uiState.directions)
            }
            else -> {
                // do nothing
                @Composable {}
            }
        }
    }

    val fullSize = schemeFullSize.value
    // Keyed on the measured size as well as the state, so the animations are rebuilt once real
    // pixel sizes arrive. Until then they receive a 0 x 0 size.
    val animations = remember(uiState, fullSize) {
        when (uiState) {
            is PowerFlowSchemeUiState.ReadyWithPowerFlow -> {
                powerFlowAnimations(
                    directions = uiState.directions,
                    sizePx = schemeFullSize.value,
                )
            }
            else -> {
                // do nothing
                @Composable {}
            }
        }
    }

    // The measure policy receives its measurables in this list order, one group per entry, so
    // reordering these entries changes which content it treats as which.
    val flowSchemeContent = listOf(
        cards,
        schemeBackground,
        decorativeCard,
        arrowsContent,
        animations,
    )
    Layout(
        contents = flowSchemeContent,
        modifier = modifier,
        measurePolicy = PowerFlowMeasureBlock(
            cardSizePx = cardSizePx,
            borderSizePx = borderSizePx,
            schemeFullSize = schemeFullSize,
            uiState = uiState,
        )
    )
}

private fun cardsForPowerFlowContent(uiState: PowerFlowSchemeUiState): @Composable () -> Unit = {
    CardsContent(uiState)
}

private fun cardsForPowerFlowContentBackground(): @Composable () -> Unit = {
    CardsContentBackground()
}

private fun cardsDecorativeForNotOnboardedState(): @Composable () -> Unit = {
    CardsDecorativeForNotOnboardedState()
}

private fun arrows(directions: Directions): @Composable () -> Unit = {
    ArrowsContent(directions)
}

private fun powerFlowAnimations(directions: Directions, sizePx: Size): @Composable () -> Unit = {
    PowerFlowAnimationsContent(
        directions = directions,
        sizePx = sizePx,
    )
}

/**
 * Draws a rounded bar filled with a gradient in the active or inactive colours. The gradient's
 * position follows an Animatable that PowerFlowAnimationEffect drives between -length and length.
 */
@Composable
private fun PowerFlowAnimation(
    modifier: Modifier = Modifier,
    active: Boolean,
    running: Boolean,
    vertical: Boolean,
    length: Float,
) {

    // Keyed on length, so a new length resets both bounds to -length and length.
    val fromValue = remember(length) { mutableStateOf(-length) }
    val toValue = remember(length) { mutableStateOf(length) }
    // Not keyed, so the Animatable keeps the start value from the first composition even if length
    // later changes.
    val animatableValue = remember { mutableStateOf(Animatable(fromValue.value)) }
    // PowerFlowAnimationEffect receives this flag, and each change to it relaunches the effect
    // below for another cycle.
    val runNextCycle = remember { mutableStateOf(false) }

    // Keyed only on the cycle flag, so changes to running alone do not restart the effect.
    LaunchedEffect(runNextCycle.value) {
        PowerFlowAnimationEffect(
            running = running,
            fromValue = fromValue,
            toValue = toValue,
            animatableValue = animatableValue,
            runNextCycle = runNextCycle,
        )
    }

    // The gradient window spans from the animated value to that value plus length. With length
    // 100, moving the value from -100 to 100 shifts the window from -100..0 to 100..200.
    val brush = if (vertical) {
        Brush.verticalGradient(
            colors = if (active) activeColors else inactiveColors,
            startY = animatableValue.value.value,
            endY = animatableValue.value.value + length,
        )
    } else {
        Brush.horizontalGradient(
            colors = if (active) activeColors else inactiveColors,
            startX = animatableValue.value.value,
            endX = animatableValue.value.value + length,
        )
    }

    // The 2dp padding is applied before the clip, so the rounded corners (22 percent) are cut on
    // the inset bar.
    Box(
        modifier = modifier
            .padding(2.dp)
            .clip(RoundedCornerShape(22))
            .background(brush)
    )
}

// ///////////////
// Previews
// ///////////////

@Preview(showSystemUi = true)
@Composable
private fun PowerFlowSchemePreview_HasData() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(30.dp)
    ) {
        // Shows the full scheme with values, icons, a held grid card and mixed flow directions.
        PowerFlowScheme(
            uiState = PowerFlowSchemeUiState.ReadyWithPowerFlow(
                values = Values(
                    totalProduction = 23.4,
                    totalConsumption = 0.0,
                    solarPower = 3.4444444,
                    batteryStateOfCharge = 1.2222,
                ),
                icons = Icons(
                    homeIcon = R.drawable.ic_homegrid,
                    solarIcon = R.drawable.ic_sun_power,
                    propertyIcon = R.drawable.ic_property_filled,
                    batteryIcon = R.drawable.ic_battery,
                    gridIcon = R.drawable.ic_grid,
                ),
                onHold = OnHold(
                    gridCardOnHold = true,
                ),
                directions = Directions(
                    gridState = DirectionState(
                        up = false,
                        down = true,
                    ),
                    batteryState = DirectionState(
                        up = true,
                        down = true,
                    ),
                    solarState = DirectionState(
                        up = true,
                        down = false,
                    )
                ),
            )
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun PowerFlowSchemePreview_NoData() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(30.dp)
    ) {
        // Shows the not-onboarded state, where the decorative card is drawn and there are no
        // arrows or animations.
        PowerFlowScheme(
            uiState = PowerFlowSchemeUiState.ReadyWithoutPowerFlow(
                icons = Icons(
                    homeIcon = R.drawable.ic_homegrid,
                    solarIcon = R.drawable.ic_sun_power,
                    propertyIcon = R.drawable.ic_property_filled,
                    batteryIcon = R.drawable.ic_battery,
                    gridIcon = R.drawable.ic_grid,
                )
            )
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun PowerFlowSchemePreview_Loading() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(30.dp)
    ) {
        // Shows the loading state, where only the cards and the background are drawn.
        PowerFlowScheme(
            uiState = PowerFlowSchemeUiState.Loading(
                icons = Icons(
                    homeIcon = R.drawable.ic_homegrid,
                    solarIcon = R.drawable.ic_sun_power,
                    propertyIcon = R.drawable.ic_property_filled,
                    batteryIcon = R.drawable.ic_battery,
                    gridIcon = R.drawable.ic_grid,
                )
            )
        )
    }
}
