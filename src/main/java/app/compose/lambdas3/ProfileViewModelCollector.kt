/*
 * Signs out through the view model's authorization service, then emits one Unit to the collector.
 * Nothing is emitted if signOut throws.
 */
package app.compose.lambdas3

import com.norriria.watts.velvonex.feature.profile.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun ProfileViewModelCollector(
    viewModel : ProfileViewModel,
    collector:FlowCollector<Unit>
) {
    viewModel.authorizationService.signOut()
    collector.emit(Unit)
}
