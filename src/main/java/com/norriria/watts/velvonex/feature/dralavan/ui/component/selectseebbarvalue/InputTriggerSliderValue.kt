/*
 * Shows a label, a slider that steps through a list of supported integers, and a large readout of
 * the chosen integer with its unit. The slider state holds an index into the list. An effect keyed
 * on that index maps it back to a value, stores it for the readout and passes it to onChangeValue.
 * The readout's width comes from the digit count of the largest supported value. Both states are
 * remembered without keys, so only the first value and list seed them.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.roundToInt

/**
 * The effect also runs on first composition, so onChangeValue fires at once. For example, value 7
 * with list [5, 10, 15] gives index -1, which becomes 0, so 5 is reported straight away.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun InputTriggerSliderValue(
    value: Int?,
    unit: String,
    supportedValues: ImmutableList<Int>,
    label: String,
    onChangeValue: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            style = VelvoNexTheme.typography.body.copy(
                color = VelvoNexTheme.colors.textPrimary,
            ),
            modifier = Modifier
                .padding(bottom = VelvoNexTheme.spacing.xxxs)
                .padding(horizontal = VelvoNexTheme.spacing.s),
        )
        // Built once and not keyed, so later changes to value or supportedValues don't reset it.
        // The slider works on list indices. A value missing from the list gives indexOf -1, which
        // is coerced to index 0. steps counts the stops between the two ends, so each index is one
        // stop.
        val sliderState = remember {
            SliderState(
                value = supportedValues.indexOf(value).coerceAtLeast(0).toFloat(),
                steps = (supportedValues.size - 2).coerceAtLeast(0),
                valueRange = 0f..(supportedValues.size - 1).coerceAtLeast(0).toFloat(),
            )
        }
        // Starts at value, or 0 for null. With a non-empty list the effect's first run overwrites
        // it. With an empty list it keeps this starting number.
        val currentSliderValue = remember {
            mutableIntStateOf(value ?: 0)
        }

        // The slider works on indices; map its position back to the supported value it points at.
        LaunchedEffect(sliderState.value) {
            // Rounding snaps a position that lies between stops. With an empty list the range is
            // 0..0, getOrNull gives null, and the effect ends with no change.
            val newValue = supportedValues.getOrNull(sliderState.value.roundToInt()) ?: return@LaunchedEffect
            currentSliderValue.intValue = newValue
            onChangeValue(newValue)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Disabled when the list is empty, since the range then holds only 0. A non-filling
            // weight lets the slider take up to the Row's remaining width without being forced to
            // fill it.
            Slider(
                state = sliderState,
                modifier = Modifier.weight(1f, false),
                enabled = supportedValues.isNotEmpty(),
                thumb = { SliderThumb() },
                track = { SliderTrack(sliderState) },
            )
        }

        val density = LocalDensity.current
        val displayTextSize = VelvoNexTheme.typography.headline1.fontSize
        // The digit count of the largest value, or 1 for an empty list. A minus sign counts as a
        // character.
        val numberLength = supportedValues.maxOrNull()?.toString()?.length ?: 1
        // Allows about 0.62 of the font size per digit. For example, 3 digits at 40sp give 3 ×
        // 0.62 × 40 = 74.4sp, converted to dp.
        val calculatedPartialNumberHeight = with(density) {
            (displayTextSize * (numberLength * 0.62f)).toDp()
        }

        FlowRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.End,
        ) {
            ObscureAndValue(calculatedPartialNumberHeight, unit, currentSliderValue)
        }
    }
}

// The value at a fixed width, end-aligned, with its unit beside it on one baseline.
@Composable
private fun FlowRowScope.ObscureAndValue(width: Dp, label: String, selectedInput: MutableIntState) {
    Text(
        text = selectedInput.intValue.toString(),
        style = VelvoNexTheme.typography.headline1.copy(color = VelvoNexTheme.colors.textPrimary),
        textAlign = TextAlign.End,
        modifier = Modifier
            .width(width)
            .alignByBaseline(),
    )
    Text(
        text = label,
        style = VelvoNexTheme.typography.subHeadline.copy(color = VelvoNexTheme.colors.textPrimary),
        modifier = Modifier.alignByBaseline(),
    )
}

/**
 * Plain filled circle, 32dp across, drawn behind an empty box. The test tag lets UI tests find it.
 */
@Composable
private fun SliderThumb() {
    val colors = VelvoNexTheme.colors
    Box(
        modifier = Modifier
            .size(32.dp)
            .drawBehind {
                drawCircle(
                    color = colors.surfaceNeutral,
                    radius = size.minDimension / 2,
                )
            }
            .testTag("createNotification_setThreshold_slider"),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SliderTrack(sliderState: SliderState) {
    // Starts from the default slider colours and paints both track parts and all ticks in one
    // colour, so the filled side doesn't stand out. A zero gap lets the track run under the thumb.
    val colors = SliderDefaults.colors()
    SliderDefaults.Track(
        sliderState = sliderState,
        enabled = true,
        colors = colors.copy(
            activeTrackColor = VelvoNexTheme.colors.surfaceSecondary,
            activeTickColor = VelvoNexTheme.colors.surfaceSecondary,
            inactiveTrackColor = VelvoNexTheme.colors.surfaceSecondary,
            inactiveTickColor = VelvoNexTheme.colors.surfaceSecondary,
        ),
        thumbTrackGapSize = 0.dp,
    )
}
