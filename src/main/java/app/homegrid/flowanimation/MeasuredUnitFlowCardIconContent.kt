/*
 * Draws the icon-only form of a flow card, or applies a window colour, depending on which
 * constructor built the instance. A private mode flag picks the branch, set to 0 by the icon
 * constructor and 1 by the colour constructor.
 */
package app.homegrid.flowanimation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.norriria.watts.core.ui.utils.ApplyWindowColor

/**
 * In mode 1 the iconRes slot holds the changed value, and Content() reads only tint.
 */
internal class MeasuredUnitFlowCardIconContent private constructor(private val mode: Int, private val iconRes: Int,
    private val tint: Color) {

    /** Shows the icon [iconRes] centred in the card. */
    constructor(iconRes: Int, tint: Color) : this(0, iconRes, tint)

    /** Applies [tint] as the window colour; [changed] holds the change flags of the restarted call. */
    constructor(tint: Color, changed: Int) : this(1, changed, tint)

    @Composable
    internal fun Content() {
        // Any mode other than 0 skips the icon and passes tint on to ApplyWindowColor.
        if (mode != 0) {
            ApplyWindowColor(tint)
        } else {
            Box(contentAlignment = Alignment.TopStart) {
                // The icon is centred and fills 35% of the available width and height, so a 200 px
                // card gives a 70 px icon.
                Icon(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxSize(0.35f),
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = tint,
                )
            }
        }
    }
}
