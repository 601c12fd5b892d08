/*
 * Resynchronises the user on a profile-update event and reports the outcome as a Boolean.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import javax.inject.Inject

const val USER_PROFILE_UPDATE_HANDLER = "USER_PROFILE_UPDATE_HANDLER"

class UserProfileUpdateHandler @Inject constructor(
    private val userRepository: UserRepository,
    private val logger: Logger
) : Event {
    override suspend fun handle(event: EventDomainModel): Boolean = try {
        // A Result.Error from the sync gives false without logging; only a thrown exception is
        // logged, and it also gives false.
        when (userRepository.synchroniseUser()) {
            is Result.Error -> false
            is Result.Success -> true
        }
    } catch (e: Exception) {
        logger.e("UserProfileUpdateHandler", e)
        false
    }
}
