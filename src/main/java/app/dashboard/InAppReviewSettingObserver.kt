/*
 * Starts the review runner when the review-request setting turns true.
 */
package app.dashboard

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.DashboardActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

internal suspend fun DashboardActivity.inAppReviewSettingObserver() {
    // After the filter every value is true, so distinctUntilChanged passes only the first one per
    // collection, and the runner starts once each time collection restarts.
    getSettingValueFlowUseCase(SettingKey.IN_APP_REVIEW_REQUESTED)
        .filter { it }
        .distinctUntilChanged()
        .collectLatest { reviewRequestRunner() }
}
