/*
 * Draws a rounded card in which a Material Surface wraps a padded Column that stacks a header slot
 * above a body slot. Both slots default to sample energy-mix text, so callers usually pass their
 * own content.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norriria.watts.feature.dashboard.energystatus.presentation.component.text.EnergyStatusText

/**
 * The OptIn is needed for the Surface overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EnergyStatusCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    header: @Composable () -> Unit = {
        EnergyStatusCardTitle(text = "Energy mix comparison")
    },
    verticalPadding: Dp = 22.dp,
    horizontalPadding: Dp = 32.dp,
    enabled: Boolean = false,
    body: @Composable () -> Unit = {
        EnergyStatusText(
            text = "Your home uses more energy during the morning and evening peak hours, which can be expected. Yesterday, you used a greater percentage of clean energy compared to the previous day."
        )
    }
) {
    // Because enabled defaults to false, this Surface ignores clicks, and onClick fires only when
    // a caller passes enabled = true.
    Surface(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp)
    ) {
        // The padding sits inside the card shape, and spacedBy puts 16 dp between header and body
        // without adding space at the outer edges.
        Column(
            modifier = Modifier.padding(
                vertical = verticalPadding,
                horizontal = horizontalPadding
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            header()
            body()
        }
    }
}
