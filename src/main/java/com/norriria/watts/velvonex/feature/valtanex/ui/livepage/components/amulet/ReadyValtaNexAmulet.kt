/*
 * Draws the live amulet for a ready meter reading. ReadyValtaNexAmulet works out what share of the
 * absolute power is consumed and what share is sent back, and wraps these with the phases in a
 * LiveAmuletState. It hands that state to BaseValtaNexAmulet, with LiveGaugeDrawing as the drawing
 * inside it. LiveGaugeDrawing turns each phase into an animated share of absSum() plus animated
 * arc and label colours, then draws a full grey ring on its Canvas with the L1, L2 and L3 sections
 * on top. Each section sweeps up to PhaseSectionMaxSweep degrees scaled by its share: L1 and L3
 * run counter-clockwise, L2 clockwise, and each is labelled at its starting angle.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.rememberTextMeasurer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun ReadyValtaNexAmulet(
    power: LiveMeterData.Phases,
    modifier: Modifier = Modifier,
) {
    // Keyed on power, so both ratios are recomputed only when a Phases value arrives that is not
    // equal to the previous one; otherwise the earlier state is reused.
    val state by remember(power) {
        // Share of the total absolute power that is being sent back to the grid
        val sharingRatio =
            if (power.l1 == null && power.l2 == null && power.l3 == null || power.absSum() == 0.0) {
                0.0
            } else {
                // Only negative phases are summed, and abs turns the negative result into a
                // positive share. Example: phases 2.0, -1.0 and null with an absSum() of 3.0 give
                // abs(-1.0 / 3.0) ≈ 0.33.
                abs(listOf(power.l1, power.l2, power.l3).filterNotNull().filter { it < 0.0 }.sum() / power.absSum())
            }
        // Share of the total absolute power that is being consumed
        val consumptionRatio =
            if ((power.l1 != null || power.l2 != null || power.l3 != null) && power.absSum() != 0.0) {
                // Sums only positive phases, so the example above gives 2.0 / 3.0 ≈ 0.67. Phases
                // of exactly 0.0 count toward neither ratio.
                listOf(power.l1, power.l2, power.l3).filterNotNull().filter { it > 0.0 }.sum() / power.absSum()
            } else {
                0.0
            }
        derivedStateOf {
            LiveAmuletState(
                power = power,
                consumptionRatio = consumptionRatio,
                sharingRatio = sharingRatio,
            )
        }
    }

    // The state carries the ratios, while the drawing lambda reads the raw phases itself.
    BaseValtaNexAmulet(
        phases = power,
        liveAmuletState = state,
        modifier = modifier,
        amuletDrawing = {
            LiveGaugeDrawing(
                phases = power,
                modifier = Modifier.fillMaxSize(),
            )
        }
    )
}

@Composable
private fun LiveGaugeDrawing(
    phases: LiveMeterData.Phases,
    modifier: Modifier,
) {
    // One duration drives every animation below, so section sizes, arc colours and label colours
    // change together.
    val animationDuration = BaseValtaNexAmuletDefaults.animationDurationMillis
    
    val textMeasurer = rememberTextMeasurer()
    val textStyle = VelvoNexTheme.typography.bodySmall
    
    // Each target is the phase's absolute value as a fraction of absSum(), with null treated as
    // 0.0. The absSum() check returns 0f instead of letting 0.0 / 0.0 produce NaN. The value eases
    // to a new target over animationDuration rather than jumping.
    val phase1Percentage by animateFloatAsState(
        targetValue = if (phases.absSum() == 0.0) 0f else (abs(phases.l1 ?: 0.0) / phases.absSum()).toFloat(),
        animationSpec = tween(durationMillis = animationDuration),
        label = "Phase 1 percentage animation"
    )
    val phase2Percentage by animateFloatAsState(
        targetValue = if (phases.absSum() == 0.0) 0f else (abs(phases.l2 ?: 0.0) / phases.absSum()).toFloat(),
        animationSpec = tween(durationMillis = animationDuration),
        label = "Phase 2 percentage animation"
    )
    val phase3Percentage by animateFloatAsState(
        targetValue = if (phases.absSum() == 0.0) 0f else (abs(phases.l3 ?: 0.0) / phases.absSum()).toFloat(),
        animationSpec = tween(durationMillis = animationDuration),
        label = "Phase 3 percentage animation"
    )


    // Arc colours follow the phase's sign (see getPhaseArcColor). Animating them keeps a phase
    // that flips between consuming and sending back from changing colour abruptly.
    val phase1Color by animateColorAsState(
        targetValue = getPhaseArcColor(phases.l1),
        animationSpec = tween(durationMillis = animationDuration),
        label = "Phase 1 color animation"
    )
    val phase2Color by animateColorAsState(
        targetValue = getPhaseArcColor(phases.l2),
        animationSpec = tween(durationMillis = animationDuration),
        label = "Phase 2 color animation"
    )
    val phase3Color by animateColorAsState(
        targetValue = getPhaseArcColor(phases.l3),
        animationSpec = tween(durationMillis = animationDuration),
        label = "Phase 3 color animation"
    )

    val phase1TextColor by animateColorAsState(
        targetValue = getPhaseTextColor(phases.l1),
        animationSpec = tween(durationMillis = animationDuration),
        label = "Phase 1 text color animation"
    )
    val phase2TextColor by animateColorAsState(
        targetValue = getPhaseTextColor(phases.l2),
        animationSpec = tween(durationMillis = animationDuration),
        label = "Phase 2 text color animation"
    )
    val phase3TextColor by animateColorAsState(
        targetValue = getPhaseTextColor(phases.l3),
        animationSpec = tween(durationMillis = animationDuration),
        label = "Phase 3 text color animation"
    )

    // The ring is drawn first so the sections cover it. Angles are in degrees, clockwise from the
    // positive x axis on the y-down canvas. So -315 is the same point as 45 (lower right), -90 is
    // the top, and 170 lies just below the middle of the left side.
    Canvas(
        modifier = modifier
            .fillMaxSize(),
        onDraw = {
            drawArcGauge(
                backgroundColor = Color.LightGray,
                startAngle = -308f,
                useCenter = false,
            )
            drawArcGaugeSection(
                color = phase1Color,
                startAngle = -315f,
                percentage = -phase1Percentage,
                useCenter = false,
                textMeasurer = textMeasurer,
                textString = "L1",
                textStyle = textStyle,
                textColor = phase1TextColor
            )
            drawArcGaugeSection(
                color = phase2Color,
                startAngle = -90f,
                percentage = phase2Percentage,
                useCenter = false,
                textMeasurer = textMeasurer,
                textString = "L2",
                textStyle = textStyle,
                textColor = phase2TextColor
            )
            drawArcGaugeSection(
                color = phase3Color,
                startAngle = 170f,
                percentage = -phase3Percentage,
                useCenter = false,
                textMeasurer = textMeasurer,
                textString = "L3",
                textStyle = textStyle,
                textColor = phase3TextColor
            )
        })
}

@Composable
private fun getPhaseArcColor(phaseValue: Double?): Color = when {
    phaseValue == null -> VelvoNexTheme.colors.surfaceSecondary
    phaseValue > 0.0 -> VelvoNexTheme.colors.valueConsumption06
    phaseValue < 0.0 -> VelvoNexTheme.colors.sell
    else -> VelvoNexTheme.colors.surfaceSecondary
}

@Composable
private fun getPhaseTextColor(phaseValue: Double?): Color = when {
    phaseValue == null -> VelvoNexTheme.colors.textDisabled
    phaseValue == 0.0 -> VelvoNexTheme.colors.textDisabled
    else -> VelvoNexTheme.colors.textInvert
}

// Sweep of a phase carrying all of the power; the phases share it by their part of the total.
private const val PhaseSectionMaxSweep = 120f

// The grey ring behind the phase sections, inset like the other amulet arcs.
private fun DrawScope.drawArcGauge(
    backgroundColor: Color,
    startAngle: Float,
    useCenter: Boolean,
) {
    // The arc is inset by half the stroke on each side, so the stroke, which is centred on the arc
    // path, stays inside the canvas.
    val strokeWidth = with(BaseValtaNexAmuletDefaults) { consumptionGaugeStrokeWidth() }
    // A full 360 degree sweep draws the whole circle, so startAngle does not change what appears.
    drawArc(
        color = backgroundColor,
        startAngle = startAngle,
        sweepAngle = 360f,
        useCenter = useCenter,
        topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
        size = Size(size.width - strokeWidth, size.height - strokeWidth),
        style = Stroke(width = strokeWidth),
    )
}

// One phase: an arc from startAngle whose sweep follows percentage (negative runs counter-clockwise),
// labelled at its start.
private fun DrawScope.drawArcGaugeSection(
    color: Color,
    startAngle: Float,
    percentage: Float,
    useCenter: Boolean,
    textMeasurer: TextMeasurer,
    textString: String,
    textStyle: TextStyle,
    textColor: Color,
) {
    val strokeWidth = with(BaseValtaNexAmuletDefaults) { consumptionGaugeStrokeWidth() }
    // The sweep is the share times PhaseSectionMaxSweep, e.g. 0.25 × 120 = 30 degrees. A negative
    // share gives a negative sweep, which runs counter-clockwise.
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = percentage * PhaseSectionMaxSweep,
        useCenter = useCenter,
        topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
        size = Size(size.width - strokeWidth, size.height - strokeWidth),
        style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
    )
    val layout = textMeasurer.measure(textString, textStyle)
    // The label centre sits on the arc path: half the smaller side, less half the stroke width.
    val radius = (size.minDimension - strokeWidth) / 2
    // The cos and sin of the same start angle give the point where the section begins, because
    // drawArc and the y-down canvas measure angles the same way. Half the measured text size is
    // then subtracted to centre the label on that point.
    val angle = Math.toRadians(startAngle.toDouble())
    drawText(
        textLayoutResult = layout,
        color = textColor,
        topLeft = Offset(
            center.x + radius * cos(angle).toFloat() - layout.size.width / 2f,
            center.y + radius * sin(angle).toFloat() - layout.size.height / 2f,
        ),
    )
}
