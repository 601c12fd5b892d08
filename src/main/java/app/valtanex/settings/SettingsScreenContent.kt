/*
 * Renders one small piece of a settings screen from a shared Compose State, choosing the widget by
 * an integer variant. Variants 0 to 4 read the state as a nullable Card and hide their content
 * behind a shimmering placeholder until a card arrives. Variant 5 reads the state as a Color, and
 * the remaining variants read it as a Number. The caller must pass a state whose value matches the
 * variant, because each branch casts state.value to the type it expects.
 */
package app.valtanex.settings

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.ui.components.WiFiStrength
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.EditIconButtonTokens

/**
 * Content chosen by [variant]: card details shown behind a loading placeholder (0 to 4),
 * the edit icon tinted with the color held in [state] (5), or a drop-down arrow rotated
 * by the angle held in [state] (any other value).
 */
class StateDrivenContent(val variant: Int, val state: State<*>) {

    @Composable
    operator fun invoke() {
        // Reading state.value inside this composable subscribes it to the state, so the chosen
        // branch recomposes whenever the value changes.
        when (variant) {
            0 -> {
                // The placeholder stays visible while no Card is loaded; once state.value becomes
                // a Card, the shimmer goes away and the text shows.
                val modifier = Modifier.placeholder(
                    visible = (state.value as Card?) == null,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                // A null card yields an empty string, which the placeholder covers anyway.
                val card = state.value as Card?
                Text(
                    card?.wifiName ?: "",
                    modifier,
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal),
                )
            }
            1 -> {
                // A fixed 34 dp size gives the placeholder an area to shimmer over before any
                // strength is known; a null card draws strength 0.
                val modifier = Modifier.size(34.dp).placeholder(
                    visible = (state.value as Card?) == null,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                val card = state.value as Card?
                WiFiStrength(modifier, card?.wifiStrength ?: 0)
            }
            2 -> {
                val modifier = Modifier.placeholder(
                    visible = (state.value as Card?) == null,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                // The fallback string resource is used when either the card or its serialNumber is
                // null.
                val card = state.value as Card?
                Text(
                    card?.serialNumber?.value ?: stringResource(2131953914),
                    modifier,
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal),
                )
            }
            3 -> {
                val modifier = Modifier.placeholder(
                    visible = (state.value as Card?) == null,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                // Firmware falls back to the same string resource as the serial number in variant
                // 2.
                val card = state.value as Card?
                Text(
                    card?.firmware ?: stringResource(2131953914),
                    modifier,
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal),
                )
            }
            4 -> {
                val modifier = Modifier.placeholder(
                    visible = (state.value as Card?) == null,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                // The text is a fixed string resource; the card only decides whether the
                // placeholder hides it.
                Text(
                    stringResource(2131953916),
                    modifier,
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal),
                )
            }
            5 -> {
                // state.value must be a Color, or the cast throws during composition.
                Icon(
                    painter = painterResource(2131231035),
                    contentDescription = null,
                    modifier = Modifier.size(EditIconButtonTokens.iconSize),
                    tint = state.value as Color,
                )
            }
            6 -> {
                // Any Number works as the angle, so an Int 180 becomes 180f degrees and turns the
                // arrow to point up.
                Icon(
                    Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.rotate((state.value as Number).toFloat()),
                )
            }
            else -> {
                // This draws the same arrow as variant 6, so every variant outside 0 to 5 renders
                // the rotated arrow.
                Icon(
                    Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.rotate((state.value as Number).toFloat()),
                )
            }
        }
    }
}
