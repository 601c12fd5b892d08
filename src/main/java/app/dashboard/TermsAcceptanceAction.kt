/*
 * Collects the ids of terms not yet accepted, keeps what onlySuccess passes, drops repeats judged
 * equal by EquivalenceCheck(1) and empty lists, and hands each remaining list to a
 * DashboardFragmentCollector with argument 16.
 */
package app.dashboard

import app.collectors.DashboardFragmentCollector
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.velvonex.interactions.onlySuccess
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

suspend fun TermsAcceptanceAction(activity: DashboardActivity) {
    // Empty lists are removed after the distinct check, so if EquivalenceCheck(1) tells [a] and []
    // apart, a sequence [a], [], [a] delivers [a] twice.
    val flow = activity.termsAndConditionsViewModel.notAcceptedTermsAndConditionIds
        .onlySuccess().distinctUntilChanged(EquivalenceCheck(1))
        .filter { it.isNotEmpty() }
    flow.collect(DashboardFragmentCollector(activity, 16))
}
