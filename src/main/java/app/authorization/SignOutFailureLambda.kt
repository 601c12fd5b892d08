/*
 * Logs a user-synchronisation failure through Timber, then signs the user out with the view
 * model's authorization service.
 */
package app.authorization

import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationViewModel
import timber.log.Timber

internal suspend fun signOutFailureLambda(viewModel: AuthorizationViewModel) {
    Timber.e(Exception("signOut() - user synchronisation failure"))

    viewModel.authorizationService.signOut()
}
