package com.norriria.watts.feature.authentication.domain.usecase

import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangeEmailUseCase @Inject constructor(
    internal val userRepository: UserRepository
) {
    /**
     * The cold flow emits once the change succeeded and runs it on each collection; a
     * getOrThrow exception reports a failure.
     */
    operator fun invoke(newEmail: String): Flow<Unit> = flow {
        emit(userRepository.changeEmail(newEmail)
            .getOrThrow())
    }
}
