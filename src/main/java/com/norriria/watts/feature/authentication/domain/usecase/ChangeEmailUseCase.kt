package com.norriria.watts.feature.authentication.domain.usecase

import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangeEmailUseCase @Inject constructor(
    internal val userRepository: UserRepository
) {
    /**
     * The cold flow emits nothing and runs the change on each collection; completion or a
     * getOrThrow exception reports the outcome.
     */
    operator fun invoke(newEmail: String): Flow<Unit> = flow {
        userRepository.changeEmail(newEmail)
            .getOrThrow()
    }
}
