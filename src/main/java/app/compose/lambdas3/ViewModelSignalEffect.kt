/*
 * Calls signOut on the view model's authorization service and does nothing else.
 */
package app.compose.lambdas3

import com.norriria.watts.velvonex.feature.profile.ProfileViewModel

suspend fun ViewModelSignalEffect(
    viewModel : ProfileViewModel
){
    viewModel.authorizationService.signOut()
}
