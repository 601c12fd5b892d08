/*
 * Renders a centered card that prompts the user to add a meter, stacking a title, a description
 * and a slim button in a column on the theme's card surface. The caller supplies both texts and
 * the click callback. The button label always comes from a string resource, so the callback is the
 * card's only link to the rest of the screen.
 */
@file:JvmName("AddMeterWidgetKt")

package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun AddMeterWidget(
    title: String,
    description: String,
    onAddMeterClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Horizontal padding comes after the background, so the rounded card color also fills the
    // padded area. The caller's modifier is applied first, so any padding it adds sits outside the
    // card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(VelvoNexTheme.colors.surfaceCard, VelvoNexTheme.shapes.radiusM)
            .padding(horizontal = VelvoNexTheme.spacing.xl)
            .padding(top = VelvoNexTheme.spacing.s, bottom = VelvoNexTheme.spacing.m),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.subHeadline,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(VelvoNexTheme.spacing.s))

        Text(
            text = description,
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.body,
            textAlign = TextAlign.Center
        )

        // The same small spacing sits above and below the description, so the title, description
        // and button are evenly spaced.
        Spacer(Modifier.height(VelvoNexTheme.spacing.s))

        VelvoNexSlimButton(
            text = stringResource(R.string.add_meter_widget_add_meter_btn_label),
            onClick = onAddMeterClick
        )
    }
}
