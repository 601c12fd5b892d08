/*
 * Ignores the list it is given and returns true only while the view model's navigationDeviceType
 * is still null.
 */
package insight.screen

import com.norriria.watts.velvonex.feature.insight.InsightViewModel

internal class NavigationDeviceTypeCheck(
    private val viewModel: InsightViewModel,
) : suspend (List<*>) -> Boolean {
    override suspend fun invoke(items: List<*>): Boolean {
        return viewModel.navigationDeviceType == null
    }
}
