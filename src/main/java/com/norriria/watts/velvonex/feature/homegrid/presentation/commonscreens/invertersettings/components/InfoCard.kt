/*
 * Draws a flat, rounded card in the theme's card surface color that stacks caller content
 * vertically, and uses it to show an inverter's type, IP and port as three lines.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    val surfaceCard = VelvoNexTheme.colors.surfaceCard

    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = surfaceCard,
        elevation = 0.dp
    ) {
        // Column supplies content's ColumnScope receiver and adds no padding or spacing.
        Column {
            content()
        }
    }
}

@Composable
fun InverterDataCard(
    inverterType: String,
    inverterIp: String,
    inverterPort: String,
    modifier: Modifier = Modifier
) {
    InfoCard(
        modifier = modifier
    ) {
        // The strings appear exactly as passed, unlabelled.
        Text(text = inverterType)
        Text(text = inverterIp)
        Text(text = inverterPort)
    }
}
