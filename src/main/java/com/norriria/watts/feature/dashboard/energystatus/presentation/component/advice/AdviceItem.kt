/*
 * Renders one advice card that can be swiped away. A clickable header opens or closes a body,
 * while the advice header text and three factor bars stay on screen at all times. AdviceItem reads
 * the open flag and the swipe state from an AdviceItemState, which rememberAdviceItemState builds
 * by default. It hands the swipe state to SwipeToDelete and flips the flag on each tap. Each
 * factor bar turns a Double into a row of segments: SegmentedFactorBar decides which segments are
 * filled and FactorSegment gives them size and shape. The impact bar first picks a gradient by
 * value range.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component.advice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.component.swipe.SwipeToDelete
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.theme.bahia
import com.norriria.watts.core.ui.theme.desertStorm
import com.norriria.watts.core.ui.theme.flamingo
import com.norriria.watts.core.ui.theme.flushOrange
import com.norriria.watts.core.ui.theme.gray800
import com.norriria.watts.core.ui.theme.hippieGreen
import com.norriria.watts.core.ui.theme.tropicalRainForest
import com.norriria.watts.core.ui.theme.tundora
import com.norriria.watts.core.ui.theme.valencia
import com.norriria.watts.core.ui.theme.vistaBlue
import com.norriria.watts.core.ui.theme.yellowSea
import com.norriria.watts.feature.advice.domain.Advice
import com.norriria.watts.feature.advice.domain.AdviceType
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.card.EnergyStatusCardTitle

/**
 * Lays out the card's header, body and details inside SwipeToDelete. State is passed in rather
 * than created here, so a caller can hoist it; the default gives each call site its own remembered
 * state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AdviceItem(
    modifier: Modifier = Modifier,
    onDelete: (Advice) -> Unit = {},
    state: AdviceItemState = rememberAdviceItemState(),
    advice: Advice,
) {
    // Read once per composition. The click lambda below sets the flag from this captured value, so
    // each tap flips it between true and false.
    val expanded = state.isExpanded.value
    // A completed swipe calls onDelete with this item's advice. The swipe position lives in
    // state.swipeableState, not in local state.
    SwipeToDelete(
        state = state.swipeableState,
        onDelete = { onDelete(advice) }
    ) {
        Column(
            modifier = modifier
                .background(Color.White)
                .clickable { state.isExpanded.value = !expanded }
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AdviceItemHeader(text = advice.clickbaitHeader, expanded = expanded)
            ExpandedAdviceContent(expanded = expanded, text = advice.adviceText)
            // Details are drawn whatever the flag is; only the body text above depends on
            // expanded.
            AdviceDetails(advice = advice)
        }
    }
}

@Composable
internal fun AdviceItemHeader(
    modifier: Modifier = Modifier,
    text: String,
    expanded: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the title all the width left after the 20 dp spacer and the arrow. A
        // long title therefore wraps instead of pushing the arrow out of the row.
        AdviceTitle(text = text, modifier = Modifier.weight(1f))
        Spacer(Modifier.requiredWidth(20.dp))
        RotatingArrow(expanded = expanded)
    }
}

@Composable
internal fun AdviceTitle(
    modifier: Modifier,
    text: String,
) {
    EnergyStatusCardTitle(text = text, modifier = modifier)
}

@Composable
internal fun RotatingArrow(expanded: Boolean) {
    // Animates between 0 and 180 degrees whenever expanded changes, so the arrow turns half round
    // when the body opens and back when it closes.
    val rotate by animateFloatAsState(targetValue = if (expanded) 180f else 0f)

    ArrowIcon(modifier = Modifier.rotate(rotate))
}

@Composable
private fun ExpandedAdviceContent(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    text: String,
) {
    // Fades the body in and out. Once collapsed and the fade has finished, the text leaves
    // composition and takes no space.
    AnimatedVisibility(
        visible = expanded,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        AdviceBodyText(
            text = text,
            modifier = Modifier.padding(horizontal = 10.dp)
        )
    }
}

@Composable
internal fun ArrowIcon(modifier: Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.keyboard_arrow_down24_px),
        contentDescription = "",
        modifier = modifier,
    )
}

@Composable
internal fun AdviceDetails(
    modifier: Modifier = Modifier,
    advice: Advice,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AdviceHeaderText(
            text = advice.adviceHeader,
            modifier = Modifier.padding(horizontal = 10.dp)
        )
        Spacer(Modifier.requiredHeight(22.dp))
        // All three factors share one horizontal padding with the header text above. alwaysOn is
        // true only for AdviceType.AlwaysOn.
        AdviceFactors(
            impact = advice.impactFactor,
            implement = advice.implementFactor,
            cost = advice.costFactor,
            modifier = Modifier.padding(horizontal = 10.dp),
            alwaysOn = advice.adviceType == AdviceType.AlwaysOn
        )
    }
}

@Composable
internal fun AdviceHeaderText(
    text: String,
    modifier: Modifier,
) {
    Text(
        text = text,
        color = tundora,
        style = WattsTheme.typography.body1.copy(
            fontWeight = FontWeight.Light
        ),
        modifier = modifier
    )
}

@Composable
internal fun AdviceBodyText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        color = gray800,
        style = WattsTheme.typography.body1,
        modifier = modifier
    )
}

/**
 * Three columns share the row equally with 4 dp gaps: impact with the gradient bar, then
 * implementation and cost.
 */
