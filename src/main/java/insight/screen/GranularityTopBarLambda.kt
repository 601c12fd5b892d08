/*
 * Adds the granularity choices to a top app bar drop-down each time it is invoked with a drop-down
 * scope, using only the values captured at construction. A separate live item comes first, and
 * only for the electricity utility. The full list of granularity labels follows, wired to the
 * selection callback and the change callback.
 */
package insight.screen

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.callbacks.ComposablePreviewLambda
import app.callbacks.ViewModelCallbackFunction
import app.database.lambdas.LegacyDaoLambda
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexAppBarDropDownScope
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.appbar.granularityDropDownItem
import com.norriria.watts.velvonex.appbar.granularityDropDownItems
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.feature.insight.granularityLabels

internal class GranularityTopBarLambda(
    private val insightUtility: InsightUtility,
    private val appBarState: VelvoNexDropDownTopAppBarState,
    private val showGranularity: Boolean,
    private val onGranularityChanged: (Granularity) -> Unit,
    private val granularity: Granularity,
    private val onSelect: ViewModelCallbackFunction,
) : (VelvoNexAppBarDropDownScope) -> Unit {

    override fun invoke(scope: VelvoNexAppBarDropDownScope) {
        // The live granularity is only offered for electricity
        if (insightUtility == InsightUtility.ELECTRICITY) {
            // The live item sends a fixed index of 0 through its callback wrapper, so choosing it
            // does not go through the label list below.
            scope.granularityDropDownItem(
                appBarState,
                showGranularity,
                GranularityCallbackLambda(onGranularityChanged, 0),
                Modifier.testTag("global_topNavigationBar_overlay_top_granularity_live"),
                ComposablePreviewLambda(8),
            )
        }
        // This list is added for every utility, so water and heating get only these items, while
        // electricity gets them after the live item.
        scope.granularityDropDownItems(
            appBarState,
            granularityLabels,
            GranularitySelectedLambda(0, showGranularity, granularity),
            LegacyDaoLambda(28, onSelect, onGranularityChanged),
        )
    }
}
