/*
 * Records that the review was presented and resets the request flag to false, so the observer
 * ignores it until the flag is set true again.
 */
package app.dashboard

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.inappreview.domain.AppReviewAction

internal suspend fun DashboardActivity.inAppReviewPresenter() {
    reportInAppReviewStateUseCase(AppReviewAction.PRESENTED)
    saveSettingValueUseCase(SettingKey.IN_APP_REVIEW_REQUESTED, false)
}
