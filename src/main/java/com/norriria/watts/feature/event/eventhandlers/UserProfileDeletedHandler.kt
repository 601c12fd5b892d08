/*
 * Signs the user out on a profile-deleted event, returning true on success and false if sign-out
 * throws, after logging the exception.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import javax.inject.Inject

const val USER_PROFILE_DELETED_HANDLER = "USER_PROFILE_DELETED_HANDLER"

class UserProfileDeletedHandler @Inject constructor(
    private val authorizationService: AuthorizationService,
    private val logger: Logger
) : Event {
    override suspend fun handle(event: EventDomainModel): Boolean = try {
        logger.w(
            "UserProfileDeletedHandler",
            "signOut() - User Profile Deleted Handler"
        )
        // The warning is logged before sign-out, so it is recorded even when signOut throws.
        authorizationService.signOut()
        true
    } catch (e: Exception) {
        logger.e(
            "UserProfileDeletedHandler",
            e
        )
        false
    }
}
