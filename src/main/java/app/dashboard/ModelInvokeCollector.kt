/*
 * Drains the flow from markInAppMessageAsShownUseCase for input and discards every value, while
 * catch swallows upstream errors so none reach the caller.
 */
package app.dashboard

import com.norriria.watts.feature.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

private class ModelInvokeCollector(
    private val viewModel: DashboardViewModel,
    private val input: String
) {
    suspend operator fun invoke() {
        viewModel.markInAppMessageAsShownUseCase(input)
            .catch { }
            .collect()
    }
}