@Composable
internal fun AdviceFactors(
    modifier: Modifier,
    impact: Double,
    implement: Double,
    cost: Double,
    alwaysOn: Boolean,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        ImpactFactor(modifier = Modifier.weight(1f), impact = impact, alwaysOn = alwaysOn)
        ImplementFactor(modifier = Modifier.weight(1f), implement = implement)
        CostFactor(modifier = Modifier.weight(1f), cost = cost)
    }
}

@Composable
internal fun ImpactFactor(
    modifier: Modifier,
    impact: Double,
    alwaysOn: Boolean,
) {
    FactorColumn(
        modifier = modifier,
        text = stringResource(if (alwaysOn) 2132017258 else 2132017261),
    ) {
        GradientFactorBar(factor = impact)
    }
}

@Composable
internal fun ImplementFactor(
    modifier: Modifier,
    implement: Double,
) {
    FactorColumn(
        modifier = modifier,
        text = stringResource(2132017260),
    ) {
        // Implementation and cost use the same plain tundora fill, unlike the impact bar's
        // range-dependent gradient.
        SegmentedFactorBar(factor = implement, filledModifier = Modifier.background(tundora))
    }
}

@Composable
internal fun CostFactor(
    modifier: Modifier,
    cost: Double,
) {
    FactorColumn(
        modifier = modifier,
        text = stringResource(2132017259),
    ) {
        SegmentedFactorBar(factor = cost, filledModifier = Modifier.background(tundora))
    }
}

/**
 * Stacks the bar above its label with an 8 dp gap, both centered horizontally, and lets the caller
 * supply the bar through content.
 */
@Composable
internal fun FactorColumn(
    modifier: Modifier,
    text: String,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
        Spacer(Modifier.requiredHeight(8.dp))
        FactorLabel(text = text)
    }
}

@Composable
internal fun FactorLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = gray800,
        textAlign = TextAlign.Center,
        style = WattsTheme.typography.body2,
    )
}

@Composable
internal fun GradientFactorBar(
    modifier: Modifier = Modifier,
    factor: Double,
) {
    // The gradient depends on the factor range; factors above 1.0 draw no bar
    val brush = when {
        // Ranges are tested in order, so any factor at or below 0.4 takes this multi-stop
        // gradient, negative values included. 0.6 falls to the flushOrange/yellowSea pair and 0.9
        // to the flamingo/valencia pair.
        factor <= 0.4 -> Brush.verticalGradient(
            0f to vistaBlue,
            0f to tropicalRainForest,
            0.08f to hippieGreen,
            1f to bahia,
        )
        factor <= 0.8 -> Brush.verticalGradient(listOf(flushOrange, yellowSea))
        factor <= 1.0 -> Brush.verticalGradient(listOf(flamingo, valencia))
        else -> null
    }
    // Without a brush nothing is emitted at all, not even empty segments.
    if (brush != null) {
        SegmentedFactorBar(
            modifier = modifier,
            factor = factor,
            filledModifier = Modifier.background(brush),
        )
    }
}

@Composable
internal fun SegmentedFactorBar(
    modifier: Modifier = Modifier,
    factor: Double,
    segmentCount: Int = 5,
    filledModifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
        ) {
            // With the default 5 segments, segment starts are 0, 0.2, 0.4, 0.6 and 0.8. A factor
            // of 0.5 fills indices 0 to 2 and leaves two desertStorm segments. Factor 0 still
            // fills the first one, a negative factor fills none, and segmentCount 0 draws nothing.
            for (index in 0 until segmentCount) {
                // A segment is filled while its start position lies within the factor
                val filled = index.toFloat() / segmentCount <= factor
                // Weight with fill = false caps each segment at an equal share of the row without
                // stretching it, so FactorSegment's height and aspect ratio decide its size.
                FactorSegment(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .then(if (filled) filledModifier else Modifier.background(desertStorm)),
                    index = index,
                    segmentCount = segmentCount,
                )
            }
        }
    }
}

@Composable
internal fun FactorSegment(
    modifier: Modifier,
    index: Int,
    segmentCount: Int,
) {
    // Height stays between 4 and 12 dp and width follows at 1.3 times the height; a segment 12 dp
    // tall is 15.6 dp wide.
    val baseModifier = Modifier
        .heightIn(4.dp, 12.dp)
        .aspectRatio(1.3f, matchHeightConstraintsFirst = true)
    val isFirst = index == 0
    val isLast = index == segmentCount - 1
    // Only the outer ends of the bar are rounded
    val shape = if (isFirst) {
        // Corner percents run topStart, topEnd, bottomEnd, bottomStart. 100 on both start corners
        // rounds the first segment's leading edge, and the last segment gets the mirror. With one
        // segment only this first branch applies.
        RoundedCornerShape(100, 0, 0, 100)
    } else if (isLast) {
        RoundedCornerShape(0, 100, 100, 0)
    } else {
        RectangleShape
    }
    // Clipping comes before the caller's modifier, so the filled or empty background is drawn
    // inside the rounded shape.
    Box(baseModifier.clip(shape).then(modifier))
}

/**
 * Builds the state AdviceItem uses by default, with the swipe state starting at
 * DismissValue.Default. remember has no keys, so the AdviceItemState and its false open flag are
 * created once and reused while this call site stays in composition. The flag is held with
 * remember, not rememberSaveable, so it goes back to collapsed whenever that remembered value is
 * dropped.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberAdviceItemState(): AdviceItemState {
    val swipeableState = rememberSwipeableState(DismissValue.Default)
    return remember {
        AdviceItemState(mutableStateOf(false), swipeableState)
    }
}
