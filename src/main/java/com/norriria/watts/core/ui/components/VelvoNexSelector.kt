/*
 * Draws a rounded row of equal-width text segments with a pill-shaped indicator that slides under
 * the segment whose value equals the selected value. Composition works out the indicator's target
 * x offset from the selected index. It reads the segment width that the measure pass stores in
 * shared state, so the offset catches up one recomposition after layout. The SubcomposeLayout
 * measures the segments first, then sizes the indicator to one segment and places it under them.
 * Tapping a segment only reports its value through onSelected, so the caller must pass the new
 * selected value back in to move the indicator.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * VelvoNexSelector is a customizable selector UI component.
 * It animates an indicator between multiple options of a generic type.
 *
 * @param availableSelections ImmutableSet of available selections.
 * @param selectedValue The currently selected value.
 * @param selectorWidth The width of the selector.
 * @param containerBackgroundColor The background color of the main container.
 * @param indicatorBackgroundColor The background color of the selection indicator.
 * @param selectedTextColor The color of the text for the selected option.
 * @param unselectedTextColor The color of the text for the unselected options.
 * @param contentPadding Padding around the content.
 * @param onSelected Callback triggered when an option is selected.
 * @param modifier The modifier for the layout.
 */
@Composable
fun <T> VelvoNexSelector(
    availableSelections: ImmutableSet<Selection<T>>,
    selectedValue: T,
    selectorWidth: SelectorWidth, // do not think of it as .dp
    containerBackgroundColor: Color = VelvoNexTheme.colors.surfaceCard,
    indicatorBackgroundColor: Color = VelvoNexTheme.colors.surfaceButtonInvert,
    selectedTextColor: Color = VelvoNexTheme.colors.textPrimary,
    unselectedTextColor: Color = VelvoNexTheme.colors.textSecondary,
    contentPadding: PaddingValues = WattsSelectorTokens.noPadding,
    onSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current

    // Emits one Segment per selection in the set's iteration order, and that order fixes each
    // segment's slot index. A segment counts as selected by equality of values, so more than one
    // segment can show the selected color if values repeat.
    val selectorItemLambda = @Composable {
        availableSelections.forEach { selection ->
            Segment(
                text = selection.name,
                selected = selection.value == selectedValue,
                onClick = { onSelected(selection.value) },
                contentPadding = contentPadding,
                selectedTextColor = selectedTextColor,
                unselectedTextColor = unselectedTextColor,
                modifier = Modifier,
            )
        }
    }

    val singleSelectionWidthPx = with(density) { WattsSelectorTokens.spacing6Dp.toPx() }.roundToIntOrNull() ?: 0
    // Written by the measure pass below and read here during composition; it stays 0 until the
    // first measure, so the first target offset counts only the gaps.
    val columnWidth = remember { mutableIntStateOf(0) }
    // Is -1 when no selection matches; the indicator is then not drawn, so the offset worked out
    // for that case never shows.
    val selectedItemIndex = availableSelections.indexOfFirst { selection -> selection.value == selectedValue }

    // The first and last items use the same index * (width + gap) position as the others.
    val selectedItemPositionPx: Int =
        if (selectedItemIndex == 0) {
            // Index 0 sits at the left edge, with no gap before it.
            0
        } else if (selectedItemIndex == availableSelections.size - 1) {
            val spaceBetweenSelectionsPx = (with(density) { WattsSelectorTokens.spacing8Dp.toPx() } * selectedItemIndex).roundToIntOrNull() ?: 0
            (columnWidth.intValue * selectedItemIndex) + spaceBetweenSelectionsPx
        } else {
            // For example, index 2 with a 100px column and 8dp = 16px gives 2*100 + 32 = 232, the
            // same x at which the measure pass places segment 2.
            val spaceBetweenSelectionsPx = (with(density) { WattsSelectorTokens.spacing8Dp.toPx() } * selectedItemIndex).roundToIntOrNull() ?: 0
            (columnWidth.intValue * selectedItemIndex) + spaceBetweenSelectionsPx
        }

    // Animates the indicator between target offsets instead of jumping when the selection or the
    // measured width changes.
    val xPosition by animateIntAsState(
        targetValue = selectedItemPositionPx,
        label = "animating indicator position",
    )

    // Set by the measure pass to false when there are no segments, so no indicator is drawn over
    // an empty row.
    val visible = remember { mutableStateOf(true) }
    val selectorContentLambda = @Composable {
        // Draws the indicator only when the selected value is one of the available selections.
        if (visible.value && availableSelections.any { selection -> selection.value == selectedValue }) {
            // Fills the fixed one-segment size it is measured with, and is shifted horizontally by
            // the animated offset at draw time rather than by its placement.
            Box(
                modifier = Modifier
                    .offset { IntOffset(xPosition, 0) }
                    .fillMaxSize()
                    .background(indicatorBackgroundColor, CircleShape),
            )
        }
    }

    // The minimum height reaches the measure policy as constraints.minHeight, and
    // animateContentSize smooths changes in total width.
    val modifier2 = modifier
        .heightIn(WattsSelectorTokens.spacing32Dp)
        .clip(shape = CircleShape)
        .background(containerBackgroundColor, shape = CircleShape)
        .animateContentSize()
    // Keyed on the width setting and the selection set, so the measure policy is rebuilt only when
    // one of these changes.
    val screenContentLambda =
        remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(selectorWidth, availableSelections) {
            { constraints ->
                val spacingPx = WattsSelectorTokens.spacing8Dp.roundToPx()
                // Dropping the minimums lets each segment report its natural size, from which the
                // widest one is chosen.
                val segmentConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                val segmentPlaceables = subcompose("segments", selectorItemLambda).map { it.measure(segmentConstraints) }
                val segmentWidth = segmentPlaceables.maxOfOrNull { it.width } ?: 0
                // The row is as tall as the tallest segment but never shorter than the incoming
                // minimum height.
                val height = maxOf(segmentPlaceables.maxOfOrNull { it.height } ?: 0, constraints.minHeight)
                columnWidth.intValue = segmentWidth
                visible.value = segmentPlaceables.isNotEmpty()
                // With 3 segments of width 100 and a 16px gap, the total is 300 + 32 = 316; with
                // no segments, the gap count is clamped to 0, giving width 0.
                val totalWidth = segmentWidth * segmentPlaceables.size +
                    spacingPx * (segmentPlaceables.size - 1).coerceAtLeast(0)
                // The indicator gets the size of one segment and moves by its own offset
                val indicatorPlaceables = subcompose("indicator", selectorContentLambda).map {
                    // Fixed to exactly one column wide and the full row height, so the pill
                    // matches a segment slot.
                    it.measure(Constraints.fixed(segmentWidth, height))
                }
                layout(totalWidth, height) {
                    // Placed before the segments so that it draws beneath their text.
                    indicatorPlaceables.forEach { it.place(0, 0) }
                    // Each segment starts at its slot's left edge and is centered vertically
                    // within the row height.
                    segmentPlaceables.forEachIndexed { index, placeable ->
                        placeable.place(index * (segmentWidth + spacingPx), (height - placeable.height) / 2)
                    }
                }
            }
        }

    SubcomposeLayout(
        modifier = modifier2,
        measurePolicy = screenContentLambda,
    )
}

