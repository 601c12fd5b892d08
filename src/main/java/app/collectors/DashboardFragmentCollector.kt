package app.collectors

import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.feature.dashboard.DashboardActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the dashboard's flows; kind 16 takes the ids of the legal agreements the user has not
 * accepted yet and opens the terms-updated alert.
 */
class DashboardFragmentCollector(
    private val activity: DashboardActivity,
    private val kind: Int,
) : FlowCollector<List<LegalAgreementId>> {
    override suspend fun emit(value: List<LegalAgreementId>) {
        activity.isTermsUpdatedAlertShown.value = true
    }
}
