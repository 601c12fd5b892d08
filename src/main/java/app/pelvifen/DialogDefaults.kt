/*
 * Holds fixed dialog styling values as plain properties of one object: corner radius, three
 * colours, content padding and button height.
 */
package app.pelvifen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object DialogDefaults {
    val dialogCornerRadius = 24.dp

    val primaryColor = Color(0xFF2C2C2C)
    val secondaryColor = Color(0xFFA3A19F)
    val whiteColor = Color(0xFFFFFFFF)

    val contentPadding = PaddingValues(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
    val buttonHeight = 48.dp
}
