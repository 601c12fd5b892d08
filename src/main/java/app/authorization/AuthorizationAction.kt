/*
 * Wraps one of five AuthorizationActivity operations as a no-argument function so it can be handed
 * over as a callback: getting the activity's AuthorizationViewModel, logging in with or without
 * synchronisation, continuing login, or restarting sign-in.
 */
package app.authorization

import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationViewModel
import com.norriria.watts.util.WattsApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind selects the action; kind 0 creates the view model, the others return Unit.
class AuthorizationAction(val activity: AuthorizationActivity, val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (kind) {
            // Returns the view model already held by the activity's store if there is one, and
            // otherwise creates it through the activity's factory.
            0 -> return ViewModelProvider(
                activity,
                activity.viewModelFactory
            ).get(AuthorizationViewModel::class.java)
            1 -> activity.viewModel.onLoginWithSynchronisation()
            2 -> activity.continueLogin()
            3 -> {
                // launch returns at once, so startSignIn is called without waiting for the detach
                // to finish.
                CoroutineScope(Dispatchers.Main).launch {
                    (activity.application as WattsApplication).detachLifeCycleOwner()
                }
                activity.startSignIn()
            }
            else -> activity.viewModel.onLoginWithoutSynchronisation()
        }
        return Unit
    }
}
