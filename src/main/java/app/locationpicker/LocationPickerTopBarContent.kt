/*
 * Draws the picker's top app bar, whose only content is a left icon button. The button is a
 * fixed-size box padded from the start and vertically. Behind it, a background is painted in the
 * theme's surface color. It has an unbounded ripple sized to the small icon and a click action
 * built from the picker state, and the icon sits centered at the smaller size, tinted with the
 * theme's icon color.
 */
package app.locationpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import com.norriria.watts.component.velvonex.ContentIconSize
import com.norriria.watts.component.velvonex.LocationPickerState
import com.norriria.watts.component.velvonex.RevealOffsetPadding
import com.norriria.watts.component.velvonex.SmallIconSize
import com.norriria.watts.component.velvonex.getContentHorizontalPadding
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBar
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import drawing.DrawBehindBlock

@Composable
fun LocationPickerTopBarContent(state: LocationPickerState) {
    VelvoNexTopAppBar(leftIcon = { LocationPickerTopBarIcon(state) })
}

@Composable
fun LocationPickerTopBarIcon(state: LocationPickerState) {
    val surfacePrimary = VelvoNexTheme.colors.surfacePrimary
    val iconPrimary = VelvoNexTheme.colors.iconPrimary
    Box(
        modifier = Modifier
            .padding(start = getContentHorizontalPadding())
            .padding(vertical = RevealOffsetPadding)
            .size(ContentIconSize)
            .drawBehind(remember(surfacePrimary) { DrawBehindBlock(surfacePrimary, 7) })
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = SmallIconSize),
                onClick = remember(state) { LocationPickerStateAction(state, 1) }
            )
    ) {
        Icon(
            painter = painterResource(id = 2131231104),
            contentDescription = null,
            modifier = Modifier.size(SmallIconSize).align(Alignment.Center),
            tint = iconPrimary
        )
    }
}
