/*
 * Draws a circular live-power badge: a faint translucent outer circle around a white inner circle
 * that stacks an icon, the wattage reading and an indicator below it. A null reading shows a
 * spinner and a static no-usage image; a non-null reading shows the rounded absolute wattage,
 * colored by its sign, and a looping Lottie animation unless it is exactly zero. The reading's
 * sign also chooses which animation asset is loaded, with negative meaning producing. Text size
 * shrinks over successive recompositions through a remembered multiplier until the layout stops
 * overflowing.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norriria.watts.R
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.feature.valtanex.ui.theme.UsageColor
import java.text.NumberFormat
import kotlin.math.abs

@Composable
fun PowerBadge(powerConsumptionInWatt: Float?) {
    // Null and zero fall to the consuming asset, but for those values the animation is never drawn
    // (see the check further down).
    val lottieAssetName = if (powerConsumptionInWatt != null && powerConsumptionInWatt < 0) {
        "watts-live-power-producing.json"
    } else {
        "watts-live-power-consuming.json"
    }

    // The spec is keyed on the asset name, so a change in the reading's sign loads the other
    // animation.
    val lottieComposition by rememberLottieComposition(
        LottieCompositionSpec.Asset(lottieAssetName)
    )

    // Remembered so the formatter is built once per composition. It uses the default locale with
    // grouping, so 12345 formats as "12,345" in a US locale.
    val currencyNumberFormatter = remember { NumberFormat.getInstance().apply { isGroupingUsed = true } }

    // The 500 and 400 sizes are pixel counts converted to dp, so the badge keeps a fixed pixel
    // size on every screen density.
    Box(
        modifier = Modifier
            .size(with(LocalDensity.current) { 500.toDp() })
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.07f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .size(with(LocalDensity.current) { 400.toDp() })
                .clip(CircleShape)
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_watts_live),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            if (powerConsumptionInWatt != null) {
                // This state lives only in the non-null branch, so it resets to 1 whenever the
                // reading goes null and comes back. It only ever shrinks, never grows.
                var textSizeMultiplier by remember { mutableStateOf(1f) }

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // If this yields null, the text shows "--" instead of a number.
                    val intPowerConsumption = powerConsumptionInWatt.roundToIntOrNull()

                    // abs drops the sign, so -1234.6 rounds to -1235 and is shown as "1,235W" in
                    // the producing color. The style is h3 with its size replaced by h4's size
                    // times the multiplier.
                    Text(
                        text = intPowerConsumption?.let { powerConsumption ->
                            "${currencyNumberFormatter.format(abs(powerConsumption))}W"
                        } ?: "--",
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(horizontal = 4.dp),
                        style = MaterialTheme
                            .typography.h3
                            .copy(
                                fontSize = MaterialTheme.typography.h4.fontSize * textSizeMultiplier
                            ),
                        color = if (powerConsumptionInWatt >= 0) UsageColor.consuming else UsageColor.producing,
                        // Shrinks the text until it fits the badge
                        onTextLayout = remember {
                            { textLayoutResult: TextLayoutResult ->
                                if (textLayoutResult.hasVisualOverflow) {
                                    // Each overflowing layout cuts the size by 10%, which triggers
                                    // a new layout. Two overflows give 0.81 of the h4 size.
                                    textSizeMultiplier *= 0.9f
                                }
                            }
                        }
                    )
                }
            } else {
                // Shown only while no reading is available.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(38.dp),
                    strokeWidth = 4.dp
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // This is an exact float comparison, so a reading of 0.3 shows "0W" but still plays
            // the animation.
            if (powerConsumptionInWatt == null || powerConsumptionInWatt == 0.0f) {
                Image(
                    painter = painterResource(id = R.drawable.ic_no_power_usage),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            } else {
                // Int.MAX_VALUE iterations keep the animation looping for as long as it stays on
                // screen.
                LottieAnimation(
                    composition = lottieComposition,
                    iterations = Int.MAX_VALUE
                )
            }
        }
    }
}
