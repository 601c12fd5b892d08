/*
 * Registers a device id and push token through the dashboard view model's use case, suspending
 * until that use case returns.
 */
package app.dashboard

import com.norriria.watts.feature.dashboard.DashboardViewModel

suspend fun RegisterPushNotificationsAction(
    viewModel: DashboardViewModel,
    deviceId: String,
    pushToken: String
) {
    val registerPushNotificationsUseCase = viewModel.registerPushNotificationsUseCase
    registerPushNotificationsUseCase.invoke(deviceId, pushToken)
}