@Composable
private fun Segment(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    contentPadding: PaddingValues,
    selectedTextColor: Color,
    unselectedTextColor: Color,
    modifier: Modifier,
) {
    // Cross-fades the text color whenever the selected flag flips.
    val textColor by
    animateColorAsState(
        targetValue = if (selected) selectedTextColor else unselectedTextColor,
        label = "Segment text color animation",
    )
    // Clipping to the circle keeps the touch area rounded, and the null indication turns off the
    // ripple, so the sliding indicator is the only visual feedback.
    Box(
        modifier =
        modifier
            .background(Color.Transparent, CircleShape)
            .clip(CircleShape)
            .selectable(
                selected = selected,
                onClick = onClick,
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                role = Role.Button,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Kept to a single line with an ellipsis so that a long name cannot make the row taller.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = textColor,
            modifier = Modifier.padding(contentPadding),
            style = VelvoNexTheme.typography.bodySmall,
        )
    }
}

/**
 * Two-option set for the unit selector; each entry uses the same string for both of its first two
 * arguments.
 */
internal val unitSelections =
    persistentSetOf(
        Selection("kWh", "kWh"),
        Selection("Co2", "Co2")
    )

/**
 * Three-option set; its order decides slot positions, since persistentSetOf keeps insertion order.
 */
internal val energySelections =
    persistentSetOf(
        Selection("Strøm", "Strøm"),
        Selection("Varme", "Varme"),
        Selection("Vand", "Vand"),
    )

/**
 * Same options as the unit set, with a drawable as third argument; both entries use the same
 * drawable.
 */
internal val unitSelectionsWithIcons =
    persistentSetOf(
        Selection("kWh", "kWh", R.drawable.ic_price_plan),
        Selection("Co2", "Co2", R.drawable.ic_price_plan)
    )

/**
 * Same options and order as the energy set, each paired with its own drawable.
 */
internal val energySelectionsWithIcons =
    persistentSetOf(
        Selection("Strøm", "Strøm", R.drawable.ic_electricity),
        Selection("Varme", "Varme", R.drawable.ic_heat),
        Selection("Vand", "Vand", R.drawable.ic_water),
    )
