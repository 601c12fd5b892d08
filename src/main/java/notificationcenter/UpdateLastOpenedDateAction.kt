/*
 * Suspending no-argument action that calls the view model's
 * updateNotificationCenterLastOpenedDateUseCase and suspends until that call returns.
 */
package notificationcenter

import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationCenterViewModel

internal class UpdateLastOpenedDateAction(
    private val viewModel: NotificationCenterViewModel,
) {
    suspend operator fun invoke() {
        viewModel.updateNotificationCenterLastOpenedDateUseCase()
    }
}
