/*
 * Lays out the flow scheme from five composable slots passed to one multi-content Layout: the card
 * grid, the center background, a decorative fallback, the direction arrows and the animated flow
 * bands. Each slot is a remembered lambda keyed on the inputs it reads. A slot that does not apply
 * to the current state is an empty Spacer, so the measure policy always gets five lists in a fixed
 * order. The policy receives two column size states and a scheme size state. The scheme size is
 * derived from the columns and gates the flow bands, which need a non-empty size for their path
 * length.
 */
package com.norriria.watts.homegrid.flowscheme.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.homegrid.flowanimation.AnimationColors
import app.homegrid.flowanimation.MeasuredUnitFlowSchemePolicy
import kotlin.math.absoluteValue

@Suppress("DestructuringDeclarationWithTooManyEntries", "UnnecessaryVariable", "FunctionName")
@Composable
fun MeasuredUnitFlowScheme(
    uiState: MeasuredUnitFlowSchemeUiState,
    modifier: Modifier = Modifier,
    onCardClick: (() -> Unit)? = null,
    style: MeasuredUnitFlowSchemeStyle = MeasuredUnitFlowSchemeStyle()
) {
    // Both start at 0 and are handed to the measure policy below. Reading intValue in the remember
    // keys makes this composable recompose and rebuild schemeSize when either one changes.
    val middleColumnSize = remember { mutableIntStateOf(0) }
    val rightColumnSize = remember { mutableIntStateOf(0) }
    val schemeSize = remember(middleColumnSize.intValue, rightColumnSize.intValue) {
        // Width is two middle columns plus the right column, and height is one middle column:
        // middle 100 and right 60 give 260 x 100. Until the sizes are set this is 0 x 0, which
        // counts as empty.
        mutableStateOf(
            Size(
                width = (middleColumnSize.intValue * 2f + rightColumnSize.intValue),
                height = middleColumnSize.intValue.toFloat()
            )
        )
    }

    val content = remember<@Composable () -> Unit>(uiState, onCardClick, style) {
        {
            MeasuredUnitFlowSchemeContent(
                uiState = uiState,
                onCardClick = onCardClick,
                style = style
            )
        }
    }

    val centerContent = remember<@Composable () -> Unit>(style, onCardClick) {
        {
            MeasuredUnitFlowSchemeCenter(
                style = style,
                onCardClick = onCardClick
            )
        }
    }

    // The state and the style are keys, so a style change rebuilds the fallback content
    val fallbackFlowContent = remember<@Composable () -> Unit>(uiState, style) {
        // Only ReadyWithoutPowerFlow shows the decorative card; every other state fills the slot
        // with a Spacer.
        if (uiState is MeasuredUnitFlowSchemeUiState.ReadyWithoutPowerFlow) {
            { FallbackFlow(style = style) }
        } else {
            { Spacer(modifier = Modifier) }
        }
    }

    val powerFlowContent = remember<@Composable () -> Unit>(uiState) {
        if (uiState is MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow) {
            // Directions are read once here when the state changes, not on every recomposition.
            val directions = uiState.directions()
            val powerFlow: @Composable () -> Unit = { PowerFlow(directions) }
            powerFlow
        } else {
            { Spacer(modifier = Modifier) }
        }
    }

    val directions = uiState.directions()
    // Keyed on the directions and the current size value, so the bands are rebuilt when the size
    // first becomes known and each time it changes.
    val flowMeasuredUnitsContent = remember<@Composable () -> Unit>(directions, schemeSize.value) {
        // While the size is still empty, as it is before the columns report a size, the slot stays
        // a Spacer so no band starts with a zero path length.
        if (
            uiState is MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow &&
            !schemeSize.value.isEmpty()
        ) {
            val flowDirections = uiState.directions()
            val size = schemeSize.value
            val flowMeasuredUnits: @Composable () -> Unit = {
                FlowMeasuredUnits(
                    directions = flowDirections,
                    size = size
                )
            }
            flowMeasuredUnits
        } else {
            { Spacer(modifier = Modifier) }
        }
    }

    // The Layout passes one measurable list per lambda in this order, so the policy tells the
    // slots apart by index; reordering them changes what it measures as what.
    val contents = listOf(
        content,
        centerContent,
        fallbackFlowContent,
        powerFlowContent,
        flowMeasuredUnitsContent
    )

    // Keyed on the schemeSize state object, which is replaced whenever a column size changes, so a
    // new policy is made then too. The two column states are the same objects for the life of this
    // composable.
    val measurePolicy = remember(style, schemeSize, uiState) {
        MeasuredUnitFlowSchemePolicy(
            style,
            middleColumnSize,
            rightColumnSize,
            schemeSize,
            uiState
        )
    }

    Layout(
        contents = contents,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}


/**
 * The nine cells of the 3x3 grid, row by row: the four outer cards sit on the edges around the
 * center card and the corners stay empty. Only ReadyWithPowerFlow enables the outer cards.
 */
@Composable
private fun MeasuredUnitFlowSchemeContent(
    uiState: MeasuredUnitFlowSchemeUiState,
    onCardClick: (() -> Unit)?,
    style: MeasuredUnitFlowSchemeStyle
) {
    // Only ReadyWithPowerFlow supplies click callbacks and enables the outer cards; for other
    // states ready and callbacks are null.
    val ready = uiState as? MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow
    val callbacks = ready?.cardClickCallbacks
    // A missing unit shows as empty text, and missing decimal digits default to 0.
    val unit = uiState.unit().orEmpty()
    val digits = uiState.showDecimalDigits() ?: 0

    @Composable
    fun OuterCard(
        tag: String,
        icon: Int,
        value: Double?,
        direction: DirectionState?,
        onClick: (() -> Unit)?,
        percentage: Float? = null
    ) {
        MeasuredUnitFlowCardForUnitValue(
            modifier = Modifier
                .clickable(enabled = ready != null && onClick != null) { onClick?.invoke() }
                .testTag(tag),
            icon = icon,
            iconColor = style.iconTintDefault,
            value = absIfDirected(value, direction),
            unit = unit,
            digits = digits,
            enabled = ready != null,
            percentage = percentage,
            textStyle = style.percentageFilledTextColor,
            color = style.cardBackgroundColorDefault,
            valueEnabled = direction?.isActive == true
        )
    }

    Spacer(Modifier)
    OuterCard("homegrid_flow_energyDistribution_sunPanel", uiState.icons.iconTop, uiState.values()?.top, uiState.directions()?.centerToTop, callbacks?.top)
    Spacer(Modifier)
    OuterCard(
        "homegrid_flow_energyDistribution_battery", uiState.icons.iconLeft, uiState.values()?.left, uiState.directions()?.centerToLeft, callbacks?.left,
        // A negative fill is clamped to 0
        percentage = ready?.percentFilledLeft?.coerceAtLeast(0.0)?.toFloat()
    )
    // The test tag is attached only together with the click handler.
    MeasuredUnitFlowCardForBigIcon(
        modifier = if (onCardClick == null) Modifier else Modifier.clickable(onClick = onCardClick).testTag("homegrid_flow_energyDistribution_homegrid"),
        iconRes = uiState.icons.iconCenter,
        iconColor = style.iconTintCenter
    )
    OuterCard("homegrid_flow_energyDistribution_houseUsage", uiState.icons.iconRight, uiState.values()?.right, uiState.directions()?.centerToRight, callbacks?.right)
    Spacer(Modifier)
    OuterCard("homegrid_flow_energyDistribution_grid", uiState.icons.iconBottom, uiState.values()?.bottom, uiState.directions()?.centerToBottom, callbacks?.bottom)
    Spacer(Modifier)
}

/** The background behind the center card; it takes the scheme's click when there is one. */
@Composable
private fun MeasuredUnitFlowSchemeCenter(
    style: MeasuredUnitFlowSchemeStyle,
    onCardClick: (() -> Unit)?
) {
    MeasuredUnitFlowCardBackground(
        modifier = if (onCardClick == null) Modifier else Modifier.clickable(onClick = onCardClick),
        color = style.cardBackgroundColorCenter
    )
}

/** Without power flow data the scheme shows an empty decorative card instead of the flow. */
@Composable
private fun FallbackFlow(style: MeasuredUnitFlowSchemeStyle) {
    MeasuredUnitFlowCardBackground(color = style.cardBackgroundColorDecorativeEmpty)
}

/**
 * One arrow per edge, pointing away from the center when the flow leaves it. An edge without a
 * direction keeps its slot with a spacer of the arrow's size.
 */
@Composable
private fun PowerFlow(directions: Directions?) {
    // The arrows are emitted top, left, right, bottom, and with the spacers this slot always holds
    // four children in that order.
    val edges = listOf(
        directions?.centerToTop to (Direction.Top to Direction.Bottom),
        directions?.centerToLeft to (Direction.Left to Direction.Right),
        directions?.centerToRight to (Direction.Right to Direction.Left),
        directions?.centerToBottom to (Direction.Bottom to Direction.Top),
    )
    edges.forEach { (state, outAndIn) ->
        if (state == null) {
            // The arrow's 12dp square, so the gaps keep their width without an arrow
            Spacer(Modifier.size(12.dp))
        } else {
            // Flow from the center takes the outward direction (first) and flow toward it takes
            // the inward one (second). For example, centerToLeft with isDirectionFromCenter false
            // gives Right, pointing from the left card to the center.
            PowerFlowDirectionArrow(
                direction = if (state.isDirectionFromCenter) outAndIn.first else outAndIn.second,
                isActive = state.isActive
            )
        }
    }
}

/**
 * The flow animations from the center, found by their layout ids. Each gets the larger side of
 * the scheme as its length; top and left run against their direction flag, right and bottom with
 * it.
 */
@Composable
private fun FlowMeasuredUnits(directions: Directions?, size: Size) {
    // An edge without a direction emits nothing here, unlike PowerFlow, so this slot holds from
    // zero to four children and their positions shift with which edges exist.
    directions?.centerToTop?.let {
        PowerFlowAnimation(Modifier.layoutId("flow_animation_vertical_center_to_top"), it.isActive, !it.isDirectionFromCenter, true, size.maxDimension)
    }
    directions?.centerToLeft?.let {
        PowerFlowAnimation(Modifier.layoutId("flow_animation_horizontal_center_to_left"), it.isActive, !it.isDirectionFromCenter, false, size.maxDimension)
    }
    directions?.centerToRight?.let {
        PowerFlowAnimation(Modifier.layoutId("flow_animation_horizontal_center_to_right"), it.isActive, it.isDirectionFromCenter, false, size.maxDimension)
    }
    directions?.centerToBottom?.let {
        PowerFlowAnimation(Modifier.layoutId("flow_animation_vertical_center_to_bottom"), it.isActive, it.isDirectionFromCenter, true, size.maxDimension)
    }
}

@Composable
internal fun PowerFlowAnimation(
    modifier: Modifier,
    shouldFlowRightToLeft: Boolean,
    isAnimating: Boolean,
    isVertical: Boolean,
    pathLength: Float
) {

    // The band starts one full length before the box and ends one length past it. For a length of
    // 300 the gradient spans -300..0 at the start and 300..600 at the end, so it enters and leaves
    // completely.
    val pathStartPoint = remember(pathLength) {
        mutableFloatStateOf(-pathLength)
    }

    val pathEndPoint = remember(pathLength) {
        mutableFloatStateOf(pathLength)
    }

    // cursor
    val cursorOffset =
        remember {
            // Remembered without a key, so a new pathLength does not replace the Animatable; each
            // pass snaps it to the current start point anyway.
            mutableStateOf(
                Animatable(pathStartPoint.floatValue)
            )
        }

    // Only its flips matter: each flip changes an effect key and starts the next pass.
    val shouldConsume = remember { mutableStateOf(false) }

    // Toggling the key restarts the effect for the next pass
    LaunchedEffect(shouldConsume.value, isAnimating) {
        // If this is false, the key is not toggled and no further pass starts until isAnimating changes.
        if (isAnimating) {
            cursorOffset.value.snapTo(pathStartPoint.floatValue)
            // No duration is given, so the tween uses the default of 300 ms, with linear easing.
            cursorOffset.value.animateTo(
                pathEndPoint.floatValue,
                tween(easing = LinearEasing)
            )
            // Flipped only after the pass completes. If isAnimating changes mid-pass, the effect
            // is cancelled before this line and restarted with the new key.
            shouldConsume.value = !shouldConsume.value
        } else {
            // A pass cut short when isAnimating turns false leaves no band standing in the box.
            cursorOffset.value.snapTo(pathStartPoint.floatValue)
        }
    }

    // Reading the cursor value here makes every animation frame recompose, so the gradient follows
    // the cursor.
    val brush = if (isVertical) {
        Brush.verticalGradient(
            colors = if (shouldFlowRightToLeft) AnimationColors.shimmerColors else AnimationColors.shimmerColorsAlt,
            startY = cursorOffset.value.value,
            endY = cursorOffset.value.value + pathLength
        )
    } else {
        Brush.horizontalGradient(
            colors = if (shouldFlowRightToLeft) AnimationColors.shimmerColors else AnimationColors.shimmerColorsAlt,
            startX = cursorOffset.value.value,
            endX = cursorOffset.value.value + pathLength
        )
    }


    // The layout id and size come from the caller's modifier. The 2dp padding insets the band,
    // whose corners are 22 percent of its shorter side.
    Box(
        modifier = modifier
            .padding(2.dp)
            .clip(shape = RoundedCornerShape(22))
            .background(brush = brush)
    )
}

/**
 * A null value stays null; with any direction, even an inactive one, the result is non-negative.
 */
internal fun absIfDirected(value: Double?, direction: DirectionState?): Double? {
    return if (direction == null) {
        value
    } else {
        value?.absoluteValue
    }
}
