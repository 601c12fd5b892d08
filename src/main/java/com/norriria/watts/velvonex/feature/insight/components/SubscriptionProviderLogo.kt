/*
 * Renders a small card for a utility subscription. The top row shows an icon chosen by utility
 * type next to a fixed label, and a remote logo is loaded from a URL below it. At the bottom, an
 * animated slot switches its content on a nullable state string. The string "check" shows a
 * check-circle icon, null shows an outlined invoices button with an arrow, and "filled" shows a
 * bookmark-check icon. The when block has no else branch, so any other string leaves the slot
 * empty.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.norriria.watts.R
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun SubscriptionProviderLogo(
    utilityType: UtilityType,
    logoUrl: String,
    state: String?,
    modifier: Modifier = Modifier
){
    // The background is drawn before the padding, so the rounded card colour fills the padded area
    // as well. The content is inset by xs on the sides and bottom and by the smaller xxs at the
    // top.
    Column(
        modifier = modifier
            .background(
                VelvoNexTheme.colors.surfaceCard,
                VelvoNexTheme.shapes.radiusM
            )
            .padding(horizontal = VelvoNexTheme.spacing.xs)
            .padding(
                top = VelvoNexTheme.spacing.xxs,
                bottom = VelvoNexTheme.spacing.xs
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
            Icon(
                painter = painterResource(
                    id = when(utilityType){
                        UtilityType.ELECTRICITY -> R.drawable.ic_rounded_electricity_20
                        UtilityType.GAS -> R.drawable.ic_rounded_thermostat_20
                        UtilityType.DISTRICT_HEATING -> R.drawable.ic_rounded_thermostat_20
                        UtilityType.WATER -> R.drawable.ic_rounded_water_20
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = VelvoNexTheme.colors.iconPrimary
            )
            // The label text comes from one fixed resource, whatever the utility type is.
            Text(
                text = stringResource(id = R.string.insights_subscription_ready_1),
                style = VelvoNexTheme.typography.bodySmall,
                color = VelvoNexTheme.colors.textPrimary
            )
        }
        Spacer(
            modifier = Modifier.height(VelvoNexTheme.spacing.xs)
        )
        // Coil loads logoUrl asynchronously and crossfades it in once the image arrives.
        // ContentScale.Fit keeps the logo's aspect ratio inside a width of 60% of the card. For
        // example, a 200dp card leaves the logo at most 120dp wide.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(logoUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth(0.6f)
        )
        // AnimatedContent compares the state strings by equality and animates only when the value
        // changes, for example from null to "check". The old content transitions out while the new
        // content transitions in, and both are centred in the slot.
        AnimatedContent(
            targetState = state,
            modifier = Modifier,
            contentAlignment = Alignment.Center,
            label = "Animate invoice button",
        ) { targetState ->
            when (targetState) {
              "check" -> {
                // The size is set before the padding, so the icon takes up 36dp in the layout
                // while the glyph itself is drawn in the inner 28dp.
                Icon(
                    painter = painterResource(id = R.drawable.ic_round_check_circle_filled_18),
                    contentDescription = null ,
                    tint = VelvoNexTheme.colors.iconActive,
                    modifier = Modifier
                        .size(36.dp)
                        .padding(4.dp)

                )
              }
              // A null state is the only case that shows an interactive control instead of a
              // status icon.
              null -> {
                // The transparent container and the 1dp border in the primary icon colour, with a
                // circular shape, give a pill-shaped outline-only button.
                OutlinedButton(
                    modifier = Modifier
                        .padding(vertical = VelvoNexTheme.spacing.xxs),
                    onClick = {},
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.Transparent,
                    ),
                    shape = CircleShape,
                    border = BorderStroke(1.dp, color = VelvoNexTheme.colors.iconPrimary)
                ) {
                  // The arrow icon sits after the title text and is vertically centred with it.
                  Row(
                      verticalAlignment = Alignment.CenterVertically
                  ){
                      Text(
                          text = stringResource(id = R.string.invoices_title),
                          style = VelvoNexTheme.typography.labelSmall,
                          color = VelvoNexTheme.colors.textSecondary
                      )
                      Icon(
                          painter = painterResource(id = R.drawable.ic_outline_north_east_16),
                          contentDescription = null,
                          modifier = Modifier.size(24.dp),
                          tint = VelvoNexTheme.colors.iconPrimary
                      )
                  }
                }
              }
              "filled" -> {
                  // This uses the same 36dp size with 4dp padding as the check icon, so switching
                  // between the two states does not change the slot's size.
                  Icon(
                      painter = painterResource(id = R.drawable.ic_round_bookmark_check_filled_18),
                      contentDescription = null,
                      modifier = Modifier
                          .size(36.dp)
                          .padding(4.dp),
                      tint = VelvoNexTheme.colors.iconActive
                  )
              }
            }
        }
    }
}
