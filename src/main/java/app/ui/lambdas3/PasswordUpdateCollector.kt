/*
 * Runs the view model's password change use case with both passwords, forwarding its Unit
 * emissions to the given collector until that flow completes.
 */
package app.ui.lambdas3

import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PasswordUpdateCollector(
    private val viewModel: ProfilePasswordViewModel
) {
    suspend fun collect(
        collector: FlowCollector<Unit>,
        oldPassword: String,
        newPassword: String
    ) {
        viewModel.changePasswordUseCase(oldPassword, newPassword).collect(collector)
    }
}
