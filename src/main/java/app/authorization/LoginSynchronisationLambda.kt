/*
 * Runs after login: clears finished WorkManager work, syncs an external source, then synchronises
 * the user and either schedules all jobs and fires a true login event or starts the failure path.
 */
package app.authorization

import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import androidx.work.await
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

private suspend fun loginSynchronisationLambda(viewModel: AuthorizationViewModel) {
    try {
        // Prune failures are only logged, so synchronisation still continues.
        WorkManager.getInstance(viewModel.applicationContext).pruneWork().await()
    } catch (exception: Exception) {
        viewModel.logger.e(exception)
    }

    // Errors from this flow are swallowed, and only its first value is awaited.
    viewModel.priviVioRepository.syncPriviVioWithExternalSource()
        .catch { }
        .firstOrNull()

    when(viewModel.userRepository.synchroniseUser()) {
        is Result.Success -> {
            viewModel.scheduleAllJobsUseCase()
            viewModel.loginTrigger.value = Event(true)
        }
        is Result.Error -> {
            viewModel.viewModelScope.launch {
                syncFailureEventLambda(viewModel)
            }
        }
    }
}
