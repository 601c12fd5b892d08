/*
 * Handles a failed user synchronisation by signing out on the IO dispatcher, then posting an
 * auth-failure event only after sign-out returns.
 */
package app.authorization

import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncFailureEventLambda(viewModel: AuthorizationViewModel) {
    withContext(Dispatchers.IO) {
        signOutFailureLambda(viewModel)
    }

    viewModel.onAuthFailure.value = Event(Unit)

}
