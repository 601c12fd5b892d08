/*
 * Draws parts of a dashboard card from plain parameters and holds no state of its own.
 * GridExchangeCard puts GridExchangeCardContent inside a square-cornered Material Card. UsageRow
 * shows an icon and a title on the left and a number on the right, which it gets from
 * TotalUsageValue. Title aligns its text to the Row baseline.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dashboard.wrappers.GridExchangeCardContent

/**
 * The arguments reach GridExchangeCardContent in the order netto, forbrug, time, which differs
 * from this function's own parameter order.
 */
@Composable
fun GridExchangeCard(modifier: Modifier = Modifier, time: String = "0:00", netto: Double = 0.0, forbrug: Double = 0.0) {
    Card(
        modifier = modifier,
        shape = RectangleShape
    ) {
        GridExchangeCardContent(netto, forbrug, time)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TotalUsageValue(modifier: Modifier = Modifier, value: Double = 0.0) {
    // Arrangement.End pushes the text to the right edge of whatever width the caller's modifier
    // gives.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.End
    ) {
        // Double.toString is used without formatting, so 1.5 shows as "1.5" and 2.0 as "2.0".
        Text(text = value.toString())
    }
}

/**
 * As a RowScope extension it can only be called inside a Row, which lets alignByBaseline line this
 * text up with baseline-aligned siblings; the text comes from a string resource looked up by
 * numeric id.
 */
@Composable
fun RowScope.Title(modifier: Modifier) {
    Text(
        text = stringResource(2131953849),
        modifier = modifier.alignByBaseline(),
        fontSize = 16.sp,
        maxLines = 2,
        style = MaterialTheme.typography.h6
    )
}

@Composable
fun UsageRow(icon: Painter, title: String, value: Double) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // Weights 2f and 1f split the row two to one between this group and the value; for
        // example, 300dp gives 200dp and 100dp.
        Row(
            modifier = Modifier.weight(2f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the painter's own colors, and the null description marks the
            // icon as decorative.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.subtitle1
            )
        }
        TotalUsageValue(modifier = Modifier.weight(1f), value = value)
    }
}
