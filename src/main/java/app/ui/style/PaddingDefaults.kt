/*
 * Fixed padding: 14 dp on both sides, 8 dp above and 16 dp below.
 */
package app.ui.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object PaddingDefaults {
    val paddingValues = PaddingValues(start = 14.dp, top = 8.dp, end = 14.dp, bottom = 16.dp)
}
