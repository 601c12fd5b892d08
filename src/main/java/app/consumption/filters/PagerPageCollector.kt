/*
 * Gathers pages declared through InsightsPagerScope into a list of amulet and widgets pairs, in
 * call order, for later rendering.
 */
package app.consumption.filters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPagerScope

class PagerPageCollector : InsightsPagerScope {
    val data = mutableListOf<Pair<@Composable () -> Unit, @Composable ColumnScope.() -> Unit>>()

    override fun page(
        amulet: @Composable () -> Unit,
        widgets: @Composable ColumnScope.() -> Unit
    ) {
        // Duplicates are kept, and nothing clears the list.
        data.add(amulet to widgets)
    }
}
