/*
 * Shared constants for the picker: two fixed ARGB colors, plus a vertical expand and shrink pair
 * anchored to the bottom edge, so content is revealed from and collapses toward the bottom.
 */
package app.locationpicker

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

object LocationPickerTransitions {
    val primaryColor = Color(0xFFF5F4F2)
    val secondaryColor = Color(0xFFFFD337)

    val expandTransition: EnterTransition = expandVertically(
        expandFrom = Alignment.Bottom
    )

    val shrinkTransition: ExitTransition = shrinkVertically(
        shrinkTowards = Alignment.Bottom
    )
}
