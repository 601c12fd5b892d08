package app.compose.trace

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerHelper {
    // A gap of the given width in dp between two items of a row.
    @Composable
    fun spacer(width: Int, modifier: Modifier) {
        Spacer(modifier.width(width.dp))
    }

    fun concat(first: Any?, separator: String, second: Any?): String = "$first$separator$second"
}
