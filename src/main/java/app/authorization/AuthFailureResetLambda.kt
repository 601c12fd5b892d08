/*
 * Resets the view model's login trigger by posting a false event, marking login as not triggered.
 */
package app.authorization

import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationViewModel

private suspend fun authFailureResetLambda(viewModel: AuthorizationViewModel) {
    viewModel.loginTrigger.value = Event(false)
}
