/*
 * Shows a company-ad dialog for each non-null value collected, but only when no fragment with the
 * dialog's tag is already in the activity's fragment manager, so repeated emissions do not stack
 * dialogs.
 */
package app.dashboard

import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageCompanyAdDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class CompanyAdCollector(
    val activity: DashboardActivity
) : FlowCollector<InAppMessage.CompanyAd?> {
    override suspend fun emit(value: InAppMessage.CompanyAd?) {
        // Null emissions are ignored.
        value ?: return
        val fragmentManager = activity.supportFragmentManager
        // The lookup and the show call use the same tag string, and changing only one lets
        // duplicate dialogs appear.
        if (fragmentManager.findFragmentByTag("InAppMessageCompanyAdDialogFragment") == null) {
            InAppMessageCompanyAdDialogFragment.newInstance(value)
                .show(
                    activity.supportFragmentManager,
                    "InAppMessageCompanyAdDialogFragment"
                )
        }
    }
}
