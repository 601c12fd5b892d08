package com.norriria.watts.feature.authentication.presentation.authorization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.core.work.domain.usecase.ScheduleAllJobsUseCase
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class AuthorizationViewModel @Inject constructor(
    private val userRepository: UserRepository,
    val authorizationService: AuthorizationService,
    private val priviVioRepository: PriviVioRepository,
    private val scheduleAllJobsUseCase: ScheduleAllJobsUseCase,
    private val applicationContext: WattsApplication,
    private val logger: Logger
) : ViewModel() {

    /**
     * Only the first WorkInfo with this tag counts; an empty list gives null.
     */
    val locationsWithDevicesWorkerInfos: LiveData<WorkInfo?> =
        WorkManager
            .getInstance(applicationContext)
            .getWorkInfosByTagLiveData("LOCATIONS_WITH_DEVICES")
            .map { it.getOrNull(0) }

    val loginTrigger: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Either source emits, so after a login a worker state change also produces an event. The
     * payload is false while no work info exists.
     */
    val onLoginUser: LiveData<Event<Boolean>> =
        MediatorLiveData<Event<Boolean>>().apply {
            val callback = { isWorkFinished: Boolean -> value = Event(isWorkFinished) }

            addSource(loginTrigger) {
                callback(locationsWithDevicesWorkerInfos.value?.state?.isFinished ?: false)
            }
            addSource(locationsWithDevicesWorkerInfos) {
                if (loginTrigger.value != null) callback(it?.state?.isFinished ?: false)
            }
        }

    val onAuthFailure = MutableLiveData<Event<Unit>>()

    /**
     * supervisorScope keeps a failing sync child from cancelling its sibling or the scheduling.
     * The trigger fires once the scope has awaited both syncs: the login event finishes the
     * activity, which would cancel them.
     * A child's failure does not reach runCatching, so the agreement sync logs its own.
     */
    fun onLoginWithSynchronisation() {
        viewModelScope.launch {
            runCatching {
                supervisorScope {
                    launch { userRepository.synchroniseUser() }
                    launch { priviVioRepository.syncPriviVioWithExternalSource().catch { logger.w("AuthorizationViewModel", it.toString()) }.firstOrNull() }
                    scheduleAllJobsUseCase()
                }
                loginTrigger.value = Event(true)
            }.onFailure { logger.w("AuthorizationViewModel", it.toString()) }
        }
    }

    /**
     * This path skips the user and agreement sync, but it still schedules jobs before firing the
     * login trigger.
     */
    fun onLoginWithoutSynchronisation() {
        viewModelScope.launch {
            scheduleAllJobsUseCase()
            loginTrigger.value = Event(true)
        }
    }
}
