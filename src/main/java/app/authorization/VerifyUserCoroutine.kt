/*
 * Asks the authorization service whether the user is still valid. The first callback detaches the
 * lifecycle owner on Main and restarts sign-in without waiting. The second callback logs in
 * without synchronisation.
 */
package app.authorization

import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.util.WattsApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyUserCoroutine(private val activity: AuthorizationActivity) : suspend CoroutineScope.() -> Unit {

     override operator suspend fun invoke(scope: CoroutineScope) {
         activity.authorizationService.verifyUserValid(
            {
                CoroutineScope(Dispatchers.Main).launch {
                    (activity.application as WattsApplication).detachLifeCycleOwner()
                }
                activity.startSignIn()
            },
            {
                activity.viewModel.onLoginWithoutSynchronisation()
            }
        )
    }
}
