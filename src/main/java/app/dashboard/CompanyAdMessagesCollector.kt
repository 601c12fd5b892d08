/*
 * Waits for the view model's first non-null ad message and emits only that one to the given
 * collector.
 */
package app.dashboard

import com.norriria.watts.feature.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private class CompanyAdMessagesCollector(
    private val viewModel: DashboardViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CompanyAdMessage?>) {
        viewModel.companyAdMessagesToBeShown
            .filterNotNull()
            .first()
            .let { collector.emit(it) }
    }
}
